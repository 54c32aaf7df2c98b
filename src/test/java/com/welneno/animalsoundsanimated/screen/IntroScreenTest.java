/*
 * Steps one IntroScreen by hand with uneven deltas to pin its two time limits. The logo ends
 * between 3.4 and 3.6 s, and the screen is done between 4.9 and 5.1 s.
 */
package com.welneno.animalsoundsanimated.screen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welneno.animalsoundsanimated.GdxPrueba;
import org.junit.BeforeClass;
import org.junit.Test;

public class IntroScreenTest {

    @BeforeClass
    public static void iniciar() {
        GdxPrueba.iniciar();
    }

    @Test
    public void muestraElLogoHasta3Y5SegundosLaSegundaImagenHasta5YTermina() {
        IntroScreen intro = new IntroScreen();
        intro.update(3.4f);
        assertTrue(intro.pantallaLogo);
        intro.update(0.2f);
        assertFalse(intro.pantallaLogo);
        intro.update(1.3f);
        assertFalse(intro.isDone());
        intro.update(0.2f);
        assertTrue(intro.isDone());
        intro.dispose();
    }
}
