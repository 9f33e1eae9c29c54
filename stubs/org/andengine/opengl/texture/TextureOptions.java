// Stand-in for AndEngine's TextureOptions: the filter and wrap modes, which nothing here applies.
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions NEAREST_PREMULTIPLYALPHA = new TextureOptions();
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
