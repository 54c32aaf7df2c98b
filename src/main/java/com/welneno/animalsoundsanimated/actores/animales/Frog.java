/*
 * Creates the smallest animal actor, a frog on a kinematic Box2D body that update pushes toward
 * negative x, and plays its sound once at creation. Frog size and speed are fixed for the class
 * when it first initializes, from WIDTH and HEIGHT. The constructor requires preloaded assets in
 * the AssetManager and registers the frog with the Stage so that draw runs.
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

public class Frog extends Personaje {

    /**
     * A tenth of WIDTH and a ninth of HEIGHT, smaller than every other animal here; with WIDTH 500
     * the frog is 50 wide.
     */
    private static final float ANCHO_FROG = AnimatedGameSoundboardScreen.WIDTH / 10f;
    private static final float ALTO_FROG = AnimatedGameSoundboardScreen.HEIGHT / 9f;
    /**
     * Shared by all frogs for both placement and drawing.
     */
    private static final Sprite SPRITE_FROG = new Sprite();

    private Sound sound;

    private static float VELOCIDAD_LINEAL;

    static {
        SPRITE_FROG.setSize(ANCHO_FROG, ALTO_FROG);

        // Faster tiers from 4.5f to 6f; WIDTH 300 passes the second test and gets 5f.
        if (AnimatedGameSoundboardScreen.WIDTH <= 240){
            VELOCIDAD_LINEAL = 4.5f;
        }else if (AnimatedGameSoundboardScreen.WIDTH <= 320){
            VELOCIDAD_LINEAL = 5f;
        }else if (AnimatedGameSoundboardScreen.WIDTH <= 540){
            VELOCIDAD_LINEAL = 5.5f;
        }else {
            VELOCIDAD_LINEAL = 6f;
        }

    }

    public Frog(World world, Stage stage, AssetManager assetManager, String nombreArchivo) {
        // Computed from the static sprite, since super runs before any instance field exists.
        super(world, obtenPosicionAleatoriaDerechaY(SPRITE_FROG), ANCHO_FROG, ALTO_FROG, BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");
        // AssetManager.get throws if the frog texture is not loaded.
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class),4, 1, 0.1f);
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        // The sound plays once, when the frog is created.
        sound.play();
        stage.addActor(this);
    }

    @Override
    public void update() {
        // The zero y component keeps the frog moving straight along x on every update.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0f);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        // The cast fails with ClassCastException if the Stage's batch is not a SpriteBatch.
        draw((SpriteBatch) spriteBatch, parentAlpha, SPRITE_FROG, animacion);
    }
}
