/*
 * Configures a MapsAppComponent. Each setter takes one input and returns the builder, so the calls
 * can be chained before build().
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.shared.util.callback.Action;

public interface MapsAppComponentBuilder {
    MapsAppComponent build();

    MapsAppComponentBuilder setApplication(Application application);

    MapsAppComponentBuilder setComponentProvider(AppComponentProvider appComponentProvider);

    MapsAppComponentBuilder setUtilModule(Action action);
}
