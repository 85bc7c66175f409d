/*
 * Builder for Path2, seeded with Path2.DEFAULT_INSTANCE and created by its hook.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PathBuilder extends bl<Path2, PathBuilder> implements dh {
    PathBuilder() {
        super(Path2.DEFAULT_INSTANCE);
    }
}
