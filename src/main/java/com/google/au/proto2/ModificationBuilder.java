/*
 * Extends bl with Modification.DEFAULT_INSTANCE as its start; made by case 4 of Modification.a.
 */
package com.google.au.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ModificationBuilder extends bl<Modification, ModificationBuilder> implements dh {
    ModificationBuilder() {
        super(Modification.DEFAULT_INSTANCE);
    }
}
