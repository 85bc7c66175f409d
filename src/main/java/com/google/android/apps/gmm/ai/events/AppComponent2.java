/*
 * Exposes the EventLogger through the application-wide injection component.
 */
package com.google.android.apps.gmm.ai.events;

import com.google.android.apps.gmm.shared.inject.components.ApplicationComponent;

public interface AppComponent2 extends ApplicationComponent {
    EventLogger eventLogger();
}
