// Stand-in for AndEngine's Engine: it draws nothing. It holds the current scene, runs the update
// handlers once a frame on the main looper while started, and hands touches on the render surface
// view to the scene in camera coordinates.
package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class Engine implements View.OnTouchListener {
    private static final long FRAME_MILLIS = 1000 / 60;

    private final Camera camera;
    private final SoundManager soundManager;
    private final TextureManager textureManager = new TextureManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::onFrame;
    private long lastFrameMillis;
    private Scene scene;

    public Engine(EngineOptions engineOptions) {
        this.camera = engineOptions.getCamera();
        this.soundManager = engineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
    }

    public void start() {
        lastFrameMillis = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    public void stop() {
        handler.removeCallbacks(frame);
    }

    /**
     * Updates run here on the main looper, unlike AndEngine, which runs them on its own update
     * thread.
     */
    private void onFrame() {
        final long now = SystemClock.uptimeMillis();
        final float secondsElapsed = (now - lastFrameMillis) / 1000f;
        lastFrameMillis = now;
        // A handler may unregister itself while it runs.
        for (IUpdateHandler updateHandler : new ArrayList<>(updateHandlers)) {
            updateHandler.onUpdate(secondsElapsed);
        }
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.remove(updateHandler);
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    /**
     * Touches are handled at once on the UI thread here, whereas AndEngine queues them for its
     * update thread.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (scene == null) {
            return false;
        }
        final float x = camera.getXMin() + motionEvent.getX() * camera.getWidth() / view.getWidth();
        final float y = camera.getYMin() + motionEvent.getY() * camera.getHeight() / view.getHeight();
        return scene.onSceneTouchEvent(new TouchEvent(x, y, motionEvent.getActionMasked()));
    }
}
