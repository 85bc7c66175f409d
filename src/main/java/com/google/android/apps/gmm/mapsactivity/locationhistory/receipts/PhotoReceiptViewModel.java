/*
 * Presents a group of ModeSelection receipt entries as one chip item for ReceiptItemLayout. The
 * constructor fixes the title from the entry count and the transit path nodes and, when editable,
 * reports the entries to the TimelineActionListener at once. onClick requires bit 0x2 on every
 * entry, then either hands the entries to that listener (editable) or requires bit 0x1 on every
 * entry and opens a photo gallery of their details. The other getters return fixed resources,
 * logging params and a chip stroke color.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import android.app.Application;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ReceiptFilter;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoLaunchOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.PhotoGalleryRequest;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.drawable.StringValue;
import com.google.au.proto.ModeSelection;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.common.logging.aq;
import com.google.maps.entity.TransitPath;

import java.util.Iterator;
import java.util.List;

public final class PhotoReceiptViewModel implements ReceiptItemViewModel {
    public final String title;
    private final Application application;
    private final boolean editable;
    private final BaseFragment fragment;
    private final String tag;
    private final CivilDate receipt;
    /**
     * Entries that each click validates and passes on; their count also picks the gallery title's
     * plural form.
     */
    private final en<ModeSelection> receipts;
    private final TimelineActionListener photoActions;
    private final PhotoCache photoLauncher;

    public PhotoReceiptViewModel(List<ModeSelection> list, TransitPath transitPath, CivilDate civilDate, android.support.v4.app.k_2 fragment, PhotoCache photoCache, Application application2, TimelineActionListener timelineActionListener, boolean editable, String str) {
        // The cast requires a BaseFragment; any other fragment type fails here with
        // ClassCastException, and the gallery launch is handed this BaseFragment.
        this.fragment = (BaseFragment) fragment;
        this.photoLauncher = photoCache;
        this.application = application2;
        this.photoActions = timelineActionListener;
        this.receipts = en.a(list);
        // Built once from list.size() and the path's nodes; getTitle() and the layout's visibility
        // test both read this fixed string.
        this.title = ReceiptFilter.buildTitle(application2, list.size(), en.a(transitPath.nodes));
        this.receipt = civilDate;
        this.tag = str;
        this.editable = editable;
        // Only editable models notify the listener, once per construction, with the same entries,
        // date and tag that a later click passes to onReceiptsClicked.
        if (editable) {
            timelineActionListener.onReceiptsShown(this.receipts, civilDate, str);
        }
    }

    @Override // com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptItemViewModel
    public final StringSpec getTitle() {
        return new StringValue(this.title);
    }

    @Override // com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptItemViewModel
    public final DefaultInstanceHolder onClick() {
        // Every receipt has to match the predicate.
        Iterable all = this.receipts;
        bi hasFlagTwo = HasFlagTwoPredicate.INSTANCE;
        Iterator iterator = all.iterator();
        if (hasFlagTwo == null) {
            throw new NullPointerException();
        }
        // An entry without bit 0x2, such as bitField 1, aborts the click with
        // IllegalStateException before any action; an empty list passes.
        while (iterator.hasNext()) {
            if (!hasFlagTwo.a(iterator.next())) {
                throw new IllegalStateException();
            }
        }
        // Editable items leave the click to the listener and skip both the bit 0x1 check and the
        // gallery.
        if (this.editable) {
            this.photoActions.onReceiptsClicked(this.receipts, this.receipt, this.tag);
        } else {
            Iterable withPhotos = this.receipts;
            bi hasFlagOne = HasFlagOnePredicate.INSTANCE;
            Iterator photoIterator = withPhotos.iterator();
            if (hasFlagOne == null) {
                throw new NullPointerException();
            }
            // Read-only items also need bit 0x1 on every entry, so bitField 2 passes the first
            // loop but fails here.
            while (photoIterator.hasNext()) {
                if (!hasFlagOne.a(photoIterator.next())) {
                    throw new IllegalStateException();
                }
            }
            // Opens the gallery at index 0 with title and details shown; entries lacking detail
            // contribute PlaceEntity2.DEFAULT_INSTANCE, and with three entries the title takes the
            // plural form for 3.
            this.photoLauncher.showPhotoGallery(new PhotoGalleryRequest(null, en.a(ii.a(this.receipts, PhotoOrDefaultFunction.INSTANCE))), 0, PhotoLaunchOptions.builder().setShowTitle(true).setShowDetails(true).build(), this.fragment, AndroidResource.quantityString(R.plurals.MAPS_ACTIVITY_RECEIPTS_PHOTO_GALLERY_TITLE, this.receipts.size()).resolve(this.application));
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptItemViewModel
    public final CharSequence getContentDescription() {
        return AndroidResource.cachedString(R.string.MAPS_ACTIVITY_RECEIPT_CONTENT_DESCRIPTION).resolve(this.application);
    }

    @Override // com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptItemViewModel
    public final DrawableValue getIcon() {
        return AndroidResource.cachedDrawable(R.drawable.ic_receipt_blue500_24);
    }

    @Override // com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptItemViewModel
    public final Ue3LoggingParams getVeParams() {
        // Only the client leaf VE is set here; serverEi and serverVed are not touched.
        aq veType = aq.BD;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        // The params are logged as invalid only when both server fields pass bf.a and no client
        // leaf VE is present, and they are returned either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override // com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptItemViewModel
    public final ColorValue2 getStyle() {
        return ChipComponentFactory.getChipStrokeColor();
    }
}
