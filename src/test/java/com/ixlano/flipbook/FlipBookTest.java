/*
 * Drives FlipBook under Robolectric. launch() starts the activity through the package's launch
 * intent and returns its layer, and frames(n) advances the main looper so the stub scheduler calls
 * the layer's callback n times. pressMenu sends the menu key and runs one frame, and shown()
 * spells the visible menus as the letters P, E, M and V. The tests check the menu-key cycle while
 * stopped and while playing, the autoplay timing set by speed and direction, and that stored
 * options are read at launch. tearDown destroys the activity and resets the static flag, which
 * would otherwise carry into the next test.
 */
package com.ixlano.flipbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.types.CGPoint;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlipBookTest {
    private ActivityController<FlipBook> controller;

    private FlipBook.FlipBookLayer launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixlano.flipbook");
        // This also checks that the manifest's launcher entry resolves to FlipBook.
        assertEquals(FlipBook.class.getName(), intent.getComponent().getClassName());
        // setup() runs the lifecycle through onResume, so the layer's callback is already
        // scheduled.
        controller = Robolectric.buildActivity(FlipBook.class, intent).setup();
        return controller.get().layer;
    }

    @After
    public void tearDown() {
        if (controller != null)
            controller.destroy();
        // A test that fails before a frame consumes the flag would otherwise leave it true for the
        // next test.
        FlipBook.is_menubtn_clicked = false;
    }

    private static void frames(int n) {
        for (int i = 0; i < n; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000 / 60));
    }

    private void pressMenu() {
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        // onKeyDown sets the flag synchronously; the frame after it lets the callback act on it.
        assertTrue(FlipBook.is_menubtn_clicked);
        frames(1);
    }

    private static String shown(FlipBook.FlipBookLayer l) {
        // For example, with only Play and Mini visible this returns "PM".
        return (l.mnuPlay.getVisible() ? "P" : "") + (l.mnuEdit.getVisible() ? "E" : "")
                + (l.mnuMini.getVisible() ? "M" : "") + (l.mnuValue.getVisible() ? "V" : "");
    }

    // Gives the book three pages and taps Play.
    private static void fillAndPlay(FlipBook.FlipBookLayer l) {
        for (int i = 1; i < 3; i++)
            l.pages.add(new ArrayList<>(List.of(new MyPoint(0, CGPoint.make(i, i), 2, 0, 0, 0, 1))));
        tapPlay(l);
    }

    private static void tapPlay(FlipBook.FlipBookLayer l) {
        ((CCMenuItem) l.mnuPlay.getChildren().get(0)).activate();
    }

    @Test
    public void launchesWithPlayMenuAndOptionsTable() {
        FlipBook.FlipBookLayer l = launch();
        assertEquals("P", shown(l));
        assertEquals(1, l.pages.size());
        // rawQuery returns null on an error, so a non-null result shows the options table exists.
        assertTrue(fbDatabase.getInstance(controller.get())
                .rawQuery("select * from " + fbDatabase.TABLE_OPTIONS) != null);
    }

    @Test
    public void menuKeyCyclesMenusWhileStopped() {
        FlipBook.FlipBookLayer l = launch();
        pressMenu();
        assertEquals("M", shown(l));
        // With no new key press, later frames leave the menu alone, because the flag is acted on
        // once.
        frames(3);
        assertEquals("M", shown(l));
        pressMenu();
        assertEquals("E", shown(l));
        pressMenu();
        assertEquals("P", shown(l));
        assertFalse(FlipBook.is_menubtn_clicked);
    }

    @Test
    public void autoplayTurnsForwardEveryPlaySpeedFramesAndStops() {
        FlipBook.FlipBookLayer l = launch();
        fillAndPlay(l);
        // At speed 3, frames 1 and 2 leave page 0 and frame 3 turns to page 1; of the next six
        // frames, frame 6 turns to page 2 and frame 9 is clamped there.
        frames(2);
        assertEquals(0, l.page_idx);
        frames(1);
        assertEquals(1, l.page_idx);
        frames(6);
        assertEquals(2, l.page_idx);
        tapPlay(l);
        assertFalse(l.is_animation_running);
        // Once stopped, six frames from page 0 turn nothing.
        l.page_idx = 0;
        frames(6);
        assertEquals(0, l.page_idx);
    }

    @Test
    public void autoplayUsesStoredSpeedAndDirection() {
        fbDatabase options = fbDatabase.getInstance(RuntimeEnvironment.getApplication());
        options.open();
        // The row is written before launch, so onCreate reads speed 1 and direction 1.
        assertTrue(options.execSQL("insert into T_OPTIONS (PLAY_SPEED, PLAY_DIR) values (1, 1)"));
        options.close();

        FlipBook.FlipBookLayer l = launch();
        // Speed 1 backward from page 2: frame 1 gives page 1, frame 2 gives page 0 and frame 3 is
        // clamped at 0.
        l.page_idx = 2;
        fillAndPlay(l);
        frames(1);
        assertEquals(1, l.page_idx);
        frames(2);
        assertEquals(0, l.page_idx);
    }

    @Test
    public void menuKeyWhilePlayingSwapsPlayAndNone() {
        FlipBook.FlipBookLayer l = launch();
        tapPlay(l);
        pressMenu();
        // While playing, the menu key switches between no menu and Play only.
        assertEquals("", shown(l));
        pressMenu();
        assertEquals("P", shown(l));

        // This forces index 1 with only Mini showing; while playing, the key is expected to change
        // neither the menus nor the index, yet still clear the flag.
        l.optionmenu_click_idx = 1;
        l.mnuPlay_OnOff(false);
        l.mnuMini_OnOff(true);
        pressMenu();
        assertEquals("M", shown(l));
        assertEquals(1, l.optionmenu_click_idx);
        assertFalse(FlipBook.is_menubtn_clicked);
    }
}
