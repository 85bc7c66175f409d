/*
 * Injected factory that makes a LocalGuideSignUpHandler for each intent, fetching the
 * CityExpertManager and the activity from providers only when createHandler is called. Providers,
 * the intent and provided values are all null-checked, and only skipTakenUrlAuthority may be null.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory of {@link LocalGuideSignUpHandler local guide sign-up handler}.
 */
public final class LocalGuideSignUpIntentFactory implements IntentHandlerFactory {
  private final Provider<CityExpertManager> localGuideProvider;
  private final Provider<BaseFragmentActivity> fragmentProvider;

  @Inject
  public LocalGuideSignUpIntentFactory(
      Provider<CityExpertManager> localGuideProvider,
      Provider<BaseFragmentActivity> fragmentProvider) {
    this.localGuideProvider = checkNotNull(localGuideProvider, 1);
    this.fragmentProvider = checkNotNull(fragmentProvider, 2);
  }

  @Override
  public IntentHandler createHandler(Intent intent, @Nullable String skipTakenUrlAuthority) {
    // Index 2 is skipped for the nullable authority, so indexes 3 and 4 match the handler
    // constructor's positions.
    return new LocalGuideSignUpHandler(
        checkNotNull(intent, 1),
        skipTakenUrlAuthority,
        checkNotNull(localGuideProvider.get(), 3),
        checkNotNull(fragmentProvider.get(), 4));
  }

  /**
   * Returns its argument so it can be used inline; on null, the message carries the argument
   * index.
   */
  private static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return instance;
  }
}
