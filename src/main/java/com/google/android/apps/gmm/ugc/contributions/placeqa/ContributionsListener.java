/*
 * Notified by ContributionsDataSource after it handles a response or a failure.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

public interface ContributionsListener {
  void onDataChanged();
}
