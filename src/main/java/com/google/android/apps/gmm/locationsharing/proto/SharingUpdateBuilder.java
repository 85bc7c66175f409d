/*
 * Builder for SharingUpdate; its package-private constructor hands SharingUpdate.DEFAULT_INSTANCE
 * to the bl superclass.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SharingUpdateBuilder extends
    bl<
        SharingUpdate, SharingUpdateBuilder>
    implements dh {
  SharingUpdateBuilder() {
    super(SharingUpdate.DEFAULT_INSTANCE);
  }

}
