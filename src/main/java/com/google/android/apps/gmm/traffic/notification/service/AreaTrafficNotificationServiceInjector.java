package com.google.android.apps.gmm.traffic.notification.service;

/**
 * This interface is implemented to offer injection function for {@link
 * AreaTrafficNotificationService}.
 */
public interface AreaTrafficNotificationServiceInjector
        extends com.google.android.apps.gmm.shared.inject.api.ServiceComponent {

    /**
     * Populates the injected members of the given service; call before using them.
     */
    void inject(AreaTrafficNotificationService target);
}
