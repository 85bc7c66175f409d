/*
 * Formats the monthly navigation totals kept in PreferenceStore for the navigation-stats card, and
 * handles its two buttons. Each getter reads its setting again on every call, so the text follows
 * the last saved stats. Distances go through DistanceFormatter and durations through
 * TimeFormatter. Both actions dismiss the dialog held by the shared NavStatsCard, and the settings
 * action then opens the navigation settings screen.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import android.app.AlertDialog;
import android.content.res.Resources;

import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.settings.navigation.NavigationSettingsController;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.Origin;
import com.google.maps.routing.proto.OriginBuilder;

public final class NavStatsCardModel3 implements NavStatsCardModel2 {
    private final PreferenceStore preferences;
    private final Resources resources;
    private final DistanceFormatter formatter;
    private final BaseFragmentActivity activity;
    private final NavStatsCard dialogHolder;

    public NavStatsCardModel3(PreferenceStore preferences, Resources resources, DistanceFormatter formatter, BaseFragmentActivity activity, NavStatsCard dialogHolder) {
        this.preferences = preferences;
        this.resources = resources;
        this.formatter = formatter;
        this.activity = activity;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final CharSequence getTripTitle() {
        // Shows the raw trip count as a decimal string, or "0" when nothing is stored.
        return Integer.toString(preferences.getInt(SettingKey.navMonthlyTripCount, 0));
    }

    @Override
    public final CharSequence getSessionDistance() {
        OriginBuilder builder = (OriginBuilder) Origin.DEFAULT_INSTANCE.a(br.e, null);
        // The stored meter total is wrapped in an Origin message because formatProtoDistance takes
        // that message rather than a plain int.
        int meters = preferences.getInt(SettingKey.navMonthlyDistanceMeters, 0);
        builder.G();
        Origin origin = (Origin) builder.b_3;
        origin.bits = 1 | origin.bits;
        origin.meters = meters;
        return this.formatter.formatProtoDistance((Origin) builder.L(), true, true, null, null).toString();
    }

    @Override
    public final CharSequence getAverageSpeed() {
        int meters = preferences.getInt(SettingKey.navMonthlyDistanceMeters, 0);
        // Seconds default to 1 and are raised to 1 when zero or negative, so the division below
        // never divides by zero.
        int seconds = preferences.getInt(SettingKey.navMonthlyDurationSec, 1);
        if (seconds <= 0) {
            seconds = 1;
        }
        // Integer division gives whole meters per second, which is then formatted as a distance in
        // the resolved units; for example 5000 m over 600 s gives 8, and 0 stored meters gives 0.
        return this.formatter.formatDistance(meters / seconds, this.formatter.resolveUnits((DistanceUnit) null)).toString();
    }

    @Override
    public final CharSequence getTotalTime() {
        return TimeFormatter.formatDurationWithSpans(this.resources, preferences.getInt(SettingKey.navMonthlyDurationSec, 0), 2, new SpanStyles());
    }

    @Override
    public final CharSequence getTimeInTraffic() {
        return TimeFormatter.formatDurationWithSpans(this.resources, preferences.getInt(SettingKey.navMonthlyTimeSpentInHeavyTrafficSec, 0), 2, new SpanStyles());
    }

    @Override
    public final DefaultInstanceHolder getDoneAction() {
        // The dialog may be absent, so it is dismissed only when NavStatsCard holds one.
        AlertDialog dialog = this.dialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSettingsAction() {
        AlertDialog dialog = this.dialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        SettingsFragment.open(this.activity, new NavigationSettingsController());
        return DefaultInstanceHolder.INSTANCE;
    }
}
