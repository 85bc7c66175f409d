/*
 * Builds one LocalStreamFocusItemActivity for each intent it is given. The constructor stores four
 * b_2 wrappers and rejects any null one. Each createHandler call then reads every wrapper through
 * a(), checks the four results and the intent for null, and passes them with callbackUrl to a new
 * handler. A null value fails at once with a NullPointerException whose message ends with that
 * argument's index.
 */
package com.google.android.apps.gmm.localstream.intent;

import android.content.Intent;

import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

import dagger.Lazy;

import f.provide.b_2;

/** Factory creating {@link LocalStreamFocusItemActivity} handlers for Local Stream intents. */
public final class LocalStreamActivityFactory implements IntentHandlerFactory {

  private final b_2<Lazy<PreferenceStore>> configProvider;
  private final b_2<Lazy<LocalStreamModel>> storeProvider;
  private final b_2<Lazy<AccountManager2>> loginStateProvider;
  private final b_2<Lazy<LoginView>> loginManagerProvider;

  @f.b.a_2
  public LocalStreamActivityFactory(b_2<Lazy<PreferenceStore>> config,
      b_2<Lazy<LocalStreamModel>> store,
      b_2<Lazy<AccountManager2>> loginState,
      b_2<Lazy<LoginView>> loginManager) {
    // Indices 1 to 4 follow the parameter order, so the message shows which wrapper was null.
    configProvider = checkNotNull(config, 1);
    storeProvider = checkNotNull(store, 2);
    loginStateProvider = checkNotNull(loginState, 3);
    loginManagerProvider = checkNotNull(loginManager, 4);
  }

  /**
   * Returns reference unchanged when it is non-null; otherwise the message carries argumentIndex,
   * e.g. 5 when createHandler gets a null intent.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @f.a.a_2 String callbackUrl) {
    // A new handler is built on every call. Indices 1 to 4 match the constructor's, and
    // callbackUrl is the only value passed on without a null check.
    return new LocalStreamFocusItemActivity(
        checkNotNull(configProvider.a(), 1),
        checkNotNull(storeProvider.a(), 2),
        checkNotNull(loginStateProvider.a(), 3),
        checkNotNull(loginManagerProvider.a(), 4),
        checkNotNull(intent, 5),
        callbackUrl);
  }
}
