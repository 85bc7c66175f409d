/*
 * Dagger component whose inject method fills FeedbackFragment's @Inject fields.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface FeedbackComponent extends FragmentComponent {
    void inject(FeedbackFragment feedbackFragment);
}
