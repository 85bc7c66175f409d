/*
 * Builds a new ReceiptAuditClient on each call to a() from the parent component's application,
 * account provider and client config, reached through the OptInDialogFragmentMembersInjector it
 * was given. Each of the three values is null-checked first, so a null stops construction with
 * NullPointerException before any client is made. OptInDialogFragmentMembersInjector caches one
 * instance of this provider and passes it to OptInPromptFactory2.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.login.api.AccountProvider;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit.ReceiptAuditClient;
import com.google.android.apps.gmm.shared.net.config.ClientConfig;
import javax.inject.Provider;

final class ReceiptAuditClientProvider<T> implements Provider<T>, f.b.b_2<T> {
  private final OptInDialogFragmentMembersInjector injector;

  private final int index;

  ReceiptAuditClientProvider(OptInDialogFragmentMembersInjector injector) {
    this.injector = injector;
    // The index is always 0, and a() does not read it.
    this.index = 0;
  }

  @java.lang.SuppressWarnings("unchecked")
  @Override
  public final T a() {
    OptInDialogFragmentMembersInjector injector = this.injector;
    Application application = injector.component.appComponent.parentComponent.application();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    AccountProvider accountProvider = injector.component.appComponent.parentComponent.accountProvider();
    if (accountProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ClientConfig clientConfig = injector.component.appComponent.parentComponent.clientConfig();
    if (clientConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return (T) new ReceiptAuditClient(application, accountProvider, clientConfig);
  }
}
