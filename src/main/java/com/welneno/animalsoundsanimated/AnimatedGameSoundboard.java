/*
 * Runs the game as a chain of screens: each frame advances and then draws the current screen with
 * the frame's delta. Once that screen reports it is done, the game disposes it and builds the next
 * one in the same frame. A finished Menu leads to MenuSonidos, and any other finished screen leads
 * to a new Menu.
 */
package com.welneno.animalsoundsanimated;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.welneno.animalsoundsanimated.screen.AnimatedGameSoundboardScreen;
import com.welneno.animalsoundsanimated.screen.IntroScreen;
import com.welneno.animalsoundsanimated.screen.Menu;
import com.welneno.animalsoundsanimated.screen.MenuSonidos;

/**
 * Juego: empieza por IntroScreen y, cuando la pantalla actual termina, pasa a la siguiente:
 * IntroScreen → Menu, Menu (Play) → MenuSonidos, MenuSonidos (Back) → Menu.
 */
public class AnimatedGameSoundboard extends ApplicationAdapter {

    /**
     * Read directly by the tests to check which screen is current.
     */
    AnimatedGameSoundboardScreen pantalla;

    @Override
    public void create() {
        pantalla = new IntroScreen();
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        pantalla.update(delta);
        pantalla.draw(delta);

        if(pantalla.isDone()) {
            pantalla.dispose();
            if(pantalla instanceof Menu) {
                pantalla = new MenuSonidos();
            }
            else {
                pantalla = new Menu();
            }
        }
    }

    @Override
    public void dispose() {
        pantalla.dispose();
    }
}
