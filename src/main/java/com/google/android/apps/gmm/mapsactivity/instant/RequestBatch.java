package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.TimelineRequest;
import com.google.au.proto.TimelineResponse;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups pending and in-flight requests by the entry they are intended for.
 */
final class RequestBatch {
  /** Pending requests for an entry. */
  public final List<RpcCallback<TimelineRequest, TimelineResponse>> pendingRequests =
      new ArrayList<>();

  /** Requests that have been started but not finished. */
  public final List<RpcCallback<TimelineRequest, TimelineResponse>> inFlightRequests =
      new ArrayList<>();

  /** Entry this batch is for. */
  public final CivilDate owner;

  /** Label for the entry, if any. */
  public final Optional<String> label;

  /** Whether this batch has already been sent. */
  public boolean isSent;

  /** Initializes a new batch. */
  RequestBatch(CivilDate owner, Optional<String> label) {
    this.owner = owner;
    this.label = label;
    // A new batch starts unsent, with both request lists empty.
    this.isSent = false;
  }
}
