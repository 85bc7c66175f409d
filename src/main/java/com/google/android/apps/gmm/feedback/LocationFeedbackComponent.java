package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injection interface for LocationFeedbackFragment.
 */
public interface LocationFeedbackComponent extends FragmentComponent {
    /**
     * Injects fragment.
     */
    void inject(LocationFeedbackFragment fragment);
}
