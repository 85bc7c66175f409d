/*
 * Holds one notification window in final fields: a SettingKey, start and end ints, an active flag
 * and an EventCode.
 */
package com.google.android.apps.gmm.notification.channel;

import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.logging.EventCode;

public final class NotificationWindowSpec {
    public final SettingKey settings;
    public final int windowStart;
    public final int windowEnd;
    /**
     * passesSettingCheck in NotificationPreferenceBase uses active as the default when no boolean
     * is stored under settings.
     */
    public final boolean active;
    public final EventCode logCategory;

    public NotificationWindowSpec(SettingKey settings, int windowStart, int windowEnd, boolean active, EventCode logCategory) {
        this.settings = settings;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.active = active;
        this.logCategory = logCategory;
    }
}
