/*
 * Spawns a dog actor on a kinematic Box2D body, loads its animation and sound from a preloaded
 * AssetManager, plays the sound once, and adds itself to the Stage. Dimensions and speed are
 * computed per class from the screen's WIDTH and HEIGHT the first time Dog is initialized. update
 * then keeps the body moving toward negative x, and draw renders the shared sprite with the
 * animation.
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

public class Dog extends Personaje {

    /**
     * One eighth of WIDTH and one seventh of HEIGHT, the same proportions as Cat; with WIDTH 640
     * this gives 80.
     */
    private static final float ANCHO_DOG = AnimatedGameSoundboardScreen.WIDTH / 8f;
    private static final float ALTO_DOG = AnimatedGameSoundboardScreen.HEIGHT / 7f;
    /**
     * A single sprite for all dogs, used to pick the start point and to draw.
     */
    private static final Sprite SPRITE_DOG = new Sprite();

    private static float VELOCIDAD_LINEAL;

    static {
        SPRITE_DOG.setSize(ANCHO_DOG, ALTO_DOG);

        // With WIDTH 320 the first test fails and the second passes, giving 4f; tiers are 3.5f,
        // 4f, 4.5f and 5f.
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

    private Sound sound;

    public Dog(World world, Stage stage, AssetManager assetManager, String nombreArchivo) {
        // Only static members can feed super, so the start point comes from SPRITE_DOG rather than
        // from instance fields.
        super(world, obtenPosicionAleatoriaDerechaY(SPRITE_DOG), ANCHO_DOG, ALTO_DOG, BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");
        // AssetManager.get throws if this texture is not loaded yet.
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class),4, 1, 0.1f);
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        // Plays once per construction, so every new Dog plays its sound when it appears.
        sound.play();
        stage.addActor(this);
    }

    @Override
    public void update() {
        // A kinematic body ignores forces, so this velocity alone moves it; y is kept at zero.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0f);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        // The cast requires the Stage to use a SpriteBatch, or ClassCastException is thrown.
        draw((SpriteBatch) spriteBatch, parentAlpha, SPRITE_DOG, animacion);
    }
}
