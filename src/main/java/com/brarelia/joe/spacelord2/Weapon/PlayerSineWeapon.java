/*
 * Fires a mirrored pair of sine shots every quarter second while on, then updates every projectile
 * and discards those that have risen past 1920.
 */
package com.brarelia.joe.spacelord2.Weapon;

import com.brarelia.joe.spacelord2.Player;

import java.util.Iterator;

public class PlayerSineWeapon extends Weapon {

    private Player player;

    public PlayerSineWeapon(Player player) {
        this.player = player;
        damage = 5;
    }

    @Override
    public void update(float delta) {
        if (isOn) {
            // 2.5E08 nanoseconds is 0.25 seconds; both shots are made in the same frame with
            // degrees at 0, so they start in phase.
            if (System.nanoTime() > interval + 2.5E08F) {
                projectiles.add(new PlayerSineProjectile(player, ProjectilePosition.FAR_LEFT));
                projectiles.add(new PlayerSineProjectile(player, ProjectilePosition.FAR_RIGHT));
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
