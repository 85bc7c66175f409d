package com.google.android.apps.gmm.personalplaces.api;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;

import javax.annotation.Nullable;

/** Told when a request to save or delete a personal place has been answered. */
public interface PersonalPlaceCallback {
  /**
   * success is false when the request failed; result is the edit that was made, or null when
   * there is none to report.
   */
  void onResult(boolean success, @Nullable PersonalPlace3 result, Context context);
}
