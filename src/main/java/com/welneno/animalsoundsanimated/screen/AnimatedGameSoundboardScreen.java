package com.welneno.animalsoundsanimated.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

/**
 * Base de todas las pantallas: el juego llama a update y draw en cada frame y pasa a la
 * siguiente pantalla cuando isDone es true.
 */
public abstract class AnimatedGameSoundboardScreen {

    /**tamaño de la pantalla, leído una sola vez al cargar la clase*/
    public static final int WIDTH = Gdx.graphics.getWidth();
    public static final int HEIGHT = Gdx.graphics.getHeight();

    protected Stage stage = new Stage();
    protected boolean isDone;
    /**música de la pantalla, si tiene*/
    protected Music musica;
    /**texturas creadas por la pantalla, que dispose libera*/
    protected final Array<Texture> texturas = new Array<Texture>();

    public abstract void update(float delta);

    public abstract void draw(float delta);

    public boolean isDone() {
        return isDone;
    }

    public void dispose() {
        stage.dispose();
        if(musica != null) {
            musica.dispose();
        }
        for(Texture textura : texturas) {
            textura.dispose();
        }
    }
}
