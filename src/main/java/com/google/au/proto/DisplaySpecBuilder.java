/*
 * Package-private constructor hands DisplaySpec.DEFAULT_INSTANCE to the com.google.ag.bl
 * superclass.
 */
package com.google.au.proto;

public final class DisplaySpecBuilder extends com.google.ag.bl<DisplaySpec, DisplaySpecBuilder> implements com.google.ag.dh {
    DisplaySpecBuilder() {
        super(DisplaySpec.DEFAULT_INSTANCE);
    }
}
