/*
 * Receives each ExperiencesResponse a loader publishes: the placeholder, a result or an error.
 */
package com.google.android.apps.gmm.experiences.categorical;

public interface ResultListener {
  void onResult(ExperiencesResponse responseOrError);
}
