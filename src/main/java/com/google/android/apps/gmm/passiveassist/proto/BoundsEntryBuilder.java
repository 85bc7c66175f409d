/*
 * Created by BoundsEntry's selector 5; its package-private constructor passes
 * BoundsEntry.DEFAULT_INSTANCE to bl.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BoundsEntryBuilder extends bl<BoundsEntry, BoundsEntryBuilder> implements dh {
    BoundsEntryBuilder() {
        super(BoundsEntry.DEFAULT_INSTANCE);
    }
}
