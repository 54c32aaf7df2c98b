package com.welneno.animalsoundsanimated.actores;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.welneno.animalsoundsanimated.screen.AnimatedGameSoundboardScreen;

/**
 * Base de los animales: un actor del escenario con un cuerpo de Box2D. Las posiciones y tamaños
 * se dan en píxeles; el mundo trabaja en metros.
 */
public abstract class Personaje extends Actor {

    /**escala entre el escenario y el mundo de Box2D*/
    public static final float PIXELES_POR_METRO = 32f;

    /**tiempo acumulado de la animación, común a todos los personajes*/
    public static float STATE_TIME;

    public enum Direccion { IZQUIERDA }

    protected Direccion direccion;
    protected StringBuilder rutaTextura = new StringBuilder("img/");
    protected StringBuilder rutaSonido = new StringBuilder("musica/");
    protected Animation<TextureRegion> animacion;
    protected Sound sound;
    protected Body cuerpo;

    /**
     * posicion es la esquina inferior izquierda en píxeles; el cuerpo se crea en su centro con una
     * caja de ancho por alto.
     */
    public Personaje(World mundo, Vector2 posicion, float ancho, float alto, BodyDef.BodyType tipo) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = tipo;
        bodyDef.position.set((posicion.x + ancho / 2) / PIXELES_POR_METRO, (posicion.y + alto / 2) / PIXELES_POR_METRO);
        cuerpo = mundo.createBody(bodyDef);

        PolygonShape caja = new PolygonShape();
        caja.setAsBox(ancho / 2 / PIXELES_POR_METRO, alto / 2 / PIXELES_POR_METRO);
        cuerpo.createFixture(caja, 1f);
        caja.dispose();
    }

    /**posición de salida: pegado al borde derecho y a una altura aleatoria con todo el sprite dentro*/
    public static Vector2 obtenPosicionAleatoriaDerechaY(Sprite sprite) {
        return new Vector2(AnimatedGameSoundboardScreen.WIDTH - sprite.getWidth(),
                MathUtils.random(AnimatedGameSoundboardScreen.HEIGHT - sprite.getHeight()));
    }

    public abstract void update();

    @Override
    public void act(float delta) {
        super.act(delta);
        update();
    }

    /**dibuja el frame de STATE_TIME, en bucle, del tamaño del sprite y donde está el cuerpo*/
    public void draw(SpriteBatch batch, float parentAlpha, Sprite sprite, Animation<TextureRegion> animacion) {
        TextureRegion frame = animacion.getKeyFrame(STATE_TIME, true);
        Vector2 centro = cuerpo.getPosition();
        batch.draw(frame, centro.x * PIXELES_POR_METRO - sprite.getWidth() / 2,
                centro.y * PIXELES_POR_METRO - sprite.getHeight() / 2, sprite.getWidth(), sprite.getHeight());
    }
}
