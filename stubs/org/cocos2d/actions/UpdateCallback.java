// Stand-in for cocos2d-android's UpdateCallback: what a node's schedule calls once a frame.
package org.cocos2d.actions;

public interface UpdateCallback {
    void update(float dt);
}
