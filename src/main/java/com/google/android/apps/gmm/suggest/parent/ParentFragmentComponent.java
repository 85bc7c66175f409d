package com.google.android.apps.gmm.suggest.parent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;

/**
 * Interface for providing methods to children of {@link ParentFragmentPresenter} hosts.
 */
public interface ParentFragmentComponent {

  /**
   * ParentFragmentPresenter resolves this from its Lazy provider on each call.
   */
  ClockProvider getComponent();

  @f.a.a_2
  BaseFragmentActivity getActionBarDelegate();
}
