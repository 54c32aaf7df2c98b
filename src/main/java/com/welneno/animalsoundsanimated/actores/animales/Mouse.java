/*
 * Defines the smallest of these actors, a kinematic body that slides left at a speed chosen from
 * the screen width while showing a frame animation. The static size, the sprite and the speed are
 * set once at class load and shared by all instances. Construction loads the texture and sound
 * named after the given base name, plays the sound, builds the animation and only then adds the
 * actor to the stage; update and draw follow each frame.
 */
package com.welneno.animalsoundsanimated.actores.animales;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.animalsoundsanimated.actores.Personaje;
import com.welneno.animalsoundsanimated.screen.AnimatedGameSoundboardScreen;
import com.welneno.animalsoundsanimated.util.AnimacionHelper;

public class Mouse extends Personaje{

    /**
     * A tenth of the width and a ninth of the height, e.g. 480 x 720 gives 48 x 80.
     */
    private static final float ANCHO_MOUSE = AnimatedGameSoundboardScreen.WIDTH / 10f;
    private static final float ALTO_MOUSE = AnimatedGameSoundboardScreen.HEIGHT / 9f;

    private static final Sprite SPRITE_MOUSE = new Sprite();

    static {
        SPRITE_MOUSE.setSize(ANCHO_MOUSE, ALTO_MOUSE);
    }

    private static float VELOCIDAD_LINEAL;

    private Sound sound;

    public Mouse(World mundo, Stage escenario, AssetManager assetManager, String nombreArchivo) {
        super(mundo, Personaje.obtenPosicionAleatoriaDerechaY(SPRITE_MOUSE), ANCHO_MOUSE, ALTO_MOUSE, BodyDef.BodyType.KinematicBody);

        direccion = Direccion.IZQUIERDA;

        // Both assets are looked up by this base name, so each extension's file must already be
        // loaded.
        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");

        animacion = AnimacionHelper.getAnimacionFrames(
                assetManager.get(rutaTextura.toString(), Texture.class),
                4,
                1,
                0.1f);

        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        sound.play();

        // Added last, after the animation and sound are assigned.
        escenario.addActor(this);

    }

    @Override
    public void update() {
        // Only x is set, negated, so the body keeps moving left.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        draw((SpriteBatch) batch, parentAlpha, SPRITE_MOUSE, animacion);
    }

    // Velocidad según el ancho de pantalla
    static {
        // Example: width 360 falls to the third branch, giving 5.5f; over 540 gives 6f.
        if (AnimatedGameSoundboardScreen.WIDTH <= 240 ){
            VELOCIDAD_LINEAL = 4.5f;
        } else if ( AnimatedGameSoundboardScreen.WIDTH <= 320 ){
            VELOCIDAD_LINEAL = 5f;
        } else if ( AnimatedGameSoundboardScreen.WIDTH <= 540 ) {
            VELOCIDAD_LINEAL = 5.5f;
        } else {
            VELOCIDAD_LINEAL = 6f;
        }
    }
}
