/*
 * Builder for ViewRecord, constructed from ViewRecord.DEFAULT_INSTANCE; ViewRecord.a creates it on
 * request.
 */
package com.google.maps.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ViewRecordBuilder
  extends bl<ViewRecord, ViewRecordBuilder>
  implements dh
{
  ViewRecordBuilder()
  {
    super(ViewRecord.DEFAULT_INSTANCE);
  }
}
