/*
 * Installs a headless libGDX application once. On every call it then replaces graphics, GL, audio,
 * input and net with fresh Mockito mocks and keeps them in static fields, so tests can stub and
 * verify them.
 */
package com.welneno.animalsoundsanimated;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import org.mockito.stubbing.Answer;

/**
 * Backend headless para las pruebas: pantalla de 800 × 480, y GL, audio, entrada y red de Mockito
 * (el headless deja Gdx.gl vacío y mide la pantalla como 0 × 0).
 */
public final class GdxPrueba {

    public static Graphics graphics;
    public static Input input;
    public static Net net;
    public static Music musica;

    public static void iniciar() {
        // graphics is null only on the first call in a JVM, so the headless application is created
        // once and later calls only swap in new mocks.
        if (graphics == null) {
            new HeadlessApplication(new ApplicationAdapter() {});
        }
        graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(800);
        when(graphics.getHeight()).thenReturn(480);
        when(graphics.getDeltaTime()).thenReturn(1 / 60f);
        Gdx.graphics = graphics;

        GL20 gl = mock(GL20.class);
        // Non-zero handles make created shaders, programs and textures look valid.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenTexture()).thenReturn(1);
        // Los shaders de SpriteBatch compilan y enlazan; no hay atributos ni uniforms activos.
        Answer<Void> estado = inv -> {
            int nombre = inv.getArgument(1);
            // Only compile and link status report 1, and every other query, such as a count,
            // writes 0.
            inv.<IntBuffer>getArgument(2).put(0, nombre == GL20.GL_COMPILE_STATUS || nombre == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        };
        doAnswer(estado).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(estado).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;

        Gdx.audio = mock(Audio.class);
        // Each newSound call gets its own mock, so plays of different sounds can be verified
        // separately.
        when(Gdx.audio.newSound(any())).thenAnswer(inv -> mock(Sound.class));
        // Every newMusic call returns the same mock, which is also kept in musica for
        // verification.
        when(Gdx.audio.newMusic(any())).thenReturn(musica = mock(Music.class));
        Gdx.input = input = mock(Input.class);
        Gdx.net = net = mock(Net.class);
    }
}
