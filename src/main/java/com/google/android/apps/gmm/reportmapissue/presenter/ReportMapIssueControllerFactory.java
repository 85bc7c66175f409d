/*
 * Holds the seven providers for ReportMapIssueController's collaborators other than the issue
 * model and the place page, each exposed as a public final field. Each provider is null-checked
 * once, when the factory is built.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.base.activity.api.ActivityHelper;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReportMapIssueControllerFactory {
    public final Provider<Activity> activity;
    public final Provider<AccountManager2> loginManager;
    public final Provider<PhotoFactory> photoAdder;
    public final Provider<PhotoManager> photoSubmitter;
    public final Provider<ReportMapIssueNavigator> reportIssueData;
    public final Provider<ActivityHelper> uiHelper;
    public final Provider<ViewController> viewFactory;

    @Inject
    public ReportMapIssueControllerFactory(Provider<Activity> activity, Provider<ActivityHelper> uiHelper, Provider<ReportMapIssueNavigator> reportIssueData, Provider<ViewController> viewFactory, Provider<AccountManager2> loginManager, Provider<PhotoFactory> photoAdder, Provider<PhotoManager> photoSubmitter) {
        // Indexes 1 to 7 follow the parameter order, so a null viewFactory provider fails with
        // "Argument index: 4". Only the providers are checked here, not the values they return.
        this.activity = checkNotNull(activity, 1);
        this.uiHelper = checkNotNull(uiHelper, 2);
        this.reportIssueData = checkNotNull(reportIssueData, 3);
        this.viewFactory = checkNotNull(viewFactory, 4);
        this.loginManager = checkNotNull(loginManager, 5);
        this.photoAdder = checkNotNull(photoAdder, 6);
        this.photoSubmitter = checkNotNull(photoSubmitter, 7);
    }

    /**
     * Returns t unchanged when it is non-null; otherwise throws NullPointerException whose message
     * ends in the index i.
     */
    public static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
