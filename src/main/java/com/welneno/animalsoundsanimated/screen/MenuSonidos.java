/*
 * Shows a scrollable row of image buttons built from the names listed in nombres.txt, followed by
 * three background buttons, over a full-screen background. Sounds and images for every name are
 * queued on an AssetManager, and until all are loaded update drops input and draw shows only
 * "Loading...". A name button's click stores its name in SONIDO_TOCAR, which the next update reads
 * once, uses to create the matching animal actor in the Box2D world and stage, and then clears. A
 * background button's click swaps the table background for an already loaded texture. The back key
 * sets isDone.
 */
package com.welneno.animalsoundsanimated.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.welneno.animalsoundsanimated.actores.CajaMundo;
import com.welneno.animalsoundsanimated.actores.Personaje;
import com.welneno.animalsoundsanimated.actores.animales.Cat;
import com.welneno.animalsoundsanimated.actores.animales.Cow;
import com.welneno.animalsoundsanimated.actores.animales.Dog;
import com.welneno.animalsoundsanimated.actores.animales.Donkey;
import com.welneno.animalsoundsanimated.actores.animales.Duck;
import com.welneno.animalsoundsanimated.actores.animales.Eagle;
import com.welneno.animalsoundsanimated.actores.animales.Elephant;
import com.welneno.animalsoundsanimated.actores.animales.Frog;
import com.welneno.animalsoundsanimated.actores.animales.Gen;
import com.welneno.animalsoundsanimated.actores.animales.Horse;
import com.welneno.animalsoundsanimated.actores.animales.Lemur;
import com.welneno.animalsoundsanimated.actores.animales.Lion;
import com.welneno.animalsoundsanimated.actores.animales.Lobo;
import com.welneno.animalsoundsanimated.actores.animales.Monkey;
import com.welneno.animalsoundsanimated.actores.animales.Mouse;
import com.welneno.animalsoundsanimated.actores.animales.Owl;
import com.welneno.animalsoundsanimated.actores.animales.Penguin;
import com.welneno.animalsoundsanimated.actores.animales.Pig;
import com.welneno.animalsoundsanimated.actores.animales.Sheep;

public class MenuSonidos extends AnimatedGameSoundboardScreen {

	private static final int NUM_FONDOS = 3;
	
	private static final String RUTA_ARCHIVO_NOMBRES = "nombres.txt";
	
	private String SONIDO_TOCAR = "";
	
	private Table container;
	
	private AssetManager assetManager;
	private final BitmapFont font;
	private final World world;
	
	public MenuSonidos(){

		// Keeps the Android back key from going to the system, so the keyUp override below
		// receives it.
		Gdx.input.setCatchBackKey(true);
		
		assetManager = new AssetManager();
		font = new BitmapFont(Gdx.files.internal("fonts/font10.fnt"), Gdx.files.internal("fonts/font10.png"), false);

		// This stage replaces the one the base class made, so that one is released first.
		stage.dispose();
		stage = new Stage(){
            @Override
            public boolean keyUp(int keycode){
                if(keycode == Keys.BACK) isDone=true;
                // Returning false leaves the event marked unhandled after isDone is set.
                return false;
            }
        };

		Gdx.input.setInputProcessor(stage);
		// Zero gravity, and bodies are not allowed to sleep.
		world = new World(new Vector2(0, 0), false);
		// The instance is not stored; it is only built with this world.
		new CajaMundo(world);

		container = new Table();
		stage.addActor(container);
		container.setFillParent(true);
		// Fondo1 is loaded directly rather than queued, so a background exists before loading
		// ends; texturas.first() picks it only if texturas was empty before this add.
		texturas.add(new Texture(Gdx.files.internal("img/fondos/Fondo1.png")));
		container.setBackground(new TextureRegionDrawable(new TextureRegion(texturas.first())));
		
		FileHandle fh = Gdx.files.internal(RUTA_ARCHIVO_NOMBRES);
		// The pattern splits on both LF and CRLF endings; each resulting line is one name, used in
		// the btnUp/btnDown, musica/<name>.ogg and img/<name>.png paths.
		String[] lineas = fh.readString().split("\\r?\\n"); 
				
		TextButton button;
		TextureRegion upRegion, downRegion;
		Table table = new Table(); 
        ScrollPane scroll = new ScrollPane(table);

		for(int i = 0; i < lineas.length; i++  ){
			upRegion = new TextureRegion(new Texture(Gdx.files.internal("img/botones/btnUp" + lineas[i] + ".png")));
			downRegion = new TextureRegion(new Texture(Gdx.files.internal("img/botones/btnDown" + lineas[i] + ".png")));
			texturas.add(upRegion.getTexture(), downRegion.getTexture());
			
			TextButton.TextButtonStyle styleBtn = new TextButton.TextButtonStyle();
			styleBtn.up = new TextureRegionDrawable(upRegion);
			styleBtn.down = new TextureRegionDrawable(downRegion);
			styleBtn.font= font;
			styleBtn.fontColor = new Color(1,1,1,1);

			button = new TextButton("", styleBtn );
			// The name is the only link from the button back to its assets; the click listener
			// reads it.
			button.setName(lineas[i]);
			assetManager.load("musica/" + lineas[i] + ".ogg", Sound.class);
			assetManager.load("img/" + lineas[i] + ".png", Texture.class);

			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// getListenerActor is the button the listener sits on, so this stores that
					// button's line from the file, for example "Dog".
					SONIDO_TOCAR = event.getListenerActor().getName() ;	
				}
			});
			
			// Each cell is a sixth of WIDTH wide and a fifth of HEIGHT tall, for example 800 by
			// 480 gives 133.3 by 96, with WIDTH/10 padding on each side.
			table.add(button).width(WIDTH / 6.0f).height(HEIGHT /  5.0f).padTop(HEIGHT * 0.8f).padLeft(WIDTH / 10.0f).padRight(WIDTH / 10.0f) ;	
		}

		for(int i = 1; i <= NUM_FONDOS; i++  ){
			upRegion = new TextureRegion(new Texture(Gdx.files.internal("img/botones/btnUpFondo" + i + ".png")));
			downRegion = new TextureRegion(new Texture(Gdx.files.internal("img/botones/btnDownFondo" + i + ".png")));
			texturas.add(upRegion.getTexture(), downRegion.getTexture());
			
			TextButton.TextButtonStyle styleBtn = new TextButton.TextButtonStyle();
			styleBtn.up = new TextureRegionDrawable(upRegion);
			styleBtn.down = new TextureRegionDrawable(downRegion);
			styleBtn.font= font;
			styleBtn.fontColor = new Color(1,1,1,1);

			button = new TextButton("", styleBtn );
			// "Fondo" + i must match the asset queued on the next line, so the listener can
			// rebuild "img/fondos/Fondo2.png" from the name.
			button.setName("Fondo" + i);
			assetManager.load("img/fondos/Fondo" + i + ".png", Texture.class);

			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Texture fondo =  assetManager.get("img/fondos/" + event.getListenerActor().getName() + ".png" , Texture.class); 
					container.setBackground(new TextureRegionDrawable(new TextureRegion(fondo)));	
				}
			});
			
			table.add(button).width(WIDTH / 6.0f).height(HEIGHT /  5.0f).padTop(HEIGHT * 0.8f).padLeft(WIDTH / 10.0f).padRight(WIDTH / 10.0f) ;	
		}

		// The scroll pane takes all space in the container, with the buttons laid out in one
		// horizontal row.
		container.add(scroll).expand().fill().colspan(2).space(10);
        
	}
	
	@Override
	public void update(float delta) {
		// update returns true only once every queued asset is loaded; until then any pending click
		// is dropped, so no actor is created before its sound and texture exist.
		if (!assetManager.update()) {
			SONIDO_TOCAR = "";
			return; // Load some more
		}
		// A shared static clock, advanced only after loading finishes.
		Personaje.STATE_TIME += delta;
        // Advance the world, by the amount of time that has elapsed since the
        // last frame.
        // Generally in a real game, dont do this in the render loop, as you are
        // tying the physics
        // update rate to the frame rate, and vice versa.
        world.step(delta, 3, 3);

		// Names are matched ignoring case; "Wolf" creates a Lobo, and a name with no branch, such
		// as "Fondo1" or "", creates nothing.
		if(SONIDO_TOCAR.equalsIgnoreCase("Wolf")){
        	new Lobo(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Sheep")){
        	new Sheep(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Dog")){
        	new Dog(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Cow")){
        	new Cow(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Pig")){
        	new Pig(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Monkey")){
        	new Monkey(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Cat")){
        	new Cat(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Duck")){
        	new Duck(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Elephant")){
        	new Elephant(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Lion")){
        	new Lion(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Horse")){
        	new Horse(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Mouse")){
        	new Mouse(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Gen")){
        	new Gen(world, stage, assetManager, SONIDO_TOCAR);
        } else if(SONIDO_TOCAR.equalsIgnoreCase("Eagle")){
            new Eagle(world, stage, assetManager, SONIDO_TOCAR);
		} else if(SONIDO_TOCAR.equalsIgnoreCase("Lemur")){
			new Lemur(world, stage, assetManager, SONIDO_TOCAR);
		} else if(SONIDO_TOCAR.equalsIgnoreCase("Frog")){
			new Frog(world, stage, assetManager, SONIDO_TOCAR);
		} else if(SONIDO_TOCAR.equalsIgnoreCase("Donkey")){
			new Donkey(world, stage, assetManager, SONIDO_TOCAR);
		} else if(SONIDO_TOCAR.equalsIgnoreCase("Owl")){
			new Owl(world, stage, assetManager, SONIDO_TOCAR);
		} else if(SONIDO_TOCAR.equalsIgnoreCase("Penguin")){
			new Penguin(world, stage, assetManager, SONIDO_TOCAR);
		}

		// Clearing here makes each click create at most one actor, on the first frame after it.
		SONIDO_TOCAR = "";
	}

	@Override
	public void draw(float delta) {
		// This second call also advances loading, so loading progresses in both update and draw
		// each frame.
		if (!assetManager.update()) {
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			Gdx.gl.glClearColor(0, 0, 0, 0);

			stage.getBatch().begin();

			// The text starts at the camera centre, not centred on it.
			font.draw(stage.getBatch(), "Loading...", stage.getCamera().position.x, stage.getCamera().position.y);

			stage.getBatch().end();
			return; // Load some more
		}
		// The stage is acted and drawn only after loading is done.
		stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
	}

	@Override
	public void dispose() {
		// The base class is released first, then the resources made in this constructor.
		super.dispose();
		// Unloads and disposes every asset queued on assetManager and stops its loading thread.
		assetManager.dispose();
		world.dispose();
		font.dispose();
	}
}
