/*
 * Bundles an AuditClient, created from the application context, with the account manager and
 * server parameters, and exposes all three as public final fields.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.gms.audit.AuditClient;

import javax.inject.Inject;

public class ReceiptAuditClient {
  public final AuditClient auditClient;
  public final AccountManager2 loginService;
  public final ServerParameters netConfig;

  @Inject
  @SuppressLint("RestrictedApi")
  public ReceiptAuditClient(Application context, AccountManager2 loginService,
      ServerParameters netConfig) {
    // The injected constructor builds the AuditClient itself and delegates to the private
    // constructor, which only assigns fields.
    this(new AuditClient(context), loginService, netConfig);
  }

  private ReceiptAuditClient(AuditClient auditClient, AccountManager2 loginService,
      ServerParameters netConfig) {
    this.auditClient = auditClient;
    this.loginService = loginService;
    this.netConfig = netConfig;
  }
}
