/*
 * Checks each player weapon's firing pattern inside a headless libGDX app with a mocked GL, so
 * textures load without a window. Most tests step the player directly with chosen deltas and read
 * the weapon's projectiles list. The triple-laser tests instead wait in real time for tasks on
 * libGDX's shared Timer and read the list from the application thread. SpaceLord2.hud is static
 * and shared, so a test that swaps it has to restore it.
 */
package com.brarelia.joe.spacelord2.Weapon;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Timer;
import com.brarelia.joe.spacelord2.Hud;
import com.brarelia.joe.spacelord2.Player;
import com.brarelia.joe.spacelord2.SpaceLord2;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.CompletableFuture;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

public class PlayerWeaponsTest {

    private static AssetManager assets;

    @BeforeClass
    public static void loadAssets() {
        new HeadlessApplication(new ApplicationAdapter() {
        });
        // Set after the headless app starts, so texture uploads hit the mock instead of needing a
        // real GL context.
        Gdx.gl = Gdx.gl20 = mock(GL20.class);
        //as SpaceLord2.create() loads them
        assets = new AssetManager();
        assets.load("player.png", Texture.class);
        assets.load("weapons/player_projectile.png", Texture.class);
        assets.load("weapons/player_shotgun_projectile.png", Texture.class);
        assets.finishLoading();
        // No SpaceLord2.create runs here, so the shared Hud is set by hand to an unpaused one.
        SpaceLord2.hud = new Hud();
    }

    private static Player arm(Player player, Weapon weapon) {
        player.weapon = weapon;
        weapon.isOn = true;
        return player;
    }

    private static float centreX(Projectile p) {
        // getX is the left edge, so half the width is added to compare against Player.getCenterX.
        return p.getX() + p.sprite.getWidth() / 2;
    }

    @Test
    public void laserFiresFromTheNoseEveryHalfSecondAndDropsShotsPastTheTop() {
        Player player = new Player(assets);
        PlayerWeapon weapon = new PlayerWeapon(player);
        arm(player, weapon).update(0);
        player.update(0);//too soon for a second shot

        assertEquals(1, weapon.projectiles.size());
        Projectile shot = weapon.projectiles.get(0);
        // The first shot is centred on the nose, and its bottom sits at the ship's top edge.
        assertEquals(player.getCenterX(), centreX(shot), 0.01f);
        assertEquals(player.getY() + player.getHeight(), shot.getY(), 0.01f);

        //past 1920, but not yet by its height
        player.update((1920f + shot.getHeight() / 2 - shot.getY()) / 500f);
        assertEquals(1, weapon.projectiles.size());
        // The first step moves the shot by 1920 + h/2 - y, putting its bottom at 1920 + h/2 (1930
        // for h of 20), and the shot is kept; this step adds h more, to 1950, and the list
        // empties.
        player.update(shot.getHeight() / 500f);
        assertTrue(weapon.projectiles.isEmpty());
    }

    @Test
    public void shotgunFansOutFourShots() {
        Player player = new Player(assets);
        PlayerShotgunWeapon weapon = new PlayerShotgunWeapon(player);
        arm(player, weapon).update(0);
        player.update(1f);

        //added far right, inner right, inner left, far left
        float[] drift = {100, 50, -50, -100};
        // With a one-second step the expected offsets are per-second speeds: each shot climbs 500
        // and drifts sideways by its drift entry.
        assertEquals(4, weapon.projectiles.size());
        for (int i = 0; i < 4; i++) {
            Projectile p = weapon.projectiles.get(i);
            assertEquals(drift[i], centreX(p) - player.getCenterX(), 0.01f);
            assertEquals(player.getY() + player.getHeight() + 500, p.getY(), 0.01f);
        }
    }

    @Test
    public void sinePairMirrorsAboutTheNose() {
        Player player = new Player(assets);
        PlayerSineWeapon weapon = new PlayerSineWeapon(player);
        arm(player, weapon);
        for (int i = 0; i < 10; i++)
            player.update(1 / 60f);

        assertEquals(2, weapon.projectiles.size());
        float left = centreX(weapon.projectiles.get(0)) - player.getCenterX();
        float right = centreX(weapon.projectiles.get(1)) - player.getCenterX();
        // The left shot must be more than 1 unit off the nose, and the right shot exactly its
        // mirror.
        assertNotEquals(0, left, 1f);
        assertEquals(-left, right, 0.01f);
    }

    private static int shotsAfter(Weapon weapon, float seconds) throws Exception {
        // Sleeps in real time so the Timer's delays pass, then reads the size through postRunnable
        // so it is taken on the application thread, blocking until that loop runs it.
        Thread.sleep((long) (seconds * 1000));
        CompletableFuture<Integer> size = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> size.complete(weapon.projectiles.size()));
        return size.get();
    }

    @Test
    public void tripleLaserFiresLeftThenRightThenNose() throws Exception {
        Player player = new Player(assets);
        PlayerTripleLaserWeapon weapon = new PlayerTripleLaserWeapon(player);
        arm(player, weapon).update(0);

        assertEquals(1, weapon.projectiles.size());
        assertFalse("the delayed shots wait on the shared timer, not on new ones", Timer.instance().isEmpty());
        // The immediate shot is the left one, a quarter of the ship's width left of centre.
        assertEquals(player.getCenterX() - player.getWidth() / 4, centreX(weapon.projectiles.get(0)), 0.01f);
        // The waits add up: one shot at 0.5 s, two at 1.5 s and three at 2.5 s, so the right shot
        // lands between 0.5 and 1.5 s and the nose shot between 1.5 and 2.5 s.
        assertEquals(1, shotsAfter(weapon, 0.5f));
        assertEquals(2, shotsAfter(weapon, 1f));
        assertEquals(player.getCenterX() + player.getWidth() / 4, centreX(weapon.projectiles.get(1)), 0.01f);
        assertEquals(3, shotsAfter(weapon, 1f));
        assertEquals(player.getCenterX(), centreX(weapon.projectiles.get(2)), 0.01f);
    }

    @Test
    public void tripleLaserHoldsItsDelayedShotsWhilePausedOrDead() throws Exception {
        // This Hud always reports paused; after 2.5 s, long enough for all three shots when
        // unpaused, only the immediate shot exists.
        SpaceLord2.hud = new Hud() {
            @Override
            public boolean isPaused() {
                return true;
            }
        };
        Player player = new Player(assets);
        PlayerTripleLaserWeapon paused = new PlayerTripleLaserWeapon(player);
        arm(player, paused).update(0);
        assertEquals(1, shotsAfter(paused, 2.5f));
        // Restored before the dead case, so that case tests death alone and later tests see an
        // unpaused Hud.
        SpaceLord2.hud = new Hud();

        // isAlive reports false while the Hud is unpaused, so again only the immediate shot may
        // appear.
        Player dead = new Player(assets) {
            @Override
            public boolean isAlive() {
                return false;
            }
        };
        PlayerTripleLaserWeapon weapon = new PlayerTripleLaserWeapon(dead);
        arm(dead, weapon).update(0);
        assertEquals(1, shotsAfter(weapon, 2.5f));
    }

    @Test
    public void pTogglesThePause() {
        Input input = Gdx.input;
        // The mock reports P as just pressed on every call, so each update flips the flag; the
        // real input is put back at the end.
        Gdx.input = mock(Input.class);
        when(Gdx.input.isKeyJustPressed(Input.Keys.P)).thenReturn(true);
        Hud hud = new Hud();
        hud.update();
        assertTrue(hud.isPaused());
        hud.update();
        assertFalse(hud.isPaused());
        Gdx.input = input;
    }
}
