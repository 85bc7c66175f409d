package com.google.android.apps.gmm.localstream.cards;

/**
 * Callbacks from the one-tap onboarding cards.
 */
interface OnboardingListener {
    /**
     * Called when the page with the given index is selected.
     */
    void onPageSelected(int index);

    /**
     * Called when a card's dismiss action runs.
     */
    void onDismiss();

    /**
     * Called when a card's completing action runs.
     */
    void onComplete();
}
