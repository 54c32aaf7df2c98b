/*
 * Builds a cat actor on a Box2D kinematic body that update drives toward negative x at a fixed
 * speed, and plays its sound once when created. Size and speed are shared by every Cat and are
 * fixed when the class is first loaded, from the screen's WIDTH and HEIGHT. The Stage's draw pass
 * reaches draw only after the constructor has registered the actor.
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

public class Cat extends Personaje {

    /**
     * Read once during class initialization, so a later change to WIDTH does not resize cats; with
     * WIDTH 320 this gives 40.
     */
    private static final float ANCHO_CAT = AnimatedGameSoundboardScreen.WIDTH / 8f;
    private static final float ALTO_CAT = AnimatedGameSoundboardScreen.HEIGHT / 7f;
    /**
     * One sprite shared by every Cat, used both to pick the start point and to draw each frame.
     */
    private static final Sprite SPRITE_CAT = new Sprite();

    private static float VELOCIDAD_LINEAL;

    static {
        SPRITE_CAT.setSize(ANCHO_CAT, ALTO_CAT);

        // Wider screens get faster cats: WIDTH 480 fails the 240 and 320 tests, passes the 540
        // test and gets 5.5f, while anything above 540 gets 6f.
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

    public Cat(World world, Stage stage, AssetManager assetManager, String nombreArchivo) {
        // Arguments to super run before the instance exists, so the start point can only use
        // static state such as SPRITE_CAT.
        super(world, obtenPosicionAleatoriaDerechaY(SPRITE_CAT), ANCHO_CAT, ALTO_CAT, BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");
        // AssetManager.get throws if this texture has not finished loading.
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class),4, 1, 0.1f);
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        sound.play();
        stage.addActor(this);
    }

    @Override
    public void update() {
        // Applied again on every update with zero y speed, so the body only ever travels
        // horizontally.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        // The Stage must draw with a SpriteBatch, otherwise this cast throws ClassCastException.
        draw((SpriteBatch) spriteBatch, parentAlpha, SPRITE_CAT, animacion);
    }
}
