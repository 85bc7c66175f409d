/*
 * Its package-private constructor seeds the bl superclass with AreaEntry.DEFAULT_INSTANCE;
 * AreaEntry's selector 5 creates one.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AreaEntryBuilder extends bl<AreaEntry, AreaEntryBuilder> implements dh {
    AreaEntryBuilder() {
        super(AreaEntry.DEFAULT_INSTANCE);
    }
}
