/*
 * Injectable holder for activity and view providers that rejects a null provider at construction.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.app.Activity;

import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CategoricalFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<DefaultBase> viewProvider;

    @Inject
    public CategoricalFactory(Provider<Activity> activityProvider, Provider<DefaultBase> viewProvider) {
        this.activityProvider = CategoricalFactory.requireNotNull(activityProvider, 1);
        this.viewProvider = CategoricalFactory.requireNotNull(viewProvider, 2);
    }

    /**
     * Returns o unchanged, or throws NullPointerException whose message ends with the argument
     * index. For example, a null viewProvider gives "Argument index: 2". The 93 is only the
     * builder's initial capacity.
     */
    static <T> T requireNotNull(T o, int i) {
        if (o != null) {
            return o;
        }

        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(i);

        throw new NullPointerException(sb.toString());
    }
}
