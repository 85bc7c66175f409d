/*
 * Backs the photo edit page. The constructor turns the place details into photo and avatar images,
 * builds a toolbar whose navigation button cancels through PhotoEditCancelListener and whose
 * action button submits through PhotoEditSubmitListener, and seeds the caption. The caption lives
 * in captionText, which the setters replace with a copy of the given text; PhotoEditFragment reads
 * it when saving state, and the submit listener reads it directly. All other values are fixed at
 * construction.
 */
package com.google.android.apps.gmm.photo.edit;

import android.app.Application;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.graphics.drawable.KeyedDrawable;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.media.SendMode;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.WebImageViewOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.LatLngPoint2;
import com.google.au.proto.PlaceEntity2;
import com.google.ugc.photo.proto.PlaceInfo;

/**
 * View model for the photo edit page.
 */
public class PhotoEditViewModelImpl implements PhotoEditViewModel {
    private final Application application;
    /**
     * Public so PhotoEditSubmitListener can reach the fragment's request, services and result
     * path.
     */
    public final PhotoEditFragment fragment;
    private final PlaceEntity2 photoDetails;
    private final String title;
    private final ImageModel photoImage;
    private final ImageModel avatarImage;
    private final ToolbarConfig toolbar;
    /**
     * The setters in this class replace it rather than edit it; the fragment reads it through
     * getCaptionText and the submit listener reads it directly.
     */
    public SpannableStringBuilder captionText;

    public PhotoEditViewModelImpl(PhotoEditFragment fragment, SendMode sendMode, PlaceEntity2 photoDetails,
            @f.a.a_2 String caption, String title, Application application) {
        this.application = application;
        this.fragment = fragment;
        this.photoDetails = photoDetails;
        this.title = title;
        WebImageViewOptions options = new WebImageViewOptions();
        // Caching is turned off for the photo image only on API level 19; all other levels keep
        // the default options.
        if (Build.VERSION.SDK_INT == 19) {
            options.allowCaching = false;
        }
        // The photo URL comes from details.locale and is paired with a grey color resource and the
        // options above.
        this.photoImage = new ImageModel(photoDetails.locale,
                FifeImageMode.FULLY_QUALIFIED,
                AndroidResource.cachedColor(R.color.qu_grey_black_1000), 250, WebImageView.DEFAULT_CALLBACK, options);
        PlaceInfo placeInfo;
        LatLngPoint2 point;
        // The avatar URL comes from placeInfo.point.imageUrl, with default instances used whenever
        // placeInfo or point is null, paired with the blue avatar circle drawable.
        this.avatarImage = new ImageModel(((point = ((placeInfo = photoDetails.placeInfo) == null ? PlaceInfo.defaultInstance
                : placeInfo).point) == null ? LatLngPoint2.defaultInstance : point).imageUrl,
                FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP,
                R.drawable.quantum_logo_avatar_circle_blue_color_144, 0);
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.title = application.getString(R.string.EDIT_PHOTO_CAPTION_TITLE);
        EventCode toolbarElement = EventCode.PHOTO_EDIT_TOOLBAR;
        ParamsBuilder2 toolbarParamsBuilder = Ue3LoggingParams.builder();
        toolbarParamsBuilder.clientLeafVe = toolbarElement;
        Ue3LoggingParams toolbarParams = toolbarParamsBuilder.build();
        // Logs an error without throwing when bf.a holds for both serverEi and serverVed and
        // clientLeafVe is null; the builder gets these params either way.
        if (bf.a(toolbarParams.serverEi) && bf.a(toolbarParams.serverVed) && toolbarParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        toolbarBuilder.visualElement = toolbarParams;
        toolbarBuilder.visible = false;
        toolbarBuilder.selectedIndex = 0;
        // Back navigation goes through PhotoEditCancelListener, which acts only while the fragment
        // is resumed.
        toolbarBuilder.navigationClickListener = new PhotoEditCancelListener(fragment);
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.index = 2;
        EventCode buttonElement = EventCode.PHOTO_EDIT_SUBMIT;
        ParamsBuilder2 buttonParamsBuilder = Ue3LoggingParams.builder();
        buttonParamsBuilder.clientLeafVe = buttonElement;
        Ue3LoggingParams buttonParams = buttonParamsBuilder.build();
        // Same check as for the toolbar params above.
        if (bf.a(buttonParams.serverEi) && bf.a(buttonParams.serverVed) && buttonParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        actionButtonBuilder.loggingParams = buttonParams;
        // The listener keeps a reference to this model, so it reads captionText at tap time rather
        // than a copy taken now.
        actionButtonBuilder.onClick = new PhotoEditSubmitListener(this);
        // Ordinal 0 gets the publish label and a keyed send icon, and ordinal 1 gets the done
        // label and a check icon; any other ordinal leaves the button without a title, text or
        // icon.
        switch (sendMode.ordinal()) {
            case 0:
                {
                    actionButtonBuilder.title = this.application.getString(R.string.PUBLISH_BUTTON);
                    actionButtonBuilder.text = this.application.getString(R.string.PUBLISH_BUTTON);
                    DrawableValue sendIcon = AndroidResource.cachedDrawable(R.drawable.ic_qu_send);
                    actionButtonBuilder.icon = new KeyedDrawable(new Object[]{sendIcon}, sendIcon);
                    break;
                }
            case 1:
                actionButtonBuilder.title = this.application.getString(R.string.DONE);
                actionButtonBuilder.text = this.application.getString(R.string.DONE);
                actionButtonBuilder.icon = AndroidResource.cachedDrawable(R.drawable.ic_qu_appbar_check);
                break;
            default:
                break;
        }
        ActionButtonModel actionButton = new ActionButtonModel(actionButtonBuilder);
        toolbarBuilder.actionButtons.add(actionButton);
        this.toolbar = new ToolbarConfig(toolbarBuilder);
        // A null caption falls back to details.token, while a non-null caption is kept even when
        // empty; the fragment turns an empty request caption into null before calling this
        // constructor.
        this.captionText = new SpannableStringBuilder(caption == null ? photoDetails.token : caption);
    }

    @Override
    public Boolean isAttributionRequired() {
        PlaceInfo placeInfo = this.photoDetails.placeInfo;
        LatLngPoint2 point = (placeInfo == null ? PlaceInfo.defaultInstance : placeInfo).point;
        // True only when bit 0x10 of the point's bitField is set: 0x13 gives true and 0x0F gives
        // false; a missing placeInfo or point reads the default instance's bits.
        return ((point == null ? LatLngPoint2.defaultInstance : point).bitField & 0x10) == 16;
    }

    @Override
    public ImageModel getPhotoImage() {
        return this.photoImage;
    }

    @Override
    public CharSequence getCaptionText() {
        return this.captionText;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Integer getCaptionLength() {
        // Reflects the current captionText, so the value changes after each setter call.
        return this.captionText.length();
    }

    @Override
    public DefaultInstanceHolder setCaptionText(CharSequence text) {
        // Copies the text, so later changes to the passed object do not reach captionText.
        this.captionText = new SpannableStringBuilder(text);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder setCaptionText(Editable text) {
        text.toString();
        // Copies in the same way as the CharSequence overload.
        this.captionText = new SpannableStringBuilder(text);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public ToolbarConfig onClose() {
        // Returns the toolbar config built once in the constructor.
        return this.toolbar;
    }

    @Override
    public ImageModel getAvatarImage() {
        return this.avatarImage;
    }
}
