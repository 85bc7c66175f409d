/*
 * View-model contract for the mute button: a click action and a test of whether alerts sit at a
 * given mute level.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutebutton;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface MuteButtonViewModel extends ViewModel {

  public DefaultInstanceHolder onClick();

  public Boolean isMuted(AlertMuteLevel muteLevel);
}
