/*
 * Fills a SettingsModule's fields from the activity component and its app component's parent
 * component. These are two preference contexts, an analytics logger, an event logger, app
 * services, a network client and server parameters. Each parent-component value is null-checked
 * and throws NullPointerException with a fixed message, and the checks run in order, so a failure
 * leaves the earlier fields already assigned.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.SettingsModule;
import com.google.android.apps.gmm.settings.common.PreferenceFragmentBase;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.callbacks.NetworkClient;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

final class SettingsInjector implements dagger.a.b_2 {

  private final ActivityComponentImpl component;

  SettingsInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object target) {
    // A non-SettingsModule target throws ClassCastException. preferenceContext is set through the
    // PreferenceFragmentBase view of the instance, and settingsContext later gets its own
    // getPreferenceContext() call.
    SettingsModule instance = (SettingsModule) target;

    ((PreferenceFragmentBase) instance).preferenceContext = this.component.getPreferenceContext();

    AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.analyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.analyticsLogger = analyticsLogger;

    EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.eventLogger = eventLogger;

    instance.appServices = component.appServices();

    instance.settingsContext = component.getPreferenceContext();

    NetworkClient networkClient = this.component.appComponent.parentComponent.networkClient();
    if (networkClient == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.networkClient = networkClient;

    // The networkConfig() result fills the serverParameters field.
    ServerParameters networkConfig = this.component.appComponent.parentComponent.networkConfig();
    if (networkConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.serverParameters = networkConfig;
  }
}
