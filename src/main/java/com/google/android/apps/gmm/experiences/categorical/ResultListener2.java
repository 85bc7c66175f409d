/*
 * Receives the ExperiencesRequest that RefinementRequester.sendRequest builds from the chosen
 * refinements.
 */
package com.google.android.apps.gmm.experiences.categorical;

interface ResultListener2 {
    void onResult(ExperiencesRequest request);
}
