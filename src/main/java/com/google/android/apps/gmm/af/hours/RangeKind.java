/*
 * Source-only int constants for how a day group joins the text before it: alone, as a range end,
 * or as a separate day.
 */
package com.google.android.apps.gmm.af.hours;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kind of range of days.
 */
@IntDef({RangeKind.SINGLE, RangeKind.CONTIGUOUS, RangeKind.DISCONNECTED})
@Retention(RetentionPolicy.SOURCE)
@interface RangeKind {

  int SINGLE = 1;
  int CONTIGUOUS = 2;
  int DISCONNECTED = 3;
}
