// Stand-in for cocos2d-android's CCNode: children, visibility and a schedule that calls its
// callback once a frame (every 1/60 s) on the main looper. Nothing is drawn.
package org.cocos2d.nodes;

import android.os.Handler;
import android.os.Looper;

import org.cocos2d.actions.UpdateCallback;

import java.util.ArrayList;

public class CCNode {
    private static final long FRAME_MS = 1000 / 60;

    private final ArrayList<CCNode> children = new ArrayList<>();
    private boolean visible = true;

    public CCNode addChild(CCNode child) {
        children.add(child);
        return this;
    }

    public ArrayList<CCNode> getChildren() {
        return children;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    /**
     * The stub starts ticking at once with a fixed dt and never stops, unlike cocos2d-android,
     * whose scheduler pauses a node that is not on the running scene.
     */
    public void schedule(final UpdateCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.update(FRAME_MS / 1000f);
                handler.postDelayed(this, FRAME_MS);
            }
        }, FRAME_MS);
    }
}
