/*
 * Component contract that exposes an ActivityStateTracker to code holding the application
 * component.
 */
package com.google.android.apps.gmm.base.app.api;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;

public interface ActivityStateComponent extends ApplicationComponent {
    ActivityStateTracker getActivityState();
}
