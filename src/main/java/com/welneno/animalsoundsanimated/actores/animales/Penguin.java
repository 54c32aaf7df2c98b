/*
 * Spawns a penguin that plays its sound once, adds itself to the stage, then moves left at a fixed
 * speed. The constructor builds a kinematic body through Personaje and loads its texture and sound
 * by file name. update sets the velocity on every call, and draw passes the shared sprite and the
 * animation to the inherited draw helper.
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

public class Penguin extends Personaje {

    private static final float ANCHO_PENGUIN = AnimatedGameSoundboardScreen.WIDTH/8F;
    private static final float ALTO_PENGUIN = AnimatedGameSoundboardScreen.HEIGHT/7F;
    /**
     * One Sprite is shared by every penguin, and its size is set only once, when the class loads.
     */
    private static final Sprite SPRITE_PENGUIN = new Sprite();
    static {
        SPRITE_PENGUIN.setSize(ANCHO_PENGUIN,ALTO_PENGUIN);
    }

    /**
     * Picked once from the screen width: a width of 300 falls in the second tier and gives 4, and
     * 720 falls through to 5.
     */
    private static float VELOCIDAD_LINEAL;
    static {
        if(AnimatedGameSoundboardScreen.WIDTH <= 240) {
            VELOCIDAD_LINEAL = 3.5f;
        }
        else if(AnimatedGameSoundboardScreen.WIDTH <= 320) {
            VELOCIDAD_LINEAL = 4f;
        }
        else if(AnimatedGameSoundboardScreen.WIDTH <= 540) {
            VELOCIDAD_LINEAL = 4.5f;
        }
        else {
            VELOCIDAD_LINEAL = 5f;
        }
    }

    private Sound sound;

    public Penguin(World mundo, Stage stage, AssetManager assetManager, String nombreArchivo) {
        super(mundo, obtenPosicionAleatoriaDerechaY(SPRITE_PENGUIN),ANCHO_PENGUIN,ALTO_PENGUIN,
                BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png"); /**DESTINO TEXTURA*/
        rutaSonido.append(nombreArchivo).append(".ogg"); /**DESTINO SONIDO*/
        // Both assets must already be loaded in the AssetManager, because get throws for an asset
        // that is not loaded.
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class), 4, 1, 0.1f);
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        sound.play();
        stage.addActor(this);
    }

    @Override
    public void update() {
        // The negative x moves the penguin left, and a kinematic body ignores forces, so this
        // speed holds.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        // The cast throws at run time if the stage's batch is not a SpriteBatch.
        draw((SpriteBatch) spriteBatch, parentAlpha, SPRITE_PENGUIN, animacion);
    }

}
