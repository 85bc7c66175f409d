/*
 * Groups a primary and a secondary TokenAccount, an optional fallback account, a pendingHeader
 * created per instance, and a subscribed flag that starts false. No behaviour beyond construction
 * is defined here.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import com.google.android.apps.gmm.shared.net.auth.TokenAccount;
import com.google.android.apps.gmm.shared.net.v2.core.request.Metadata;
import com.google.common.base.Optional;
import com.google.common.util.a.cx;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the token accounts used for a header together with a pending future for its value.
 */
public final class HeaderSources {
  public final TokenAccount primaryAccount;
  public final Optional<TokenAccount> fallbackAccounts;
  public final TokenAccount secondaryAccount;
  /**
   * Created in the constructor, so each instance has its own and the field is never null.
   */
  public final cx<Metadata<String>> pendingHeader;
  public final AtomicBoolean subscribed = new AtomicBoolean(false);

  @f.b.a_2
  public HeaderSources(
      TokenAccount primaryAccount,
      Optional<TokenAccount> fallbackAccounts,
      TokenAccount secondaryAccount) {
    this.primaryAccount = primaryAccount;
    this.fallbackAccounts = fallbackAccounts;
    this.secondaryAccount = secondaryAccount;
    this.pendingHeader = new cx<>();
  }
}
