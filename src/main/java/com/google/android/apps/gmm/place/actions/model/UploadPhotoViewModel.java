/*
 * Backs the photo upload card: its text, leading icon and event code are fixed, while availability
 * and the click depend on the place in the bound holder. bind() stores the holder and unbind()
 * clears it, and onClick() dereferences the holder directly, so it needs a prior bind().
 * isAvailable() asks the place whether upload is allowed under the server's enable-feature
 * parameters, and it treats a missing holder or place as unavailable. A click either shows an
 * offline error toast or reports the click and starts the upload flow for the place.
 */
package com.google.android.apps.gmm.place.actions.model;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.settings.proto.StatusCode;
import com.google.places.proto.details.enums.PhotoUploadSource;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class UploadPhotoViewModel implements ExtendedItem, PlaceCardModel {
    private final Lazy<HereManager> iamHere;
    private final ServerParameters networkConfig;
    private final Resources resources;
    private final Lazy<PhotoCache> photoManager;
    private final ToastManager toaster;
    private ResultCallback<Place> viewModelHolder;

    @Inject
    public UploadPhotoViewModel(Application application, ServerParameters networkConfig, ToastManager toastManager, Lazy<PhotoCache> photoManager, Lazy<HereManager> iamHere) {
        this.resources = application.getResources();
        this.iamHere = iamHere;
        this.photoManager = photoManager;
        this.networkConfig = networkConfig;
        this.toaster = toastManager;
    }

    @Override
    public final CharSequence getText() {
        return this.resources.getText(R.string.UPLOAD_PHOTO_MULTIPLE);
    }

    @Override
    public final CharSequence getBadge() {
        return "";
    }

    @Override
    @Nullable
    public final DrawableValue getTrailingIcon() {
        return null;
    }

    @Override
    public final DrawableValue getLeadingIcon() {
        // The upload icon is tinted with a cached blue color resource on each request.
        return AndroidResource.tintedDrawable(R.drawable.ic_qu_upload_photo, AndroidResource.cachedColor(R.color.qu_google_blue_500));
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        EventCode eventCode = EventCode.UPLOAD_PHOTO_BUTTON;
        ParamsBuilder2 newBuilder = Ue3LoggingParams.builder();
        // Only the event code is set, so the validity warning below depends on it alone.
        newBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams build = newBuilder.build();
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public final Boolean isClickable() {
        return true;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        // An offline place never starts the flow; the user only gets an error toast.
        if (this.viewModelHolder.get().isOffline()) {
            ToastBuilder toastBuilder = Toast2.builder(this.toaster);
            toastBuilder.text = this.resources.getString(R.string.OFFLINE_TOAST_TEXT_OFFLINE_PHOTO_UPLOAD_ERROR);
            ToastQueue queue = toastBuilder.manager.queue;
            Toast2 toast = new Toast2(toastBuilder);
            // The toast is shown by enqueuing it on the queue it was built with.
            toast.queue.enqueue(toast);
        } else {
            // The click is reported before the flow starts, with no event code.
            this.iamHere.get().showNotification(this.viewModelHolder.get(), StatusCode.UPLOAD_PHOTO_CLICKED, null);
            // The flow is started for the bound place, with the place page as the upload source.
            this.photoManager.get().startPhotoFlow(PhotoFlowOptions.builder().setAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW).setSettings(PhotoUploadSource.PLACE_PAGE).setPlace(this.viewModelHolder.get()).build());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void bind(ResultCallback<Place> viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final void unbind() {
        // Clearing the holder makes isAvailable() return false until the next bind().
        this.viewModelHolder = null;
    }

    @Override
    public final Boolean isAvailable() {
        ResultCallback<Place> holder = this.viewModelHolder;
        Place place = holder != null ? holder.get() : null;
        // For example, an unbound model or a holder that yields null gives false without reading
        // the server parameters.
        return place != null ? place.allowsPhotoUpload(this.networkConfig.getEnableFeatureParameters()) : false;
    }
}
