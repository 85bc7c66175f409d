/*
 * Base for at-a-place notification types whose showing depends on a ConfigMatcher. Subclasses
 * choose either the group-based constructor or the window-based one. handleResponse asks the
 * matcher whether this type's group matches the incoming Marker. The matcher is obtained from the
 * Lazy only inside handleResponse.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMatcher;
import com.google.maps.gmm.proto2.Marker;

import dagger.Lazy;

public abstract class UgcAtAPlaceNotification extends NotificationPreferenceBase {
    /**
     * As a dagger Lazy, the ConfigMatcher is created on the first get() call and the same instance
     * is returned afterwards.
     */
    private final Lazy<ConfigMatcher> ataPlaceProvider;

    UgcAtAPlaceNotification(NotificationType notificationType,
                            NotificationPreferenceBase group, int serverIdentifier,
                            NotificationEventSpec spec, ServerParameters serverParameters,
                            Lazy<ConfigMatcher> ataPlaceProvider) {
        super(notificationType, group, serverIdentifier, spec, serverParameters);
        this.ataPlaceProvider = ataPlaceProvider;
    }

    UgcAtAPlaceNotification(NotificationType notificationType,
                            NotificationWindowSpec window, int serverIdentifier,
                            NotificationEventSpec spec, ServerParameters serverParameters,
                            Lazy<ConfigMatcher> ataPlaceProvider) {
        // This variant always passes false for the base class's boolean flag; subclasses using it
        // cannot choose that value.
        super(notificationType, false, window, serverIdentifier, spec, serverParameters);
        this.ataPlaceProvider = ataPlaceProvider;
    }

    @Override
    public final boolean handleResponse(Marker marker, AccountId accountId) {
        // The result comes entirely from ConfigMatcher.matches on the inherited group field and
        // the marker; accountId is not consulted.
        return ataPlaceProvider.get().matches(group, marker);
    }
}
