/*
 * Header view model exposing a layout margin holder, badge logging params and an action listener.
 * The badge and the action carry the f.a.a_2 annotation, while the margin does not.
 */
package com.google.android.apps.gmm.place.riddler.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/** The view model of a header. */
public interface HeaderViewModel extends ViewModel {
  DefaultInstanceHolder getLayoutMargin();

  @f.a.a_2 Ue3LoggingParams getBadge();

  @f.a.a_2 ViewVisibilityListener getAction();
}
