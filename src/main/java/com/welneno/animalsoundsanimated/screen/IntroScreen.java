/*
 * Times a two-stage splash. update adds each frame's delta to contTiempoLogo and sets
 * pantallaLogo, and draw reads that flag to choose which image goes over the background. Once the
 * running total passes TIEMPO_PANTALLA_JUEGO it sets isDone, which isDone() returns. The three
 * textures are created in the constructor and released in dispose.
 */
package com.welneno.animalsoundsanimated.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;

/**
 * Splash screen that shows LogoWelneno for the first 3.5 s, then logo until 5 s, and then reports
 * done.
 */
public class IntroScreen extends AnimatedGameSoundboardScreen{

    /**variables de tiempo totales de la animación*/
    public float TIEMPO_LOGO = 3.5f;
    /**
     * Must stay above TIEMPO_LOGO. Otherwise isDone is set on the same update that leaves the
     * first stage, and the second image barely appears.
     */
    public float TIEMPO_PANTALLA_JUEGO = 5f;

    /**acumuladores de tiempo*/
    public float contTiempoLogo;
    /**
     * Set only in update, so a draw before the first update sees the default false.
     */
    public boolean pantallaLogo;

    private final Texture textureFondo;
    private final Texture textureLogoWelneno;
    private final Texture logo;

    public IntroScreen() {
        textureFondo = new Texture(Gdx.files.internal("img/IntroScreen/fondo.jpg"));
        textureFondo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        textureLogoWelneno = new Texture(Gdx.files.internal("img/IntroScreen/LogoWelneno.png"));
        textureLogoWelneno.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        logo = new Texture(Gdx.files.internal("img/IntroScreen/logo.png"));
    }

    @Override
    public boolean isDone() {
        return isDone;
    }

    @Override
    public void update(float delta) {
        /**aumento acumulador*/
        contTiempoLogo += delta;

        /**animación: logo*/
        if(contTiempoLogo > TIEMPO_LOGO) {
            pantallaLogo = false;
            // With 0.5 s steps: at 3.5 the first image still shows because the test is strict, at
            // 4.0 it switches, and the intro ends at 5.5 rather than at 5.0.
            if(contTiempoLogo > TIEMPO_PANTALLA_JUEGO) {
                isDone = true;/**fin de intro*/
            }
        }
        else {
            pantallaLogo = true;
        }
    }

    @Override
    public void draw(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.getBatch().begin();
        // Blending is off for the full-screen background and back on for the logos, so their
        // transparency shows over it.
        stage.getBatch().disableBlending();
        stage.getBatch().draw(textureFondo, 0, 0, WIDTH, HEIGHT);
        stage.getBatch().enableBlending();
        if(pantallaLogo) {
            // Centred: offset a quarter from each edge, at half the screen size.
            stage.getBatch().draw(textureLogoWelneno, WIDTH/4f,HEIGHT/4f, WIDTH/2, HEIGHT/2f);
        }
        else {
            stage.getBatch().draw(logo, 0, 0, WIDTH, HEIGHT);
        }
        stage.getBatch().end();
    }

    @Override
    public void dispose() {
        stage.getBatch().dispose();
        textureFondo.dispose();  /**destroy textura*/
        textureLogoWelneno.dispose(); /**destroy textura*/
        logo.dispose(); /**destroy textura*/
    }

}
