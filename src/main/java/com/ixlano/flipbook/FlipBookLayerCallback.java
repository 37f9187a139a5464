/*
 * Drives a flip-book layer from the cocos2d update loop: on each tick it advances playback while
 * the layer's animation is running, and it consumes the shared FlipBook.is_menubtn_clicked flag to
 * switch which option menu is shown. All state (tick counter, speed, direction, menu index) lives
 * on the layer, so this class keeps only the reference.
 */
package com.ixlano.flipbook;

import org.cocos2d.actions.UpdateCallback;

class FlipBookLayerCallback implements UpdateCallback {
    final FlipBook.FlipBookLayer layer;

    FlipBookLayerCallback(FlipBook.FlipBookLayer layer) {
        this.layer = layer;

    }

    @Override
    public void update(float dt) {
        if(layer.is_animation_running){
            layer.play_tick_cnt++;
            // play_speed counts ticks per page turn: with play_speed 3, a page turns on every
            // third update because the counter goes back to 0 after each turn.
            if(layer.play_tick_cnt >= layer.play_speed){
                // play_dir 0 turns forward; any other value turns backward.
                if(layer.play_dir == 0)
                    layer.nextPage(0.1f);
                else
                    layer.prevPage(0.1f);

                layer.play_tick_cnt = 0;
            }

            // During playback a click only toggles between index 0 (all menus hidden) and index 2
            // (play menu shown); at index 1 the click is consumed with no change.
            if (FlipBook.is_menubtn_clicked) {
                if (layer.optionmenu_click_idx == 0) {
                    layer.mnuPlay_OnOff(false);
                    layer.mnuEdit_OnOff(false);
                    layer.mnuMini_OnOff(false);
                    layer.mnuValue_OnOff(false);
                    layer.optionmenu_click_idx = 2;
                } else if (layer.optionmenu_click_idx == 2) {
                    layer.mnuPlay_OnOff(true);
                    layer.mnuEdit_OnOff(false);
                    layer.mnuMini_OnOff(false);
                    layer.mnuValue_OnOff(false);
                    layer.optionmenu_click_idx = 0;
                }
                // Clearing the flag makes each click count once rather than once per tick.
                FlipBook.is_menubtn_clicked = false;
            }

        }
        else if (FlipBook.is_menubtn_clicked) {
            // While stopped, clicks cycle the index 0 to 1 to 2 and back to 0, showing the mini,
            // edit, then play menu.
            switch (layer.optionmenu_click_idx) {
                case 0:
                    layer.mnuPlay_OnOff(false);
                    layer.mnuEdit_OnOff(false);
                    layer.mnuMini_OnOff(true);
                    layer.mnuValue_OnOff(false);
                    layer.optionmenu_click_idx = 1;
                    break;

                case 1:
                    layer.mnuPlay_OnOff(false);
                    layer.mnuEdit_OnOff(true);
                    layer.mnuMini_OnOff(false);
                    layer.mnuValue_OnOff(false);
                    layer.optionmenu_click_idx = 2;
                    break;

                case 2:
                    layer.mnuPlay_OnOff(true);
                    layer.mnuEdit_OnOff(false);
                    layer.mnuMini_OnOff(false);
                    layer.mnuValue_OnOff(false);
                    layer.optionmenu_click_idx = 0;
                    break;
            }
            FlipBook.is_menubtn_clicked = false;
        }
    }
}
