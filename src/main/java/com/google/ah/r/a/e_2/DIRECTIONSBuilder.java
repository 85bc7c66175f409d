/*
 * Pairs with DIRECTIONS; its package-private constructor hands DIRECTIONS.DEFAULT_INSTANCE to bl.
 */
package com.google.ah.r.a.e_2;

public final class DIRECTIONSBuilder extends com.google.ag.bl<DIRECTIONS, DIRECTIONSBuilder> implements com.google.ag.dh {
    DIRECTIONSBuilder() {
        super(DIRECTIONS.DEFAULT_INSTANCE);
    }
}
