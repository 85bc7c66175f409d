/*
 * Builder for SharingStateWrapper, seeded with its defaultInstance and created by case 4 of the
 * wrapper's a method.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SharingStateWrapperBuilder
    extends bl<SharingStateWrapper, SharingStateWrapperBuilder>
    implements dh {
  SharingStateWrapperBuilder() {
    super(SharingStateWrapper.defaultInstance);
  }
}
