/*
 * Extends bl, starting from ModificationDefaults.DEFAULT_INSTANCE; its package-private constructor
 * is called by case 4 of ModificationDefaults.a.
 */
package com.google.au.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ModificationDefaultsBuilder extends bl<ModificationDefaults, ModificationDefaultsBuilder> implements dh {
    ModificationDefaultsBuilder() {
        super(ModificationDefaults.DEFAULT_INSTANCE);
    }
}
