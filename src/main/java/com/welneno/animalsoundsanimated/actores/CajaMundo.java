/*
 * Encloses the screen in one static Box2D body, a closed chain through the four corners. Its size
 * is in metres, found by dividing the screen's pixel size by Personaje's scale.
 */
package com.welneno.animalsoundsanimated.actores;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.animalsoundsanimated.screen.AnimatedGameSoundboardScreen;

/**
 * Caja estática a lo largo de los cuatro bordes de la pantalla.
 */
public class CajaMundo {

    public CajaMundo(World mundo) {
        // For an 800 × 480 screen at 32 pixels per metre, this gives 25 by 15 metres.
        float ancho = AnimatedGameSoundboardScreen.WIDTH / Personaje.PIXELES_POR_METRO;
        float alto = AnimatedGameSoundboardScreen.HEIGHT / Personaje.PIXELES_POR_METRO;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        Body cuerpo = mundo.createBody(bodyDef);

        ChainShape borde = new ChainShape();
        borde.createLoop(new float[]{0, 0, ancho, 0, ancho, alto, 0, alto});
        cuerpo.createFixture(borde, 0f);
        // The shape can be released right after createFixture, because the fixture keeps its own
        // copy.
        borde.dispose();
    }
}
