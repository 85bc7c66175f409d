/*
 * Holds eleven injected handles, each checked for null when the factory is constructed, so a
 * missing dependency fails here and not later. The handles match, in type and order, the
 * parameters that BorderCrossingWelcomePrompt's constructor takes after its prompt state. The
 * constructor routes every argument through checkNotNull, which reports a failure by the
 * argument's 1-based position.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.preferences.UserPreferences;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

public final class BannerPromptFactory {
    /**
     * Public final fields written once by the constructor; none can be null after construction
     * succeeds.
     */
    public final f.b.b_2<UserPreferences> userPreferencesProvider;
    public final f.b.b_2<ServerParameters> networkClientProvider;
    public final f.b.b_2<AlertManager> alertControllerProvider;
    public final f.b.b_2<Context> contextProvider;
    public final f.b.b_2<Clock> timeSourceProvider;
    public final f.b.b_2<EventLogger> ue3LoggerProvider;
    public final f.b.b_2<OverlayManager> directionsSourceProvider;
    public final f.b.b_2<cg> listeningExecutorProvider;
    public final f.b.b_2<Executor> executorProvider;
    public final f.b.b_2<PromptCallback> promptCallbackProvider;
    public final f.b.b_2<Boolean> enabledProvider;

    @f.b.a_2
    public BannerPromptFactory(f.b.b_2<UserPreferences> userPreferences, f.b.b_2<ServerParameters> networkClient, f.b.b_2<AlertManager> alertController, f.b.b_2<Context> context, f.b.b_2<Clock> timeSource, f.b.b_2<EventLogger> ue3Logger, f.b.b_2<OverlayManager> directionsSource, f.b.b_2<cg> listeningExecutor, f.b.b_2<Executor> executor, f.b.b_2<PromptCallback> promptCallback, f.b.b_2<Boolean> enabled) {
        // Arguments are checked in declaration order, so when several are null the exception names
        // the lowest index; a null timeSource alone, for example, reports index 5.
        this.userPreferencesProvider = checkNotNull(userPreferences, 1);
        this.networkClientProvider = checkNotNull(networkClient, 2);
        this.alertControllerProvider = checkNotNull(alertController, 3);
        this.contextProvider = checkNotNull(context, 4);
        this.timeSourceProvider = checkNotNull(timeSource, 5);
        this.ue3LoggerProvider = checkNotNull(ue3Logger, 6);
        this.directionsSourceProvider = checkNotNull(directionsSource, 7);
        this.listeningExecutorProvider = checkNotNull(listeningExecutor, 8);
        this.executorProvider = checkNotNull(executor, 9);
        this.promptCallbackProvider = checkNotNull(promptCallback, 10);
        this.enabledProvider = checkNotNull(enabled, 11);
    }

    /**
     * Returns its argument unchanged so the check can wrap an assignment; on null it throws
     * NullPointerException whose message ends with the given index. 93 is only the StringBuilder's
     * starting capacity, and a longer message still builds.
     */
    public static <T> T checkNotNull(T value, int index)  {
        if (value == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        }
        return value;
    }
}
