/*
 * Builds an Authorization key-value header from the cached token of the selected account, using a
 * map of AuthTokenSource per AccountId that AuthorizationSubscriber replaces on each
 * AuthTokensChangedEvent. The first call to getCurrentAuthorization registers both subscribers on
 * the EventBus, so events are handled only after a header has been asked for. getMetadata returns
 * the cached token at once when there is one. Otherwise it asks the account's source to
 * refreshAsync and hands out the shared pendingFuture, which completePending fills when
 * onTokenRefreshed or onAccountUpdated later find a token.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import com.google.android.apps.gmm.base.events.AuthTokensChangedEvent;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.android.apps.gmm.shared.net.AuthTokenSource;
import com.google.android.apps.gmm.shared.net.TokenRefreshedEvent;
import com.google.android.apps.gmm.shared.net.v2.core.request.KeyValueMetadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.Metadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.MetadataSource;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.ax;
import com.google.common.util.a.bo;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides the Authorization header built from the cached auth token of the current account.
 */
public final class AuthorizationHeaderProvider implements MetadataSource<String> {

  public final EventBus eventBus;
  /**
   * Absent unless the constructor got an account or an AuthTokensChangedEvent carried one; the
   * subscriber fills it only while it is absent, so a later event never switches accounts.
   */
  public volatile Optional<AccountId> accountOptional;
  /**
   * Replaced as a whole with a new map on each AuthTokensChangedEvent rather than edited in place.
   */
  public volatile Map<AccountId, AuthTokenSource> tokensByAccount = new HashMap<>();
  /**
   * getAndSet lets only the first caller of getCurrentAuthorization register the handlers, even
   * when calls run concurrently.
   */
  public final AtomicBoolean subscribed = new AtomicBoolean(false);
  /**
   * Null until getMetadata has to wait; completePending clears it when completing, so the next
   * wait creates a fresh one.
   */
  private @f.a.a_2 cx<Metadata<String>> pendingFuture;

  public AuthorizationHeaderProvider(
      EventBus eventBus,
      @f.a.a_2 AccountId initialAccount) {
    this.eventBus = eventBus;
    this.accountOptional =
        initialAccount == null
            ? (Optional<AccountId>) (Optional) Optional.absent()
            : Optional.of(initialAccount);
  }

  /**
   * Returns the current authorization header without blocking, or null if there isn't one.
   */
  public final @f.a.a_2 Metadata<String> getCurrentAuthorization() {
    if (!subscribed.getAndSet(true)) {
      EventBus eventBus = this.eventBus;
      fn builder = new gf<>();
      builder.a(AuthTokensChangedEvent.class,
          new AuthorizationSubscriber<>(0, AuthTokensChangedEvent.class, this));
      builder.a(TokenRefreshedEvent.class,
          new AuthorizationSubscriber<>(1, TokenRefreshedEvent.class, this));
      // Handlers are keyed by this instance, and their indices 0 for token changes and 1 for
      // refreshes pick the matching case in AuthorizationSubscriber.
      eventBus.registerHandlers(this, (ge) builder.a());
    }
    synchronized (this) {
      if (accountOptional.isPresent()) {
        AuthTokenSource tokenSource = tokensByAccount.get(accountOptional.get());
        if (tokenSource != null) {
          // Only a token the source reports as a valid cached one is used; a null here makes the
          // method return null rather than wait.
          String token = tokenSource.getValidCachedToken();
          if (token != null) {
            return new KeyValueMetadata<>("Authorization", token);
          }
        }
      }
      return null;
    }
  }

  @Subscribe
  public final synchronized void onTokenRefreshed() {
    // Completes a waiting getMetadata only when the selected account's source now has a valid
    // cached token; otherwise waiters stay pending.
    if (accountOptional.isPresent()) {
      AuthTokenSource tokenSource = tokensByAccount.get(accountOptional.get());
      if (tokenSource != null) {
        String token = tokenSource.getValidCachedToken();
        if (token != null) {
          completePending(token);
        }
      }
    }
  }

  final synchronized void onAccountUpdated(@f.a.a_2 AuthTokenSource tokenSource) {
    if (tokenSource != null && accountOptional.isPresent()) {
      // The token passes through bf.c; when that gives null, nothing is completed. A null
      // tokenSource, such as the selected account missing from a new map, also does nothing.
      String str = bf.c(tokenSource.getAuthToken());
      if (str != null) {
        completePending(str);
      }
    }
  }

  /**
   * Returns the currently selected account, or null if there's no such account.
   */
  final synchronized @f.a.a_2 AccountId getCurrentAccount() {
    if (accountOptional.isPresent()) {
      return accountOptional.get();
    }
    return null;
  }

  /**
   * Takes pendingFuture and sets it to null under the lock before calling b on it, so each pending
   * future is completed at most once and a later wait starts a new one.
   */
  private final void completePending(String token) {
    d_2<Metadata<String>> pendingToComplete;
    synchronized (this) {
      pendingToComplete = pendingFuture;
      if (pendingToComplete != null) {
        pendingFuture = null;
      } else {
        pendingToComplete = null;
      }
    }
    if (pendingToComplete != null) {
      pendingToComplete.b(new KeyValueMetadata<>("Authorization", token));
    }
  }

  @Override
  public final cc<Metadata<String>> getMetadata() {
    synchronized (this) {
      // This call also does the one-time handler registration, so the first getMetadata subscribes
      // before deciding to wait; the nested locks re-enter the same monitor.
      Metadata<String> metadata = getCurrentAuthorization();
      if (metadata == null) {
        if (accountOptional.isPresent()) {
          AuthTokenSource tokenSource = tokensByAccount.get(accountOptional.get());
          if (tokenSource != null) {
            // Starts a refresh for the selected account; with no account, or no source for it, the
            // caller still waits until an event supplies a token.
            tokenSource.refreshAsync();
          }
        }
        synchronized (this) {
          // All waiting callers share one pendingFuture until completePending hands it a value and
          // clears it.
          if (pendingFuture == null) {
            pendingFuture = new cx<>();
          }
          cc<Metadata<String>> current = pendingFuture;
          if (!current.isDone()) {
            bo<Metadata<String>> wrapped = new bo<>(current);
            current.a(wrapped, ax.INSTANCE);
            return wrapped;
          }
          return current;
        }
      }
      // Reached only with a non-null header, which is wrapped in a new bz.
      return metadata == null ? (cc<Metadata<String>>) (cc) bz.a : new bz<>(metadata);
    }
  }
}
