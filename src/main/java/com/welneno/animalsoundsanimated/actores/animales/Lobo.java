/*
 * Implements a left-moving animated actor backed by a kinematic body whose constant speed depends
 * on the screen width. Size, the single shared Sprite and speed are static, so they are computed
 * once and are the same for every instance. The constructor loads a texture and a sound whose
 * paths derive from one base name, plays the sound, builds the animation and adds the actor to the
 * stage; update then drives the body and draw renders it.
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

public class Lobo extends Personaje {

    /**
     * Fractions of the screen: width / 6 and height / 5, e.g. 720 x 1280 gives 120 x 256.
     */
    private static final float ANCHO_LOBO = AnimatedGameSoundboardScreen.WIDTH / 6f;
    private static final float ALTO_LOBO = AnimatedGameSoundboardScreen.HEIGHT / 5f;

    private static final Sprite SPRITE_LOBO = new Sprite();

    static {
        SPRITE_LOBO.setSize(ANCHO_LOBO, ALTO_LOBO);
    }

    private static float VELOCIDAD_LINEAL;

    private Sound sound;

    public Lobo(World mundo, Stage escenario, AssetManager assetManager, String nombreArchivo) {
        // The position is taken from the shared sprite after its size is set, and the body is then
        // created with the same width and height.
        super(mundo, Personaje.obtenPosicionAleatoriaDerechaY(SPRITE_LOBO), ANCHO_LOBO, ALTO_LOBO, BodyDef.BodyType.KinematicBody);

        direccion = Direccion.IZQUIERDA;

        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");

        animacion = AnimacionHelper.getAnimacionFrames(
                assetManager.get(rutaTextura.toString(), Texture.class),
                5,
                1,
                0.1f);

        // The .ogg path must be loaded in the AssetManager before construction or get throws.
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        sound.play();

        escenario.addActor(this);
    }

    @Override
    public void update() {
        // Reapplied each update, always leftward along x.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        draw((SpriteBatch) batch, parentAlpha, SPRITE_LOBO, animacion);
    }

    // Velocidad según el ancho de pantalla
    static {
        // Example: width 240 satisfies the first test, so the speed is 4.5f; 241 gives 5f.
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
