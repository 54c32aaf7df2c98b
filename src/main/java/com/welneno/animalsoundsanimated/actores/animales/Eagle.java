/*
 * Creates an eagle actor that plays its sound once and is moved toward negative x by a kinematic
 * Box2D body. Eagle size and speed are fixed for the whole class, computed from WIDTH and HEIGHT
 * during class initialization. The constructor reads assets that the AssetManager must already
 * have loaded, and adds the actor to the Stage so that draw is called.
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

public class Eagle extends Personaje {

    /**
     * The eagle is a seventh of WIDTH and a quarter of HEIGHT, taller in proportion than Cat; with
     * HEIGHT 800 it is 200 high.
     */
    private static final float ANCHO_EAGLE = AnimatedGameSoundboardScreen.WIDTH / 7f;
    private static final float ALTO_EAGLE = AnimatedGameSoundboardScreen.HEIGHT / 4f;
    /**
     * Shared by all eagles; its size is set once, in the static block.
     */
    private static final Sprite SPRITE_EAGLE = new Sprite();

    private static float VELOCIDAD_LINEAL;

    static {
        SPRITE_EAGLE.setSize(ANCHO_EAGLE, ALTO_EAGLE);

        // Uses the faster tiers: a WIDTH of 600 passes no test and gets 6f.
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

    private Sound sound;

    public Eagle(World world, Stage stage, AssetManager assetManager, String nombreArchivo) {
        // The start point comes from static state because super runs before the instance is built.
        super(world, obtenPosicionAleatoriaDerechaY(SPRITE_EAGLE), ANCHO_EAGLE, ALTO_EAGLE, BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");
        // Passes 15 to the helper where Cat passes 4.
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class),15, 1, 0.1f);
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        // Plays once per eagle, at construction time.
        sound.play();
        stage.addActor(this);
    }

    @Override
    public void update() {
        // Set on each update, so the leftward speed stays constant and y never changes.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0f);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        // The Stage must supply a SpriteBatch, or the cast throws ClassCastException.
        draw((SpriteBatch) spriteBatch, parentAlpha, SPRITE_EAGLE, animacion);
    }
}
