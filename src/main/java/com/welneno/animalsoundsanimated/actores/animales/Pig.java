/*
 * Spawns a pig actor the same way as the other animals: it plays its sound once, joins the stage
 * and slides left under a kinematic body. At each width tier the pig is half a unit faster than
 * the penguin or the sheep, so it crosses the screen sooner at the same size as the penguin.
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

public class Pig extends Personaje {

    private static final float ANCHO_PIG = AnimatedGameSoundboardScreen.WIDTH/8F;
    private static final float ALTO_PIG = AnimatedGameSoundboardScreen.HEIGHT/7F;
    private static final Sprite SPRITE_PIG = new Sprite();
    static {
        SPRITE_PIG.setSize(ANCHO_PIG,ALTO_PIG);
    }

    /**
     * Tiers by screen width: 240 or less gives 4, a width of 480 gives 5, and anything over 540
     * gives 5.5.
     */
    private static float VELOCIDAD_LINEAL;
    static {
        if(AnimatedGameSoundboardScreen.WIDTH <= 240) {
            VELOCIDAD_LINEAL = 4f;
        }
        else if(AnimatedGameSoundboardScreen.WIDTH <= 320) {
            VELOCIDAD_LINEAL = 4.5f;
        }
        else if(AnimatedGameSoundboardScreen.WIDTH <= 540) {
            VELOCIDAD_LINEAL = 5f;
        }
        else {
            VELOCIDAD_LINEAL = 5.5f;
        }
    }

    private Sound sound;
    public Pig(World mundo, Stage stage, AssetManager assetManager, String nombreArchivo) {
        // The spawn position comes from obtenPosicionAleatoriaDerechaY, which is given the shared
        // sprite. Direction, asset paths and animation are set after super returns.
        super(mundo, obtenPosicionAleatoriaDerechaY(SPRITE_PIG),ANCHO_PIG,ALTO_PIG,
                BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png"); /**DESTINO TEXTURA*/
        rutaSonido.append(nombreArchivo).append(".ogg"); /**DESTINO SONIDO*/
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class), 4, 1, 0.1f);
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        // Played once per new pig, so each spawn is heard a single time.
        sound.play();
        stage.addActor(this);
    }

    @Override
    public void update() {
        // Applied on every update, so the pig keeps this leftward speed whatever the body's
        // velocity was before.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        draw((SpriteBatch)spriteBatch, parentAlpha, SPRITE_PIG, animacion);
    }
}
