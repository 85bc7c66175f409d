/*
 * Receives each ExperiencesResponse that CategoricalLoader's loader or CategoricalLoadCallback
 * delivers.
 */
package com.google.android.apps.gmm.experiences.categorical;

interface LoadListener {
    void onLoaded(ExperiencesResponse response);
}
