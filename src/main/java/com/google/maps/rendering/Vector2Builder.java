/*
 * Builder for Vector2, starting from Vector2.DEFAULT_INSTANCE and created by Vector2's dispatch.
 */
package com.google.maps.rendering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class Vector2Builder extends bl<Vector2, Vector2Builder> implements dh {
    Vector2Builder() {
        super(Vector2.DEFAULT_INSTANCE);
    }
}
