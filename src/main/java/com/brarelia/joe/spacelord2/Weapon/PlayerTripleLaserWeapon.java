/*
 * Fires a staggered three-shot burst: a left shot at once, a right shot one second later and a
 * nose shot two seconds later, all PlayerProjectiles of the same strength. The delayed shots are
 * added by libGDX Timer tasks to the same projectiles list that update walks and culls. A new
 * burst starts every half second while the weapon is on, so delayed shots from earlier bursts keep
 * arriving alongside new ones.
 */
package com.brarelia.joe.spacelord2.Weapon;

import com.badlogic.gdx.utils.Timer;
import com.brarelia.joe.spacelord2.Player;
import com.brarelia.joe.spacelord2.SpaceLord2;

import java.util.Iterator;

public class PlayerTripleLaserWeapon extends Weapon {

    private Player player;

    public PlayerTripleLaserWeapon(Player player) {
        this.player = player;
        damage = 5;
    }

    @Override
    public void update(float delta) {
        if (isOn) {
            // 5E08 nanoseconds is half a second.
            if (System.nanoTime() > interval + 5E08F) {
                //left shot
                projectiles.add(new PlayerProjectile(player, 5,
                        new float[]{player.getCenterX() - player.getWidth() / 4, player.getY() + player.getHeight()}));
                //right shot
                // The right shot is delayed one second; by then the player may be dead or the game
                // paused, so both are checked before firing.
                Timer.schedule(new Timer.Task() {
                    // The task reads the player's position when it runs, not when it was
                    // scheduled, so the delayed shot follows the ship's movement.
                    @Override
                    public void run() {
                        if (player.isAlive()) {
                            if (!SpaceLord2.hud.isPaused()) {
                                projectiles.add(new PlayerProjectile(player, 5,
                                        new float[]{player.getCenterX() + player.getWidth() / 4, player.getY() + player.getHeight()}));
                            }
                        }
                    }
                }, 1f);
                //middle shot from the nose
                // The nose shot follows two seconds later under the same checks.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        if (player.isAlive()) {
                            if (!SpaceLord2.hud.isPaused()) {
                                projectiles.add(new PlayerProjectile(player, 5, player.getPlayerNosePosition()));
                            }
                        }
                    }
                }, 2f);

                interval = System.nanoTime();
            }
        }

        // Shots added by the timer tasks join this list and are culled like the first shot once
        // their y minus height passes 1920.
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
