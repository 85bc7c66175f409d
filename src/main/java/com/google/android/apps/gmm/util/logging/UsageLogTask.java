/*
 * Runnable that works only when the owner's client supplier returns a helper. It builds a c_2 on
 * the owner's Clearcut logger, sets APP_USAGE_1P, the selected account name and the package name
 * on it, and calls its a(). Then it passes the helper's API client, package name, version code,
 * log sources and experiment ids to the owner's phenotype config. Any RuntimeException along the
 * way goes to Logger.report, and the run ends without rethrowing.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class UsageLogTask implements Runnable {
    private final ClearcutEventLogger owner;

    UsageLogTask(ClearcutEventLogger owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ClearcutEventLogger clearcutEventLogger;
        ThreadType.UI_THREAD.checkThread(false);
        GoogleApiClientHelper helper = this.owner.clientSupplier.a();
        // A null helper means the run does nothing at all.
        if (helper != null) {
            try {
                clearcutEventLogger = this.owner;
                com.google.android.gms.clearcut.b_2 logger = clearcutEventLogger.clearcutLogger;
                com.google.android.gms.clearcut.c_2 builder = new com.google.android.gms.clearcut.c_2(logger, (byte[]) null);
                builder.a = "APP_USAGE_1P";
                String accountName = com.google.android.apps.gmm.shared.account.AccountId.getAccountName(
                    clearcutEventLogger.authManagerProvider.a().getSelectedAccount());
                // The account name is stored only after this check passes. If it throws, the catch
                // below reports it and the phenotype step is skipped.
                if (com.google.android.gms.clearcut.b_2.g(builder.g)) {
                    throw new IllegalArgumentException("setUploadAccountName forbidden on anonymous logger");
                }
                builder.b = accountName;
                String packageName = clearcutEventLogger.context.getPackageName();
                builder.f.c = packageName;
                // The API client is created lazily from the helper's builder and kept on the
                // helper, so later runs reuse it.
                if (helper.client == null) {
                    helper.client = helper.clientBuilder.b();
                }
                com.google.android.gms.common.api.p client = helper.client;
                builder.a();
                com.google.android.gms.phenotype.c_2 phenotype = clearcutEventLogger.phenotypeConfig;
                if (helper.client == null) {
                    helper.client = helper.clientBuilder.b();
                }
                phenotype.a(helper.client, clearcutEventLogger.context.getPackageName(), clearcutEventLogger.getVersionCode(), ClearcutEventLogger.logSources, com.google.common.q.g_2.a(clearcutEventLogger.getExperimentIds()));
            } catch (RuntimeException e) {
                Logger.report(e);
            }
        }
    }
}
