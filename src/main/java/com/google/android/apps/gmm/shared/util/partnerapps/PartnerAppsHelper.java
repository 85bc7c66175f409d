/*
 * Finds which server-configured partner capabilities this device can serve. The server parameters
 * yield a cached list of capability-id and Intent pairs. getAvailableCapabilityIds then keeps the
 * ids whose Intent resolves to at least one activity, and caches that result too. invalidate drops
 * only the id cache, so the next query re-checks installed apps against the same capabilities.
 * PartnerAppsResultCallback drops both caches and swaps the parameter source when new server
 * parameters arrive. All cache reads and writes happen under this object's lock.
 */
package com.google.android.apps.gmm.shared.util.partnerapps;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.au.proto.params.PartnerApp;
import com.google.au.proto.params.PartnerAppsParameters;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.DataProvider;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PartnerAppsHelper {
    @Nullable
    public en<Integer> supportedCapabilityIds = null;
    private final OwnerHolder holder = new OwnerHolder(this);
    @Nullable
    public List<Capability> capabilities;
    private final Application application;
    public ServerParameters partnerAppsProvider;

    @Inject
    public PartnerAppsHelper(Application application, ServerParameters partnerAppsProvider, EventBus eventBus) {
        this.application = application;
        this.partnerAppsProvider = partnerAppsProvider;
        OwnerHolder holder = this.holder;
        fn b = new gf<>();
        // The callback is keyed on ServerParametersWrapper events and carries the holder, through
        // which it updates this helper's fields.
        b.a(ServerParametersWrapper.class, new PartnerAppsResultCallback(ServerParametersWrapper.class, holder));
        eventBus.registerHandlers(holder, (ge) b.a());
    }

    public final synchronized List<Integer> getAvailableCapabilityIds() {
        // Null means the ids were never computed, or were cleared by invalidate or by the
        // callback.
        if (this.supportedCapabilityIds == null) {
            List<Capability> list = loadCapabilities();
            eh g = en.g();
            for (Capability capability : list) {
                Intent intent = capability.intent;
                PackageManager packageManager = this.application.getPackageManager();
                boolean isIntentHandled = false;
                // A missing package manager or a null query result counts as unhandled, so the id
                // is left out.
                if (packageManager != null) {
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                    if (queryIntentActivities != null) {
                        isIntentHandled = !queryIntentActivities.isEmpty();
                    }
                }
                if (isIntentHandled) {
                    // For example, capabilities 5 and 7 where only 7's Intent resolves give [7].
                    g.b(Integer.valueOf(capability.capabilityId));
                }
            }
            this.supportedCapabilityIds = (en) g.a();
        }
        return this.supportedCapabilityIds;
    }

    public final synchronized void invalidate() {
        this.supportedCapabilityIds = null;
    }

    private final synchronized List<Capability> loadCapabilities() {
        // Built once per parameter source; invalidate does not clear this cache.
        if (this.capabilities == null) {
            PartnerAppsParameters partnerAppsParameters = this.partnerAppsProvider.getPartnerAppsParameters();
            eh g = en.g();
            for (PartnerApp partnerApp : partnerAppsParameters.partnerApps) {
                Capability capability;
                // Both the capability id and the intent have to be present.
                if ((partnerApp.presenceBits & 1) != 0) {
                    int i = partnerApp.capabilityId;
                    // A presenceBits value of 3 keeps the entry, while 1 or 2 alone drops it.
                    if ((partnerApp.presenceBits & 2) == 2) {
                        // An unset dataProvider falls back to the default instance before the
                        // Intent is built.
                        DataProvider dataProvider = partnerApp.dataProvider == null ? DataProvider.DEFAULT_INSTANCE : partnerApp.dataProvider;
                        capability = new Capability(i, com.google.android.apps.gmm.shared.util.intents.IntentBuilder.buildIntent(dataProvider));
                    } else {
                        capability = null;
                    }
                } else {
                    capability = null;
                }
                if (capability != null) {
                    g.b(capability);
                }
            }
            this.capabilities = (en) g.a();
        }
        return this.capabilities;
    }
}
