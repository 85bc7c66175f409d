/*
 * Handles an intent that asks to focus one Local Stream item, given as bytes in the "item_id"
 * extra. setFuture either selects the item at once and completes result with its id, or passes a
 * LocalStreamLoginCallback to LoginView.showWarning when the intent names an account other than
 * the selected one. That callback reads the public storeProvider and loginManagerProvider fields
 * and completes the same result. onResult casts its argument back to q and shows that item through
 * LocalStreamModel, while onError only logs.
 */
package com.google.android.apps.gmm.localstream.intent;

import android.content.Intent;

import com.google.ag.q;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.FutureIntentHandler;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.util.a.cx;
import com.google.au.proto.EntryIntentType;

import dagger.Lazy;

import java.util.concurrent.ExecutionException;

/**
 * Future intent handler for intents that ask to focus a local stream item.
 */
public class LocalStreamFocusItemActivity extends FutureIntentHandler {

  /**
   * Matches only sources whose activity class name ends with
   * ".LocalStreamFocusItemActionActivity", dot included.
   */
  public static final bi<ExternalIntentSource> ACTIVITY_MATCHER =
      source -> source.getActivityClassName().endsWith(".LocalStreamFocusItemActionActivity");

  private final Lazy<AccountManager2> loginStateProvider;
  public final Lazy<LocalStreamModel> storeProvider;
  public final Lazy<LoginView> loginManagerProvider;

  public LocalStreamFocusItemActivity(
      Lazy<PreferenceStore> prefStore, Lazy<LocalStreamModel> storeProvider,
      Lazy<AccountManager2> loginStateProvider, Lazy<LoginView> loginManagerProvider,
      Intent intent, @f.a.a_2 String callbackUrl) {
    super(intent, callbackUrl);
    this.storeProvider = storeProvider;
    this.loginStateProvider = loginStateProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public final EntryIntentType getVeType() {
    return EntryIntentType.EIT_MAPS_LOCAL_STREAM;
  }

  @Override
  protected final void setFuture(cx result) {
    // When the extra is missing, setFuture returns without completing or touching result.
    byte[] itemIdBytes = intent.getByteArrayExtra("item_id");
    if (itemIdBytes != null) {
      q itemId = q.a(itemIdBytes);

      String rawAccountId = intent.getStringExtra("");
      // The item is focused here when bf.a accepts the account value, or when the value equals the
      // raw id of the account currently selected in AccountManager2.
      if (bf.a(rawAccountId) || rawAccountId.equals(
          AccountId.getRawId(loginStateProvider.get().getSelectedAccount()))) {
        // No account specified (or currently selected account is same as account specified):
        // focus item now.
        storeProvider.get().selectItem(itemId);
        // Completes result with the same itemId that was just selected, which is why onResult can
        // cast its argument to q.
        result.b(itemId);
      } else {
        // Account switch needed; the item is focused once the switch succeeds.
        loginManagerProvider.get().showWarning(rawAccountId,
            new LocalStreamLoginCallback(this, itemId, result));
      }
    }
  }

  @Override
  protected final void onError(ExecutionException e) {
    // Failures are only logged, and no item is shown.
    Logger.logError(e);
  }

  @Override
  protected final void onResult(Object result) {
    // Both completion paths shown, here and in LocalStreamLoginCallback.onSuccess, pass a q, so
    // this cast holds for them.
    q itemId = (q) result;
    storeProvider.get().showItem(itemId);
  }

  @Override
  public final boolean isReady() {
    return false;
  }
}
