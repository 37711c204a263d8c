/*
 * Moves a shot upward at 500 units per second while swinging it sideways on a cosine curve;
 * FAR_LEFT and FAR_RIGHT swing in mirror image and any other lane flies straight.
 */
package com.brarelia.joe.spacelord2.Weapon;

import com.brarelia.joe.spacelord2.Player;

public class PlayerSineProjectile extends Projectile {

    private ProjectilePosition position;
    private float degrees;

    public PlayerSineProjectile(Player player, ProjectilePosition position) {
        super(player.getPlayerNosePosition(), 2, player.assets, "weapons/player_shotgun_projectile.png");

        this.position = position;

        sprite.setX(getX() - sprite.getWidth() / 2);//set projectile in correct position of nose
    }

    @Override
    public void update(float delta) {
        sprite.setY(sprite.getY() + 500f * delta);

        // Math.cos reads degrees as radians; at degrees 0 and delta 0.016 the sideways step is
        // 9.6.
        double wiggle = Math.cos(degrees) * (600f * delta);

        if (position == ProjectilePosition.FAR_LEFT) {
            sprite.setX(getX() + (float) wiggle);
        } else if (position == ProjectilePosition.FAR_RIGHT) {
            sprite.setX(getX() - (float) wiggle);
        }

        degrees += .05f;
        if (degrees > 360)
            degrees = 0;

        if (sprite.getY() > 1920f)
            remove();
    }
}
