/*
 * Created by TimingEntry's selector 5; its package-private constructor gives bl
 * TimingEntry.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimingEntryBuilder extends bl<TimingEntry, TimingEntryBuilder> implements dh {
    TimingEntryBuilder() {
        super(TimingEntry.DEFAULT_INSTANCE);
    }
}
