package com.google.android.apps.gmm.base.mod.views.appbar;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.shared.inject.api.Component;

/** Supplies injected members to the toolbar views, looked up from the view's context. */
public interface ModGmmToolbarViewInjector extends Component {
  void injectGmmToolbarView(GmmToolbarView gmmToolbarView);

  void injectModGmmToolbarView(ModGmmToolbarView modGmmToolbarView);
}
