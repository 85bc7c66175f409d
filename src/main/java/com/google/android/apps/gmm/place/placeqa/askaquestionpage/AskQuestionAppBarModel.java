package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.placeqa.ui.PlaceQaView;
import com.google.android.libraries.curvular.dk;

/**
 * Model read by AskQuestionAppBarLayout for the toolbar, header, input box and limit message.
 */
public interface AskQuestionAppBarModel extends PlaceQaView {

    /** @return Set of UE3 style params to use on the header view. */
    @f.a.a_2
    Ue3LoggingParams getHeaderStyle();

    /**
     * Called when the input text changes.
     */
    dk onTextChanged(CharSequence newText);

    void setSubmitting(boolean enabled, boolean animate);

    /**
     * Set on the input's text field next to the hint text.
     */
    @f.a.a_2
    String getContentDescription();

    /**
     * @return Whether the input box is drawn with the red outline instead of the blue one.
     */
    Boolean isEnabled();

    /**
     * @return Title shown in the header.
     */
    String getTitle();

    /**
     * @return Subtitle to be displayed underneath the title.
     */
    String getSubtitle();

    /**
     * Passed to the header builder's setImage.
     */
    ImageModel getNavigationListener();

    /**
     * @return Whether subtitle should be visible.
     */
    Boolean isSubtitleVisible();

    /**
     * Passed to the header builder's setAction.
     */
    dk getNavigationAction();

    /**
     * @return Hint text to be displayed when the input field is empty.
     */
    CharSequence getHintText();

    /**
     * Whether the character limit message should be visible.
     */
    Boolean isCounterVisible();
}
