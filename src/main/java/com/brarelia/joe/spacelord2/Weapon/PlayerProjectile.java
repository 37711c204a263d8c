package com.brarelia.joe.spacelord2.Weapon;

import com.brarelia.joe.spacelord2.Player;

public class PlayerProjectile extends Projectile {

    public PlayerProjectile(Player player, int damage) {
        this(player, damage, player.getPlayerNosePosition());
    }

    public PlayerProjectile(Player player, int damage, float[] position) {
        super(position, damage, player.assets, "weapons/player_projectile.png");

        sprite.setX(getX() - sprite.getWidth() / 2);//centre the shot on the given x
    }

    @Override
    public void update(float delta) {
        // Moves up 500 world units per second, for example 250 for a half-second frame.
        sprite.setY(sprite.getY() + 500f * delta);

        // Sprite y is the bottom edge, so the shot is flagged only once it is wholly above the
        // 1920 top.
        if (sprite.getY() > 1920f)
            remove();//remove if goes off top of screen
    }
}
