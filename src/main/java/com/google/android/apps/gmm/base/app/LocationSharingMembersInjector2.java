/*
 * Injects a ShareController. Five services come from the parent component, each fetched and
 * null-checked in turn before it is assigned, and three helper objects are constructed fresh. The
 * checks run in a fixed order, so a failure leaves every field before it set and every field after
 * it untouched.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.share.LocationSharingHelper;
import com.google.android.apps.gmm.locationsharing.share.ShareController;
import com.google.android.apps.gmm.locationsharing.share.ShareController2;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.sharing.helper.SharingHelper;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.view.toast.ToastManager;

final class LocationSharingMembersInjector2 implements dagger.a.b_2 {
    private final AppComponentImpl appComponent;

    LocationSharingMembersInjector2(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        // An argument that is not a ShareController fails at this cast before any field changes.
        ShareController shareController = (ShareController) obj;
        ExecutorProvider taskScheduler = this.appComponent.parentComponent.getTaskScheduler();
        if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        shareController.taskScheduler = taskScheduler;
        AccountManager2 loginManager = this.appComponent.parentComponent.getLoginManager();
        // For example, if getLoginManager returns null, taskScheduler is already set, while
        // loginManager, toastManager, logger, serverParameters and the three helpers stay as they
        // were.
        if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        shareController.loginManager = loginManager;
        ToastManager toastManager = this.appComponent.parentComponent.getToastManager();
        if (toastManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        shareController.toastManager = toastManager;
        AnalyticsLogger logger = this.appComponent.parentComponent.getLogger();
        if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        shareController.logger = logger;
        // The getter named getConnectivityMonitor supplies the ServerParameters value that is
        // stored in serverParameters.
        ServerParameters connectivityMonitor = this.appComponent.parentComponent.getConnectivityMonitor();
        if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        shareController.serverParameters = connectivityMonitor;
        // These three are new instances on every injection, so two injected controllers never
        // share them.
        shareController.secondaryShareController = new ShareController2();
        shareController.locationSharingHelper = new LocationSharingHelper();
        shareController.sharingHelper = new SharingHelper();
    }
}
