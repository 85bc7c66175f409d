/*
 * Holds the injected providers that LocalPostCardItem reads directly to build a VideoPostItem.
 * This class has no create method, so the caller gets each provider value and null-checks it with
 * the static checkNotNull helper.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VideoPostItemFactory {
    /**
     * Public so the card constructor can reach each provider directly.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<DefaultBase> curvularProvider;
    public final Provider<TimeFormatter> timeFormatterProvider;
    public final Provider<EventLogger> eventLoggerProvider;
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<PostVisibilityTrackerFactory> visibilityTrackerFactoryProvider;

    @Inject
    public VideoPostItemFactory(Provider<Activity> provider, Provider<DefaultBase> provider2, Provider<TimeFormatter> provider3, Provider<EventLogger> provider4, Provider<BaseFragmentActivity> provider5, Provider<PostVisibilityTrackerFactory> provider6) {
        // The providers themselves are checked here with indices 1 to 6; the values they yield are
        // checked by the caller.
        this.activityProvider = checkNotNull(provider, 1);
        this.curvularProvider = checkNotNull(provider2, 2);
        this.timeFormatterProvider = checkNotNull(provider3, 3);
        this.eventLoggerProvider = checkNotNull(provider4, 4);
        this.fragmentProvider = checkNotNull(provider5, 5);
        this.visibilityTrackerFactoryProvider = checkNotNull(provider6, 6);
    }

    /**
     * Package-private and static so the card constructor can reuse it. It throws a
     * NullPointerException naming the index, for example 9 for a null videoManager.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        StringBuilder stringBuilder = new StringBuilder(93);
        stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        stringBuilder.append(i);
        throw new NullPointerException(stringBuilder.toString());
    }
}
