/*
 * Builds an elephant actor that moves toward negative x on a kinematic Box2D body and plays its
 * sound once when created. Elephant size and speed are computed per class from WIDTH and HEIGHT on
 * first load and shared by all instances. The constructor loads the animation and sound from an
 * already loaded AssetManager, then joins the Stage, whose draw pass calls draw.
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

public class Elephant extends Personaje {

    /**
     * A sixth of WIDTH and a fifth of HEIGHT, like Cow; with WIDTH 360 this gives 60.
     */
    private static final float ANCHO_ELEPHANT = AnimatedGameSoundboardScreen.WIDTH / 6f;
    private static final float ALTO_ELEPHANT = AnimatedGameSoundboardScreen.HEIGHT / 5f;
    /**
     * One sprite for every elephant, used to choose the start point and to draw.
     */
    private static final Sprite SPRITE_ELEPHANT = new Sprite();

    private static float VELOCIDAD_LINEAL;

    static {
        SPRITE_ELEPHANT.setSize(ANCHO_ELEPHANT, ALTO_ELEPHANT);

        // Uses the slower tiers: WIDTH 320 fails the first test, passes the second, and gets 4f.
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

    public Elephant(World world, Stage stage, AssetManager assetManager, String nombreArchivo) {
        // Only static data can reach super, so the start point depends on SPRITE_ELEPHANT alone.
        super(world, obtenPosicionAleatoriaDerechaY(SPRITE_ELEPHANT), ANCHO_ELEPHANT, ALTO_ELEPHANT, BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");
        // Passes 6 to the helper where Cat passes 4; get throws if the texture is not loaded.
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class),6, 1, 0.1f);
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        // Each new elephant plays its sound once here.
        sound.play();
        // Registration lets the Stage's act and draw passes include this actor.
        stage.addActor(this);
    }

    @Override
    public void update() {
        // Reapplied each update, which keeps the speed constant and the y velocity at zero.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0f);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        // Throws ClassCastException unless the Stage draws with a SpriteBatch.
        draw((SpriteBatch) spriteBatch, parentAlpha, SPRITE_ELEPHANT, animacion);
    }
}
