/*
 * Values and callbacks that the settings card layout reads: the title, message, optional message
 * and button label texts, the switch's initial state, listener and enabled flag, and the confirm
 * and cancel handlers. SettingsCardModelImpl supplies them.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.widget.CompoundButton;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface SettingsCardModel extends di {
    dk getOnCancel();

    dk getOnConfirm();

    com.google.android.libraries.curvular.j.cg getActionLabelText();

    com.google.android.libraries.curvular.j.cg getCancelLabelText();

    com.google.android.libraries.curvular.j.cg getMessageText();

    com.google.android.libraries.curvular.j.cg getOptionalMessageText();

    Boolean getSwitchChecked();

    Boolean getSwitchEnabled();

    CompoundButton.OnCheckedChangeListener getSwitchListener();

    com.google.android.libraries.curvular.j.cg getTitleText();
}
