/*
 * Toggle model holding a mutable enabled flag and forwarding each key action, including a null
 * key, to the name-change listener.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.NameChangeListener;
import com.google.android.apps.gmm.directions.model.ToggleModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

public final class WaypointSearchModel implements ToggleModel {
    private final NameChangeListener listener;
    /**
     * Public and mutable; isEnabled reads it on every call, so changes show on the next read.
     */
    public boolean enabled;

    public WaypointSearchModel(NameChangeListener listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(this.enabled);
    }

    @Override
    public final DefaultInstanceHolder getActionForKey(@Nullable String str) {
        // The key is passed through as given, so the listener must accept null.
        this.listener.onNameChanged(str);
        return DefaultInstanceHolder.INSTANCE;
    }
}
