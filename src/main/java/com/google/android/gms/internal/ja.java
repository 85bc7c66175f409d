/*
 * Talks to the Play Store install referrer service: a() checks whether the installed Play Store
 * package is new enough, and b() sends this app's package name to the connected service and
 * returns its reply Bundle. Field a holds the service interface and c the connection; a is
 * volatile, so a value written on another thread is visible to b(). Failures are logged through
 * the owner's logger and come back as false or null instead of exceptions.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;

public final class ja {
    public final jn b;
    public ServiceConnection c;
    public volatile se a;

    ja(jn owner) {
        this.b = owner;
    }

    final boolean a() {
        boolean compatible;
        try {
            Context context = this.b.j;
            eb wrapper = ec.a.a(context);
            // A null wrapper means the package manager could not be reached, so the check logs and
            // reports incompatible.
            if (wrapper == null) {
                jn owner = this.b;
                jn.a(owner.m);
                in logger = owner.m.g;
                logger.d.a(logger.a, logger.b, logger.c, "Failed to retrieve Package Manager to check Play Store compatibility", null, null, null);
                compatible = false;
            } else {
                // Requires a minimum Play Store version code
                compatible = wrapper.a.getPackageManager().getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
            }
        } catch (Exception exception) {
            // Any exception, including the Play Store package not being installed, also yields
            // false.
            jn owner = this.b;
            jn.a(owner.m);
            in logger = owner.m.g;
            logger.d.a(logger.a, logger.b, logger.c, "Failed to retrieve Play Store version", exception, null, null);
            compatible = false;
        }
        return compatible;
    }

    final Bundle b() {
        Bundle bundle = null;
        jn owner = this.b;
        jn.a(owner.n);
        owner.n.bZ_();
        // With no service interface set there is nothing to query, so this logs and returns null.
        if (a == null) {
            jn.a(owner.m);
            in logger = owner.m.e;
            logger.d.a(logger.a, logger.b, logger.c, "Attempting to use Install Referrer Service while it is not initialized", null, null, null);
        } else {
            Bundle request = new Bundle();
            // The request carries only this app's package name under the key package_name.
            request.putString("package_name", this.b.j.getPackageName());
            try {
                Bundle response = a.a(request);
                // A null reply and any thrown exception both leave bundle null, so callers see
                // null for every failure.
                if (response == null) {
                    jn.a(owner.m);
                    in logger = owner.m.c;
                    logger.d.a(logger.a, logger.b, logger.c, "Install Referrer Service returned a null response", null, null, null);
                } else {
                    bundle = response;
                }
            } catch (Exception exception) {
                jn.a(owner.m);
                in logger = owner.m.c;
                String message = exception.getMessage();
                logger.d.a(logger.a, logger.b, logger.c, "Exception occurred while retrieving the Install Referrer", message, null, null);
            }
        }
        return bundle;
    }
}
