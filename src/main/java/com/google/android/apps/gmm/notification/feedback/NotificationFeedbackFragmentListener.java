/*
 * Fragment component that NotificationFeedbackFragment.inject() looks up, casts and passes itself
 * to.
 */
package com.google.android.apps.gmm.notification.feedback;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface NotificationFeedbackFragmentListener
        extends FragmentComponent {

    void onFragment(NotificationFeedbackFragment fragment);

}
