/*
 * Header for the photo lightbox. Each getter looks up the photo at the lightbox's current index,
 * so the toolbar, bar image and profile link follow page changes. getToolbarConfig builds the
 * title, subtitle, close icon and action buttons, and onProfileClick opens the photo's profile
 * link. The remaining getters return fixed values, and each read of a nested message falls back to
 * its default instance when the field is null.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.app.Activity;
import android.net.Uri;

import com.google.android.apps.gmm.cache.ItemRef;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.model.PlaceBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.lightbox.viewmodel.LightboxBadge;
import com.google.android.apps.gmm.photo.lightbox.viewmodel.LightboxHeader;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.links.ExternalLinks;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.intents.UriLaunchAction;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.places.PhotoPlaceConverter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.media.PlaceInfo;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.Timestamp2;
import com.google.maps.gmm.route.TextRecord;
import com.google.maps.proto.LatLngPoint2;

import javax.annotation.Nullable;

final class PhotoActionBarFactory implements LightboxHeader {

    public final LightboxPhotoList lightbox;

    @Override
    @Nullable
    public final LightboxBadge getBadge() {
        return null;
    }

    @Override
    public final Boolean showProgress() {
        return false;
    }

    /**
     * Returns DefaultInstanceHolder.INSTANCE in every path; the work is the side effect of opening
     * a link.
     */
    @Override
    public final DefaultInstanceHolder onProfileClick() {
        PlaceEntity2 a3 = this.lightbox.galleryState.getPhoto(this.lightbox.currentIndex);
        if (a3 == null) {
            return DefaultInstanceHolder.INSTANCE;
        }
        LatLngPoint2 point = (a3.placeInfo == null ? PlaceInfo.defaultInstance : a3.placeInfo).latLngPoint;
        String str = (point == null ? LatLngPoint2.defaultInstance : point).link;
        // No photo at the current index, or an empty link, means no action.
        if (Strings.isNullOrEmpty(str)) {
            return DefaultInstanceHolder.INSTANCE;
        }
        LightboxPhotoList lightboxPhotoList = this.lightbox;
        // An external-link handler takes priority; only when createHandler returns null is the URI
        // launched directly through an ActivityLauncher.
        Runnable runnable = ExternalLinks.createHandler(lightboxPhotoList.activity, lightboxPhotoList.urlHandler, str);
        if (runnable != null) {
            runnable.run();
        } else {
            Activity activity = this.lightbox.activity;
            ActivityLauncher activityLauncher = new ActivityLauncher(activity);
            if (!Strings.isNullOrEmpty(str)) {
                Uri uri = Uri.parse(str);
                if (uri != null) {
                    activityLauncher.launch(new UriLaunchAction(activityLauncher, uri), uri.toString());
                }
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onTitleClick() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Boolean showDivider() {
        return false;
    }

    @Override
    public final String getTitle() {
        return "";
    }

    PhotoActionBarFactory(LightboxPhotoList lightboxPhotoList) {
        this.lightbox = lightboxPhotoList;
    }

    @Override
    @Nullable
    public final ImageModel getBar() {
        ImageModel imageModel;
        PlaceEntity2 a2 = this.lightbox.galleryState.getPhoto(this.lightbox.currentIndex);
        if (a2 != null) {
            LatLngPoint2 point = (a2.placeInfo == null ? PlaceInfo.defaultInstance : a2.placeInfo).latLngPoint;
            imageModel = new ImageModel((point == null ? LatLngPoint2.defaultInstance : point).url, FifeImageMode.FULLY_QUALIFIED, null, 0, WebImageView.NO_OP_LISTENER);
        } else {
            imageModel = null;
        }
        return imageModel;
    }

    @Override
    public final ToolbarConfig getToolbarConfig() {
        String str;
        String str2;
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        LightboxPhotoList lightboxPhotoList = this.lightbox;
        int i3 = lightboxPhotoList.currentIndex;
        PlaceEntity2 a2 = lightboxPhotoList.galleryState.getPhoto(i3);
        if (a2 == null) {
            str = "";
        } else if (((a2.placeInfo == null ? PlaceInfo.defaultInstance : a2.placeInfo).bitField0 & 2) != 2) {
            str = (a2.placeInfo == null ? PlaceInfo.defaultInstance : a2.placeInfo).name;
        } else {
            LatLngPoint2 point = (a2.placeInfo == null ? PlaceInfo.defaultInstance : a2.placeInfo).latLngPoint;
            str = (point == null ? LatLngPoint2.defaultInstance : point).text;
        }
        toolbarBuilder.title = str;
        toolbarBuilder.titleStyle = 14;
        // Attribution for the current photo, resolved with the application context.
        String a3 = this.lightbox.galleryState.getAttribution(this.lightbox.currentIndex, this.lightbox.activity.getApplication());
        LightboxPhotoList lightboxPhotoList2 = this.lightbox;
        PlaceEntity2 a4 = lightboxPhotoList2.galleryState.getPhoto(lightboxPhotoList2.currentIndex);
        String quantityString;
        if (a4 == null) {
            quantityString = "";
        } else {
            // Count part of the subtitle: empty without a photo or when bit 1 of the timestamp's
            // bit field is clear; otherwise its value, narrowed to int, picks the plural form and
            // fills the number.
            Timestamp2 views = (a4.session == null ? Card.defaultInstance : a4.session).creationTimestamp;
            if (views == null) {
                views = Timestamp2.defaultInstance;
            }
            if (views == null || (views.bitField0 & 1) == 0) {
                quantityString = "";
            } else {
                int i2 = (int) views.value;
                quantityString = this.lightbox.activity.getResources().getQuantityString(R.plurals.PROFILE_ACTIVITY_NUMBER_OF_PHOTO_VIEWS, i2, Integer.valueOf(i2));
            }
        }
        // Joins the non-empty parts: attribution "X" and count "Y" give "X · Y", only "X" gives
        // "X", only "Y" gives "Y", neither gives "". The capacity adds 3 for the separator, so
        // lengths 4 and 6 reserve 13.
        if (!Strings.isNullOrEmpty(a3) && !Strings.isNullOrEmpty(quantityString)) {
            String valueOf = String.valueOf(a3);
            str2 = new StringBuilder(valueOf.length() + 3 + String.valueOf(quantityString).length()).append(a3).append(" · ").append(quantityString).toString();
        } else if (Strings.isNullOrEmpty(a3)) {
            if (!Strings.isNullOrEmpty(quantityString)) {
                str2 = quantityString;
            } else {
                str2 = "";
            }
        } else {
            str2 = a3;
        }
        toolbarBuilder.subtitle = str2;
        // Flat toolbar with a ColorValue of 0 as background and a tinted close icon whose clicks
        // go to CloseClickListener.
        toolbarBuilder.elevated = false;
        toolbarBuilder.backgroundColor = new ColorValue(0);
        toolbarBuilder.navigationIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close, AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        toolbarBuilder.navigationClickListener = new CloseClickListener(this);
        PlaceEntity2 a5 = this.lightbox.galleryState.getPhoto(this.lightbox.currentIndex);
        // A place-link button is added whenever a photo exists at the current index; its label is
        // the session bounds' source, or VIEW_PLACE_LINK_TITLE when that is empty.
        if (a5 != null) {
            TextRecord record = (a5.session == null ? Card.defaultInstance : a5.session).bounds;
            String str3 = (record == null ? TextRecord.DEFAULT_INSTANCE : record).source;
            if (str3.isEmpty()) {
                str3 = this.lightbox.activity.getString(R.string.VIEW_PLACE_LINK_TITLE);
            }
            // The photo is converted to place data and wrapped in an ItemRef, then handed with
            // isDirty set to PlaceLinkClickListener, which uses these launch params on click.
            Place b2 = new PlaceBuilder().setData(PhotoPlaceConverter.toPlaceData(a5)).build();
            PlaceLaunchParamsBuilder placeLaunchParamsBuilder = new PlaceLaunchParamsBuilder();
            placeLaunchParamsBuilder.placeHolder = new ItemRef<>(null, b2, true, true);
            placeLaunchParamsBuilder.isDirty = true;
            ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
            actionButtonBuilder.displayMode = 0;
            actionButtonBuilder.icon = AndroidResource.cachedDrawable(R.drawable.ic_qu_place);
            actionButtonBuilder.title = str3;
            actionButtonBuilder.contentDescription = str3;
            ParamsBuilder2 a6 = Ue3LoggingParams.builder();
            a6.clientLeafVe = aq.Md;
            Ue3LoggingParams a7 = a6.build();
            if (Strings.isNullOrEmpty(a7.serverEi) && Strings.isNullOrEmpty(a7.serverVed) && a7.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            actionButtonBuilder.loggingParams = a7;
            actionButtonBuilder.clickListener = new PlaceLinkClickListener(this.lightbox, placeLaunchParamsBuilder);
            ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder);
            // The place link is added before the report button, so it comes first among the action
            // buttons.
            toolbarBuilder.actionButtons.add(actionButtonModel);
        }
        // The report button is added only when canReportPhoto holds, with display mode 0 and the
        // outlined flag icon.
        if (this.lightbox.canReportPhoto()) {
            ActionButtonModel a8 = this.lightbox.createReportButton(0, R.drawable.quantum_ic_outlined_flag_black_24);
            toolbarBuilder.actionButtons.add(a8);
        }
        return new ToolbarConfig(toolbarBuilder);
    }
}
