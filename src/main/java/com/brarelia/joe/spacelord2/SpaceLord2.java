/*
 * Runs the game. create loads every texture up front, sets up a 1080 by 1920 world camera and arms
 * the player with the weapon picked by name. Each render frame then polls the Hud, advances the
 * player unless paused, and draws it. The Hud is a static field so code outside this class, such
 * as the tests, can read or replace it.
 */
package com.brarelia.joe.spacelord2;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ScreenUtils;
import com.brarelia.joe.spacelord2.Weapon.PlayerShotgunWeapon;
import com.brarelia.joe.spacelord2.Weapon.PlayerSineWeapon;
import com.brarelia.joe.spacelord2.Weapon.PlayerTripleLaserWeapon;
import com.brarelia.joe.spacelord2.Weapon.PlayerWeapon;

public class SpaceLord2 extends ApplicationAdapter {

    public static Hud hud;

    private String weaponName;
    private AssetManager assets;
    private OrthographicCamera camera;
    private SpriteBatch batch;
    private Player player;

    public SpaceLord2(String weaponName) {
        this.weaponName = weaponName;
    }

    @Override
    public void create() {
        assets = new AssetManager();
        assets.load("player.png", Texture.class);
        assets.load("weapons/player_projectile.png", Texture.class);
        assets.load("weapons/player_shotgun_projectile.png", Texture.class);
        // Blocks until all three textures are loaded, because the Player and projectile
        // constructors fetch them from the manager straight away.
        assets.finishLoading();

        camera = new OrthographicCamera();
        // Passing false keeps y pointing up, so y 0 is the bottom of the world, where the player
        // sits.
        camera.setToOrtho(false, 1080, 1920);
        batch = new SpriteBatch();

        hud = new Hud();
        player = new Player(assets);
        // Any other name, including the launcher's default "laser", falls to the plain
        // PlayerWeapon; a null name would throw here.
        switch (weaponName) {
            case "shotgun":
                player.weapon = new PlayerShotgunWeapon(player);
                break;
            case "sine":
                player.weapon = new PlayerSineWeapon(player);
                break;
            case "triple":
                player.weapon = new PlayerTripleLaserWeapon(player);
                break;
            default:
                player.weapon = new PlayerWeapon(player);
        }
        player.weapon.isOn = true;
    }

    @Override
    public void render() {
        // Polled before the pause check so a P press takes effect on the same frame; while paused
        // the player is still drawn but not advanced.
        hud.update();
        if (!hud.isPaused())
            player.update(Gdx.graphics.getDeltaTime());

        ScreenUtils.clear(0, 0, 0, 1);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        player.draw(batch);
        batch.end();
    }

    @Override
    public void dispose() {
        batch.dispose();
        assets.dispose();
    }
}
