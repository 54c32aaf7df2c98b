/*
 * Checks that AnimacionHelper cuts a sprite sheet into equal cells, read row by row, whether it is
 * given a Texture or a file. The given frame duration must also be kept.
 */
package com.welneno.animalsoundsanimated.util;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.welneno.animalsoundsanimated.GdxPrueba;
import org.junit.BeforeClass;
import org.junit.Test;

public class AnimacionHelperTest {

    @BeforeClass
    public static void iniciar() {
        GdxPrueba.iniciar();
    }

    @Test
    public void cortaLaHojaEnFramesPorFilas() {
        Animation<TextureRegion> desdeTextura = AnimacionHelper.getAnimacionFrames(new Texture(new Pixmap(100, 40, Pixmap.Format.RGBA8888)), 4, 2, 0.2f);
        TextureRegion[] frames = desdeTextura.getKeyFrames();
        assertEquals(8, frames.length);
        assertEquals(0.2f, desdeTextura.getFrameDuration(), 0f);
        // A 100 × 40 sheet with 4 columns and 2 rows gives 25 × 20 cells. Index 5 is row 1, column
        // 1, so it starts at x 25, y 20.
        TextureRegion sexto = frames[5];
        assertEquals(25, sexto.getRegionX());
        assertEquals(20, sexto.getRegionY());
        assertEquals(25, sexto.getRegionWidth());
        assertEquals(20, sexto.getRegionHeight());

        Animation<TextureRegion> desdeArchivo = AnimacionHelper.getAnimacionFrames(Gdx.files.internal("img/Wolf.png"), 5, 1, 0.1f);
        assertEquals(5, desdeArchivo.getKeyFrames().length);
        assertEquals(0.1f, desdeArchivo.getFrameDuration(), 0f);
        // The image is cut into 5 columns of 32 px each, so frame 4 starts at 4 × 32 = 128 px.
        assertEquals(4 * 32, desdeArchivo.getKeyFrames()[4].getRegionX());
    }
}
