/*
 * Builder for LayoutSpec; its package-private constructor passes LayoutSpec.DEFAULT_INSTANCE to
 * the superclass.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LayoutSpecBuilder extends bl<LayoutSpec, LayoutSpecBuilder> implements dh {
    LayoutSpecBuilder() {
        super(LayoutSpec.DEFAULT_INSTANCE);
    }
}
