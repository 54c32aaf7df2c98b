/*
 * Cuts a sprite sheet into an equal grid of col by row frames and returns them, in row order, as
 * an Animation with a fixed time per frame; one overload takes a Texture, the other loads one from
 * a file.
 */
package com.welneno.animalsoundsanimated.util;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimacionHelper {

	public static final Animation<TextureRegion> getAnimacionFrames(Texture textura, int col, int row, float tiempoPorFrame) {
		// Utility method to extract the frames from the sprite sheet
		TextureRegion[][] tmpRegionTextura = TextureRegion.split(textura, textura.getWidth() / col,
				textura.getHeight() / row);
		// Frame size uses integer division, so a 100-pixel-wide sheet with 3 columns gives
		// 33-pixel frames and the last pixel column is ignored; rows are copied top to bottom,
		// left to right.
		TextureRegion[] regionTexturas = new TextureRegion[col * row];
		int index = 0;
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				regionTexturas[index++] = tmpRegionTextura[i][j];
			}
		}

		return new Animation<TextureRegion>(tiempoPorFrame, regionTexturas);
	}

    public static final Animation<TextureRegion> getAnimacionFrames(FileHandle hojaTexturas, int col, int row, float tiempoPorFrame) {
		// The new Texture is reachable only through the returned frames' getTexture().
		Texture textura = new Texture(hojaTexturas);
		TextureRegion[][] tmpRegionTextura = TextureRegion.split(textura, textura.getWidth() / col,
                textura.getHeight() / row);
		TextureRegion[] regionTexturas = new TextureRegion[col * row];
		int index = 0;
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				regionTexturas[index++] = tmpRegionTextura[i][j];
			}
		}

		return new Animation<TextureRegion>(tiempoPorFrame, regionTexturas);
	}
}
