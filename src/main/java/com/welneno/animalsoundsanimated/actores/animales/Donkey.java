/*
 * Creates a donkey actor that plays its sound once on creation and moves toward negative x on a
 * kinematic Box2D body. Its size and speed come from the screen's WIDTH and HEIGHT, fixed when the
 * class first loads. The constructor needs the texture and sound already loaded in the
 * AssetManager and registers the actor with the Stage, which then calls draw.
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

public class Donkey extends Personaje {

    /**
     * A sixth of WIDTH, the same as Cow, so with WIDTH 600 the donkey is 100 wide.
     */
    private static final float ANCHO_DONKEY = AnimatedGameSoundboardScreen.WIDTH / 6f;
    private static final float ALTO_DONKEY = AnimatedGameSoundboardScreen.HEIGHT / 5f;
    /**
     * Shared by all Donkey instances; resizing it affects every donkey at once.
     */
    private static final Sprite SPRITE_DONKEY = new Sprite();

    private static float VELOCIDAD_LINEAL;

    static {
        SPRITE_DONKEY.setSize(ANCHO_DONKEY, ALTO_DONKEY);

        // Donkeys use the faster tiers, 4.5f up to 6f; for example, WIDTH 540 passes the third
        // test and gets 5.5f.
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

    public Donkey(World world, Stage stage, AssetManager assetManager, String nombreArchivo) {
        // The start point is computed statically from SPRITE_DONKEY, because super must run before
        // any instance field is usable.
        super(world, obtenPosicionAleatoriaDerechaY(SPRITE_DONKEY), ANCHO_DONKEY, ALTO_DONKEY, BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");
        // The fetch fails if the .png file has not finished loading in the AssetManager.
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class),4, 1, 0.1f);
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        sound.play();
        // Until this call the Stage neither acts on nor draws the donkey.
        stage.addActor(this);
    }

    @Override
    public void update() {
        // Called again on each update; the zero y component keeps the donkey at its starting
        // height.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0f);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        // Requires the Stage's batch to be a SpriteBatch, or the cast throws ClassCastException.
        draw((SpriteBatch) spriteBatch, parentAlpha, SPRITE_DONKEY, animacion);
    }
}
