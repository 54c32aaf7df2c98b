/*
 * Defines an actor whose kinematic body moves left at a speed picked from the screen width while
 * it plays a frame animation. Its size, its Sprite and its speed are static and set once when the
 * class loads, so every instance shares them. Each constructor loads its assets by file name,
 * plays the sound once and adds the actor to the stage.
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

public class Gen extends Personaje {

    /**
     * Sizes are fractions of the screen, e.g. a screen 480 wide gives 480 / 8 = 60; the same
     * values size both the sprite and the physics body.
     */
    private static final float ANCHO_GEN = AnimatedGameSoundboardScreen.WIDTH / 8f;
    private static final float ALTO_GEN = AnimatedGameSoundboardScreen.HEIGHT / 7f;

    private static final Sprite SPRITE_GEN = new Sprite();

    static {
        SPRITE_GEN.setSize(ANCHO_GEN, ALTO_GEN);
    }

    private static float VELOCIDAD_LINEAL;

    private Sound sound;

    public Gen (World mundo, Stage escenario, AssetManager assetManager, String nombreArchivo) {
        super(mundo, Personaje.obtenPosicionAleatoriaDerechaY(SPRITE_GEN), ANCHO_GEN, ALTO_GEN, BodyDef.BodyType.KinematicBody);

        direccion = Direccion.IZQUIERDA;

        // The base name gets both extensions, so name.png and name.ogg must already be loaded in
        // the AssetManager or get throws.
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
        // Only x is set, and negated, so the body slides left with no vertical drift.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The cast requires the stage's batch to be a SpriteBatch.
        draw((SpriteBatch) batch, parentAlpha, SPRITE_GEN, animacion);
    }

    // Velocidad según el ancho de pantalla
    static {
        // The bounds are inclusive and checked in order: a width of 300 fails the first test and
        // gives 4.5f, while exactly 240 still gives 4f.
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
