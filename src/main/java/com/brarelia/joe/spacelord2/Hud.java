/*
 * Holds a pause flag that flips each time P is newly pressed; call update once per frame before
 * reading isPaused.
 */
package com.brarelia.joe.spacelord2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class Hud {

    private boolean paused;

    public void update() {
        if (Gdx.input.isKeyJustPressed(Input.Keys.P))
            paused = !paused;
    }

    public boolean isPaused() {
        return paused;
    }
}
