// Stand-in for AndEngine's SpriteBackground: a sprite drawn behind the scene, here drawn by nothing.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground extends Background {
    private final Sprite sprite;

    public SpriteBackground(Sprite sprite) {
        super(0f, 0f, 0f);
        this.sprite = sprite;
    }
}
