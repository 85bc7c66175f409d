package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;

/**
 * Base class for guided navigation presenters.
 */
public abstract class AbstractGuidedNavPresenter extends NavigationUiComponent implements
    RouteChangeListener {
  /**
   * The guided navigation listener of this presenter.
   */
  public final GuidedNavListener view;

  /**
   * The {@link NavigationView} of this presenter.
   */
  public final NavigationView navigationView;

  /**
   * Both references are stored as given, without null checks, and stay fixed for the presenter's
   * lifetime through the public final fields.
   */
  public AbstractGuidedNavPresenter(final GuidedNavListener view,
      NavigationView navigationView) {
    this.view = view;
    this.navigationView = navigationView;
  }
}
