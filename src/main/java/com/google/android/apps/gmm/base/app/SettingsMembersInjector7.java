/*
 * Fills a settings object's fields from the activity component and its parent component. Each
 * logger fetched from the parent component is checked and a missing one throws
 * NullPointerException with a fixed message. The event logger is fetched twice and written into
 * two fields, one declared by the base settings class and one by the subclass.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.GmmSettings;

final class SettingsMembersInjector7 implements dagger.a.b_2 {

    private final ActivityComponentImpl component;

    SettingsMembersInjector7(
            ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(Object beaninstance) {
        // Any other type fails here with ClassCastException.
        GmmSettings bean = (GmmSettings) beaninstance;
        // preferenceContext and, below, appServices are assigned without a null check, unlike the
        // loggers.
        bean.preferenceContext = component.getPreferenceContext();
        com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger analyticsLogger = component.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        bean.analyticsLogger = analyticsLogger;
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The base class declares its own event logger field, hidden by the subclass field.
        ((com.google.android.apps.gmm.settings.base.BaseSettings) bean).eventLogger = eventLogger;
        bean.appServices = component.appServices();
        // This second fetch fills the subclass field, which plain access to bean.eventLogger
        // reaches; each fetch is checked on its own.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger1 = component.appComponent.parentComponent.getEventLogger();
        if (eventLogger1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        bean.eventLogger = eventLogger1;
    }

}
