/*
 * Injection component that TouchEventDispatcherView finds through ComponentFinder to inject
 * itself.
 */
package com.google.android.apps.gmm.base.views.overflowinghorizontalrecyclerview;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface TouchDispatcherViewInjector extends Component {
  void inject(OverflowingHorizontalRecyclerViews.TouchEventDispatcherView touchEventDispatcherView);
}
