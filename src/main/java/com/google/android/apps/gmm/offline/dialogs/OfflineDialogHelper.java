/*
 * Builds and shows the offline-maps alert dialogs and sends each button press, and each cancel by
 * back press or outside tap, to an OfflineActionListener through the small listener classes in
 * this package. showLowStorageDialog shows a dialog with a single OK button. showDownloadDialog
 * first refreshes network state in the PreferenceStore and then picks one of three outcomes: a
 * tracked cellular confirmation dialog when connected and the settings ask for confirmation,
 * nothing when connected without that setting, or a network-unavailable dialog whose buttons
 * depend on whether request data was passed. Its boolean result tells the caller whether a dialog
 * was put up.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogCancelAction;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.offline.settings.api.OfflineSettings;
import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.a.cu;
import com.google.common.logging.aq;

public final class OfflineDialogHelper {
    /**
     * Read through a() inside showDownloadDialog each time a connected download is checked, not
     * once in the constructor.
     */
    private final cu<OfflineSettings> settingsSupplier;
    /**
     * Public: OpenUrlClickListener reads it for the package name and to launch help URIs; the
     * plain AlertDialogs here are also built on it.
     */
    public final Activity activity;
    private final PreferenceStore preferenceStore;
    /**
     * Supplies the activity and the event logger for the tracked cellular dialog only; the other
     * dialogs are built directly on activity.
     */
    private final DialogContext dialogContext;

    /**
     * Only stores its collaborators; no network or settings access happens until one of the show
     * methods runs.
     */
    @f.b.a_2
    public OfflineDialogHelper(Activity activity, cu<OfflineSettings> settingsSupplier, PreferenceStore preferenceStore, DialogContext dialogContext) {
        this.settingsSupplier = settingsSupplier;
        this.activity = activity;
        this.preferenceStore = preferenceStore;
        this.dialogContext = dialogContext;
    }

    /**
     * OK and cancel both end in onDismiss, so the caller sees one outcome however the user closes
     * the dialog.
     */
    public final void showLowStorageDialog(OfflineActionListener offlineActionListener) {
        new AlertDialog.Builder(this.activity).setTitle(R.string.OFFLINE_MAPS_LOW_STORAGE_SPACE_ALERT_TITLE).setMessage(R.string.OFFLINE_MAPS_LOW_STORAGE_SPACE_ALERT_BODY).setPositiveButton(R.string.OK_BUTTON, new LowStorageOkListener(offlineActionListener)).setOnCancelListener(new LowStorageCancelListener(offlineActionListener)).show();
    }

    // Returns whether a dialog was shown.
    public final boolean showDownloadDialog(OfflineActionListener offlineActionListener, @f.a.a_2 com.google.ag.q requestData) {
        // updateNetworkInfo runs before activeNetworkInfo is read below, so the check sees the
        // store's refreshed value.
        PreferenceStore preferenceStore = this.preferenceStore;
        preferenceStore.updateNetworkInfo();
        boolean connected;
        // Offline mode counts as disconnected even with a live network, and a null NetworkInfo
        // also counts as disconnected. Example: offline mode off with a connected NetworkInfo
        // gives connected = true; offline mode on gives false whatever the network.
        if (!preferenceStore.offlineMode.isEnabled()) {
            NetworkInfo networkInfo = preferenceStore.activeNetworkInfo;
            connected = networkInfo != null ? networkInfo.isConnected() : false;
        } else {
            connected = false;
        }
        boolean shown;
        // Connected: a dialog appears only if the settings require confirming cellular downloads;
        // otherwise nothing is shown and false is returned.
        if (connected) {
            if (this.settingsSupplier.a().shouldConfirmCellularDownload()) {
                DialogContext dialogContext = this.dialogContext;
                Activity activity = dialogContext.activity;
                EventLogger eventLogger = dialogContext.tracker;
                // The builder is filled field by field; title, message, buttons and cancel action
                // must all be set before the TrackedAlertDialog is built from it.
                DialogBuilder dialogBuilder = new DialogBuilder(activity, eventLogger);
                dialogBuilder.title = dialogBuilder.context.getString(R.string.OFFLINE_DOWNLOAD_OVER_CELL_NETWORK_DIALOG_QUESTION_TITLE);
                dialogBuilder.message = dialogBuilder.context.getString(R.string.OFFLINE_DOWNLOAD_OVER_CELL_NETWORK_QUESTION_DIALOG_DESCRIPTION);
                // Title, confirm button and cancel button each get their own Ue3LoggingParams that
                // carries only a client leaf element.
                aq titleElement = aq.Jy;
                ParamsBuilder2 titleParamsBuilder = Ue3LoggingParams.builder();
                titleParamsBuilder.clientLeafVe = titleElement;
                Ue3LoggingParams titleParams = titleParamsBuilder.build();
                // This check only logs an error; the dialog is built and shown either way.
                if (bf.a(titleParams.serverEi) && bf.a(titleParams.serverVed) && titleParams.clientLeafVe == null) {
                    Logger.error("Attempted to build invalid UE3 params.");
                }
                dialogBuilder.loggingElement = titleParams;
                aq confirmElement = aq.JA;
                ParamsBuilder2 confirmParamsBuilder = Ue3LoggingParams.builder();
                confirmParamsBuilder.clientLeafVe = confirmElement;
                Ue3LoggingParams confirmParams = confirmParamsBuilder.build();
                if (bf.a(confirmParams.serverEi) && bf.a(confirmParams.serverVed) && confirmParams.clientLeafVe == null) {
                    Logger.error("Attempted to build invalid UE3 params.");
                }
                // Confirm reports onCellularDownloadConfirmed, while the cancel button and a back
                // press or outside tap both report onDismiss.
                CellConfirmClickListener cellConfirmClickListener = new CellConfirmClickListener(offlineActionListener);
                String confirmText = dialogBuilder.context.getString(R.string.OFFLINE_DOWNLOAD_OVER_CELL_NETWORK_QUESTION_CONFIRM);
                dialogBuilder.positiveButton = new DialogButton(confirmText, confirmParams, cellConfirmClickListener);
                aq cancelElement = aq.Jz;
                ParamsBuilder2 cancelParamsBuilder = Ue3LoggingParams.builder();
                cancelParamsBuilder.clientLeafVe = cancelElement;
                Ue3LoggingParams cancelParams = cancelParamsBuilder.build();
                if (bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed) && cancelParams.clientLeafVe == null) {
                    Logger.error("Attempted to build invalid UE3 params.");
                }
                CellCancelClickListener cellCancelClickListener = new CellCancelClickListener(offlineActionListener);
                String cancelText = dialogBuilder.context.getString(R.string.CANCEL_BUTTON);
                dialogBuilder.negativeButton = new DialogButton(cancelText, cancelParams, cellCancelClickListener);
                CellDismissListener cellDismissListener = new CellDismissListener(offlineActionListener);
                // Wraps CellDismissListener, which reports onDismiss, as the builder's cancel
                // action.
                dialogBuilder.cancelAction = new DialogCancelAction(null, cellDismissListener);
                Ue3LoggingParams loggingElement = dialogBuilder.loggingElement;
                // TrackedAlertDialog is given a non-null logging element; here it holds the title
                // params set above.
                if (loggingElement == null) {
                    throw new NullPointerException();
                }
                new TrackedAlertDialog(dialogBuilder, loggingElement).show();
                shown = true;
            } else {
                shown = false;
            }
        } else {
            // Not connected, offline mode included: a dialog is always shown. With request data it
            // offers Try again (onRetry) and Cancel; without request data it offers only OK. Every
            // way of closing it other than Try again reports onDismiss.
            if (requestData != null) {
                new AlertDialog.Builder(this.activity).setTitle(R.string.NETWORK_UNAVAILABLE).setMessage(R.string.PROBLEM_CONNECTING_TO_THE_NETWORK_TEXT).setPositiveButton(R.string.TRY_AGAIN, new NetworkRetryClickListener(offlineActionListener)).setNegativeButton(R.string.CANCEL_BUTTON, new NetworkCancelClickListener(offlineActionListener)).setOnCancelListener(new NetworkRetryDismissListener(offlineActionListener)).show();
            } else {
                new AlertDialog.Builder(this.activity).setTitle(R.string.NETWORK_UNAVAILABLE).setMessage(R.string.PROBLEM_CONNECTING_TO_THE_NETWORK_TEXT).setPositiveButton(R.string.OK_BUTTON, new NetworkOkClickListener(offlineActionListener)).setOnCancelListener(new NetworkOkDismissListener(offlineActionListener)).show();
            }
            // Example: offline mode on and null requestData shows the OK-only dialog and returns
            // true.
            shown = true;
        }
        return shown;
    }
}
