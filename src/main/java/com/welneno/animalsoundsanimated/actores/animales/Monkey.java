/*
 * Builds an animated actor that moves left at a constant, screen-dependent speed using a kinematic
 * body. Its width, height, one shared Sprite and speed are static fields filled when the class
 * loads, so they stay the same for all instances. Each constructor resolves the .png and .ogg for
 * the given base name from the AssetManager, plays the sound once and adds the actor to the stage,
 * and update and draw run afterwards each frame.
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

public class Monkey extends Personaje {

    /**
     * An eighth of the width and a seventh of the height, e.g. a screen 320 wide gives 40 units.
     */
    private static final float ANCHO_MONKEY = AnimatedGameSoundboardScreen.WIDTH / 8f;
    private static final float ALTO_MONKEY = AnimatedGameSoundboardScreen.HEIGHT / 7f;

    /**
     * Shared by every instance, so resizing it would affect all of them.
     */
    private static final Sprite SPRITE_MONKEY = new Sprite();

    static {
        SPRITE_MONKEY.setSize(ANCHO_MONKEY, ALTO_MONKEY);
    }

    private static float VELOCIDAD_LINEAL;

    private Sound sound;

    public Monkey(World mundo, Stage escenario, AssetManager assetManager, String nombreArchivo) {
        super(mundo, Personaje.obtenPosicionAleatoriaDerechaY(SPRITE_MONKEY), ANCHO_MONKEY, ALTO_MONKEY, BodyDef.BodyType.KinematicBody);

        direccion = Direccion.IZQUIERDA;

        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");

        // The loaded texture is passed with this class's counts and 0.1f; the .png must already be
        // in the manager.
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
        // A constant leftward x velocity with y held at 0.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        draw((SpriteBatch) batch, parentAlpha, SPRITE_MONKEY, animacion);
    }

    // Velocidad según el ancho de pantalla
    static {
        // Example: a width of 320 misses the first test and hits the second, giving 4.5f.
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
