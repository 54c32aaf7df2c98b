/*
 * Implements a stage actor that starts from a position Personaje derives from the shared sprite
 * and then moves left with a kinematic body, animating as it goes. The dimensions, sprite and
 * speed live in static fields fixed at class load. The constructor builds the asset paths, pulls
 * texture and sound from the AssetManager, plays the sound and registers the actor, and update and
 * draw then run each frame.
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

public class Horse extends Personaje{

    /**
     * These are a sixth of the width and a fifth of the height, e.g. 480 x 800 gives 80 x 160.
     */
    private static final float ANCHO_HORSE = AnimatedGameSoundboardScreen.WIDTH / 6f;
    private static final float ALTO_HORSE = AnimatedGameSoundboardScreen.HEIGHT / 5f;

    private static final Sprite SPRITE_HORSE = new Sprite();

    static {
        SPRITE_HORSE.setSize(ANCHO_HORSE, ALTO_HORSE);
    }

    private static float VELOCIDAD_LINEAL;

    public Horse(World mundo, Stage escenario, AssetManager assetManager, String nombreArchivo) {
        super(mundo, Personaje.obtenPosicionAleatoriaDerechaY(SPRITE_HORSE), ANCHO_HORSE, ALTO_HORSE, BodyDef.BodyType.KinematicBody);

        direccion = Direccion.IZQUIERDA;

        // Both paths come from the same base name, so the .png and the .ogg must share it and be
        // loaded beforehand.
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
        // The velocity is reapplied on every update and points left along x only.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        draw((SpriteBatch) batch, parentAlpha, SPRITE_HORSE, animacion);
    }

    // Velocidad según el ancho de pantalla
    static {
        // Example: a width of 600 passes none of the tests and takes the else branch, giving 6f;
        // 320 gives 5f because the bounds are inclusive.
        if (AnimatedGameSoundboardScreen.WIDTH <= 240 ){
            VELOCIDAD_LINEAL = 4.5f;
        } else if ( AnimatedGameSoundboardScreen.WIDTH <= 320 ){
            VELOCIDAD_LINEAL = 5f;
        } else if ( AnimatedGameSoundboardScreen.WIDTH <= 540 ) {
            VELOCIDAD_LINEAL = 5.5f;
        } else {
            VELOCIDAD_LINEAL = 6f;
        }
    }
}
