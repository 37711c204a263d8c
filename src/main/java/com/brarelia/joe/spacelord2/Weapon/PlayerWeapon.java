/*
 * Fires a single PlayerProjectile every half second while on, at damage 10, then updates all
 * projectiles and removes any whose y minus height passes 1920.
 */
package com.brarelia.joe.spacelord2.Weapon;

import com.brarelia.joe.spacelord2.Player;

import java.util.Iterator;

public class PlayerWeapon extends Weapon {

    private Player player;

    public PlayerWeapon(Player player) {
        this.player = player;
        damage = 10;
    }

    @Override
    public void update(float delta) {
        if (isOn) {
            // 5E08 nanoseconds is 0.5 seconds after the last shot.
            if (System.nanoTime() > interval + 5E08F) {
                projectiles.add(new PlayerProjectile(player, 10));
                interval = System.nanoTime();
            }
        }

        if (!projectiles.isEmpty()) {
            Iterator<Projectile> itr = projectiles.iterator();
            while (itr.hasNext()) {
                Projectile p = itr.next();
                p.update(delta);
                if (p.getY() - p.getHeight() > 1920f) {
                    p.remove();
                    itr.remove();
                }
            }
        }

    }
}
