/*
 * Extends ApplicationComponent with a single accessor that supplies the TimelineState.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;

public abstract interface TimelineStateHolder extends ApplicationComponent {
    public abstract TimelineState getTimelineState();
}
