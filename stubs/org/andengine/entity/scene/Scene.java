// Stand-in for AndEngine's Scene: it draws nothing. A touch goes to the registered areas that
// contain it, in registration order: the area itself, then the area-touch listener; the first true
// ends it.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final List<ITouchArea> touchAreas = new ArrayList<>();
    private IOnAreaTouchListener onAreaTouchListener;
    private Background background;
    private boolean backgroundEnabled = true;

    public void setBackground(Background background) {
        this.background = background;
    }

    public void setBackgroundEnabled(boolean backgroundEnabled) {
        this.backgroundEnabled = backgroundEnabled;
    }

    public void registerTouchArea(ITouchArea touchArea) {
        touchAreas.add(touchArea);
    }

    public void setOnAreaTouchListener(IOnAreaTouchListener onAreaTouchListener) {
        this.onAreaTouchListener = onAreaTouchListener;
    }

    public boolean onSceneTouchEvent(TouchEvent sceneTouchEvent) {
        final float x = sceneTouchEvent.getX();
        final float y = sceneTouchEvent.getY();
        for (ITouchArea touchArea : touchAreas) {
            if (touchArea.contains(x, y)) {
                final float[] local = touchArea.convertSceneToLocalCoordinates(x, y);
                if (touchArea.onAreaTouched(sceneTouchEvent, local[0], local[1])) {
                    return true;
                }
                if (onAreaTouchListener != null && onAreaTouchListener.onAreaTouched(sceneTouchEvent, touchArea, local[0], local[1])) {
                    return true;
                }
            }
        }
        // Here an unhandled touch simply gives false, whereas AndEngine's Scene then offers it to
        // its scene touch listener, which this stub lacks.
        return false;
    }
}
