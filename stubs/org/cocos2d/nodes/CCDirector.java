// Stand-in for cocos2d-android's CCDirector, the engine's renderer: it takes the view and the
// scene and draws nothing; the scene's nodes run their own schedules.
package org.cocos2d.nodes;

import android.view.View;

import org.cocos2d.layers.CCScene;

public class CCDirector {
    private static final CCDirector director = new CCDirector();

    public static CCDirector sharedDirector() {
        return director;
    }

    public void attachInView(View view) {
    }

    /**
     * The body is empty here; cocos2d-android's director starts rendering and running the scene.
     */
    public void runWithScene(CCScene scene) {
    }
}
