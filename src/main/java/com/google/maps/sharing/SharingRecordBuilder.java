/*
 * Builder for SharingRecord, constructed from its DEFAULT_INSTANCE; SharingRecord.a creates it on
 * request.
 */
package com.google.maps.sharing;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SharingRecordBuilder
  extends bl<SharingRecord, SharingRecordBuilder>
  implements dh
{
  SharingRecordBuilder()
  {
    super(SharingRecord.DEFAULT_INSTANCE);
  }
}
