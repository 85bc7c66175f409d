/*
 * Receives the ExperiencesRequest that UeParamsTask builds after the overlay hides.
 */
package com.google.android.apps.gmm.experiences.categorical;

interface ResultCallback {
    void onResult(ExperiencesRequest request);
}
