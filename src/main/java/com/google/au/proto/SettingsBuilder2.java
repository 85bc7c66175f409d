/*
 * Settings3 builder; its package-private constructor passes Settings3.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SettingsBuilder2 extends bl<Settings3, SettingsBuilder2> implements dh {
    SettingsBuilder2() {
        super(Settings3.DEFAULT_INSTANCE);
    }
}
