/*
 * Receives broadcasts and, when the package name extra matches the one it was built with, starts
 * ClientSync.syncInBackground with its stored package, account and config key.
 */
package com.google.android.libraries.social.sendkit.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;

/**
 * Starts a background sync when a phenotype broadcast names this receiver's package.
 */
public final class PhenotypeReceiver extends BroadcastReceiver {
    private final String packageName;
    private final String account;
    private final String configKey;

    public PhenotypeReceiver(String packageName, String account, String configKey) {
        this.packageName = packageName;
        this.account = account;
        this.configKey = configKey;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Does nothing when the dependency locator yields no phenotype client for the application
        // context.
        if (DependencyLocatorHolder.instance.locator.phenotypeClient(context.getApplicationContext()) == null) return;
        // Broadcasts naming other packages are ignored; only an exact string match triggers the
        // sync.
        if (intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME").equals(this.packageName)) {
            ClientSync.syncInBackground(context, this.packageName, this.account, this.configKey);
        }
    }
}
