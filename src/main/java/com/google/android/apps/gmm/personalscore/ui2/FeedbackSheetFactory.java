/*
 * Holds the six injected providers needed to build a feedback sheet, checking at construction that
 * none is null. The constructor validates each provider argument with checkNotNullArg and its
 * 1-based position, so a missing binding fails at once with an index that names it. The providers
 * are exposed as public final fields, and none of them is resolved here.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import dagger.Lazy;
import f.provide.a_2;
import f.provide.b_2;

import java.util.concurrent.Executor;

public final class FeedbackSheetFactory {
    public final b_2<BaseFragmentActivity> fragmentProvider;
    public final b_2<ServerParameters> netProvider;
    public final b_2<Lazy<SettingsProvider>> settingsProviders;
    public final b_2<Lazy<PersonalScoreController>> exemplarProviders;
    public final b_2<Lazy<MapsActivityManager>> activityProviders;
    public final b_2<Executor> executorProvider;


    @a_2
    public FeedbackSheetFactory(b_2<BaseFragmentActivity> fgaProvider,
            b_2<ServerParameters> serverProvider,
            b_2<Lazy<SettingsProvider>> settingsProvider,
            b_2<Lazy<PersonalScoreController>> personalScoreProvider,
            b_2<Lazy<MapsActivityManager>> activityProvider,
            b_2<Executor> executorProvider2) {
        // Arguments are checked in declaration order, so if several are null the exception names
        // the lowest index, e.g. index 1 for a null activity provider.
        b_2<BaseFragmentActivity> fragmentProvider
                = (b_2<BaseFragmentActivity>) checkNotNullArg(fgaProvider, (int) 1);
        this.fragmentProvider = fragmentProvider;
        b_2<ServerParameters> netProvider
                = (b_2<ServerParameters>) checkNotNullArg(serverProvider, (int) 2);
        this.netProvider = netProvider;
        b_2<Lazy<SettingsProvider>> settingsProviders
                = (b_2<Lazy<SettingsProvider>>) checkNotNullArg(settingsProvider, (int) 3);
        this.settingsProviders = settingsProviders;
        b_2<Lazy<PersonalScoreController>> exemplarProviders
                = (b_2<Lazy<PersonalScoreController>>) checkNotNullArg(personalScoreProvider,
                (int) 4);
        this.exemplarProviders = exemplarProviders;
        b_2<Lazy<MapsActivityManager>> activityProviders
                = (b_2<Lazy<MapsActivityManager>>) checkNotNullArg(activityProvider,
                (int) 5);
        this.activityProviders = activityProviders;
        b_2<Executor> executorProvider
                = (b_2<Executor>) checkNotNullArg(executorProvider2, (int) 6);
        this.executorProvider = executorProvider;
    }

    /**
     * Returns arg unchanged when it is non-null; otherwise throws NullPointerException whose
     * message ends with the given index, e.g. index 4 gives "...Argument index: 4". The generic
     * return lets a caller check and assign in one step.
     */
    public static <T> T checkNotNullArg(T arg, int index) {
        if (arg == null) {
            // Only the builder's starting capacity; a longer message still fits because
            // StringBuilder grows as needed.
            int length = 93;
            StringBuilder sb = new StringBuilder(length);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(index);
            throw new NullPointerException(sb.toString());
        } else {
            return arg;
        }
    }

}
