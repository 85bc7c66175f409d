package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogging;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.common.base.Function;
import com.google.common.logging.proto.ej;

public final class TodoReviewNotification extends NotificationPreferenceBase {

    /**
     * Grouped under the to-do list preference and reuses its spec, so both use the same opt-out
     * banner settings key and strings.
     */
    public TodoReviewNotification(TodoListNotification todoList, ServerParameters parameters) {
        super(NotificationType.TODO_REVIEW, todoList, NotificationTypeIds.todoReview, todoList.spec,
                parameters);
    }

    // Shares the to-do list channel.
    @Override
    public final ChannelConfig createNotification() {
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3)
                .setChannelId(Integer.toString(NotificationTypeIds.todoList))
                .setName(R.string.TODO_LIST_NOTIFICATION_SETTINGS_TITLE)
                .build()});
    }

    @Override
    public final ChannelLogging getAction() {
        ej eventType = ej.TODO_REVIEW;
        Function accessor = TodoReviewAccessor.accessor;
        return new SimpleChannelLogging(eventType, accessor);
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }
}
