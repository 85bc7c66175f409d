/*
 * Backs one receipt card. The constructor validates the receipt and, when showPhotoGallery is set,
 * asks the TimelineActionListener to load it. The getters derive the title, icon, tint and logging
 * parameters from the receipt's TransitStop. onClick either hands the receipt to the listener or
 * opens the photo gallery on its PlaceEntity2. Each read of a proto sub-message substitutes
 * DEFAULT_INSTANCE for null, so an absent field reads as an empty string, zero or false instead of
 * throwing.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoGalleryOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.PhotoGalleryInput;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.drawable.StringValue;
import com.google.au.proto.ModeSelection;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.entity.ConnectionType;
import com.google.maps.entity.NamedRef;
import com.google.maps.entity.TransitStop;

import javax.annotation.Nullable;

/**
 * {@link ReceiptItemViewModel} that builds a card for an individual receipt.
 */
public final class ReceiptCardModel implements ReceiptItemViewModel {
  private final BaseFragment fragment;
  private final PhotoCache photoManager;
  private final Application application;
  private final TimelineActionListener activityManager;
  private final ModeSelection receipt;
  /**
   * Date given as date to the constructor; forwarded with the receipt to both loadReceipt and
   * showReceipt.
   */
  private final CivilDate historyManager;
  private final String dataId;
  /**
   * Fixed at construction; picks between the listener path and the photo gallery path in both the
   * constructor and onClick.
   */
  private final boolean showPhotoGallery;

  public ReceiptCardModel(ModeSelection receipt, CivilDate date,
      Fragment fragment, PhotoCache photoManager,
      Application application, TimelineActionListener activityManager,
      boolean showPhotoGallery, String dataId) {
    // Throws ClassCastException unless the fragment is a BaseFragment; the photo gallery is later
    // opened against it.
    this.fragment = (BaseFragment) fragment;
    this.photoManager = photoManager;
    this.activityManager = activityManager;
    this.receipt = receipt;
    this.historyManager = date;
    this.dataId = dataId;
    this.application = application;
    this.showPhotoGallery = showPhotoGallery;
    TransitStop mode = receipt.mode;
    // A receipt with no TransitStop, or with an empty code on it, is rejected with
    // IllegalArgumentException before anything is loaded.
    if ((mode == null ? TransitStop.DEFAULT_INSTANCE : mode).code.isEmpty()) {
      throw new IllegalArgumentException();
    }
    // Loading is requested at construction; onClick later passes the same one-element list, date
    // and dataId to showReceipt.
    if (showPhotoGallery) {
      activityManager.loadReceipt(ImmutableList.of(receipt), this.historyManager, dataId);
    }
  }

  @Override
  @Nullable
  public StringSpec getTitle() {
    TransitStop mode = receipt.mode;
    NamedRef name = (mode == null ? TransitStop.DEFAULT_INSTANCE : mode).name;
    String title = (name == null ? NamedRef.DEFAULT_INSTANCE : name).name;
    // An empty or absent name gives null rather than an empty StringValue.
    return !title.isEmpty() ? new StringValue(title) : null;
  }

  @Override
  public DrawableValue getIcon() {
    TransitStop mode = receipt.mode;
    int status = ConnectionType.forNumber((mode == null ? TransitStop.DEFAULT_INSTANCE : mode).sequence);
    // Three outcomes: an INACTIVE status gives the receipt icon tinted grey, otherwise a terminal
    // stop gives it tinted yellow, and otherwise the untinted cached icon is used. A status of 0
    // is replaced by ConnectionType.DEFAULT_VALUE before the comparison.
    if ((status == 0 ? ConnectionType.DEFAULT_VALUE : status) == ConnectionType.INACTIVE) {
      return AndroidResource.tintedDrawable(
          R.drawable.ic_receipt_blue500_24, AndroidResource.cachedColor(R.color
              .google_grey500));
    } else {
      return (mode == null ? TransitStop.DEFAULT_INSTANCE : mode).isTerminal
          ? AndroidResource.tintedDrawable(
          R.drawable.ic_receipt_blue500_24, AndroidResource.cachedColor(R.color
              .google_yellow500))
          : AndroidResource.cachedDrawable(R.drawable.ic_receipt_blue500_24);
    }
  }

  @Override
  public CharSequence getContentDescription() {
    return AndroidResource.cachedString(R.string.MAPS_ACTIVITY_RECEIPT_CONTENT_DESCRIPTION)
        .resolveString(application);
  }

  @Override
  public ColorValue getStyle() {
    TransitStop mode = receipt.mode;
    // Checks only isTerminal and not the connection status, so an inactive terminal receipt gets a
    // grey icon but a yellow style.
    return (mode == null ? TransitStop.DEFAULT_INSTANCE : mode).isTerminal
        ? AndroidResource.cachedColor(R.color.google_yellow500)
        : ChipComponentFactory.getChipStrokeColor();
  }

  @Override
  public DefaultInstanceHolder onClick() {
    if (showPhotoGallery) {
      activityManager.showReceipt(ImmutableList.of(receipt), this.historyManager, dataId);
    } else {
      // The receipt must carry its photo to be shown in the gallery.
      if ((receipt.bitField0 & 1) == 0) {
        throw new IllegalStateException();
      }
      PlaceEntity2 detail = receipt.detail;
      // Opens the gallery on a one-item list built from the receipt's detail, starting at index 0
      // with actions and header shown; the title is the plural string resolved for a count of 1.
      photoManager.showPhotoGallery(
          new PhotoGalleryInput(
              null,
              ImmutableList.of(detail == null ? PlaceEntity2.DEFAULT_INSTANCE : detail)),
          /* startingPhotoIndex= */ 0,
          PhotoGalleryOptions.builder().setShowActions(true).setShowHeader(true).build(),
          fragment,
          AndroidResource.quantityString(R.plurals.MAPS_ACTIVITY_RECEIPTS_PHOTO_GALLERY_TITLE, 1)
              .resolveString(application));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getVeParams() {
    TransitStop mode = receipt.mode;
    int status = ConnectionType.forNumber((mode == null ? TransitStop.DEFAULT_INSTANCE : mode).sequence);
    Ue3LoggingParams params;
    // GENERIC_RECEIPT when the status is INACTIVE; otherwise UNNAMED_RECEIPT for an empty stop
    // name and NAMED_RECEIPT for a non-empty one, matching the icon and title rules.
    if ((status == 0 ? ConnectionType.DEFAULT_VALUE : status) != ConnectionType.INACTIVE) {
      NamedRef name = (mode == null ? TransitStop.DEFAULT_INSTANCE : mode).name;
      if ((name == null ? NamedRef.DEFAULT_INSTANCE : name).name.isEmpty()) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.UNNAMED_RECEIPT;
        params = builder.build();
      } else {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.NAMED_RECEIPT;
        params = builder.build();
      }
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.GENERIC_RECEIPT;
      params = builder.build();
    }
    // Only logs when the params carry no server ei, no server ved and no client leaf element; the
    // params are returned either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
