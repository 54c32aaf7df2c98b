/*
 * Creates a cow actor whose kinematic Box2D body is pushed toward negative x by update, with its
 * sound played once at construction and its animation drawn through the Stage. Cow size and speed
 * are class-wide values, computed when the class first loads from the screen's WIDTH and HEIGHT.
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

public class Cow extends Personaje {

    /**
     * Cows take a sixth of the width where Cat takes an eighth; with WIDTH 480 this gives 80.
     */
    private static final float ANCHO_COW = AnimatedGameSoundboardScreen.WIDTH / 6f;
    private static final float ALTO_COW = AnimatedGameSoundboardScreen.HEIGHT / 5f;
    /**
     * Shared by every Cow, so its size is set only once, in the static block below.
     */
    private static final Sprite SPRITE_COW = new Sprite();

    private static float VELOCIDAD_LINEAL;

    static {
        SPRITE_COW.setSize(ANCHO_COW, ALTO_COW);

        // Speed rises in steps of 0.5f: a WIDTH of 240 or less gives 3.5f, and 600 falls through
        // every test to 5f.
        if (AnimatedGameSoundboardScreen.WIDTH <= 240){
            VELOCIDAD_LINEAL = 3.5f;
        }else if (AnimatedGameSoundboardScreen.WIDTH <= 320){
            VELOCIDAD_LINEAL = 4f;
        }else if (AnimatedGameSoundboardScreen.WIDTH <= 540){
            VELOCIDAD_LINEAL = 4.5f;
        }else {
            VELOCIDAD_LINEAL = 5f;
        }
    }

    public Cow(World world, Stage stage, AssetManager assetManager, String nombreArchivo) {
        // The start point is computed from the static sprite because instance state cannot be used
        // before super returns.
        super(world, obtenPosicionAleatoriaDerechaY(SPRITE_COW), ANCHO_COW, ALTO_COW, BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class),4, 1, 0.1f);
        // The fetch fails unless the .ogg file was queued and has finished loading in the
        // AssetManager.
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        sound.play();
        // Registration is what lets the Stage's act and draw passes reach this actor.
        stage.addActor(this);
    }

    @Override
    public void update() {
        // Resetting the velocity each update keeps the body moving at a constant speed, with no
        // vertical motion.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0f);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        // Throws ClassCastException if the Stage's batch is not a SpriteBatch.
        draw((SpriteBatch) spriteBatch, parentAlpha, SPRITE_COW, animacion);
    }
}
