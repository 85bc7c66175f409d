/*
 * Created by SharingDetails' selector 5; its package-private constructor passes
 * SharingDetails.DEFAULT_INSTANCE to bl.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SharingDetailsBuilder extends bl<SharingDetails, SharingDetailsBuilder> implements dh {
    SharingDetailsBuilder() {
        super(SharingDetails.DEFAULT_INSTANCE);
    }
}
