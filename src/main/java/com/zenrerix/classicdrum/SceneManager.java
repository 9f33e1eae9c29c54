/*
 * Runs a touch drum kit on AndEngine: loads textures and sounds, builds a splash scene and a main
 * scene of drum-piece sprites, and picks which scene the engine shows. The expected order is
 * loadSplashSceneResources, createSplashScene, loadGameSceneResources, createGameScenes, then
 * setCurrentScene(MAINGAME), because each create method reads texture regions that a loader filled
 * in, and the touch handlers read the sound fields. Each piece sprite plays its sound on a press
 * and grows by 7 pixels in each dimension, then returns to its base size on release. The exit
 * sprite ends the process. The manager also acts as the main scene's area-touch listener, which
 * marks every touch as handled.
 */
package com.zenrerix.classicdrum;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.LayoutGameActivity;

/**
 * Owns the engine, activity and camera references given at construction, plus every texture,
 * sound, sprite and scene it creates, so everything lives as long as this manager.
 */
public class SceneManager implements IOnAreaTouchListener {
    // ===========================================================
    // Fields
    // ===========================================================
    private Scene mainGameScene;
    private Scene splashScene;
    /**
     * Every graphic gets its own atlas. Each atlas is sized to the image's pixel size, and the
     * region is cut at (0,0). The base sizes restored on release match these atlas sizes, such as
     * kick at 260x280.
     */
    private BitmapTextureAtlas texcrash;
    private TextureRegion regcrash;
    private BitmapTextureAtlas texshot;
    private TextureRegion regshot;
    private BitmapTextureAtlas texhhclose;
    private TextureRegion reghhclose;
    /**
     * Each Sound field stays null if its asset failed to load, because loadGameSceneResources
     * swallows the IOException.
     */
    private Sound somshot;
    private BitmapTextureAtlas textambo;
    private TextureRegion regtambo;
    private BitmapTextureAtlas texfloor;
    private TextureRegion regfloor;
    private BitmapTextureAtlas textom2;
    private TextureRegion regtom2;
    private Sound somcrash1;
    private Sound somsnare;
    private Sound somcrash2;
    private Sound somtambo;
    private BitmapTextureAtlas textom1;
    private TextureRegion regtom1;
    private TextureRegion regsairdasala;
    private BitmapTextureAtlas texsairdasala;
    private Sound somhhopen;
    private Sound somtom2;
    private Sound somfloor;
    private BitmapTextureAtlas texsnare;
    private TextureRegion regsnare;
    private BitmapTextureAtlas texhhopen;
    private TextureRegion reghhopen;
    private Sound somtom1;
    private BitmapTextureAtlas texfundo;
    private TextureRegion regfundo;
    private Sound somhhclose;
    private Sound somkick;
    private BitmapTextureAtlas texkick;
    private TextureRegion regkick;

    /**
     * Used only by the splash path. Filled by loadSplashSceneResources and read by
     * createSplashScene.
     */
    private BitmapTextureAtlas splashTextureAtlas;
    private TextureRegion splashTextureRegion;

    /**
     * Sprite fields for the pieces are assigned inside createGameScenes. The touch handlers resize
     * through these fields rather than through this, so each field must keep pointing at its own
     * sprite.
     */
    private Sprite splash;
    private Sprite crash2;
    private Sprite crash1;
    private Sprite shot;
    private Sprite floor;
    private Sprite snare;
    private Sprite hhclose;
    private Sprite fundo;
    private Sprite tom1;
    private Sprite kick;
    private Sprite sair;
    private Sprite tambo;
    private Sprite tom2;
    private Sprite sairdasala;
    private Sprite hhopen;

    /**
     * Only MAINGAME makes setCurrentScene change the engine's scene. SPLASH is just recorded.
     */
    public enum SceneType {
        SPLASH, MAINGAME
    }

    private Engine engine;
    private LayoutGameActivity activity;
    private Camera camera;

    /**
     * Null until setCurrentScene is first called.
     */
    private SceneType currentScene;

    // ===========================================================
    // Constructors
    // ===========================================================

    public SceneManager(LayoutGameActivity activity, Engine engine, Camera camera) {
        // Only stores the references. No resources are loaded and no scene is built until the load
        // and create methods are called.
        this.activity = activity;
        this.engine = engine;
        this.camera = camera;
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public SceneType getCurrentScene() {
        // Returns null if setCurrentScene has never been called, even while the splash scene is
        // showing.
        return currentScene;
    }

    /**
     * Records the type first, so getCurrentScene reports SPLASH even though the switch has no
     * SPLASH case and the engine keeps its current scene. For MAINGAME, createGameScenes must
     * already have run, or mainGameScene is still null.
     */
    public void setCurrentScene(SceneType scene) {
        this.currentScene = scene;
        switch (scene) {
            case MAINGAME:
                engine.setScene(mainGameScene);
                break;
        }
    }

    /**
     * Must run before createSplashScene, which builds its sprite from splashTextureRegion.
     */
    public void loadSplashSceneResources() {
        // The factory's base path is shared static state. It stays "gfx/" after this call, and the
        // first load in loadGameSceneResources depends on that.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // The atlas is 800x480, matching the full-screen splash image. It uses nearest filtering,
        // while the game graphics use bilinear filtering.
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 800, 480, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        splashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
        // load() hands the atlas to the texture manager. Without it the region has no texture to
        // draw from.
        splashTextureAtlas.load();
    }

    /**
     * Loads the 12 game textures and 11 sounds. It must run before createGameScenes, and the
     * sounds must be loaded before any piece is touched.
     */
    public void loadGameSceneResources() {

        // fundo.png is requested before this method sets the asset base path. It therefore
        // resolves against whatever path the factory already holds, which is "gfx/" when
        // loadSplashSceneResources ran first.
        texfundo = new BitmapTextureAtlas(activity.getTextureManager(), 800, 480, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regfundo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texfundo, activity, "fundo.png", 0, 0);
        texfundo.load();
        // Setting the same path before each load keeps every load independent of the order of the
        // blocks.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // floor and snare use the same 160x172 size. Their touch handlers restore sprites to
        // exactly this size on release.
        texfloor = new BitmapTextureAtlas(activity.getTextureManager(), 160, 172, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regfloor = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texfloor, activity, "floor.png", 0, 0);
        texfloor.load();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        texcrash = new BitmapTextureAtlas(activity.getTextureManager(), 200, 199, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regcrash = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texcrash, activity, "crash1.png", 0, 0);
        texcrash.load();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        texhhclose = new BitmapTextureAtlas(activity.getTextureManager(), 140, 140, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        reghhclose = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texhhclose, activity, "hhclose.png", 0, 0);
        texhhclose.load();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        texhhopen = new BitmapTextureAtlas(activity.getTextureManager(), 135, 135, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        reghhopen = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texhhopen, activity, "hhopen.png", 0, 0);
        texhhopen.load();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        texkick = new BitmapTextureAtlas(activity.getTextureManager(), 260, 280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regkick = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texkick, activity, "kick.png", 0, 0);
        texkick.load();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        texsnare = new BitmapTextureAtlas(activity.getTextureManager(), 160, 172, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regsnare = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texsnare, activity, "snare.png", 0, 0);
        texsnare.load();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        textom1 = new BitmapTextureAtlas(activity.getTextureManager(), 130, 140, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regtom1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textom1, activity, "tom1.png", 0, 0);
        textom1.load();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        textom2 = new BitmapTextureAtlas(activity.getTextureManager(), 150, 162, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regtom2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textom2, activity, "tom2.png", 0, 0);
        textom2.load();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        texshot = new BitmapTextureAtlas(activity.getTextureManager(), 210, 226, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regshot = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texshot, activity, "shot.png", 0, 0);
        texshot.load();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        textambo = new BitmapTextureAtlas(activity.getTextureManager(), 160, 119, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regtambo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textambo, activity, "tambo.png", 0, 0);
        textambo.load();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // The exit button image is 59x59. Its sprite never resizes, so this size is all it ever
        // uses.
        texsairdasala = new BitmapTextureAtlas(activity.getTextureManager(), 59, 59, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regsairdasala = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texsairdasala, activity, "sairdasala.png", 0, 0);
        texsairdasala.load();
        // Sounds resolve under "sfx/", separate from the texture base path, which belongs to a
        // different factory.
        SoundFactory.setAssetBasePath("sfx/");
        // Each sound has its own try block, so one missing or unreadable file does not stop the
        // rest from loading. The failed field simply stays null.
        try {
            somhhclose = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "closehh.ogg");
        } catch (final IOException e) {
        }
        SoundFactory.setAssetBasePath("sfx/");
        try {
            somcrash1 = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "crash1.ogg");
        } catch (final IOException e) {
        }
        SoundFactory.setAssetBasePath("sfx/");
        try {
            somcrash2 = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "crash2.ogg");
        } catch (final IOException e) {
        }
        SoundFactory.setAssetBasePath("sfx/");
        try {
            somfloor = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "floor.ogg");
        } catch (final IOException e) {
        }
        SoundFactory.setAssetBasePath("sfx/");
        try {
            somkick = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "kick.ogg");
        } catch (final IOException e) {
        }
        SoundFactory.setAssetBasePath("sfx/");
        try {
            somhhopen = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "openhh.ogg");
        } catch (final IOException e) {
        }
        SoundFactory.setAssetBasePath("sfx/");
        try {
            somshot = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "shot.ogg");
        } catch (final IOException e) {
        }
        SoundFactory.setAssetBasePath("sfx/");
        try {
            somsnare = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "snare.ogg");
        } catch (final IOException e) {
        }
        SoundFactory.setAssetBasePath("sfx/");
        try {
            somtambo = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "tambo.ogg");
        } catch (final IOException e) {
        }
        SoundFactory.setAssetBasePath("sfx/");
        try {
            somtom1 = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "tom1.ogg");
        } catch (final IOException e) {
        }
        SoundFactory.setAssetBasePath("sfx/");
        try {
            somtom2 = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "tom2.ogg");
        } catch (final IOException e) {
        }

    }

    /**
     * Needs loadSplashSceneResources to have run. Returns the scene rather than setting it, so the
     * caller decides when the engine shows it.
     */
    public Scene createSplashScene() {
        splashScene = new Scene();
        // A red clear color shows through anywhere the splash sprite does not cover the screen.
        splashScene.setBackground(new Background(1f, 0f, 0f));
        // No width or height is given, so the sprite takes its size from the splash region.
        splash = new Sprite(0, 0, splashTextureRegion, activity.getVertexBufferObjectManager());
        splashScene.attachChild(splash);
        return splashScene;
    }

    /**
     * Builds the main scene. It needs loadGameSceneResources first, and it must finish before
     * setCurrentScene(MAINGAME).
     */
    public void createGameScenes() {
        mainGameScene = new Scene();
        // This green color is replaced a few lines later by the sprite background, so it never
        // shows while that background is enabled.
        mainGameScene.setBackground(new Background(0f, 1f, 0f));

        // The only sprite given an explicit size, 800x480, so the background fills the screen
        // whatever the image's size is.
        fundo = new Sprite(0, 0, 800, 480, regfundo, engine.getVertexBufferObjectManager());
        final SpriteBackground fundoBackground = new SpriteBackground(fundo);
        mainGameScene.setBackground(fundoBackground);
        mainGameScene.setBackgroundEnabled(true);
        // This manager's onAreaTouched consumes each touch, so one touch plays one piece.
        mainGameScene.setOnAreaTouchListener(this);

        // Each piece plays its sound and grows slightly while pressed
        kick = new Sprite(280, 235, regkick, engine.getVertexBufferObjectManager()) {
            // A press plays the sound and enlarges the sprite. A release restores it. Other
            // actions, such as move or cancel, fall through both checks, so a touch that ends
            // without an up event here leaves the sprite enlarged.
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somkick.play();
                    // 260x280 becomes 267x287, a 7-pixel growth that every piece uses.
                    kick.setSize(267, 287);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        kick.setSize(260, 280);
                    }
                }
                // The base class's result decides whether the scene also calls the scene-level
                // listener, which claims the touch.
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        // Registering the sprite makes it receive touches. Attaching it makes it draw. Each piece
        // needs both.
        mainGameScene.registerTouchArea(kick);
        // Children draw in the order they are attached, so pieces attached later, ending with
        // hhopen, draw on top where they overlap.
        mainGameScene.attachChild(kick);

        // 130x140 grows to 137x147 on press.
        tom1 = new Sprite(190, 220, regtom1, engine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somtom1.play();
                    tom1.setSize(137, 147);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        tom1.setSize(130, 140);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(tom1);
        mainGameScene.attachChild(tom1);

        // 150x162 grows to 157x169 on press.
        tom2 = new Sprite(360, 105, regtom2, engine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somtom2.play();
                    tom2.setSize(157, 169);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        tom2.setSize(150, 162);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(tom2);
        mainGameScene.attachChild(tom2);

        floor = new Sprite(490, 165, regfloor, engine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somfloor.play();
                    floor.setSize(167, 179);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        floor.setSize(160, 172);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(floor);
        mainGameScene.attachChild(floor);

        // Shares floor's 160x172 size and growth to 167x179, but uses its own texture and sound.
        snare = new Sprite(640, 200, regsnare, engine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somsnare.play();
                    snare.setSize(167, 179);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        snare.setSize(160, 172);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(snare);
        mainGameScene.attachChild(snare);

        // 210x226 grows to 217x233 on press.
        shot = new Sprite(530, 335, regshot, engine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somshot.play();
                    shot.setSize(217, 233);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        shot.setSize(210, 226);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(shot);
        mainGameScene.attachChild(shot);

        // 160x119 grows to 167x126 on press.
        tambo = new Sprite(130, 360, regtambo, engine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somtambo.play();
                    tambo.setSize(167, 126);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        tambo.setSize(160, 119);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(tambo);
        mainGameScene.attachChild(tambo);

        // Both crash cymbals draw from the same region, regcrash, loaded from crash1.png. Only
        // their sounds differ: crash2.ogg here and crash1.ogg below. Each grows from 200x199 to
        // 207x206.
        crash2 = new Sprite(560, 10, regcrash, engine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somcrash2.play();
                    crash2.setSize(207, 206);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        crash2.setSize(200, 199);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(crash2);
        mainGameScene.attachChild(crash2);

        // An x of -30 places part of this cymbal to the left of the screen edge. Only its visible
        // part can be touched.
        crash1 = new Sprite(-30, 25, regcrash, engine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somcrash1.play();
                    crash1.setSize(207, 206);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        crash1.setSize(200, 199);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(crash1);
        mainGameScene.attachChild(crash1);

        // 140x140 grows to 147x147 on press.
        hhclose = new Sprite(130, 135, reghhclose, engine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somhhclose.play();
                    hhclose.setSize(147, 147);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        hhclose.setSize(140, 140);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(hhclose);
        mainGameScene.attachChild(hhclose);

        // Exit button: closes the activity and ends the process
        sairdasala = new Sprite(485, 0, regsairdasala, engine.getVertexBufferObjectManager()) {
            // Acts on the press alone. The up branch is empty and the sprite never resizes.
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    // finish() closes the activity before System.exit(0) stops the process.
                    // Nothing after this in the press branch runs in practice.
                    activity.finish();
                    System.exit(0);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(sairdasala);
        mainGameScene.attachChild(sairdasala);

        // Attached last, so the open hi-hat draws over every other piece. It grows from 135x135 to
        // 142x142 on press.
        hhopen = new Sprite(235, 60, reghhopen, engine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    somhhopen.play();
                    hhopen.setSize(142, 142);
                } else {
                    if (pSceneTouchEvent.isActionUp()) {
                        hhopen.setSize(135, 135);
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        mainGameScene.registerTouchArea(hhopen);
        mainGameScene.attachChild(hhopen);

    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Returns true for every area touch, whatever the area or position. The scene only asks
        // this listener when the area's own handler did not claim the touch, so each touch stops
        // here.
        return true;
    }

}
