/*
 * Declares the view model contract that SingleQuestionPageRenderer binds its layout to; the
 * renderer calls every method here on a proxy, and passes a placeholder char sequence to
 * textBinding.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface SingleQuestionPageModel extends ViewModel {
    /**
     * The renderer binds this to the edit text's selection; that field's length cap is a fixed
     * 1000.
     */
    Integer getCharacterLimit();

    DefaultInstanceHolder getButtonBinding();

    String getText();

    Boolean isEditable();

    ImageModel getPhotoModel();

    /**
     * Bound as the hint of both question text views.
     */
    Integer getCharacterWarningThreshold();

    Boolean isSubmitEnabled();

    Ue3LoggingParams getLoggingParams();

    DefaultInstanceHolder getCounterBinding();

    DefaultInstanceHolder textBinding(CharSequence charSequence);

    Boolean isPostButtonEnabled();

    View.OnFocusChangeListener getFocusChangeListener();

    Boolean isCharacterLimitReached();

    DefaultInstanceHolder getErrorBinding();
}
