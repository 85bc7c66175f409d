/*
 * Builder for SharingRecipient, seeded with its defaultInstance; returned for methodToInvoke 5.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SharingRecipientBuilder
    extends bl<SharingRecipient, SharingRecipientBuilder>
    implements dh {
  SharingRecipientBuilder() {
    super(SharingRecipient.defaultInstance);
  }
}
