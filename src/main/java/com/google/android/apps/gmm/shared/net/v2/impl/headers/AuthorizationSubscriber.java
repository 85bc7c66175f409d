/*
 * Dispatches EventBus events to an AuthorizationHeaderProvider, choosing the handling by the index
 * given at registration. Index 0 rebuilds the account-to-token map from an AuthTokensChangedEvent
 * and may complete a pending header, and index 1 forwards to onTokenRefreshed. Any other index
 * throws.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import com.google.android.apps.gmm.base.events.AuthTokensChangedEvent;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.AuthTokenSource;
import com.google.common.base.Optional;
import com.google.common.c.ii;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AuthorizationSubscriber<T> extends TypedEvent<T> {

  private final int index;

  AuthorizationSubscriber(int i, Class<?> eventClass, T payload) {
    super(eventClass, payload);
    this.index = i;
  }

  @Override
  public final void handleEvent(Object event) {
    switch (this.index) {
      case 0:
        AuthorizationHeaderProvider authHeaderProvider = (AuthorizationHeaderProvider) payload;
        List<AuthTokenSource> tokens = ((AuthTokensChangedEvent) event).tokens;
        Map<AccountId, AuthTokenSource> newTokens = new HashMap<>();
        if (!newTokens.isEmpty()) {
          throw new IllegalStateException();
        }
        AccountId newAccount = null;
        AuthTokenSource tokenSource;
        // Null sources and sources with a null account are skipped; for a repeated account the
        // later source wins, and newAccount ends as the last account seen. For example, tokens
        // [A1, null, B] give the map {A: A1, B: B} and newAccount B.
        for (Iterator<AuthTokenSource> it = ii.a(tokens).iterator(); it.hasNext(); ) {
          tokenSource = it.next();
          if (tokenSource != null) {
            AccountId accountId = tokenSource.getAccount();
            if (accountId != null) {
              newTokens.put(accountId, tokenSource);
              newAccount = accountId;
            }
          }
        }
        // The map swap and the account choice happen under the provider's own monitor, so they do
        // not interleave with its synchronized methods or getMetadata.
        synchronized (authHeaderProvider) {
          authHeaderProvider.tokensByAccount = newTokens;
          // An account already selected is kept even when the new map lacks it; onAccountUpdated
          // then receives null and does nothing.
          if (newAccount == null || authHeaderProvider.accountOptional.isPresent()) {
            if (authHeaderProvider.accountOptional.isPresent()) {
              authHeaderProvider.onAccountUpdated(
                  authHeaderProvider.tokensByAccount
                      .get(authHeaderProvider.accountOptional.get()));
            }
          } else {
            if (newAccount == null) {
              throw new NullPointerException();
            }
            // With no account selected yet, the last account from the event becomes the selected
            // one, and its source is passed on, which may complete a waiting getMetadata.
            authHeaderProvider.accountOptional = Optional.of(newAccount);
            if (authHeaderProvider.accountOptional.isPresent()) {
              authHeaderProvider.onAccountUpdated(
                  authHeaderProvider.tokensByAccount
                      .get(authHeaderProvider.accountOptional.get()));
            }
          }
        }
        return;
      case 1:
        ((AuthorizationHeaderProvider) payload).onTokenRefreshed();
        return;
      default:
        throw new RuntimeException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
