/*
 * Requires seedInstance to store a non-null OptInDialogFragment before build will return an
 * OptInDialogFragmentMembersInjector for this activity component. build throws
 * IllegalStateException if none was stored. Each build creates a separate injector, so each also
 * starts with its own empty receipt audit client provider cache.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.ReceiptOptInModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInDialogFragment;
import dagger.android.AndroidInjector;

final class ReceiptOptInModuleBuilder extends ReceiptOptInModule {
  ReceiptOptInModuleBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  private final ActivityComponentImpl component;

  private OptInDialogFragment fragment;

  @java.lang.Override
  public final AndroidInjector build() {
    if (fragment == null) {
      throw new IllegalStateException(OptInDialogFragment.class.getCanonicalName() + " must be set");
    }
    return new OptInDialogFragmentMembersInjector(component);
  }

  @java.lang.Override
  public final void seedInstance(Object module) {
    if (module == null) {
      throw new NullPointerException();
    }
    this.fragment = ((OptInDialogFragment) module);
  }
}
