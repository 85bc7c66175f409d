package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injection interface for PickLocationFeedbackFragment.
 */
public interface PickLocationFeedbackComponent extends FragmentComponent {
    /**
     * Injects fragment.
     */
    void inject(PickLocationFeedbackFragment fragment);
}
