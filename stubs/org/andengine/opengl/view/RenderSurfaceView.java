// Stand-in for AndEngine's RenderSurfaceView: a plain View that draws nothing and hands its
// touches to the engine.
package org.andengine.opengl.view;

import org.andengine.engine.Engine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RenderSurfaceView extends View {
    public RenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(Engine engine) {
        setOnTouchListener(engine);
    }
}
