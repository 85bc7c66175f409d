/*
 * Builder returned by Flag3 for selector 5, seeded with Flag3.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class FlagBuilder3 extends com.google.ag.bl<Flag3, FlagBuilder3> implements com.google.ag.dh {
    FlagBuilder3() {
        super(Flag3.DEFAULT_INSTANCE);
    }
}
