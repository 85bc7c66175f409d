/*
 * Builder returned by Toggle2 for selector 5, seeded with Toggle2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ToggleBuilder2 extends com.google.ag.bl<Toggle2, ToggleBuilder2> implements com.google.ag.dh {
    ToggleBuilder2() {
        super(Toggle2.DEFAULT_INSTANCE);
    }
}
