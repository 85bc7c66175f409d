/*
 * Declares what a commute hub screen binds to: header, home and work bindings, visibility flags, a
 * card with optional content, a zero-state section, a click listener, a title and optional logging
 * parameters.
 */
package com.google.android.apps.gmm.directions.commute.hub.state;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/** Interface for CommuteHub View Model. */
public interface CommuteHubViewModel extends ViewModel {
  /** Static instance for Placeholder. */
  Placeholder PLACEHOLDER = new Placeholder();

  DefaultInstanceHolder getHeaderBinding();

  Boolean isHomeEnabled();

  Boolean isWorkVisible();

  OverflowMenu2 getCardView();

  /**
   * May return null, so the binding must handle a card with no content.
   */
  @Nullable BindingSpec<?> getCardContent();

  CommuteHubSectionModel getZeroState();

  DefaultInstanceHolder getHomeBinding();

  DefaultInstanceHolder getWorkBinding();

  View.OnClickListener getOnClickListener();

  Boolean isHomeVisible();

  CharSequence getTitle();

  /**
   * May return null, in which case no visual element parameters are supplied.
   */
  @Nullable Ue3LoggingParams getVisualElement();
}
