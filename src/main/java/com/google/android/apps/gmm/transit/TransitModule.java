/*
 * Injectable class constructed from the application, an executor provider and a preference store;
 * it declares no fields or methods.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import javax.inject.Inject;

public class TransitModule {
  @Inject
  public TransitModule(Application application, ExecutorProvider executorProvider,
      PreferenceStore preferenceStore) {
  }
}
