/*
 * Builds the main menu with scene2d. A full-screen background table holds a scroll pane, and its
 * inner table stacks a play button above a second button that opens a store search. Music starts
 * looping when the menu is built. Pressing play only sets isDone; update does nothing, and draw
 * advances and renders the stage each frame. The textures go into the inherited texturas list, and
 * the font is disposed separately.
 */
package com.welneno.animalsoundsanimated.screen;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Menu extends AnimatedGameSoundboardScreen {

    private Table container;
    private final BitmapFont bitmapFont;

    public Menu() {
        // The back key goes to the system instead of being caught, and the stage becomes the input
        // processor so the buttons get touches.
        Gdx.input.setCatchBackKey(false);
        Gdx.input.setInputProcessor(stage);

        /**MÚSICA*/
        musica = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMenu.ogg", Files.FileType.Internal));
        musica.setLooping(true);
        musica.play();

        container = new Table();
        stage.addActor(container);
        container.setFillParent(true);
        // The background must be the first texture added, because texturas.first() is read on the
        // next line.
        texturas.add(new Texture(Gdx.files.internal("img/menu/fondoMenu.png")));
        container.setBackground(new TextureRegionDrawable(new TextureRegion(texturas.first())));

        Table tablaBotones = new Table();
        ScrollPane scrollPane = new ScrollPane(tablaBotones);

        /**CUSTOM STYLE (btnPlay & btnMoreApps)*/
        bitmapFont = new BitmapFont(Gdx.files.internal("fonts/font10.fnt"), Gdx.files.internal("fonts/font10.png"), false);

        /**BTN PLAY*/
        TextureRegion upRegionBtnPlay = new TextureRegion(new Texture(Gdx.files.internal("img/menu/btnUpPlay.png")));
        TextureRegion downRegionBtnPlay = new TextureRegion(new Texture(Gdx.files.internal("img/menu/btnDownPlay.png")));
        // Kept in texturas with the background, while the regions and drawables only refer to
        // these textures.
        texturas.add(upRegionBtnPlay.getTexture(), downRegionBtnPlay.getTexture());
        TextButton.TextButtonStyle styleBtnPlay = new TextButton.TextButtonStyle();
        styleBtnPlay.up = new TextureRegionDrawable(upRegionBtnPlay);
        styleBtnPlay.down = new TextureRegionDrawable(downRegionBtnPlay);
        styleBtnPlay.font = bitmapFont;
        // The text is empty, so the up and down images alone make the look. The font is set
        // because TextButton needs one in its style.
        TextButton btnPlay = new TextButton("", styleBtnPlay);
        btnPlay.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {/**método: play*/
                // Only raises the inherited flag; leaving the menu is left to whatever polls it.
                isDone = true;
            }
        });
        // Sized from the screen: on a 480 by 800 screen each button is 160 by about 114 units. The
        // play button also gets 60 units of top padding.
        tablaBotones.add(btnPlay).width(WIDTH/3f).height(HEIGHT/7f).padTop(60);
        // Starts a new row, so the next button sits below, one seventh of the screen height
        // further down.
        tablaBotones.row().padTop(HEIGHT/7f);
        /**BTN MORE APPS*/
        TextureRegion upRegionBtnMoreApps = new TextureRegion(new Texture(Gdx.files.internal("img/menu/btnUpMoreApps.png")));
        TextureRegion downRegionBtnMoreApps = new TextureRegion(new Texture(Gdx.files.internal("img/menu/btnDownMoreApps.png")));
        texturas.add(upRegionBtnMoreApps.getTexture(), downRegionBtnMoreApps.getTexture());
        TextButton.TextButtonStyle styleBtnMoreApps = new TextButton.TextButtonStyle();
        styleBtnMoreApps.up = new TextureRegionDrawable(upRegionBtnMoreApps);
        styleBtnMoreApps.down = new TextureRegionDrawable(downRegionBtnMoreApps);
        styleBtnMoreApps.font = bitmapFont;
        TextButton btnMoreApps = new TextButton("", styleBtnMoreApps);
        btnMoreApps.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {/**MOSTRAR NUESTRAS APPS EN GOOGLE PLAY*/
                Gdx.net.openURI("market://search?q=pub:examplestudio");
            }
        });
        // Same size as the play button, so the two line up in one column.
        tablaBotones.add(btnMoreApps).width(WIDTH/3f).height(HEIGHT/7f);
        tablaBotones.row().padTop(HEIGHT/7f);

        // Expand and fill let the scroll pane take the whole container, so the inner table is
        // centred over the background.
        container.add(scrollPane).expand().fill();
    }
    @Override
    public void update(float delta) {}
    @Override
    public void draw(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The clear above uses the colour set on an earlier frame, so this value takes effect on
        // the next frame's clear.
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        // act runs before draw, so button actions and state changes from this frame appear at
        // once.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }
    @Override
    public void dispose() {
        super.dispose();
        // The font is not in texturas, so it is released here, after the inherited cleanup.
        bitmapFont.dispose();
    }
}
