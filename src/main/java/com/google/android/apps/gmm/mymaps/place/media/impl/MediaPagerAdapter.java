/*
 * Serves as the gallery's pager model. It builds MediaItem models through MediaItemFactory, tracks
 * the selected index, and writes a page-position title into the shared header. Its
 * PageChangeListener calls showPage whenever the pager selects a page, and getPageModel returns
 * the item at that index.
 */
package com.google.android.apps.gmm.mymaps.place.media.impl;

import android.app.Application;
import android.support.v4.view.au;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.header2.HeaderView;
import com.google.android.apps.gmm.mymaps.place.media.model.PhotoGalleryModel;
import com.google.android.apps.gmm.mymaps.place.media.model.PhotoModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.mymaps.proto.data.FeatureMedia;

import java.util.List;

/** ViewModel for a view pager full of media. */
public final class MediaPagerAdapter implements PhotoGalleryModel {
  private final en<PhotoModel> items;
  private final Application application;
  private final HeaderView header;
  /**
   * The listener holds a reference back to this adapter, and getPagerState returns this same
   * instance every time.
   */
  private final au pageListener = new PageChangeListener(this);
  private int currentPosition;

  public MediaPagerAdapter(
      Application application, MediaItemFactory itemFactory, HeaderView header,
      List<FeatureMedia> items) {
    this.application = application;
    this.header = header;
    this.items = itemFactory.createItems(items);
    // Shows page 0 at once, so the header has a title before any page change.
    showPage(0);
  }

  @Override
  public List<PhotoModel> getPhotos() {
    return items;
  }

  /** Stores the current page and shows its position in the header title. */
  final void showPage(int pageNumber) {
    // Example: pageNumber 2 with 5 items passes 3 and 5 to MY_MAPS_PAGING_INFO, turning the
    // zero-based index into a one-based count. With no items, the arguments are 1 and 0.
    currentPosition = pageNumber;
    String title = application
        .getString(R.string.MY_MAPS_PAGING_INFO, currentPosition + 1, items.size());
    header.setTitle(title);
  }

  @Override
  public di getPageModel() {
    // Needs at least one item, because on an empty list get(0) throws IndexOutOfBoundsException.
    return items.get(currentPosition);
  }

  @Override
  public au getPagerState() {
    return pageListener;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    // Logs the whole pager with VE CX, the same type the fragment reports.
    paramsBuilder.clientLeafVe = aq.CX;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) &&
        bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
      String str = "Attempted to build invalid UE3 params.";
      Logger.logMessage(str);
    }
    return params;
  }
}
