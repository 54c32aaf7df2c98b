/*
 * Builds a duck actor on a Box2D kinematic body that travels toward negative x, sounding once when
 * created. Duck size and speed are shared class values derived from WIDTH and HEIGHT when the
 * class first initializes. The constructor loads the animation and sound from the AssetManager,
 * then hands the actor to the Stage, whose draw pass calls draw with the shared sprite.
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

public class Duck extends Personaje {

    /**
     * One eighth of WIDTH; with WIDTH 240 the duck is 30 wide.
     */
    private static final float ANCHO_DUCK = AnimatedGameSoundboardScreen.WIDTH / 8f;
    private static final float ALTO_DUCK = AnimatedGameSoundboardScreen.HEIGHT / 7f;
    /**
     * All ducks share this sprite for placement and drawing.
     */
    private static final Sprite SPRITE_DUCK = new Sprite();

    private static float VELOCIDAD_LINEAL;

    static {
        SPRITE_DUCK.setSize(ANCHO_DUCK, ALTO_DUCK);
        // A WIDTH of 240 or less gives 3.5f, and each wider tier adds 0.5f, up to 5f above 540.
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

    public Duck(World world, Stage stage, AssetManager assetManager, String nombreArchivo) {
        // super needs the start point before the instance exists, so it is taken from the static
        // SPRITE_DUCK.
        super(world, obtenPosicionAleatoriaDerechaY(SPRITE_DUCK), ANCHO_DUCK, ALTO_DUCK, BodyDef.BodyType.KinematicBody);
        direccion = Direccion.IZQUIERDA;
        rutaTextura.append(nombreArchivo).append(".png");
        rutaSonido.append(nombreArchivo).append(".ogg");
        // AssetManager.get throws if this asset has not been loaded.
        animacion = AnimacionHelper.getAnimacionFrames(assetManager.get(rutaTextura.toString(), Texture.class),4, 1, 0.1f);
        sound = assetManager.get(rutaSonido.toString(), Sound.class);
        // The sound plays immediately, once for each duck created.
        sound.play();
        // Adding the actor to the Stage is what makes its draw run.
        stage.addActor(this);
    }

    @Override
    public void update() {
        // Setting only the x component each update keeps the duck level while it moves.
        cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, 0f);
    }

    @Override
    public void draw(Batch spriteBatch, float parentAlpha) {
        // A Stage batch that is not a SpriteBatch makes this cast throw ClassCastException.
        draw((SpriteBatch) spriteBatch, parentAlpha, SPRITE_DUCK, animacion);
    }
}
