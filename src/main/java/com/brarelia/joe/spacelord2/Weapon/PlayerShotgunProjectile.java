/*
 * Moves one shotgun pellet up from the player's nose while drifting it sideways at a fixed rate
 * set by its lane, so pellets fired together fan out. All speeds are scaled by the frame delta in
 * seconds.
 */
package com.brarelia.joe.spacelord2.Weapon;

import com.brarelia.joe.spacelord2.Player;

public class PlayerShotgunProjectile extends Projectile {

    private ProjectilePosition position;

    public PlayerShotgunProjectile(Player player, ProjectilePosition position) {
        super(player.getPlayerNosePosition(), 5, player.assets, "weapons/player_shotgun_projectile.png");

        this.position = position;

        sprite.setX(getX() - sprite.getWidth() / 2);//set projectile in correct position of nose
    }

    @Override
    public void update(float delta) {
        sprite.setY(sprite.getY() + 500f * delta);

        // Outer lanes drift twice as fast as inner ones; at delta 0.016 a FAR_LEFT pellet moves 8
        // up and 1.6 left, while rocket lanes get no drift.
        if (position == ProjectilePosition.FAR_LEFT)
            sprite.setX(sprite.getX() - 100f * delta);
        else if (position == ProjectilePosition.INNER_LEFT)
            sprite.setX(sprite.getX() - 50f * delta);
        else if (position == ProjectilePosition.INNER_RIGHT)
            sprite.setX(sprite.getX() + 50f * delta);
        else if (position == ProjectilePosition.FAR_RIGHT)
            sprite.setX(sprite.getX() + 100f * delta);

        if (sprite.getY() > 1920f)
            remove();//remove if goes off top of screen
    }
}
