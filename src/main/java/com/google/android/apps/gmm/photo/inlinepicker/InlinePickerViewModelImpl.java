/*
 * Backs the inline picker page. It owns the uploader and carousel sub-models, both created in the
 * constructor from the shared InlinePickerController and selection holder, and it builds a fresh
 * toolbar config on each call. The toolbar's navigation button expands the bottom sheet and its
 * done button collapses it, through ExpandClickListener and CollapseClickListener, which read
 * bottomSheetState from this object. The expanded field feeds InlinePickerLayout's toolbar fade,
 * and hasUploadedPhotos depends only on the popup bar host.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.apps.gmm.cache.ValueHolder;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.places.Placemark;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.photo.media.LocationMissingException;
import com.google.android.apps.gmm.photo.media.PhotoPlace;
import com.google.android.apps.gmm.photo.selection.PhotoSelectionState;
import com.google.android.apps.gmm.photo.upload.PhotoUploadConfig;
import com.google.android.apps.gmm.photo.upload.PhotoUploadItemFactory;
import com.google.android.apps.gmm.photo.upload.PhotoUploadState;
import com.google.android.apps.gmm.photo.upload.PhotoUploader;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * ViewModel implementation for the inline photo picker.
 */
public final class InlinePickerViewModelImpl implements InlinePickerViewModel {

    private final PopupBarHost popupBarHost;

    /**
     * Public so the click listeners can reach the sheet state and done listener; it is also passed
     * three times to the uploader factory.
     */
    public final InlinePickerController bottomSheetState;

    private final BaseFragment fragment;

    /**
     * Public and mutable, and starts false; isExpanded reads it on each call.
     */
    public boolean expanded = false;

    public final PhotoUploader uploader;

    public final PhotoPickerViewModelImpl photoCarousel;

    /**
     * Holds the selection state read on every getToolbarConfig call; the same holder is given to
     * the uploader and the carousel.
     */
    private final ValueHolder<PhotoSelectionState> photoSetProvider;

    public InlinePickerViewModelImpl(InlinePickerController sheetLayout,
            BaseFragment fragment, ValueHolder<PhotoSelectionState> photoSetProvider,
            PhotoUploadConfig uploadConfig, PhotoPickerViewModelFactory photoPickerFactory,
            PhotoUploadItemFactory photoUploadFactory, PopupBarHost popupBarHost) {
        this.bottomSheetState = sheetLayout;
        this.fragment = fragment;
        this.photoSetProvider = photoSetProvider;
        this.popupBarHost = popupBarHost;
        // sheetLayout fills three parameter slots, and the trailing false is passed as is.
        uploader = photoUploadFactory.create(
                fragment, sheetLayout, sheetLayout, photoSetProvider, uploadConfig, sheetLayout, false);
        // Built directly rather than through photoPickerFactory, whose two providers are read once
        // here; each argument is null-checked with its 1-based position, from 1 to 5.
        photoCarousel = new PhotoPickerViewModelImpl(
                PhotoPickerViewModelFactory.checkNotNullArg(sheetLayout, 1),
                PhotoPickerViewModelFactory.checkNotNullArg(fragment, 2),
                PhotoPickerViewModelFactory.checkNotNullArg(photoSetProvider, 3),
                PhotoPickerViewModelFactory.checkNotNullArg(photoPickerFactory.mediaSourceProvider.a(), 4),
                PhotoPickerViewModelFactory.checkNotNullArg(photoPickerFactory.imageLoaderProvider.a(), 5));
    }

    @Override
    public Boolean isExpanded() {
        return expanded;
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        ToolbarBuilder toolbar = new ToolbarBuilder();
        // Stays 0 without READ_EXTERNAL_STORAGE, so selected photos are counted only once that
        // permission is held.
        int photoCount = 0;
        if (Boolean.valueOf(uploader.permissionChecker.hasPermission("android.permission.READ_EXTERNAL_STORAGE"))) {
            PhotoSelectionState photoSet = photoSetProvider.get();
            // A null selection state throws NullPointerException here and again in the zero-count
            // branch.
            if (photoSet == null) {
                throw new NullPointerException();
            }
            photoCount = photoSet.getSelectedPhotos().size();
        }
        // With zero photos, the title is the place's placemark title when both exist, otherwise
        // the zero-quantity plural. For example, permission held with 3 selected gives the plural
        // for 3, while a missing permission with a placemarked place gives that place's title.
        if (photoCount == 0) {
            PhotoSelectionState photoSet = photoSetProvider.get();
            if (photoSet == null) {
                throw new NullPointerException();
            }
            PhotoPlace selectedPlace = photoSet.getPlace();
            if (selectedPlace == null || selectedPlace.getPlacemark() == null) {
                toolbar.title = (fragment.resources().getQuantityString(
                        R.plurals.INLINE_PHOTO_PICKER_SELECTED_PHOTO_COUNT,
                        photoCount, Integer.valueOf(photoCount)));

            } else {
                Placemark placemark = selectedPlace.getPlacemark();
                // Throws LocationMissingException only if this second getPlacemark call returns
                // null after the first did not.
                if (placemark == null) {
                    throw new LocationMissingException();
                }
                toolbar.title = ((placemark.getTitle()));
            }
        } else {
            toolbar.title = (fragment.resources().getQuantityString(
                    R.plurals.INLINE_PHOTO_PICKER_SELECTED_PHOTO_COUNT,
                    photoCount, Integer.valueOf(photoCount)));

        }
        toolbar.visible = (true);
        // A new listener pair is made on every call, each holding this view model.
        toolbar.navigationClickListener = (new ExpandClickListener(this));
        String doneLabel = fragment.resources().getString(R.string.INLINE_PHOTO_PICKER_DONE);
        ActionButtonBuilder done = new ActionButtonBuilder();
        done.title = (doneLabel);
        done.text = (doneLabel);
        done.index = (2);
        done.onClick = (new CollapseClickListener(this));
        aq doneElement = aq.vF;
        ParamsBuilder2 doneBuilder = Ue3LoggingParams.builder();
        doneBuilder.clientLeafVe = doneElement;
        Ue3LoggingParams doneParams = doneBuilder.build();
        if (bf.a(doneParams.serverEi) && bf.a(doneParams.serverVed) && doneParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        done.loggingParams = (doneParams);
        // useLightToolbar gates both the done icon's blue tint here and the white background and
        // grey800 navigation styling below.
        if (Boolean.valueOf(bottomSheetState.useLightToolbar)) {
            done.iconColor = (com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
        }
        toolbar.actionButtons.add(new ActionButtonModel(done));
        aq toolbarElement = aq.vE;
        ParamsBuilder2 toolbarBuilder = Ue3LoggingParams.builder();
        toolbarBuilder.clientLeafVe = toolbarElement;
        Ue3LoggingParams toolbarParams = toolbarBuilder.build();
        if (bf.a(toolbarParams.serverEi) && bf.a(toolbarParams.serverVed) && toolbarParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The toolbar and the done button each get their own UE3 params, from aq.vE and aq.vF.
        toolbar.visualElement = toolbarParams;
        if (Boolean.valueOf(this.bottomSheetState.useLightToolbar)) {
            toolbar.backgroundColor = (com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
            toolbar.navigationColor = (com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
            toolbar.navigationIconDrawable = (com.google.android.libraries.curvular.j.b_2.a(
                    R.drawable.ic_qu_appbar_back,
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)));
        }
        return new ToolbarConfig(toolbar);
    }

    @Override
    public PhotoPickerViewModel getPhotoCarousel() {
        return photoCarousel;
    }

    @Override
    public PhotoUploadState getUploader() {
        return uploader;
    }

    @Override
    public Boolean hasUploadedPhotos() {
        // True only for a positive total height, so 0 gives false; it does not consult the
        // uploader or the selection.
        return Boolean.valueOf(this.popupBarHost.getTotalHeight() > 0);
    }
}
