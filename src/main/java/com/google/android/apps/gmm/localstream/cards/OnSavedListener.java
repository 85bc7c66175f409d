/*
 * Single callback that SaveCallback invokes after OnboardingStartButton's place load succeeds.
 */
package com.google.android.apps.gmm.localstream.cards;

interface OnSavedListener {

    void onSaved();
}
