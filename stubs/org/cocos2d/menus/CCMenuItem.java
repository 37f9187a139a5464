// Stand-in for cocos2d-android's CCMenuItem: activate(), what a tap on the item does, calls the
// target's public method named by the selector with the item as its argument.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
    private Object target;
    private String selector;

    public static CCMenuItem item(Object target, String selector) {
        CCMenuItem item = new CCMenuItem();
        item.target = target;
        item.selector = selector;
        return item;
    }

    /**
     * This stub skips the enabled check that cocos2d-android's activate makes, so it always
     * invokes the target.
     */
    public void activate() {
        try {
            target.getClass().getMethod(selector, Object.class).invoke(target, this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
