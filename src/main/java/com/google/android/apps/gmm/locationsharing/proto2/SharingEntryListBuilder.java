/*
 * Builder for SharingEntryList, seeded with its defaultInstance; returned for methodToInvoke 5.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SharingEntryListBuilder
    extends bl<SharingEntryList, SharingEntryListBuilder>
    implements dh {
  SharingEntryListBuilder() {
    super(SharingEntryList.defaultInstance);
  }
}
