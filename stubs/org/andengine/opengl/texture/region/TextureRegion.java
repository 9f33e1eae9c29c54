// Stand-in for AndEngine's TextureRegion: a rectangle of an atlas.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
    private final float width;
    private final float height;

    /**
     * The atlas and the x, y position are dropped; AndEngine keeps them.
     */
    public TextureRegion(BitmapTextureAtlas texture, float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
