/*
 * Holds the state of one event create or edit request and turns the server's reply into UI. The
 * RPC callbacks in this package read and write its public fields: pendingRequest while a call is
 * in flight, progressDialog while waiting, and snackbar after the thank-you dialog. On success
 * handleResponse closes the progress dialog. It then either shows a prebuilt error dialog, or
 * reports the changed entity, shows a thank-you dialog and passes the new mid to the optional
 * submit callback.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.Snackbar;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.experiences.options.ExperienceRefreshReason;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsRequestCaller;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.contributions.model.EventContributionController;
import com.google.android.apps.gmm.ugc.events.layouts.ThankYouDialogLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.InflatedLayout;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.maps.fuel.EventEditRequest;
import com.google.maps.fuel.EventEditResponse;

import dagger.Lazy;

import java.util.logging.Level;

import javax.annotation.Nullable;

class EventEditController {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/events/b/ca");
    private final AlertDialog errorDialog;
    @Nullable
    public RpcCall pendingRequest = null;
    @Nullable
    public ProgressDialog progressDialog = null;
    public final Lazy<EventContributionController> contributionsProvider;
    private final Lazy<OptionListener> experiencesProvider;
    public final String eventKey;
    public final BaseFragmentActivity activity;
    public final EventEditRequest request;
    @Nullable
    public Snackbar snackbar = null;
    private final Binder2 viewFactory;
    @Nullable
    public final EventSubmitCallback submitCallback;
    public final MapsRequestCaller requestCaller;
    public final ToastManager toastManager;

    EventEditController(EventEditRequest eventEditRequest, String str, @Nullable EventSubmitCallback eventSubmitCallback, MapsRequestCaller mapsRequestCaller, BaseFragmentActivity baseFragmentActivity, Binder2 binder2, ToastManager toastManager, PreferenceStore preferenceStore, Lazy<OptionListener> optionListener, Lazy<EventContributionController> contributionController) {
        EventEditRequest eventEditRequest2 = eventEditRequest;
        this.request = eventEditRequest2;
        this.eventKey = str;
        this.submitCallback = eventSubmitCallback;
        this.requestCaller = mapsRequestCaller;
        this.activity = baseFragmentActivity;
        this.viewFactory = binder2;
        this.toastManager = toastManager;
        this.experiencesProvider = optionListener;
        this.contributionsProvider = contributionController;
        // The error dialog is created once, with a button that only dismisses it, so both error
        // cases in handleResponse can just show it.
        this.errorDialog = new AlertDialog.Builder(baseFragmentActivity).setTitle(baseFragmentActivity.getString(R.string.UGC_EVENTS_ERROR_DIALOG_TITLE)).setMessage(baseFragmentActivity.getString(R.string.UGC_EVENTS_ERROR_DIALOG_TEXT)).setPositiveButton(baseFragmentActivity.getString(R.string.OK_BUTTON), DismissClickListener.DISMISS_LISTENER).create();
    }

    final void handleResponse(EventEditResponse eventEditResponse) {
        // The progress dialog is closed before the response is checked, so it goes away on the
        // error paths too.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = null;
        // A null response, or one whose lowest bitField0_ bit is clear (logged as missing the
        // mid), is logged at SEVERE and shows the error dialog; no listener or callback is told.
        if (eventEditResponse == null) {
            ((com.google.common.h.d_2) logger.a(Level.SEVERE))
                    .a("com/google/android/apps/gmm/ugc/events/b/ca", "a", 180, "PG")
                    .a("KnowledgeEntityEditResponse is null");
            this.errorDialog.show();
        } else if ((eventEditResponse.bitField0_ & 1) == 0) {
            ((com.google.common.h.d_2) logger.a(Level.SEVERE))
                    .a("com/google/android/apps/gmm/ugc/events/b/ca", "a", 184, "PG")
                    .a("KnowledgeEntityEditResponse is missing the mid: %s", eventEditResponse.toString());
            this.errorDialog.show();
        } else {
            // A null fragment manager throws NullPointerException before any listener is notified.
            android.support.v4.app.ad fragmentManager = this.activity.a.a.c;
            if (fragmentManager == null) {
                throw new NullPointerException();
            }
            ((android.support.v4.app.z) fragmentManager).d();
            // The mid is reported with EVENT_EDITED as the reason for create and edit requests
            // alike, since this path does not check the request type.
            this.experiencesProvider.get().onEntityChanged(eventEditResponse.mid, ExperienceRefreshReason.EVENT_EDITED);
            Binder2 binder = this.viewFactory;
            ThankYouDialogLayout thankYouDialogLayout = new ThankYouDialogLayout();
            // A pooled ThankYouDialogLayout view is reused and attached with no parent if one is
            // available; otherwise a new one is inflated and wrapped in a fresh holder.
            ViewModelHolder holder = binder.viewPool.acquire(thankYouDialogLayout);
            if (holder != null) {
                binder.viewAttacher.attach(null, holder.layout.view, true);
            }
            if (holder == null) {
                InflatedLayout inflated = binder.inflater.inflate(thankYouDialogLayout, null, true, true, null);
                holder = new ViewModelHolder<>(inflated);
                inflated.setHolder(holder);
            }
            AlertDialog create = new AlertDialog.Builder(this.activity).create();
            // The view model gets the new dialog so that its actions can dismiss it.
            holder.setViewModel(new EventDialogCallbacks(this, create));
            create.setView(holder.layout.view);
            // A ColorDrawable with color 0 is fully transparent, so the window shows only the
            // layout's own drawing.
            create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            create.show();
            // The callback is told last, after the thank-you dialog has been shown.
            if (this.submitCallback != null) {
                this.submitCallback.onSubmitted(eventEditResponse.mid);
            }
        }
    }
}
