/*
 * Defines a kinematic actor that enters from a position chosen by Personaje from the shared sprite
 * and moves left at a constant speed tied to the screen width. Static initialisers fix its size,
 * sprite and speed once per class load. Construction resolves the texture and sound from the
 * AssetManager by base name, starts the animation, plays the sound and adds the actor to the
 * stage, after which update and draw run each frame.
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

public class Lion extends Personaje{

    /**
     * A sixth of the screen width and a fifth of its height, shared by the sprite and the body
     * passed to super.
     */
    private static final float ANCHO_LION = AnimatedGameSoundboardScreen.WIDTH / 6f;
    private static final float ALTO_LION = AnimatedGameSoundboardScreen.HEIGHT / 5f;

    private static final Sprite SPRITE_LION = new Sprite();

    static {
        SPRITE_LION.setSize(ANCHO_LION, ALTO_LION);
    }

    private static float VELOCIDAD_LINEAL;

    private Sound sound;

    public Lion(World mundo, Stage escenario, AssetManager assetManager, String nombreArchivo) {
        super(mundo, Personaje.obtenPosicionAleatoriaDerechaY(SPRITE_LION), ANCHO_LION, ALTO_LION, BodyDef.BodyType.KinematicBody);

        direccion = Direccion.IZQUIERDA;

        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");

        animacion = AnimacionHelper.getAnimacionFrames(
                assetManager.get(rutaTextura.toString(), Texture.class),
                7,
                1,
                0.1f);

        // The sound is played once per construction, so each new instance sounds once; the value
        // play returns is not kept.
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        sound.play();

        escenario.addActor(this);
    }

    @Override
    public void update() {
        // Sets only the x component, negated, so the body moves left.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Assumes the stage draws with a SpriteBatch; any other Batch fails the cast.
        draw((SpriteBatch) batch, parentAlpha, SPRITE_LION, animacion);
    }

    // Velocidad según el ancho de pantalla
    static {
        // Worked case: a width of 400 fails the first two tests and meets the third, so the speed
        // is 5.5f.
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
