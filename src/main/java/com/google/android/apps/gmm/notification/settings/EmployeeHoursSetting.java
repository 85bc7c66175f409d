/*
 * Defines the employee-hours notification preference, which is always offered. The constructor
 * uses the NotificationPreferenceBase overload that takes the supplied RiddlerNotification as its
 * second argument, together with an opt-out event spec. That spec is counted under
 * employeeHoursShowNotificationsOptOutShownCount, with prompt, accept, decline and dismiss codes.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

public final class EmployeeHoursSetting extends NotificationPreferenceBase {
    public EmployeeHoursSetting(RiddlerNotification riddlerNotification, ServerParameters serverParameters) {
        super(NotificationType.EMPLOYEE_HOURS, riddlerNotification, NotificationTypeIds.employeeHours, new NotificationEventSpec(SettingKey.employeeHoursShowNotificationsOptOutShownCount, false, R.string.NOTIFICATION_OPT_OUT_EMPLOYEE_HOURS_TITLE, R.string.NOTIFICATION_OPT_OUT_EMPLOYEE_HOURS_MESSAGE, EventCode.EMPLOYEE_HOURS_OPT_OUT_PROMPT, EventCode.EMPLOYEE_HOURS_OPT_OUT_ACCEPT, EventCode.EMPLOYEE_HOURS_OPT_OUT_DECLINE, EventCode.EMPLOYEE_HOURS_OPT_OUT_DISMISS), serverParameters);
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }

    /**
     * Built unconditionally, since shouldShow is always true. The channel id is
     * NotificationTypeIds.employeeHours as a decimal string, and the channel name reuses the
     * opt-out title string.
     */
    @Override
    public final ChannelConfig createNotification() {
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3).setChannelId(Integer.toString(NotificationTypeIds.employeeHours)).setNameResourceId(R.string.NOTIFICATION_OPT_OUT_EMPLOYEE_HOURS_TITLE).build()});
    }
}
