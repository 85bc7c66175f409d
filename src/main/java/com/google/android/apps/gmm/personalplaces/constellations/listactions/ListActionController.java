/*
 * Shared helper for list actions that shows toasts for follow, unfollow, offline and sharing
 * errors, and holds the services that other listeners use. Each show method wraps its work in a
 * runnable, runs it directly when already on the UI thread and otherwise passes it to taskRunner's
 * executor. The runnables end in showToast or in their own toast builders, and the started flag of
 * the host activity is checked before anything is shown. Runnables and listeners read the public
 * fields directly, so those fields are state shared across this package.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.api.ListEditorRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import dagger.Lazy;

public final class ListActionController {
    public final BaseFragmentActivity fragment;
    /**
     * Resolved through get() each time a toast is built, not when the controller is constructed.
     */
    public final Lazy<ToastManager> toastProvider;
    public final ExecutorProvider backgroundExecutorProvider;
    public final PersonalPlacesStore4 listService;
    public final PersonalPlacesManager sharingService;
    private final PreferenceStore connectivityChecker;
    public final BackgroundRunner taskRunner;

    /**
     * Dependencies arrive by injection; connectivityChecker stays private because only
     * checkOnlineOrShowError reads it.
     */
    @f.b.a_2
    public ListActionController(BaseFragmentActivity activity, Lazy<ToastManager> toastManager,
            ExecutorProvider executorProvider, PersonalPlacesStore4 favoritesStore,
            PersonalPlacesManager savedStateHelper, ListEditorRequest listEditorData,
            PreferenceStore connectivityChecker, BackgroundRunner taskRunner) {
        this.fragment = activity;
        this.toastProvider = toastManager;
        this.backgroundExecutorProvider = executorProvider;
        this.listService = favoritesStore;
        this.sharingService = savedStateHelper;
        this.connectivityChecker = connectivityChecker;
        this.taskRunner = taskRunner;
    }

    public final void showFollowedToast() {
        if (!((BaseFragmentActivity) fragment).started) return;
        BackgroundRunner taskRunner = this.taskRunner;
        Runnable toastRunnable = new FollowedToastRunnable(this);

        // On the UI thread the toast is queued within this call; from any other thread the
        // runnable is posted and runs later.
        if (ThreadType.UI_THREAD.isCurrentThread()) {
            toastRunnable.run();
            return;
        }
        taskRunner.executor.execute(toastRunnable);
    }

    /**
     * The list and the callback travel into the toast's Undo button, which deletes the list and
     * reports progress through the callback.
     */
    public final void showUnfollowedToast(PlaceList2 list, AddCompletionListener callback) {
        if (!((BaseFragmentActivity) fragment).started) return;
        BackgroundRunner taskRunner = this.taskRunner;
        Runnable toastRunnable = new UnfollowToastRunnable(this, callback, list);

        if (ThreadType.UI_THREAD.isCurrentThread()) {
            toastRunnable.run();
            return;
        }
        taskRunner.executor.execute(toastRunnable);
    }

    /**
     * Returns true only when offline mode is off and an active network exists and reports
     * connected; for example, offline mode off with a null activeNetworkInfo gives false. On false
     * it also queues the OFFLINE_ERROR toast, so callers only need to return.
     */
    public final boolean checkOnlineOrShowError() {
        boolean isOnline = false;
        PreferenceStore preferenceStore = connectivityChecker;
        if (!preferenceStore.offlineMode.isEnabled()) {
            NetworkInfo networkInfo = preferenceStore.activeNetworkInfo;
            if (networkInfo != null) {
                isOnline = networkInfo.isConnected();
            }
        } else {
            isOnline = false;
        }
        if (!isOnline) {
            BackgroundRunner taskRunner = this.taskRunner;
            Runnable errorRunnable = new OfflineErrorRunnable(this);

            if (ThreadType.UI_THREAD.isCurrentThread()) {
                errorRunnable.run();
            } else {
                taskRunner.executor.execute(errorRunnable);
            }
            return false;
        }
        return true;
    }

    /**
     * Unlike the other show methods this one does not check the started flag here; showToast makes
     * that check when the runnable runs.
     */
    public final void showSharingUnavailableError() {
        BackgroundRunner taskRunner = this.taskRunner;
        Runnable errorRunnable = new SharingUnavailableRunnable(this);

        if (ThreadType.UI_THREAD.isCurrentThread()) {
            errorRunnable.run();
            return;
        }
        taskRunner.executor.execute(errorRunnable);
    }

    final void showToast(int resId) {
        if (!((BaseFragmentActivity) fragment).started) return;
        // Checks that this runs on the UI thread; callers reach it through runnables that the show
        // methods run inline on the UI thread or post to taskRunner's executor.
        ThreadType.UI_THREAD.checkIsCurrentThread(true);
        ToastBuilder builder = Toast2.newBuilder(toastProvider.get());
        builder.text = fragment.getString(resId);
        ToastDuration duration = ToastDuration.LONG;
        if (duration == null) {
            throw new NullPointerException();
        }
        builder.duration = duration;
        ToastQueue toastQueue = builder.manager.queue;
        Toast2 toast = new Toast2(builder);
        toast.queue.enqueue(toast);
    }
}
