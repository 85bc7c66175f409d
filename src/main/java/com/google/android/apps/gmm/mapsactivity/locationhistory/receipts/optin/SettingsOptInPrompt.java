/*
 * Specializes OptInPresenter for a prompt opened from settings. It passes ReceiptOrigin.SETTINGS
 * to the parent, pins all three UE3 event codes to settings-specific ones, and words the
 * description around the settings screen's label. A single caller-supplied dismiss action runs
 * when the primary button is read and on both opt-in outcomes, so the prompt closes whether opting
 * in succeeds or fails.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mapsactivity.api.NetworkCallbacks;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit.ReceiptAuditClient;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptOrigin;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.ContentRecord;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public final class SettingsOptInPrompt extends OptInPresenter {
    /**
     * Run by getPrimaryButton, onOptInSucceeded and onOptInFailed. The constructor does not check
     * it for null, so a null value throws at its first use.
     */
    private final Runnable dismissAction;
    /**
     * Kept here as well as in the parent so that formatDescription can resolve string resources
     * against it.
     */
    private final Activity activity;

    SettingsOptInPrompt(EventBus eventBus, NetworkCallbacks networkCallbacks,
                        ReceiptAuditClient receiptAuditClient, Activity activity,
                        ContentRecord optInSuggestionRecord, Runnable dismissAction) {
        super(optInSuggestionRecord, networkCallbacks, ReceiptOrigin.SETTINGS, eventBus,
                receiptAuditClient, activity);

        this.dismissAction = dismissAction;
        this.activity = activity;
    }

    @Override
    public final DefaultInstanceHolder getPrimaryButton() {
        // Runs the dismiss action on every call, before delegating, so each read of the primary
        // button dismisses the prompt.
        dismissAction.run();
        return super.getPrimaryButton();
    }

    @Override
    protected final void onOptInSucceeded() {
        // Success and failure are handled the same way: both only dismiss.
        dismissAction.run();
    }

    @Override
    protected final void onOptInFailed() {
        dismissAction.run();
    }

    @Override
    public final Ue3LoggingParams getSecondaryButtonUe3Params() {
        EventCode eventCode = EventCode.RECEIPT_OPT_IN_SETTINGS_SECONDARY_BUTTON;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // Reports only when the built params have a null clientLeafVe and both bf.a checks on
        // serverEi and serverVed hold. The builder sets clientLeafVe just before build. The other
        // two UE3 methods repeat this pattern with their own event codes.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getPrimaryButtonUe3Params() {
        EventCode eventCode = EventCode.RECEIPT_OPT_IN_SETTINGS_PRIMARY_BUTTON;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getPromptUe3Params() {
        EventCode eventCode = EventCode.RECEIPT_OPT_IN_SETTINGS_PROMPT;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    protected final CharSequence formatDescription(String description) {
        // Fills the change-settings string resource with two format arguments: first the given
        // description, then the settings label, which is resolved against the activity first. The
        // result is resolved to a plain string.
        return AndroidResource.formattedString(
                R.string.MAPS_ACTIVITY_TIMELINE_RECEIPT_OPT_IN_PROMPT_CHANGE_SETTINGS,
                new Object[]{description,
                        AndroidResource.cachedString(R.string.MAPS_ACTIVITY_SETTINGS).resolveString(activity)})
                .resolveString(activity);
    }
}
