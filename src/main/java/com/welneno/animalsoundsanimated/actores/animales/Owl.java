/*
 * Provides a kinematic actor that moves left at a constant speed chosen from the screen width,
 * drawn from a shared Sprite and a frame animation. The static initialisers run in order,
 * computing the size, sizing the sprite and picking the speed before any instance is built. The
 * constructor resolves assets by base name, plays the sound once and registers with the stage, and
 * update and draw run each frame.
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

public class Owl extends Personaje{

    /**
     * An eighth of the width and a seventh of the height; both the sprite and the body use these.
     */
    private static final float ANCHO_OWL = AnimatedGameSoundboardScreen.WIDTH / 8f;
    private static final float ALTO_OWL = AnimatedGameSoundboardScreen.HEIGHT / 7f;

    private static final Sprite SPRITE_OWL = new Sprite();

    static {
        SPRITE_OWL.setSize(ANCHO_OWL, ALTO_OWL);
    }

    private static float VELOCIDAD_LINEAL;

    private Sound sound;

    public Owl(World mundo, Stage escenario, AssetManager assetManager, String nombreArchivo) {
        super(mundo, Personaje.obtenPosicionAleatoriaDerechaY(SPRITE_OWL), ANCHO_OWL, ALTO_OWL, BodyDef.BodyType.KinematicBody);

        direccion = Direccion.IZQUIERDA;

        // The .png and the .ogg must both be loaded under this base name before get is called.
        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");

        animacion = AnimacionHelper.getAnimacionFrames(
                assetManager.get(rutaTextura.toString(), Texture.class),
                4,
                1,
                0.1f);

        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        sound.play();

        escenario.addActor(this);

    }

    @Override
    public void update() {
        // Sets a leftward x velocity on every update and leaves y at 0.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        draw((SpriteBatch) batch, parentAlpha, SPRITE_OWL, animacion);
    }

    // Velocidad según el ancho de pantalla
    static {
        // Example: width 1080 exceeds every bound and takes the else branch, giving 5.5f; 200
        // gives 4f.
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
