/*
 * Supplies the abuse reporting library with the account auth client and dialog provider it depends
 * on; the getters return the two constructor arguments as given.
 */
package com.google.android.apps.gmm.ugc.reporting;

import com.google.android.libraries.abuse.reporting.AbuseReportingDependencies;
import com.google.android.libraries.gcoreclient.auth.AccountAuthClient;
import com.google.android.libraries.gcoreclient.common.DialogProvider;

public final class AbuseReportingParams implements AbuseReportingDependencies {
    private final AccountAuthClient accountAuthClient;
    /**
     * Returned by getDialogProvider, despite the field's name.
     */
    private final DialogProvider dialogInfo;

    /**
     * Neither argument is checked for null.
     */
    public AbuseReportingParams(AccountAuthClient accountAuthClient, DialogProvider dialogInfo) {
        this.accountAuthClient = accountAuthClient;
        this.dialogInfo = dialogInfo;
    }

    @Override // com.google.android.libraries.abuse.reporting.AbuseReportingDependencies
    public final AccountAuthClient getAccountAuthClient() {
        return this.accountAuthClient;
    }

    @Override // com.google.android.libraries.abuse.reporting.AbuseReportingDependencies
    public final DialogProvider getDialogProvider() {
        return this.dialogInfo;
    }
}
