/*
 * Outcome of one timeline task: a missing marker or a fetch result, checked in that order by
 * onBatch.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.base.Optional;

public abstract class TimelineBatch {
  abstract Optional<MissingState> getMissing();

  abstract Optional<FetchResult> getResults();
}
