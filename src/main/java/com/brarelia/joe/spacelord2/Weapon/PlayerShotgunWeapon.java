/*
 * Fires a four-pellet fan every 1.5 seconds while the weapon is on, then advances every live
 * projectile and drops those past the top of the screen. The last firing time is kept in the
 * inherited interval field as a System.nanoTime stamp.
 */
package com.brarelia.joe.spacelord2.Weapon;

import com.brarelia.joe.spacelord2.Player;

import java.util.Iterator;

public class PlayerShotgunWeapon extends Weapon {

    private Player player;

    public PlayerShotgunWeapon(Player player) {
        this.player = player;
        damage = 5;
    }

    @Override
    public void update(float delta) {
        if (isOn) {
            // 1.5E09 nanoseconds is 1.5 seconds since the last volley.
            if (System.nanoTime() > interval + 1.5E09F) {
                //create shots in all 4 positions
                projectiles.add(new PlayerShotgunProjectile(player, ProjectilePosition.FAR_RIGHT));
                projectiles.add(new PlayerShotgunProjectile(player, ProjectilePosition.INNER_RIGHT));
                projectiles.add(new PlayerShotgunProjectile(player, ProjectilePosition.INNER_LEFT));
                projectiles.add(new PlayerShotgunProjectile(player, ProjectilePosition.FAR_LEFT));
                interval = System.nanoTime();
            }
        }

        if (!projectiles.isEmpty()) {
            //take care of off screen projectiles
            Iterator<Projectile> itr = projectiles.iterator();
            while (itr.hasNext()) {
                Projectile p = itr.next();
                p.update(delta);
                // A projectile is culled once its y minus its height exceeds 1920; the iterator's
                // remove takes it out of the list mid-loop.
                if (p.getY() - p.getHeight() > 1920f) {
                    p.remove();
                    itr.remove();
                }
            }
        }
    }
}
