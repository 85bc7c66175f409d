package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.common.a.bb;

import java.io.Serializable;

/**
 * Serializable holder of an optional timestamp.
 */
public class TimestampHolder implements Serializable {
  /**
   * The field is public and non-final, so any holder of this object may reassign it.
   */
  public bb<Long> optionalTimestamp = (bb<Long>) (bb) com.google.common.a.a_2.a;
}
