/*
 * Pairs with ViewportInfo2 through bl; its package-private constructor passes
 * ViewportInfo2.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ViewportInfoBuilder2 extends bl<ViewportInfo2, ViewportInfoBuilder2> implements dh {
    ViewportInfoBuilder2() {
        super(ViewportInfo2.DEFAULT_INSTANCE);
    }
}
