/*
 * Declares a check and an update callback over a pair of q keys.
 */
package com.google.android.apps.gmm.place.riddler.a;

import com.google.ag.q;

public interface ReviewPairListener {

  boolean isPairValid(q serverKey, q secondKey);

  void onPairUpdated(q serverKey, q secondKey);
}
