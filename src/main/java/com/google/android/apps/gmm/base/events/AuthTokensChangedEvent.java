package com.google.android.apps.gmm.base.events;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;
import com.google.android.apps.gmm.shared.net.AuthTokenSource;

import java.util.List;

/** Posted when the auth token sources change: the selected account's first, then the others'. */
@PerformanceMonitored
public final class AuthTokensChangedEvent {
  public final List<AuthTokenSource> tokens;

  public AuthTokensChangedEvent(List<AuthTokenSource> tokens) {
    this.tokens = tokens;
  }
}
