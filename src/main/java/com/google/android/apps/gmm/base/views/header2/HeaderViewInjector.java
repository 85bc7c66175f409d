/*
 * Component that HeaderView looks up to have its actionBarHelper field injected.
 */
package com.google.android.apps.gmm.base.views.header2;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface HeaderViewInjector extends Component {
  void inject(HeaderView header);
}
