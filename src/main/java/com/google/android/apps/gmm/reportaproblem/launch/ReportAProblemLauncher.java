/*
 * Starts the report-a-problem flow from an intent. createIntent builds an intent aimed at the
 * package's ReportAProblemActivity, carrying a feature id, a field and a notification type as
 * extras. handle reads those extras back, builds a Place that holds only that feature id, and asks
 * the place presenter to load it with a LaunchCallback, which opens the category page.
 * activityMatcher picks out intent sources for that activity by their title.
 */
package com.google.android.apps.gmm.reportaproblem.launch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportaproblem.common.model.ReportField;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.au.proto.EntryIntentType;
import com.google.common.base.Predicate;
import com.google.maps.proto.notification.NotificationType;

import dagger.Lazy;
import javax.annotation.Nullable;

public class ReportAProblemLauncher extends IntentHandler {

    /**
     * Matches on the title's suffix only, so "com.example.maps.ReportAProblemActivity" and any
     * other prefix ending in that name match.
     */
    public static Predicate<ExternalIntentSource> activityMatcher = new Predicate<ExternalIntentSource>() {
        @Override
        public final boolean apply(ExternalIntentSource externalIntentSource) {
            return externalIntentSource.getTitle().endsWith("ReportAProblemActivity");
        }
    };
    private final Lazy<PlacePresenter> placeProvider;
    /**
     * Public so that LaunchCallback can reach the navigator after the place loads.
     */
    public final Lazy<ReportMapIssueNavigator> reportMapIssueProvider;

    ReportAProblemLauncher(Intent intent, @Nullable String str, Lazy<PlacePresenter> lazy, Lazy<ReportMapIssueNavigator> lazy2) {
        super(intent, str);
        this.placeProvider = lazy;
        this.reportMapIssueProvider = lazy2;
    }

    @Override
    public final void handle() {
        // An intent with no feature_id extra throws a NullPointerException at the end of handle
        // instead of starting a load.
        String stringExtra = this.intent.getStringExtra("feature_id");
        if (stringExtra != null) {
            PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
            if (stringExtra == null) {
                stringExtra = "";
            }
            placeMarkBuilder.builder.featureId = stringExtra;
            Place build = placeMarkBuilder.build();
            // Missing extras fall back to UNDEFINED for the field and UNKNOWN_NOTIFICATION_ID for
            // the notification type.
            ReportField reportField = ReportField.fromValue(this.intent.getIntExtra("field", ReportField.UNDEFINED.value));
            int intExtra = this.intent.getIntExtra("notification_type", NotificationType.UNKNOWN_NOTIFICATION_ID.value);
            // The loaded place and the two read values go to LaunchCallback, which also reaches
            // back into this launcher for the navigator.
            this.placeProvider.get().createRequest(build, null, new LaunchCallback(this, reportField, intExtra));
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final EntryIntentType getVeType() {
        return EntryIntentType.EIT_REPORT_A_PROBLEM;
    }

    public static Intent createIntent(Context context, String str, ReportField reportField, NotificationType notificationType) {
        Intent intent = new Intent();
        String packageName = context.getPackageName();
        // The capacity adds 23 for the dot plus the 22-character class name; for package
        // "com.example.maps" the result is "com.example.maps.ReportAProblemActivity".
        String className = new StringBuilder(String.valueOf(packageName).length() + 23)
                .append(packageName).append(".").append("ReportAProblemActivity").toString();
        intent.setComponent(new ComponentName(context, className));
        intent.putExtra("feature_id", str);
        // Both enums travel as their int values, which handle turns back into a ReportField with
        // fromValue and keeps as a raw int for the notification type.
        intent.putExtra("field", reportField.value);
        intent.putExtra("notification_type", notificationType.value);
        return intent;
    }
}
