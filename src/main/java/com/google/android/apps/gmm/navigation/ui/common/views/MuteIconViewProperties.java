/*
 * Abstract source of one mute icon's data: the current and on-press mute levels plus four
 * descriptions. MuteViewBinder copies all six into a MuteIconView, and
 * ImmutableMuteIconViewProperties implements them.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.libraries.curvular.drawable.cg;

public abstract class MuteIconViewProperties {
    public abstract AlertMuteLevel getMuteLevel();

    public abstract AlertMuteLevel getMuteLevelOnPressed();

    public abstract cg getMuteLevelDescription();

    public abstract cg getMuteLevelDescriptionOnPressed();

    public abstract cg getContentDescription();

    public abstract cg getSelectedContentDescription();
}
