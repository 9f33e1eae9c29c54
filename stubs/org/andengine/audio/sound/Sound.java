// Stand-in for AndEngine's Sound: one sound loaded into the SoundManager's SoundPool.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
    private final SoundPool soundPool;
    private final int soundID;

    public Sound(SoundManager soundManager, int soundID) {
        this.soundPool = soundManager.getSoundPool();
        this.soundID = soundID;
    }

    public void play() {
        soundPool.play(soundID, 1f, 1f, 1, 0, 1f);
    }
}
