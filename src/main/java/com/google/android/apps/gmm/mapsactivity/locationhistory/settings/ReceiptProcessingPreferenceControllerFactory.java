/*
 * Holds injected providers for every ReceiptProcessingPreferenceController constructor argument
 * except the opt-in state. The constructor rejects each null provider through checkNotNull, which
 * puts the argument's 1-based position in the message.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.api.NetworkCallbacks;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPromptHolder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the providers for creating ReceiptProcessingPreferenceController instances.
 */
public final class ReceiptProcessingPreferenceControllerFactory {

    public final Provider<Context> contextProvider;
    public final Provider<EventLogger> eventLoggerProvider;
    public final Provider<Lazy<OptInPromptHolder>> optInFlowProvider;
    public final Provider<ExecutorProvider> uiRunnerProvider;
    public final Provider<NetworkCallbacks> requestManagerProvider;

    @Inject
    public ReceiptProcessingPreferenceControllerFactory(
            Provider<Context> contextProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<Lazy<OptInPromptHolder>> optInFlowProvider,
            Provider<ExecutorProvider> uiRunnerProvider,
            Provider<NetworkCallbacks> requestManagerProvider) {
        // Indexes run from 1 to 5 in parameter order. For example, a null uiRunnerProvider
        // produces a message ending in "Argument index: 4".
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 2);
        this.optInFlowProvider = checkNotNull(optInFlowProvider, 3);
        this.uiRunnerProvider = checkNotNull(uiRunnerProvider, 4);
        this.requestManagerProvider = checkNotNull(requestManagerProvider, 5);
    }

    /**
     * Returns its argument unchanged, so it can be used inline in assignments. It throws
     * NullPointerException only for null.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            // The message is built only on the failing path.
            throw new NullPointerException("@AutoFactory method argument is null but is not marked"
                    .concat(" @Nullable. Argument index: ")
                    .concat(String.valueOf(argumentIndex)));
        }
        return reference;
    }
}
