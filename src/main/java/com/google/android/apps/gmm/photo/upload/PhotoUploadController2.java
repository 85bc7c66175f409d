/*
 * Holds the state of the photo-upload sheet and acts as its top-level model. Each getter builds a
 * fresh child model or action that keeps a reference back to this object and reads its public
 * fields when used. The constructor derives a notification source tag and bundles the fragment,
 * activity and feedback settings into a PhotoUploadParams used only by the toolbar. It also
 * computes the photo-taken-at-place flag and creates the event binding from the event callback.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.toolbar.ActionButton;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarConfigBuilder;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.iamhere.data.HereStatus;
import com.google.android.apps.gmm.photo.api.PhotoUploadPrompt;
import com.google.android.apps.gmm.photo.flow.PhotoFlowLauncher;
import com.google.android.apps.gmm.photo.model.PhotoEvent;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.protos.maps.notifications.enums.NotificationType;

public final class PhotoUploadController2 implements UploadSheetModel {
    public final PhotoUploadFragment fragment;
    public final HereStatus placeType;
    public final ResultCallback<PhotoEvent> photoEvents;
    public final NotificationType notificationType;
    public final PhotoUploadPrompt photoStatus;
    public final HereManager placeSheetHost;
    public final ClockProvider eventRegistrar;
    public final PhotoFlowLauncher photoFlowLauncher;
    /**
     * Built once in the constructor. getToolbarConfig reads its context for button titles and
     * passes it to both toolbar button listeners.
     */
    private final PhotoUploadParams header;
    /**
     * True only for a PHOTO_TAKEN_NOTIFICATION whose place status is AT_PLACE. The dismiss action
     * passes it on to HereManager.updateState.
     */
    public final boolean isPhotoTakenFromPlace;
    public final PhotoEventBinding eventBinding;

    public PhotoUploadController2(
            PhotoUploadFragment fragment,
            HereStatus placeType,
            ResultCallback<PhotoEvent> photoEvents,
            NotificationType notificationType,
            PhotoUploadPrompt photoStatus,
            @f.a.a_2 String tag,
            Activity activity,
            HereManager placeSheetHost,
            ClockProvider eventRegistrar,
            PhotoFlowLauncher photoFlowLauncher,
            FeedbackSettingsFactory feedbackSettings,
            PhotoEventBindingFactory eventBindingFactory) {
        this.fragment = fragment;
        this.placeType = placeType;
        this.photoEvents = photoEvents;
        this.notificationType = notificationType;
        this.photoStatus = photoStatus;
        this.placeSheetHost = placeSheetHost;
        this.eventRegistrar = eventRegistrar;
        this.photoFlowLauncher = photoFlowLauncher;
        String notificationSource;
        // Matches by ordinal position, so the mapping follows NotificationType's declaration
        // order, and a null notificationType fails here with NullPointerException. Ordinal 23
        // gives the popular-place tag and every other value gives an empty string.
        switch (notificationType.ordinal()) {
            case 23:
                notificationSource = "popular-place-notification";
                break;
            default:
                notificationSource = "";
                break;
        }
        // Every argument except tag goes through FeedbackSettingsFactory.checkNotNull with its
        // 1-based position, so index 4, the tag slot, is skipped. The settings and feedback values
        // are fetched from their providers once, at construction.
        this.header = new PhotoUploadParams(
                FeedbackSettingsFactory.checkNotNull(fragment, 1),
                FeedbackSettingsFactory.checkNotNull(activity, 2),
                FeedbackSettingsFactory.checkNotNull(notificationSource, 3),
                tag,
                FeedbackSettingsFactory.checkNotNull(feedbackSettings.settingsProvider.get(), 5),
                FeedbackSettingsFactory.checkNotNull(feedbackSettings.feedbackProvider.get(), 6));
        // The constant is the receiver of equals. For example, PHOTO_TAKEN_NOTIFICATION with
        // AT_PLACE gives true, the same type with any other placeType gives false, and any other
        // type gives false.
        this.isPhotoTakenFromPlace = NotificationType.PHOTO_TAKEN_NOTIFICATION.equals(notificationType)
                ? HereStatus.AT_PLACE.equals(placeType) : false;
        this.eventBinding = eventBindingFactory.create(photoEvents);
    }

    /**
     * Each call returns a new wrapper over this controller, since no model instance is cached.
     */
    @Override
    public final UploadCountModel getCountModel() {
        return new UploadCountModelImpl(this);
    }

    @Override
    public final UploadTextModel getTextModel() {
        return new UploadTextModelImpl(this);
    }

    @Override
    public final UploadActionModel getExpandAction() {
        return new ExpandPlacesheetActionModel(this);
    }

    @Override
    public final UploadActionModel getUploadAction() {
        return new UploadPhotoActionModel(this);
    }

    @Override
    public final UploadActionModel getDismissAction() {
        return new DismissSheetActionModel(this);
    }

    @Override
    public final ToolbarConfig getToolbarConfig() {
        // Both action buttons are given index 0, and the toolbar is built with visible set to
        // false. The navigation icon is a close drawable tinted grey_800, and its click goes to
        // BackPressClickListener.
        PhotoUploadParams params = this.header;
        ToolbarConfigBuilder builder = new ToolbarConfigBuilder();
        ActionButtonBuilder b1 = new ActionButtonBuilder();
        b1.title = params.context.getString(R.string.NOTIFICATION_SETTINGS);
        b1.index = 0;
        b1.onClick = new PhotoTakenClickListener(params);
        ActionButton button = new ActionButton(b1);
        builder.actionButtons.add(button);
        ActionButtonBuilder b2 = new ActionButtonBuilder();
        b2.title = params.context.getString(R.string.FEEDBACK);
        b2.index = 0;
        b2.onClick = new FeedbackClickListener(params);
        ActionButton b3 = new ActionButton(b2);
        builder.actionButtons.add(b3);
        builder.visible = false;
        builder.navigationClickListener = new BackPressClickListener(this);
        builder.navigationIconDrawable = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.qu_grey_800));
        builder.titleColor = AndroidResource.cachedColor(R.color.qu_grey_800);
        builder.backgroundColor = new ColorValue(0);
        return new ToolbarConfig(builder);
    }
}
