/*
 * Contract bound to the dialog's layout. The four on-methods handle user actions and return
 * DefaultInstanceHolder, and the getters supply the displayed text and the switch state.
 */
package com.google.android.apps.gmm.ads.whythisad.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * The "Why this ad?" menu that is displayed when asked.
 */
public interface WhyThisAdView extends ViewModel {
  DefaultInstanceHolder onBlockClick();

  DefaultInstanceHolder onBlockToggled(Boolean checked);

  DefaultInstanceHolder onCloseClick();

  DefaultInstanceHolder onLearnMoreClick();

  Boolean isEnabled();

  String getAdvertiserName();

  List<WhyThisAdItem> getReasons();

  String getDescription();

  Boolean isBlockingAllowed();
}
