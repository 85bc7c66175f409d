/*
 * Its package-private constructor gives bl TriggerEvent.DEFAULT_INSTANCE, so only code in this
 * package can create one.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TriggerEventBuilder extends bl<TriggerEvent, TriggerEventBuilder> implements dh {
    TriggerEventBuilder() {
        super(TriggerEvent.DEFAULT_INSTANCE);
    }
}
