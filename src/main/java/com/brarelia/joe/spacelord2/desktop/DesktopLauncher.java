/*
 * Opens a 540 by 960 window, half the 1080 by 1920 world in each direction, and starts the game
 * with the weapon named by the first argument; with no argument it uses "laser", which no case in
 * SpaceLord2 matches, so the plain weapon is used.
 */
package com.brarelia.joe.spacelord2.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.brarelia.joe.spacelord2.SpaceLord2;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(540, 960);
        config.setForegroundFPS(60);//the sine shot's phase advances per frame
        new Lwjgl3Application(new SpaceLord2(args.length > 0 ? args[0] : "laser"), config);
    }
}
