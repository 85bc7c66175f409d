/*
 * Interface for a view model exposing a boxed enabled flag, a navigate action holder and its
 * logging params.
 */
package com.google.android.apps.gmm.explore.viewmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ExploreUiModel extends ViewModel {

  Boolean isEnabled();

  DefaultInstanceHolder getNavigateAction();

  Ue3LoggingParams getLoggingParams();
}
