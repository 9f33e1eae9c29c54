// Stand-in for AndEngine's Entity: a position (top-left corner) and children in attach order.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {
    private final List<Entity> children = new ArrayList<>();
    private final float x;
    private final float y;

    public Entity() {
        this(0, 0);
    }

    public Entity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * A child that already has a parent is accepted here; AndEngine throws IllegalStateException.
     */
    public void attachChild(Entity child) {
        children.add(child);
    }

    public int getChildCount() {
        return children.size();
    }

    public Entity getChildByIndex(int index) {
        return children.get(index);
    }
}
