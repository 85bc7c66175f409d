/*
 * Builder for SignalRecord, created by case 4 of SignalRecord.a and seeded with
 * SignalRecord.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SignalRecordBuilder extends bl<SignalRecord, SignalRecordBuilder> implements dh {
    SignalRecordBuilder() {
        super(SignalRecord.DEFAULT_INSTANCE);
    }
}
