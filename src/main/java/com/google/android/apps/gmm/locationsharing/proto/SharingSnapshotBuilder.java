/*
 * Builder for SharingSnapshot; its package-private constructor hands
 * SharingSnapshot.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SharingSnapshotBuilder extends
    bl<
        SharingSnapshot, SharingSnapshotBuilder>
    implements dh {
  SharingSnapshotBuilder() {
    super(SharingSnapshot.DEFAULT_INSTANCE);
  }

}
