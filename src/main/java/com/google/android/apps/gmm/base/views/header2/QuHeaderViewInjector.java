/*
 * Component that QuHeaderView looks up to have its bindingFactory field injected.
 */
package com.google.android.apps.gmm.base.views.header2;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface QuHeaderViewInjector extends Component {
  void inject(QuHeaderView header);
}
