package com.google.android.apps.gmm.experiences.details.modules.feedback.api;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * The list of available possible feedback options to report to the user.
 */
public interface FeedbackPageModel extends ViewModel {

    /**
     * @return A list of possible options to "pick" and report about to the backend.
     */
    List<FeedbackOptionItem> getOptions();

    /**
     * Launches the help flow and returns the shared default holder.
     */
    DefaultInstanceHolder submit();

}
