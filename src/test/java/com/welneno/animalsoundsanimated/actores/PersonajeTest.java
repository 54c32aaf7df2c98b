/*
 * Checks a Lobo in a real zero-gravity Box2D world on the mocked backend. The tests cover where it
 * spawns, that it plays its sound once and walks left, and which frame it draws and where. The
 * test sits in Personaje's package so it can read cuerpo and animacion.
 */
package com.welneno.animalsoundsanimated.actores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.animalsoundsanimated.GdxPrueba;
import com.welneno.animalsoundsanimated.actores.animales.Lobo;
import org.junit.Before;
import org.junit.Test;

public class PersonajeTest {

    private static final float PPM = Personaje.PIXELES_POR_METRO;

    private World world;
    private Stage stage;
    private AssetManager assetManager;

    /** Como lo hace MenuSonidos: los archivos del animal cargados en un AssetManager. */
    @Before
    public void iniciar() {
        GdxPrueba.iniciar();
        world = new World(new Vector2(0, 0), false);
        stage = new Stage();
        assetManager = new AssetManager();
        // The sound comes from the mocked audio, so play can be verified on it, while the texture
        // loads the real image.
        assetManager.load("musica/Wolf.ogg", Sound.class);
        assetManager.load("img/Wolf.png", Texture.class);
        assetManager.finishLoading();
    }

    @Test
    public void saleDelBordeDerechoSuenaUnaVezYAndaHaciaLaIzquierda() {
        Lobo lobo = new Lobo(world, stage, assetManager, "Wolf");

        assertTrue(stage.getActors().contains(lobo, true));
        verify(assetManager.get("musica/Wolf.ogg", Sound.class), times(1)).play();
        Vector2 centro = lobo.cuerpo.getPosition().cpy().scl(PPM);
        // The sprite is a sixth of the 800 px width, so a body centred against the right edge sits
        // at 800 − 66.67 ≈ 733.33 px. Its height is a fifth of 480, or 96 px, and the whole height
        // must fit on screen.
        assertEquals(800 - 800 / 6f / 2, centro.x, 0.01f);
        assertTrue(centro.y - 480 / 5f / 2 >= 0 && centro.y + 480 / 5f / 2 <= 480);

        stage.act(1 / 60f);
        world.step(1 / 60f, 3, 3);
        // One 1/60 s step moves the body left by 6 × 32 / 60 = 3.2 px, which is 6 metres per
        // second.
        assertEquals(-6f * PPM / 60, lobo.cuerpo.getPosition().x * PPM - centro.x, 0.01f);
    }

    @Test
    public void dibujaElFrameDeStateTimeEnBucleDondeEstaElCuerpo() {
        Lobo lobo = new Lobo(world, stage, assetManager, "Wolf");
        SpriteBatch batch = mock(SpriteBatch.class);
        // STATE_TIME is static, so setting it changes the frame that every Personaje draws. Here
        // 0.75 s is expected to pick the third frame.
        Personaje.STATE_TIME = 0.75f;

        lobo.draw(batch, 1f);

        Vector2 centro = lobo.cuerpo.getPosition().cpy().scl(PPM);
        TextureRegion tercero = lobo.animacion.getKeyFrames()[2];
        // The frame is drawn at the body's centre minus half the sprite size, at the sprite's full
        // size.
        verify(batch).draw(tercero, centro.x - 800 / 6f / 2, centro.y - 480 / 5f / 2, 800 / 6f, 480 / 5f);
    }
}
