/*
 * Holds one drawn point: a kind code, the position copied from a CGPoint, its size and its RGBA
 * color components.
 */
package com.ixlano.flipbook;

import org.cocos2d.types.CGPoint;

public class MyPoint {
    public int kind;
    public float x, y; // 좌표
    public float r, g, b, a; // rgb 및 투명도
    public float size;

    public MyPoint (int _kind, CGPoint pnt, float _size, float _r, float _g, float _b, float _a) {
        kind = _kind;
        x = pnt.x; y = pnt.y;
        r = _r; g = _g; b = _b; a = _a;
        size = _size;
    }
}
