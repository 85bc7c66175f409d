/*
 * Declares guided navigation's view model contract: a ViewModel that also exposes getTheme and
 * getColorScheme accessors.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface GuidedNavViewModel extends ViewModel {
  DefaultInstanceHolder getTheme();

  Ue3LoggingParams getColorScheme();
}
