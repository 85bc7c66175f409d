package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.au.proto.ActionResponse;
import com.google.common.collect.ImmutableList;

/** An interface for any object that owns a finite set of records. */
public interface RecordSource {
  /** Gets all records owned by this object. */
  ImmutableList<ActionResponse> getRecords();
}
