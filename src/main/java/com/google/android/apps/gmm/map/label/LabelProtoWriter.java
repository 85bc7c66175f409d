package com.google.android.apps.gmm.map.label;

import com.google.common.c.en;
import com.google.maps.proto.CompletionState;
import com.google.maps.proto.RouteDetails;

import java.util.List;

/** Writes details for a group of labels. */
public interface LabelProtoWriter<T> {
  /** Appends the details for the given labels to {@code results}. */
  void fill(en<T> labels, CompletionState complete, int maxZoom, List<RouteDetails> results);
}
