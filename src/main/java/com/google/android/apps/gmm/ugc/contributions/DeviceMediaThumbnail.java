/*
 * Presents one photo or video from the device as a selectable thumbnail item. The constructor
 * builds UE3 logging params from the given ei and ved once, and getImage returns those params
 * rather than image data. isRemovable decides photo versus video from the URI, and getCaption uses
 * that answer to pick a video or photo description that includes the 1-based position and the
 * display name.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.content.res.Resources;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.PhotoItemModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import dagger.Lazy;

/** A model for photos and videos stored on the phone. */
public final class DeviceMediaThumbnail implements PhotoItemModel {

    private final Photo photo;
    private final int index;
    private final String displayName;
    private final View.OnClickListener clickListener;
    private final Ue3LoggingParams ue3Params;
    private final Lazy<Resources> resourcesProvider;

    /**
     * index is the 0-based position of this item; captions show it plus one.
     */
    public DeviceMediaThumbnail(
            Lazy<Resources> resourcesProvider,
            Photo photo,
            View.OnClickListener clickListener,
            @f.a.a_2 String ei,
            @f.a.a_2 String ved,
            int index,
            String displayName) {
        this.resourcesProvider = resourcesProvider;
        this.photo = photo;
        this.clickListener = clickListener;
        // Only the server ids are set, so these params carry no client leaf VE.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.serverEi = ei;
        paramsBuilder.serverVed = ved;
        Ue3LoggingParams params = paramsBuilder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
        this.index = index;
        this.displayName = displayName;
    }

    @Override
    public final Boolean isSelected() {
        // Every device item reports itself as selected.
        return true;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public final ImageModel getIcon() {
        // Loads the photo's URI as a fully qualified image with a grey_100 placeholder color.
        return new ImageModel(
                Uri.parse(photo.getUri()).toString(),
                FifeImageMode.FULLY_QUALIFIED,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100),
                0);
    }

    @f.a.a_2
    @Override
    public final Ue3LoggingParams getImage() {
        return ue3Params;
    }

    @Override
    public final Photo getPhotoSpec() {
        return photo;
    }

    /**
     * Example: index 0 with a video URI gives the video description filled with 1 and the display
     * name; any other URI gives the photo description.
     */
    @Override
    public final String getCaption() {
        return this.isRemovable()
                ? resourcesProvider.get().getString(R.string.DEVICE_VIDEO_THUMBNAIL_CONTENT_DESCRIPTION,
                index + 1,
                displayName)
                : resourcesProvider.get().getString(R.string.DEVICE_PHOTO_THUMBNAIL_CONTENT_DESCRIPTION,
                        index + 1,
                        displayName);
        }

        /**
         * True only when the photo's URI lies under the external video content URI, which makes
         * the item a device video. The appended slash stops a URI that merely continues the base
         * path with other characters from matching.
         */
        @Override
        public final Boolean isRemovable() {
        String ownedMediaUrl = Uri.parse(photo.getUri()).toString();
        String videoUrl = String.valueOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        String localUrl = new StringBuilder(String.valueOf(videoUrl).length() + 1)
                .append(videoUrl)
                .append("/")
                .toString();
        return ownedMediaUrl.startsWith(localUrl);
        }

        }
