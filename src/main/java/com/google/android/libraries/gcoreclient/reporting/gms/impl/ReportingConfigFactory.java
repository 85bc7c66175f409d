/*
 * Creates a ReportingConfigImpl for the given account and service, always passing 0L as the third
 * constructor argument.
 */
package com.google.android.libraries.gcoreclient.reporting.gms.impl;

import android.accounts.Account;

import com.google.android.libraries.gcoreclient.reporting.api.ReportingConfig;
import com.google.android.libraries.gcoreclient.reporting.api.ReportingConfigCreator;

public final class ReportingConfigFactory implements ReportingConfigCreator {

  @Override
  public ReportingConfig create(Account account, String service) {
    return new ReportingConfigImpl(account, service, 0L);
  }
}
