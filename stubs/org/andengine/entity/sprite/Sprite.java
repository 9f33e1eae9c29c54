// Stand-in for AndEngine's Sprite: it draws nothing. x, y is its top-left corner; its size is the
// region's, or the one given; it is touched where it covers the scene.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
    private float width;
    private float height;

    public Sprite(float x, float y, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        this(x, y, textureRegion.getWidth(), textureRegion.getHeight(), textureRegion, vertexBufferObjectManager);
    }

    public Sprite(float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An axis-aligned box whose right and bottom edges count as outside; AndEngine's Sprite also
     * accounts for rotation and scale.
     */
    @Override
    public boolean contains(float x, float y) {
        return x >= getX() && x < getX() + width && y >= getY() && y < getY() + height;
    }

    @Override
    public float[] convertSceneToLocalCoordinates(float x, float y) {
        return new float[] { x - getX(), y - getY() };
    }

    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        return false;
    }
}
