package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * Serializable holder of an optional timestamp.
 */
public class TimestampHolder implements Serializable {
  /**
   * The field is public and non-final, so any holder of this object may reassign it.
   */
  public Optional<Long> optionalTimestamp = (Optional<Long>) (Optional) Optional.absent();
}
