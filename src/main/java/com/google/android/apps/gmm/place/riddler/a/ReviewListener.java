/*
 * Declares four methods: clear, isReady, and submitReview and validateReview, each taking a String
 * and a q.
 */
package com.google.android.apps.gmm.place.riddler.a;

import com.google.ag.q;

public interface ReviewListener {
  void clear();

  void submitReview(String s, q data);

  boolean validateReview(String s, q data);

  boolean isReady();
}
