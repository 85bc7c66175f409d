/*
 * Injection component that BaseOverflowMenu finds through ComponentFinder to inject itself.
 */
package com.google.android.apps.gmm.base.views.overflowmenu;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface BaseOverflowMenuInjector extends Component {
  void inject(BaseOverflowMenu baseOverflowMenu);
}
