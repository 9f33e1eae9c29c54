// Stand-in for AndEngine's SoundFactory: loads an asset into the SoundPool under its asset path.
package org.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

public class SoundFactory {
    private static String assetBasePath = "";

    public static void setAssetBasePath(String assetBasePath) {
        SoundFactory.assetBasePath = assetBasePath;
    }

    public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath) throws IOException {
        final String path = assetBasePath + assetPath;
        // Fails with an IOException when the asset is missing.
        context.getAssets().open(path).close();
        return new Sound(soundManager, soundManager.getSoundPool().load(path, 1));
    }
}
