package com.google.android.apps.gmm.notification.api;

import com.google.clientparams.server.proto.LoggedNotificationType;
import com.google.common.a.ao;

/** Functions over the server's notification type entries. */
final class NotificationTypeFunctions {
    /** Maps a LoggedNotificationType to its notification type id, boxed. */
    static final ao TO_TYPE_ID = type -> ((LoggedNotificationType) type).typeId;

    private NotificationTypeFunctions() {
    }
}
