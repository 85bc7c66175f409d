/*
 * Package-private constructor hands DismissResult.DEFAULT_INSTANCE to the com.google.ag.bl
 * superclass.
 */
package com.google.au.proto;

public final class DismissResultBuilder extends com.google.ag.bl<DismissResult, DismissResultBuilder> implements com.google.ag.dh {
    DismissResultBuilder() {
        super(DismissResult.DEFAULT_INSTANCE);
    }
}
