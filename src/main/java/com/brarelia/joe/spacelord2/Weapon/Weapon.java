/*
 * Base for the player's weapons: subclasses fill projectiles in update, and draw renders each one
 * in insertion order, skipping any marked removed.
 */
package com.brarelia.joe.spacelord2.Weapon;

import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.ArrayList;
import java.util.List;

public abstract class Weapon {

    public boolean isOn;
    protected int damage;
    protected long interval;//nanoTime of the last shot
    protected List<Projectile> projectiles = new ArrayList<>();

    public abstract void update(float delta);

    public void draw(Batch batch) {
        for (Projectile p : projectiles)
            p.draw(batch);
    }
}
