/*
 * Robolectric tests that start MainActivity from the package's launch intent. They check the
 * splash, the switch to the kit after three seconds, each drum piece's sound and its size while
 * pressed, and the exit button. Time passes by idling the main looper. Touches are given in
 * 800x480 camera points, scaled to the render surface view's pixels, and dispatched to that view,
 * so they take the same route a finger would. Sounds are checked through Robolectric's SoundPool
 * shadow, which records the asset paths that were played.
 */
package com.zenrerix.classicdrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.security.Permission;
import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Starts MainActivity as the launcher does and drives it as a player would: time passes on the
 * main looper, and touches reach the render surface view as MotionEvents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
    // Kit scene child index, a point that only this piece answers, its sound, its image size.
    private static final Object[][] PIECES = {
        { 0, 410, 400, "kick.ogg", 260, 280 },
        { 1, 200, 300, "tom1.ogg", 130, 140 },
        { 2, 430, 150, "tom2.ogg", 150, 162 },
        { 3, 600, 250, "floor.ogg", 160, 172 },
        { 4, 700, 300, "snare.ogg", 160, 172 },
        { 5, 600, 420, "shot.ogg", 210, 226 },
        { 6, 200, 420, "tambo.ogg", 160, 119 },
        { 7, 650, 100, "crash2.ogg", 200, 199 },
        { 8, 50, 100, "crash1.ogg", 200, 199 },
        { 9, 180, 180, "closehh.ogg", 140, 140 },
        { 11, 300, 80, "openhh.ogg", 135, 135 },
    };

    private MainActivity activity;

    @Before
    public void launch() {
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity, so
        // a missing launcher entry makes the next line fail.
        final Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zenrerix.classicdrum");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so the splash is built and
        // the engine running before each test.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startShowsTheSplash() {
        final Scene scene = activity.getEngine().getScene();
        assertEquals(SceneManager.SceneType.SPLASH, activity.sceneManager.getCurrentScene());
        assertEquals(1, scene.getChildCount());
        final Sprite splash = (Sprite) scene.getChildByIndex(0);
        assertEquals(0, splash.getX(), 0);
        assertEquals(0, splash.getY(), 0);
        assertEquals(800, splash.getWidth(), 0);
        assertEquals(480, splash.getHeight(), 0);
    }

    @Test
    public void splashGivesWayToTheKitAfterThreeSeconds() {
        final Scene splash = activity.getEngine().getScene();
        // 2900 ms is short of the 3-second timer, so the engine must still hold the very same
        // splash Scene instance.
        idle(2900);
        assertSame(splash, activity.getEngine().getScene());
        // This brings the total to 3100 ms, past the timer, so the kit must now be current.
        idle(200);
        assertEquals(SceneManager.SceneType.MAINGAME, activity.sceneManager.getCurrentScene());
        assertNotSame(splash, activity.getEngine().getScene());
        // Twelve children: the eleven pieces in PIECES plus child 10, which the table leaves out.
        assertEquals(12, activity.getEngine().getScene().getChildCount());
    }

    @Test
    public void eachPiecePlaysItsOwnSoundAndGrowsWhilePressed() {
        idle(3100);
        final ShadowSoundPool pool = shadowOf(activity.getSoundManager().getSoundPool());
        for (Object[] piece : PIECES) {
            final Sprite sprite = (Sprite) activity.getEngine().getScene().getChildByIndex((Integer) piece[0]);
            final float x = (Integer) piece[1];
            final float y = (Integer) piece[2];
            final int width = (Integer) piece[4];
            final int height = (Integer) piece[5];
            // Clears plays recorded for earlier pieces so they do not count for this one.
            pool.clearPlayed();

            touch(MotionEvent.ACTION_DOWN, x, y);
            for (Object[] other : PIECES) {
                // For each listed sound, only the pressed piece's path may have played; this
                // checks that its point reaches exactly one piece.
                assertEquals(piece[3] + " pressed, " + other[3] + " played", other == piece, pool.wasPathPlayed("sfx/" + other[3]));
            }
            // A pressed piece grows by 7 in each dimension; for example, the kick goes from
            // 260x280 to 267x287.
            assertEquals(width + 7, sprite.getWidth(), 0);
            assertEquals(height + 7, sprite.getHeight(), 0);

            pool.clearPlayed();
            touch(MotionEvent.ACTION_MOVE, x, y);
            assertTrue(pool.getPathPlaybacks("sfx/" + piece[3]).isEmpty());
            assertEquals(width + 7, sprite.getWidth(), 0);

            touch(MotionEvent.ACTION_UP, x, y);
            assertEquals(width, sprite.getWidth(), 0);
            assertEquals(height, sprite.getHeight(), 0);
        }
    }

    @Test
    public void oneTouchWhereCrash2CoversTheSnarePlaysOnePiece() {
        idle(3100);
        final ShadowSoundPool pool = shadowOf(activity.getSoundManager().getSoundPool());
        touch(MotionEvent.ACTION_DOWN, 700, 205);
        assertTrue(pool.wasPathPlayed("sfx/snare.ogg"));
        assertTrue(pool.getPathPlaybacks("sfx/crash2.ogg").isEmpty());
    }

    @Test
    public void exitButtonFinishesAndEndsTheProcess() {
        idle(3100);
        // Kept so that the finally block can restore it; otherwise every later test in the JVM
        // would run under the custom manager.
        final SecurityManager previous = System.getSecurityManager();
        // Permits everything except exit, which it turns into a SecurityException carrying the
        // status, so System.exit can be observed without ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            touch(MotionEvent.ACTION_DOWN, 510, 30);
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The exit call threw, so isFinishing being true shows that finish() ran before
        // System.exit during the touch.
        assertTrue(activity.isFinishing());
    }

    private void idle(long millis) {
        // Advances the paused main looper's clock and runs everything that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Sends a touch at a point of the 800x480 camera, scaled to the view's own size.
    private void touch(int action, float x, float y) {
        final View view = activity.findViewById(R.id.rendersurfaceview);
        // Multiplying by the view's size undoes the mapping from view pixels to camera points; for
        // example, on a 1600x960 view the point 410,400 is sent as 820,800.
        final MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
