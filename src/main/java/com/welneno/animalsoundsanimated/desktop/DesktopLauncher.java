package com.welneno.animalsoundsanimated.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.welneno.animalsoundsanimated.AnimatedGameSoundboard;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Animal Sounds Animated");
        config.setWindowedMode(800, 480);
        // WIDTH y HEIGHT se leen una sola vez, así que la ventana no cambia de tamaño.
        config.setResizable(false);
        new Lwjgl3Application(new AnimatedGameSoundboard(), config);
    }
}
