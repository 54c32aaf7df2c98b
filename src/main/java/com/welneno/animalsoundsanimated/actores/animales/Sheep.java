/*
 * Spawns a sheep that plays its sound once, joins the stage and drifts left. It is larger than the
 * penguin and the pig and shares the penguin's speed tiers. Texture and sound both come from the
 * asset manager, using the file name passed to the constructor.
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

public class Sheep extends Personaje {
    /**
     * A sixth of the width and a fifth of the height: on a 480 by 800 screen that gives 80 by 160.
     */
    private static final float ANCHO_SHEEP = AnimatedGameSoundboardScreen.WIDTH/6F;
    private static final float ALTO_SHEEP = AnimatedGameSoundboardScreen.HEIGHT/5F;
    private static final Sprite SPRITE_SHEEP = new Sprite();
    static {
        SPRITE_SHEEP.setSize(ANCHO_SHEEP,ALTO_SHEEP);
    }

    /**
     * Same tiers as the penguin: a width of 320 gives 4, and anything over 540 gives 5.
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

    public Sheep(World mundo, Stage stage, AssetManager assetManager, String nombreArchivo) {
        // The body is created with the sheep's larger size, so its extent matches the sprite drawn
        // for it.
        super(mundo, obtenPosicionAleatoriaDerechaY(SPRITE_SHEEP),ANCHO_SHEEP,ALTO_SHEEP,
                BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png"); /**DESTINO TEXTURA*/
        rutaSonido.append(nombreArchivo).append(".ogg"); /**DESTINO SONIDO*/
        // The ".png" path built just above is the asset key here, so the texture must have been
        // queued under that exact name.
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class), 4, 1, 0.1f);
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        sound.play();
        stage.addActor(this);
    }

    @Override
    public void update() {
        // The minus sign keeps the sheep moving left. The speed does not change with frame time,
        // because the physics step applies it.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        draw((SpriteBatch)spriteBatch, parentAlpha, SPRITE_SHEEP, animacion);
    }
}
