package com.google.android.apps.gmm.experiences.details.modules.feedback.api;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Provides behavior for the feedback sheet toolbar.
 */
public interface FeedbackSheetController extends ViewModel {

    /**
     * Called once an option has been selected.
     */
    void dismiss();

    /**
     * Sets the click event listener for the "next" button in the toolbar.
     * @param listener The listener that will be attached to the button.
     */
    void setNextClickListener(View.OnClickListener listener);

}
