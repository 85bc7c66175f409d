package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.a.bb;

/**
 * onBatch reads results whenever missing is absent, so one of them should be present.
 */
public abstract class TimelineBatch {
  abstract bb<MissingState> getMissing();

  abstract bb<FetchResult> getResults();
}
