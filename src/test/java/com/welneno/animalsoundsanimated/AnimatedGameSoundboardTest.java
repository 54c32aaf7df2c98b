/*
 * Drives the whole game end to end on the mocked headless backend from GdxPrueba. Each test
 * creates a fresh game and steps it by calling render with stubbed frame deltas. Helpers find the
 * current screen's stage from the last input processor registered, collect its buttons in tree
 * order, and touch a button by scrolling it into view and sending touch down and up at its centre.
 * Checks cover screen changes, menu music, the animal and background buttons, loading before
 * animals appear, and the release of textures, shaders and loader threads.
 */
package com.welneno.animalsoundsanimated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.welneno.animalsoundsanimated.actores.Personaje;
import com.welneno.animalsoundsanimated.actores.animales.Lobo;
import com.welneno.animalsoundsanimated.screen.IntroScreen;
import com.welneno.animalsoundsanimated.screen.Menu;
import com.welneno.animalsoundsanimated.screen.MenuSonidos;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/** El juego entero, manejado como un usuario: toques en el sitio de los botones y la tecla Back. */
public class AnimatedGameSoundboardTest {

    private AnimatedGameSoundboard juego;

    @Before
    public void iniciar() {
        // Must run before the game is created, because the screen base class reads the 800 × 480
        // size only once, when it loads.
        GdxPrueba.iniciar();
        juego = new AnimatedGameSoundboard();
        juego.create();
    }

    @Test
    public void empiezaConLaIntroYPasaAlMenuTras5Segundos() {
        assertTrue(juego.pantalla instanceof IntroScreen);
        // With a delta of 1 s, five frames bring the intro to exactly 5 s, which is not yet enough
        // to finish it. The sixth render finishes it, and the Menu replaces it in that same frame.
        when(GdxPrueba.graphics.getDeltaTime()).thenReturn(1f);
        for(int i = 0; i < 5; i++) {
            juego.render();
        }
        assertTrue(juego.pantalla instanceof IntroScreen);
        juego.render();
        assertTrue(juego.pantalla instanceof Menu);
    }

    @Test
    public void elMenuSuenaEnBucleMoreAppsAbreLaTiendaYPlayLosSonidos() {
        irAlMenu();
        verify(GdxPrueba.musica).setLooping(true);
        verify(GdxPrueba.musica).play();
        List<TextButton> botones = botones(escenario().getRoot(), new ArrayList<>());

        // Index 1 is the second button in tree order. It opens a store URI but leaves the Menu in
        // place, while index 0 is Play.
        tocar(botones.get(1));
        verify(GdxPrueba.net).openURI("market://search?q=pub:examplestudio");
        juego.render();
        assertTrue(juego.pantalla instanceof Menu);

        tocar(botones.get(0));
        juego.render();
        assertTrue(juego.pantalla instanceof MenuSonidos);
        // Every screen gets the same Music mock, so this shows the Menu released its music when it
        // was left.
        verify(GdxPrueba.musica).dispose();
    }

    @Test
    public void hayUnBotonPorAnimalDeNombresTxtYTresFondos() {
        irALosSonidos();
        // One name is expected per line of nombres.txt, with either line ending, followed by the
        // three backgrounds. The comparison is order-sensitive, so button order in the tree
        // matters.
        List<String> esperados = new ArrayList<>(Arrays.asList(Gdx.files.internal("nombres.txt").readString().split("\\r?\\n")));
        esperados.addAll(Arrays.asList("Fondo1", "Fondo2", "Fondo3"));
        List<String> nombres = new ArrayList<>();
        for(TextButton boton : botones(escenario().getRoot(), new ArrayList<>())) {
            nombres.add(boton.getName());
        }
        assertEquals(esperados, nombres);
    }

    @Test
    public void unAnimalSaleSoloUnaVezCargadoYUnFondoCambiaElFondo() throws InterruptedException {
        irALosSonidos();
        Stage stage = escenario();
        tocar(stage.getRoot().findActor("Wolf"));
        juego.render();
        // A touch made before the assets finish loading must not add a Lobo.
        assertFalse(hayLobo(stage));

        esperarCarga();
        // The earlier touch is not queued: no Lobo appears once loading completes.
        assertFalse(hayLobo(stage));
        tocar(stage.getRoot().findActor("Wolf"));
        juego.render();
        assertTrue(hayLobo(stage));

        tocar(stage.getRoot().findActor("Fondo2"));
        // Child 0 of the root is the screen's main table, and its background must now come from
        // the second background image.
        TextureRegionDrawable fondo = (TextureRegionDrawable) ((Table) stage.getRoot().getChild(0)).getBackground();
        assertEquals("img/fondos/Fondo2.png", ((FileTextureData) fondo.getRegion().getTexture().getTextureData()).getFileHandle().path());
    }

    @Test
    public void backVuelveAUnMenu() {
        irALosSonidos();
        // Sends Back straight to the stage, as the device would.
        escenario().keyUp(Input.Keys.BACK);
        juego.render();
        assertTrue(juego.pantalla instanceof Menu);
    }

    /** Texturas (también las de las fuentes), shaders de los lotes de los escenarios e hilo de carga. */
    @Test
    public void irALosSonidosYVolverLiberaLoQueCrearonLasPantallas() throws InterruptedException {
        irAlMenu();
        // Counts are taken while the Menu is showing. After the round trip to MenuSonidos and back
        // to a new Menu they must be equal again, which requires the screens left behind to have
        // released everything they created.
        int texturas = Texture.getNumManagedTextures();
        int shaders = ShaderProgram.getNumManagedShaderPrograms();
        Set<Thread> hilos = Thread.getAllStackTraces().keySet();
        tocar(botones(escenario().getRoot(), new ArrayList<>()).get(0));
        juego.render();
        esperarCarga();
        escenario().keyUp(Input.Keys.BACK);
        juego.render();
        assertEquals(texturas, Texture.getNumManagedTextures());
        assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
        // Only threads that appeared during the round trip and whose names start with AssetManager
        // are checked, and each gets up to 5 s to end.
        for(Thread hilo : Thread.getAllStackTraces().keySet()) {
            if(!hilos.contains(hilo) && hilo.getName().startsWith("AssetManager")) {
                hilo.join(5000);
                assertFalse(hilo.isAlive());
            }
        }
    }

    private void irAlMenu() {
        // A 6 s delta finishes the intro in one frame. The next frame, at 1/60 s, runs the new
        // Menu once.
        when(GdxPrueba.graphics.getDeltaTime()).thenReturn(6f);
        juego.render();
        when(GdxPrueba.graphics.getDeltaTime()).thenReturn(1 / 60f);
        juego.render();
    }

    private void irALosSonidos() {
        irAlMenu();
        tocar(botones(escenario().getRoot(), new ArrayList<>()).get(0));
        juego.render();
    }

    /** Hasta que MenuSonidos termina de cargar: solo entonces avanza STATE_TIME. */
    private void esperarCarga() throws InterruptedException {
        // Polls up to 5000 frames with 1 ms sleeps between them, because loading runs on another
        // thread.
        for(int i = 0; i < 5000; i++) {
            float antes = Personaje.STATE_TIME;
            juego.render();
            if(Personaje.STATE_TIME > antes) {
                return;
            }
            Thread.sleep(1);
        }
        throw new AssertionError("MenuSonidos no terminó de cargar");
    }

    /** El escenario de la pantalla actual: el último que recibió la entrada. */
    private static Stage escenario() {
        ArgumentCaptor<InputProcessor> entrada = ArgumentCaptor.forClass(InputProcessor.class);
        // Fails if no processor was ever set. The cast assumes each screen registers its Stage
        // itself.
        verify(GdxPrueba.input, atLeastOnce()).setInputProcessor(entrada.capture());
        return (Stage) entrada.getValue();
    }

    /**
     * Walks depth-first in child order, so buttons come out in the order the layout holds them.
     * The same list is filled and returned.
     */
    private static List<TextButton> botones(Group grupo, List<TextButton> botones) {
        for(Actor actor : grupo.getChildren()) {
            if(actor instanceof TextButton) {
                botones.add((TextButton) actor);
            }
            else if(actor instanceof Group) {
                botones((Group) actor, botones);
            }
        }
        return botones;
    }

    /** Desplaza la fila hasta el botón, como haría el dedo, y lo toca en su centro. */
    private static void tocar(Actor boton) {
        Stage stage = boton.getStage();
        ((Table) stage.getRoot().getChild(0)).validate();
        // Assumes each button sits in a row directly inside a ScrollPane: button, then row, then
        // scroll pane.
        ScrollPane scroll = (ScrollPane) boton.getParent().getParent();
        scroll.scrollTo(boton.getX(), boton.getY(), boton.getWidth(), boton.getHeight());
        // Jumps to the target at once instead of animating, and layout moves the row, so the
        // computed point is where the button now shows.
        scroll.updateVisualScroll();
        scroll.layout();
        // Gives screen coordinates with y pointing down, which is what Stage.touchDown expects.
        Vector2 centro = boton.localToScreenCoordinates(new Vector2(boton.getWidth() / 2, boton.getHeight() / 2));
        stage.touchDown((int) centro.x, (int) centro.y, 0, Input.Buttons.LEFT);
        stage.touchUp((int) centro.x, (int) centro.y, 0, Input.Buttons.LEFT);
    }

    private static boolean hayLobo(Stage stage) {
        for(Actor actor : stage.getActors()) {
            if(actor instanceof Lobo) {
                return true;
            }
        }
        return false;
    }
}
