// Stand-in for AndEngine's Camera: the part of the scene that fills the render surface view.
package org.andengine.engine.camera;

public class Camera {
    private final float xMin;
    private final float yMin;
    private final float width;
    private final float height;

    public Camera(float x, float y, float width, float height) {
        this.xMin = x;
        this.yMin = y;
        this.width = width;
        this.height = height;
    }

    public float getXMin() {
        return xMin;
    }

    public float getYMin() {
        return yMin;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
