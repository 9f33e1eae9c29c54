// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads an image asset's pixel
// size and returns a region of that size; a missing asset fails.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

import android.content.Context;
import android.graphics.BitmapFactory;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String assetBasePath = "";

    public static void setAssetBasePath(String assetBasePath) {
        BitmapTextureAtlasTextureRegionFactory.assetBasePath = assetBasePath;
    }

    /**
     * A region past the atlas edge is accepted here, unlike AndEngine, which throws
     * IllegalArgumentException.
     */
    public static TextureRegion createFromAsset(BitmapTextureAtlas bitmapTextureAtlas, Context context, String assetPath, int x, int y) {
        final String path = assetBasePath + assetPath;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to load asset: " + path, e);
        }
        return new TextureRegion(bitmapTextureAtlas, x, y, options.outWidth, options.outHeight);
    }
}
