/*
 * Intent handler factory that builds a ReportAProblemLauncher for each incoming intent. Each
 * injected provider is resolved again on every createHandler call, and every argument except the
 * nullable string is checked for null, with the argument's index in the exception message.
 */
package com.google.android.apps.gmm.reportaproblem.launch;

import android.content.Intent;

import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class LauncherFactory implements IntentHandlerFactory {
    /**
     * Returns obj unchanged; the index is used only in the NullPointerException message.
     */
    private static <T> T checkNotNull(T obj, int index) {
        if (obj == null) {
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(index);
            throw new NullPointerException(sb.toString());
        }
        return obj;
    }

    private final Provider<Lazy<PlacePresenter>> placeProvider1;
    private final Provider<Lazy<ReportMapIssueNavigator>> reportMapIssueProvider1;

    @Inject
    public LauncherFactory(Provider<Lazy<PlacePresenter>> placeProvider, Provider<Lazy<ReportMapIssueNavigator>> reportMapIssueProvider) {
        // The outer providers are checked once here; the Lazy values they return are checked on
        // each createHandler call.
        this.placeProvider1 = checkNotNull(placeProvider, 1);
        this.reportMapIssueProvider1 = checkNotNull(reportMapIssueProvider, 2);
    }

    @Override
    public final IntentHandler createHandler(Intent intent, @Nullable String str) {
        // Index 2 is the nullable string, so it is never checked; the intent uses index 1, the
        // presenter 3 and the navigator 4.
        return new ReportAProblemLauncher(checkNotNull(intent, 1), str, checkNotNull(placeProvider1.get(), 3), checkNotNull(reportMapIssueProvider1.get(), 4));
    }
}
