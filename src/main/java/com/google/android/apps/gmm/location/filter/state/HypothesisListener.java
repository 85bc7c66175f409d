/*
 * Callback contract: onHypothesis receives each HypothesisUpdate delivered to the listener.
 */
package com.google.android.apps.gmm.location.filter.state;

public interface HypothesisListener {
  void onHypothesis(HypothesisUpdate update);
}
