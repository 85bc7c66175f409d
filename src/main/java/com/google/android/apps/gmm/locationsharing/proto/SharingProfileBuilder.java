/*
 * Builder for SharingProfile; its package-private constructor hands
 * SharingProfile.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SharingProfileBuilder extends
    bl<
        SharingProfile, SharingProfileBuilder>
    implements dh {
  SharingProfileBuilder() {
    super(SharingProfile.DEFAULT_INSTANCE);
  }

}
