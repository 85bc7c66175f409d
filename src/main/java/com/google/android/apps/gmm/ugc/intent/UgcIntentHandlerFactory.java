/*
 * Builds a ModerationEditIntents handler for each intent. It resolves five injected providers on
 * every call and rejects any null value. Each null check carries the argument's position, so an
 * error names the missing dependency by index.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;

import dagger.Lazy;

public final class UgcIntentHandlerFactory implements IntentHandlerFactory {
    private final f.b.b_2<BaseFragmentActivity> activityProvider;
    private final f.b.b_2<FragmentStack> fragmentStackProvider;
    private final f.b.b_2<EventLogger> eventLoggerProvider;
    private final f.b.b_2<Lazy<TaskRequestSink>> taskRequestSinkProvider;
    private final f.b.b_2<Lazy<SettingsProvider>> settingsProvider;

    @f.b.a_2
    public UgcIntentHandlerFactory(f.b.b_2<BaseFragmentActivity> activity, f.b.b_2<FragmentStack> fragmentStack, f.b.b_2<EventLogger> eventLogger, f.b.b_2<Lazy<TaskRequestSink>> taskRequestSink, f.b.b_2<Lazy<SettingsProvider>> settings) {
        this.activityProvider = checkNotNull(activity, 1);
        this.fragmentStackProvider = checkNotNull(fragmentStack, 2);
        this.eventLoggerProvider = checkNotNull(eventLogger, 3);
        this.taskRequestSinkProvider = checkNotNull(taskRequestSink, 4);
        this.settingsProvider = checkNotNull(settings, 5);
    }

    /**
     * Returns its argument. On null it throws NullPointerException naming the argument index. The
     * constructor uses 1 to 5 for its own providers, and createHandler uses handler argument
     * positions.
     */
    private static <T> T checkNotNull(T o, int i) {
        if (o == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(i).toString());
        }
        return o;
    }

    @Override
    public final IntentHandler createHandler(Intent intent, @f.a.a_2 String str) {
        Intent intent2 = intent;
        // Index 2 is skipped for the nullable event-name string. The intent is 1, and the
        // activity, fragment stack, event logger, lazy task sink and lazy settings are 3 to 7. The
        // two Lazy values are passed in unresolved.
        return new ModerationEditIntents(checkNotNull(intent2, 1), str, checkNotNull(this.activityProvider.a(), 3), checkNotNull(this.fragmentStackProvider.a(), 4), checkNotNull(this.eventLoggerProvider.a(), 5), checkNotNull(this.taskRequestSinkProvider.a(), 6), checkNotNull(this.settingsProvider.a(), 7));
    }
}
