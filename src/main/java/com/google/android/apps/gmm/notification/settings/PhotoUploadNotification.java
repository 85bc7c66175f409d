/*
 * Declares the geo photo upload notification type, which is always shown and always gets one
 * channel built from its type id and upload title.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;

public final class PhotoUploadNotification extends NotificationPreferenceBase {
    public PhotoUploadNotification(ServerParameters serverParameters) {
        // Uses the shortest base constructor in these files: just the type, false, the type id and
        // the server parameters, with no NotificationWindowSpec or NotificationEventSpec.
        super(NotificationType.PHOTO_UPLOAD, false, NotificationTypeIds.geoPhotoUploads, serverParameters);
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }

    @Override
    public final ChannelConfig createNotification() {
        // Uses importance 2. The channel ID is the decimal string of geoPhotoUploads, the same
        // type id given to the base class.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(2).setChannelId(Integer.toString(NotificationTypeIds.geoPhotoUploads)).setNameResourceId(R.string.PHOTO_UPLOAD_NOTIFICATION_SETTINGS_TITLE).build()});
    }
}
