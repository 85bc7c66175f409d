package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.libraries.curvular.ViewModelViewCallback;

/** Information about a Card model with a representative switch. */
public interface CommuteSwitchModel extends CardModel {

    ViewModelViewCallback<CommuteSwitchModel> getSwitchCallback();

    Boolean isOn();
    
    /**
     * Returns a CommuteSwitchModel so calls can be chained.
     */
    CommuteSwitchModel setChecked(boolean checked);
}
