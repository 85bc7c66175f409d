/*
 * Injected factory that builds one OobFlow per incoming intent. It takes the activity from a
 * provider on each call and throws an indexed NullPointerException for any required argument that
 * is null.
 */
package com.google.android.apps.gmm.oob;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class OobFlowFactory implements IntentHandlerFactory {
  private final Provider<BaseFragmentActivity> activityProvider;

  @Inject
  public OobFlowFactory(Provider<BaseFragmentActivity> activityProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
  }

  /**
   * Indexes used: 1 for the provider or the intent, 3 for the activity. The nullable package at
   * index 2 is never checked. A null intent gives a message ending in "Argument index: 1".
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @Nullable String sourceAppPackage) {
    return new OobFlow(checkNotNull(intent, 1), sourceAppPackage,
        checkNotNull(activityProvider.get(), 3));
  }
}
