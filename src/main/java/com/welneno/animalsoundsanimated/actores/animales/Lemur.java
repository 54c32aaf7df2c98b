/*
 * Provides a small left-moving actor whose size is a fixed fraction of the screen and whose
 * kinematic body is pushed along x at a constant, width-dependent speed. Static state (dimensions,
 * one shared Sprite, speed) is set up before any instance exists. Each new instance loads its
 * animation sheet and sound by file name, plays the sound once and adds itself to the stage, and
 * update and draw then run each frame.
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

public class Lemur extends Personaje {

    private static final float ANCHO_LEMUR = AnimatedGameSoundboardScreen.WIDTH / 8f;
    private static final float ALTO_LEMUR = AnimatedGameSoundboardScreen.HEIGHT / 7f;

    /**
     * One Sprite serves every instance; the static block below sizes it before any constructor
     * hands it to the position helper.
     */
    private static final Sprite SPRITE_LEMUR = new Sprite();

    static {
        SPRITE_LEMUR.setSize(ANCHO_LEMUR, ALTO_LEMUR);
    }

    private static float VELOCIDAD_LINEAL;

    private Sound sound;

    public Lemur(World mundo, Stage escenario, AssetManager assetManager, String nombreArchivo) {
        super(mundo, Personaje.obtenPosicionAleatoriaDerechaY(SPRITE_LEMUR), ANCHO_LEMUR, ALTO_LEMUR, BodyDef.BodyType.KinematicBody);

        direccion = Direccion.IZQUIERDA;

        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");

        // The texture must already be loaded under name.png; the helper receives it with this
        // class's own counts and 0.1f.
        animacion = AnimacionHelper.getAnimacionFrames(
                assetManager.get(rutaTextura.toString(), Texture.class),
                2,
                1,
                0.1f);

        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        sound.play();

        escenario.addActor(this);
    }

    @Override
    public void update() {
        // Negative x only: the body drifts left at a constant rate.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        draw((SpriteBatch) batch, parentAlpha, SPRITE_LEMUR, animacion);
    }

    // Velocidad según el ancho de pantalla
    static {
        // Example: width 540 matches the third test exactly and gets 5f; 541 falls through to
        // 5.5f.
        if (AnimatedGameSoundboardScreen.WIDTH <= 240 ){
            VELOCIDAD_LINEAL = 4f;
        } else if ( AnimatedGameSoundboardScreen.WIDTH <= 320 ){
            VELOCIDAD_LINEAL = 4.5f;
        } else if ( AnimatedGameSoundboardScreen.WIDTH <= 540 ) {
            VELOCIDAD_LINEAL = 5f;
        } else {
            VELOCIDAD_LINEAL = 5.5f;
        }
    }
}
