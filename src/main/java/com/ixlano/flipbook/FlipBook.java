/*
 * Hosts a flip-book animation in an Android activity. onCreate builds the GL view and a scene that
 * holds one FlipBookLayer, copies the stored play speed and direction from the options table into
 * that layer, and only then hands the scene to the director. The layer keeps the drawn pages, the
 * current page index and four menus whose visibility shows which mode is active, and it schedules
 * a per-frame callback in its constructor. The Play item toggles is_animation_running directly,
 * while the menu key only raises the static is_menubtn_clicked flag for that per-frame callback to
 * act on. The database stays open from onCreate until onDestroy.
 */
package com.ixlano.flipbook;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

import java.util.ArrayList;

public class FlipBook extends Activity {
    // Set by the menu key; FlipBookLayerCallback turns it into one menu change and clears it.
    public static boolean is_menubtn_clicked = false;

    /**
     * Package-visible; the tests reach it through controller.get().layer.
     */
    FlipBookLayer layer;
    private fbDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CCGLSurfaceView view = new CCGLSurfaceView(this);
        setContentView(view);
        CCDirector.sharedDirector().attachInView(view);

        layer = new FlipBookLayer();
        CCScene scene = CCScene.node();
        scene.addChild(layer);

        db = fbDatabase.getInstance(this);
        // open() must come before rawQuery: the tests show that an unopened instance, or bad SQL,
        // makes rawQuery return null, and the null check below covers that case.
        db.open();
        Cursor c = db.rawQuery("select PLAY_SPEED, PLAY_DIR from " + fbDatabase.TABLE_OPTIONS);
        if (c != null) {
            // Only the first row is read; on an empty table moveToFirst is false, so the layer
            // keeps its defaults of speed 3 and direction 0.
            if (c.moveToFirst()) {
                layer.play_speed = c.getInt(0);
                layer.play_dir = c.getInt(1);
            }
            c.close();
        }

        // The scene is started last, after the layer already holds the stored options.
        CCDirector.sharedDirector().runWithScene(scene);
    }

    @Override
    protected void onDestroy() {
        // Once closed, a later getInstance returns a new instance that has to be opened again, as
        // fbDatabaseTest checks.
        db.close();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The flag is static and so shared by every FlipBook instance; returning true consumes
            // the key so the default menu handling does not run.
            is_menubtn_clicked = true;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static class FlipBookLayer extends CCLayer {
        boolean is_animation_running = false;
        int play_tick_cnt = 0;
        /**
         * Frames per page turn during autoplay; the tests expect a turn on every third frame at 3
         * and on every frame at 1.
         */
        int play_speed = 3;
        /**
         * The tests expect 0 to turn pages forward and 1 to turn them backward.
         */
        int play_dir = 0;
        int optionmenu_click_idx = 0;

        CCMenu mnuPlay, mnuEdit, mnuMini, mnuValue;

        // 페이지마다 그려진 점들
        ArrayList<ArrayList<MyPoint>> pages = new ArrayList<>();
        int page_idx = 0;

        FlipBookLayer() {
            // Starting with one empty page keeps page_idx 0 a valid index; nothing here removes
            // pages.
            pages.add(new ArrayList<MyPoint>());

            // "play" is looked up by reflection as a public play(Object) on this layer, so
            // renaming or narrowing play breaks the item.
            mnuPlay = CCMenu.menu(CCMenuItem.item(this, "play"));
            mnuEdit = CCMenu.menu();
            mnuMini = CCMenu.menu();
            mnuValue = CCMenu.menu();
            addChild(mnuPlay);
            addChild(mnuEdit);
            addChild(mnuMini);
            addChild(mnuValue);
            // After this only Play is visible, which the tests read as "P".
            mnuEdit_OnOff(false);
            mnuMini_OnOff(false);
            mnuValue_OnOff(false);

            schedule(new FlipBookLayerCallback(this));
        }

        // Play 메뉴: 누를 때마다 자동 재생을 켜고 끈다
        public void play(Object sender) {
            // Must stay public and take a single Object, or the reflective lookup in CCMenuItem
            // fails.
            is_animation_running = !is_animation_running;
        }

        void nextPage(float duration) {
            // Clamps instead of wrapping: with three pages, page_idx stops at 2.
            if (page_idx < pages.size() - 1)
                page_idx++;
        }

        void prevPage(float duration) {
            // Clamps at the first page, so page_idx never goes below 0.
            if (page_idx > 0)
                page_idx--;
        }

        void mnuPlay_OnOff(boolean on) {
            mnuPlay.setVisible(on);
        }

        void mnuEdit_OnOff(boolean on) {
            mnuEdit.setVisible(on);
        }

        void mnuMini_OnOff(boolean on) {
            mnuMini.setVisible(on);
        }

        void mnuValue_OnOff(boolean on) {
            mnuValue.setVisible(on);
        }
    }
}
