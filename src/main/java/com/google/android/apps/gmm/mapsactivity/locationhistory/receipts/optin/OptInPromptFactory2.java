/*
 * An injectable holder for four providers: EventBus, NetworkCallbacks, ReceiptAuditClient and
 * Activity, which are the same dependency types the SettingsOptInPrompt constructor takes first.
 * The constructor null-checks each provider when it is injected and exposes it through a public
 * final field. A missing binding therefore fails at construction with an error that names its
 * argument position, not later when the provider is used.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import android.app.Activity;

import com.google.android.apps.gmm.mapsactivity.api.NetworkCallbacks;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit.ReceiptAuditClient;
import com.google.android.apps.gmm.shared.events.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OptInPromptFactory2 {
    @Inject
    public OptInPromptFactory2(Provider<EventBus> dependencies,
                               Provider<NetworkCallbacks> activityControllerProvider,
                               Provider<ReceiptAuditClient> receiptsProvider,
                               Provider<Activity> activityProvider) {
        // The indexes are 1-based in parameter order, so a null Activity provider reports
        // "Argument index: 4".
        this.dependencies = checkNotNull(dependencies, 1);
        this.activityControllerProvider = checkNotNull(activityControllerProvider, 2);
        this.receiptsProvider = checkNotNull(receiptsProvider, 3);
        this.activityProvider = checkNotNull(activityProvider, 4);
    }

    /**
     * Field names do not follow the types they hold: this one holds the EventBus provider, and
     * activityControllerProvider holds the NetworkCallbacks provider.
     */
    public final Provider<EventBus> dependencies;
    public final Provider<NetworkCallbacks> activityControllerProvider;
    public final Provider<ReceiptAuditClient> receiptsProvider;
    public final Provider<Activity> activityProvider;

    /**
     * Returns the reference unchanged when it is non-null. Otherwise it throws a
     * NullPointerException whose message ends with the argument index. The 93 passed to
     * StringBuilder only sizes its initial buffer.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    (new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        } else {
            return reference;
        }
    }
}
