/*
 * Base for every shot. It builds a sprite from a texture already loaded in the given AssetManager,
 * places its lower-left corner at position, and leaves movement to the subclass's update.
 */
package com.brarelia.joe.spacelord2.Weapon;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

public abstract class Projectile {

    protected Sprite sprite;
    protected int damage;
    private boolean removed;

    public Projectile(float[] position, int damage, AssetManager assets, String texture) {
        sprite = new Sprite(assets.get(texture, Texture.class));
        // position must hold at least two values, x then y.
        sprite.setPosition(position[0], position[1]);
        this.damage = damage;
    }

    public abstract void update(float delta);

    public float getX() {
        return sprite.getX();
    }

    public float getY() {
        return sprite.getY();
    }

    public float getHeight() {
        return sprite.getHeight();
    }

    public void remove() {
        // Only hides the shot: draw checks this flag, and nothing here takes the shot out of any
        // list.
        removed = true;
    }

    public void draw(Batch batch) {
        if (!removed)
            sprite.draw(batch);
    }
}
