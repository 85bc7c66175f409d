/*
 * Supplies the carousel's selected card. It asks the presenter's scroll helper to collect the
 * items bound under the presenter's extra view, then returns a one-element list holding the first
 * item that reports itself selected.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

import com.google.android.apps.gmm.base.placecarousel.PlaceCardItem;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

final class CarouselItemSupplier implements Supplier {
  private final ReportMapIssueFragment2 presenter;

  CarouselItemSupplier(ReportMapIssueFragment2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object get() {
    ReportMapIssueFragment2 presenter = this.presenter;
    View extraView = presenter.getExtraView();
    // With no extra view, or no selected item, the result is an empty immutable list rather than
    // null.
    if (extraView != null) {
      Iterator<PlaceCardItem> childItemInfos = presenter.carouselScrollHelper
          .collectItems(presenter.carouselCallbacks.itemSupplier, extraView)
          .iterator();
      while (childItemInfos.hasNext()) {
        PlaceCardItem placeCardItem = childItemInfos.next();
        if (placeCardItem.isSelected()) {
          return ImmutableList.of(placeCardItem);
        }
      }
    }
    return ImmutableList.of();
  }
}
