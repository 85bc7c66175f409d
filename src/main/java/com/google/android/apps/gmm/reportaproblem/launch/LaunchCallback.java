/*
 * Place-load callback from ReportAProblemLauncher: once the place arrives it opens the navigator's
 * category page with the wrapped place, the requested field and the notification id; a failed load
 * is ignored.
 */
package com.google.android.apps.gmm.reportaproblem.launch;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.reportaproblem.common.model.ReportField;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;

final class LaunchCallback implements LoadOptions {

    private final ReportAProblemLauncher launcher;
    private final ReportField fieldType;
    private final int notificationId;

    LaunchCallback(ReportAProblemLauncher launcher,
            ReportField fieldType,
            int notificationId) {
        this.launcher = launcher;
        this.fieldType = fieldType;
        this.notificationId = notificationId;
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Place place) {
        // The navigator comes from the launcher's lazy provider and is only resolved once a place
        // has loaded.
        ReportMapIssueNavigator navigator = this.launcher.reportMapIssueProvider.get();
        ResultCallback<Place> resultCallback = new ResultCallback<Place>(null,
                place,
                true,
                true);
        ReportField reportField = null;
        // UNDEFINED is passed on as null, so the category page opens with no field chosen; any
        // other field is passed as is.
        if (!(ReportField.UNDEFINED.equals(this.fieldType))) {
            reportField = fieldType;
        }
        navigator.showCategoryPage(resultCallback, reportField, notificationId);
    }

    /**
     * A failed load leaves the screen unchanged and shows no error.
     */
    @Override
    public final void onFailure(NetRequest netRequest, Place place, NetworkError networkError) {
    }
}
