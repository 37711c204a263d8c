/*
 * Lanes that spread-fire projectiles check to pick their sideways motion.
 */
package com.brarelia.joe.spacelord2.Weapon;

public enum ProjectilePosition {
    FAR_LEFT,
    INNER_LEFT,
    INNER_RIGHT,
    FAR_RIGHT,
    LEFT_ROCKET,
    RIGHT_ROCKET;

}
