/*
 * Wraps the player's ship sprite, placed at the bottom centre of the world, and passes update and
 * draw on to its weapon; the getters expose the sprite's bounds so weapons can aim from the nose.
 */
package com.brarelia.joe.spacelord2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.brarelia.joe.spacelord2.Weapon.Weapon;

public class Player {

    public AssetManager assets;
    /**
     * The constructor leaves this unset, but update and draw use it, so it must be assigned first,
     * as SpaceLord2.create does.
     */
    public Weapon weapon;
    private Sprite sprite;
    private boolean alive = true;

    public Player(AssetManager assets) {
        this.assets = assets;
        sprite = new Sprite(assets.get("player.png", Texture.class));
        sprite.setX(540 - sprite.getWidth() / 2);//bottom centre of the 1080 wide world
    }

    public void update(float delta) {
        weapon.update(delta);
    }

    public void draw(Batch batch) {
        sprite.draw(batch);
        weapon.draw(batch);
    }

    public float[] getPlayerNosePosition() {
        // Gives the centre x and the top edge: a sprite 100 high at its starting y of 0 gives a
        // nose y of 100.
        return new float[]{getCenterX(), getY() + getHeight()};
    }

    public float getCenterX() {
        return sprite.getX() + sprite.getWidth() / 2;
    }

    public float getWidth() {
        return sprite.getWidth();
    }

    public float getY() {
        return sprite.getY();
    }

    public float getHeight() {
        return sprite.getHeight();
    }

    public boolean isAlive() {
        return alive;
    }
}
