package com.google.android.apps.gmm.base.views.drawerlayout;

import com.google.android.apps.gmm.shared.inject.api.Component;

/**
 * A component that can inject {@link BenchmarkableDrawerLayout}s.
 */
public interface BenchmarkableDrawerLayoutInjector extends Component {
  /**
   * Called from the BenchmarkableDrawerLayout constructor to populate its injected fields.
   */
  void injectInto(BenchmarkableDrawerLayout instance);
}
