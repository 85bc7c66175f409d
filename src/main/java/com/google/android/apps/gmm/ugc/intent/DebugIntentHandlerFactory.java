/*
 * Builds an AtAPlaceDebugIntentHandler for each intent. It resolves the activity, AtAPlaceApi and
 * executor providers on each call and rejects null values. The argument indexes used in errors
 * follow the same scheme as the other handler factories.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.ugc.ataplace.api.AtAPlaceApi;

import java.util.concurrent.Executor;

public final class DebugIntentHandlerFactory implements IntentHandlerFactory {
    private final f.b.b_2<BaseFragmentActivity> activityProvider;
    private final f.b.b_2<AtAPlaceApi> atAPlaceApiProvider;
    private final f.b.b_2<Executor> executorProvider;

    @f.b.a_2
    public DebugIntentHandlerFactory(f.b.b_2<BaseFragmentActivity> activity, f.b.b_2<AtAPlaceApi> atAPlaceApi, f.b.b_2<Executor> executor) {
        this.activityProvider = checkNotNull(activity, 1);
        this.atAPlaceApiProvider = checkNotNull(atAPlaceApi, 2);
        this.executorProvider = checkNotNull(executor, 3);
    }

    /**
     * Returns its argument. On null it throws NullPointerException whose message holds the
     * argument index, for example index 4 when the AtAPlaceApi provider yields null.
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
        // Index 2 is skipped because the event-name string is nullable. The activity provider's
        // BaseFragmentActivity is the Activity the handler uses to show its toasts.
        return new AtAPlaceDebugIntentHandler(checkNotNull(intent2, 1), str, checkNotNull(this.activityProvider.a(), 3), checkNotNull(this.atAPlaceApiProvider.a(), 4), checkNotNull(this.executorProvider.a(), 5));
    }
}
