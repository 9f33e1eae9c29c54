/*
 * Builds the game through the engine's staged callbacks and leaves loading and scene building to
 * SceneManager. The engine options fix an 800x480 camera and ask for sound. The resources step
 * creates the manager and loads the splash resources, and the scene step hands the splash scene
 * over. The populate step registers a one-shot timer; when it fires, it loads the kit's resources,
 * builds its scenes and makes MAINGAME current. Each step must report completion through its
 * callback before the next one can start.
 */
package com.zenrerix.classicdrum;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.LayoutGameActivity;

/**
 * Starts the drum kit: shows the splash scene, then after three seconds loads and shows the kit.
 */
public class MainActivity extends LayoutGameActivity {
    // ===========================================================
    // Constants
    // ===========================================================
    private static final int CAMERA_WIDTH = 800;
    private static final int CAMERA_HEIGHT = 480;
    /**
     * TimerHandler adds up the seconds that the engine passes to each update, so this counts
     * engine time, not wall-clock time.
     */
    private static final float SPLASH_SECONDS = 3f;

    // ===========================================================
    // Fields
    // ===========================================================
    private Camera camera;
    /**
     * Package-visible, and null until onCreateResources runs.
     */
    SceneManager sceneManager;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public EngineOptions onCreateEngineOptions() {
        camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // FillResolutionPolicy stretches the camera over the whole surface, so screens of another
        // shape do not keep the 5:3 proportions.
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);
        engineOptions.getAudioOptions().setNeedsSound(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // Created here because it needs the engine and the camera that onCreateEngineOptions has
        // already set.
        sceneManager = new SceneManager(this, mEngine, camera);
        sceneManager.loadSplashSceneResources();
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        // setCurrentScene only records SPLASH; the callback hands the splash scene to the engine.
        sceneManager.setCurrentScene(SceneManager.SceneType.SPLASH);
        pOnCreateSceneCallback.onCreateSceneFinished(sceneManager.createSplashScene());
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
        mEngine.registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                // Takes the spent timer off the engine's update list.
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // Resources load before the scenes that use them are built, and the current scene
                // changes only after those scenes exist.
                sceneManager.loadGameSceneResources();
                sceneManager.createGameScenes();
                sceneManager.setCurrentScene(SceneManager.SceneType.MAINGAME);
            }
        }));
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.rendersurfaceview;
    }
}
