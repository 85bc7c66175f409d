/*
 * Backs the cancel-saving bar by keeping the latest UpdateStatus and deriving the bar's
 * visibility, status text and cancel-dialog action from it. DownloadStatusListener stores each new
 * status through setStatus and then posts RefreshViewRunnable on the executor field. The getters
 * read the status through the synchronized getStatus. Each model method checks that the fragment
 * is resumed, so a paused screen reports nothing in progress and opens no dialog. The dialog
 * listeners reach back into the public eventLogger and offlineManager fields.
 */
package com.google.android.apps.gmm.offline.management;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.network.NetworkState;
import com.google.android.apps.gmm.offline.region.UpdateStatus;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.cu;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class CancelSavingPresenter implements CancelSavingModel {
    public final BaseFragment fragment;
    public final EventLogger eventLogger;
    public final Executor executor;
    public final OfflineManager offlineManager;
    private final cu<NetworkState> stateSupplier;
    /**
     * May start null from the constructor. After construction it is written and read only through
     * the synchronized setStatus and getStatus.
     */
    @Nullable
    private UpdateStatus status;

    public CancelSavingPresenter(Fragment fragment, OfflineManager offlineManager, EventLogger eventLogger,
            Executor executor, cu<NetworkState> stateSupplier, @Nullable UpdateStatus status) {
        this.fragment = (BaseFragment) fragment;
        this.offlineManager = offlineManager;
        this.eventLogger = eventLogger;
        this.status = status;
        this.executor = executor;
        this.stateSupplier = stateSupplier;
    }

    @Override
    public final Boolean isInProgress() {
        // Returns true only when the fragment is resumed, a status exists, and at least one region
        // is downloading, one is updating, or an update is pending. For example, 0 downloading, 0
        // updating and isUpdatePending true gives true, while 0, 0 and false gives false.
        UpdateStatus currentStatus = this.getStatus();
        Boolean inProgress;
        if (this.fragment.resumed && currentStatus != null) {
            boolean active = true;
            if (!(currentStatus.getTotalNumRegionsDownloading() <= 0)) {
                inProgress = Boolean.valueOf(active);
            } else {
                boolean updating;
                if (!(currentStatus.getTotalNumRegionsUpdating() <= 0)) {
                    updating = active;
                } else {
                    updating = currentStatus.isUpdatePending();
                }

                inProgress = Boolean.valueOf(updating);
            }
        } else {
            inProgress = Boolean.valueOf(false);
        }

        return inProgress;
    }

    @Override
    public final DefaultInstanceHolder showCancelDialog() {
        BaseFragment currentFragment = this.fragment;
        DefaultInstanceHolder result;
        // When the fragment is not resumed, no dialog is shown, and both paths return the same
        // INSTANCE. In the dialog, the negative button only logs, and OK logs and then cancels
        // saving.
        if (currentFragment.resumed) {
            FragmentHostCallback host = currentFragment.z_3;
            FragmentActivity activity;
            if (host == null) {
                activity = null;
            } else {
                activity = (FragmentActivity) host.a;
            }

            (new AlertDialog.Builder(activity)).setTitle(R.string.OFFLINE_CANCEL_SAVING_DIALOG_TITLE)
                    .setMessage(R.string.OFFLINE_CANCEL_SAVING_MESSAGE)
                    .setNegativeButton(R.string.OFFLINE_CANCEL_SAVING_CONTINUE_BUTTON, new ContinueSavingClickListener(this))
                    .setPositiveButton(R.string.OK_BUTTON, new CancelDownloadClickListener(this)).show();
            result = DefaultInstanceHolder.INSTANCE;
        } else {
            result = DefaultInstanceHolder.INSTANCE;
        }

        return result;
    }

    /**
     * DownloadStatusListener calls this before it posts a refresh. It is synchronized with
     * getStatus, so a reader sees the latest reference.
     */
    final synchronized void setStatus(UpdateStatus status) {
        this.status = status;
    }

    @Nullable
    private final synchronized UpdateStatus getStatus() {
        return this.status;
    }

    @Override
    public final CharSequence getStatusText() {
        String text = "";
        // Returns the empty string whenever isInProgress is false.
        if (this.isInProgress().booleanValue()) {
            UpdateStatus currentStatus = this.getStatus();
            // The status is read again here, separately from the read inside isInProgress, so a
            // setStatus in between can change it. A null at this point throws
            // NullPointerException.
            if (currentStatus == null) {
                throw new NullPointerException();
            }

            NetworkState networkState = this.stateSupplier.a();
            int state;
            if (currentStatus.isOverridingWifiOnly()) {
                state = networkState.getStateIgnoringWifiOnly().ordinal();
            } else {
                state = networkState.getState().ordinal();
            }

            // The cases follow the declaration order of the NetworkState state enum, so reordering
            // its constants changes the chosen text. Ordinal 0 shows percent progress and names
            // the region when the status has a single one. Ordinal 2 shows waiting for Wi-Fi.
            // Ordinals 1, 3 and any other value show waiting for a data connection.
            switch (state) {
                case 0:
                    String regionName = currentStatus.getSingleRegionName();
                    if (regionName == null) {
                        text = this.fragment.i().getString(R.string.OFFLINE_SNACKBAR_UPDATE_PROGRESS,
                                new Object[] {currentStatus.getPercentComplete()});
                    } else {
                        text = this.fragment.i().getString(R.string.OFFLINE_SNACKBAR_SINGLE_REGION_UPDATE_PROGRESS,
                                new Object[] {regionName, currentStatus.getPercentComplete()});
                    }
                    break;
                case 1:
                case 3:
                default:
                    text = this.fragment.i().getString(R.string.OFFLINE_NOTIFICATION_CONTENT_TEXT_WAITING_FOR_DATA_CONNECTION);
                    break;
                case 2:
                    text = this.fragment.i().getString(R.string.OFFLINE_NOTIFICATION_CONTENT_TEXT_WAITING_FOR_WIFI);
            }
        }

        return text;
    }
}
