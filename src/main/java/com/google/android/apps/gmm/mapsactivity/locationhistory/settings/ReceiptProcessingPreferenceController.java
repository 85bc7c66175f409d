/*
 * Owns the receipt processing switch and links it to the opt-in and opt-out requests. The
 * constructor builds the switch, attaches ReceiptProcessingChangeListener, makes the guarded
 * change and applies the initial state. refresh reloads the status through
 * OptInStatusFetchCallback, and onStart registers ReceiptOptInEventListener for
 * ReceiptProcessingEvent. The callbacks and runnables in this package read its public fields and
 * post their switch updates through uiRunner.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.api.NetworkCallbacks;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptProcessingEvent;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPromptHolder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.fuel.OptInState;

import dagger.Lazy;

/**
 * Control surface for toggling the receipt processing preference.
 */
public class ReceiptProcessingPreferenceController implements PreferenceController {
    /**
     * The receipt processing switch. It starts disabled and is checked only while the account is
     * opted in.
     */
    public final SwitchPreferenceCompat receiptPreference;

    /**
     * Issues the status loads and the opt-out request used by refresh, the change listener and
     * OptOutRequestCallback.
     */
    public final NetworkCallbacks requestManager;

    /** Application context dependency used for showing Toasts. */
    public final Context context;

    /** Runnable provider for running tasks in the UI thread. */
    public final ExecutorProvider uiRunner;

    /** Provider for the opt-in flow object. */
    public final Lazy<OptInPromptHolder> optInFlowProvider;

    /** Logger for preference actions. */
    public final EventLogger eventLogger;

    public ReceiptProcessingPreferenceController(
            Context context,
            EventLogger eventLogger,
            Lazy<OptInPromptHolder> optInFlowProvider,
            ExecutorProvider uiRunner,
            NetworkCallbacks requestManager,
            OptInState currentOptInState) {
        // NOT_ELIGIBLE is rejected, while every other state, including UNKNOWN_OPT_IN_STATE, is
        // accepted.
        if (currentOptInState == OptInState.NOT_ELIGIBLE) {
            throw new IllegalArgumentException();
        }
        this.context = context;
        this.optInFlowProvider = optInFlowProvider;
        this.eventLogger = eventLogger;
        this.requestManager = requestManager;
        this.uiRunner = uiRunner;
        this.receiptPreference = new SwitchPreferenceCompat(context);
        receiptPreference.b(receiptPreference.j.getString(
            R.string.MAPS_ACTIVITY_TIMELINE_RECEIPT_PROCESSING_OPT_IN_TITLE));
        receiptPreference.a(receiptPreference.j.getString(
            R.string.MAPS_ACTIVITY_TIMELINE_RECEIPT_PROCESSING_OPT_IN_DESCRIPTION));
        receiptPreference.a(new ReceiptProcessingChangeListener(this));
        Preference pref = receiptPreference;
        // The same guarded block as in ReceiptProcessingChangeListener, applied to the new switch
        // before its initial state is set.
        if (pref.m) {
            pref.m = false;
            pref.a(pref.d_());
            pref.c_();
        }
        ThreadType.UI_THREAD.checkCurrentThread(true);
        // Passes true only for OPTED_IN; for example, OPT_IN_ELIGIBLE and UNKNOWN_OPT_IN_STATE
        // pass false.
        receiptPreference.c(currentOptInState == OptInState.OPTED_IN);
    }

    @Override
    public void attachTo(PreferenceGroup group) {
        group.a(receiptPreference);
    }

    @Override
    public void refresh() {
        // Load the current opt-in state; the switch is updated when it arrives.
        OptInStatusFetchCallback optInStatusCallback = new OptInStatusFetchCallback(this);
        // The switch is not changed here; OptInStatusFetchCallback updates it through uiRunner
        // when the response arrives.
        requestManager.loadOptInStatus(optInStatusCallback, false);
    }

    @Override
    public Preference getPreference() {
        return receiptPreference;
    }

    @Override
    public void onStart(EventBus eventBus) {
        fn builder = new gf<>();
        builder.a(ReceiptProcessingEvent.class, new ReceiptOptInEventListener(
                ReceiptProcessingEvent.class, this,
                ThreadType.UI_THREAD));
        // The controller is the owner key for these handlers.
        eventBus.registerHandlers(this, (ge) builder.a());
    }

    @Override
    public void onStop(EventBus eventBus) {
        eventBus.postQuietly(this);
    }
}
