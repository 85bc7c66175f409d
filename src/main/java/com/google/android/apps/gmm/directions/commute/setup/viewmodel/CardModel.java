/*
 * Read-only card for the view layer, with label, description, primary, secondary, tertiary and
 * action texts, an icon, a subtitle, a callback typed to CardModel, logging params and four flags.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Information about a card. */
public interface CardModel extends ViewModel {

    CharSequence getLabel();

    CharSequence getDescription();

    CharSequence getPrimaryText();

    CharSequence getSecondaryText();

    CharSequence getTertiaryText();

    CharSequence getActionText();

    @f.a.a_2
    DrawableValue getIcon();

    Ue3LoggingParams getLoggingParams();

    @f.a.a_2
    CharSequence getSubtitle();

    @f.a.a_2
    ViewModelViewCallback<CardModel> getCallback();

    /**
     * Selected and checked are separate flags; CommuteSwitchModel adds isOn and a fluent
     * setChecked on top of this.
     */
    Boolean isSelected();

    Boolean isChecked();

    Boolean isVisible();
    
    Boolean isEnabled();
}
