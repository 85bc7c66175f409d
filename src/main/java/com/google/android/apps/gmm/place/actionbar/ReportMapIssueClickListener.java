/*
 * Click handler for the report-map-issue overflow item. It first shows a here-manager notification
 * for the current place, then builds an EntryPointDetails message that marks the overflow menu as
 * the entry point and records a click source, and finally opens the report submit page with no
 * preselected category.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.reportaproblem.common.category.ReportCategory;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.settings.proto.StatusCode;

final class ReportMapIssueClickListener implements View.OnClickListener {

  private final HereManager hereManager;
  private final ResultCallback placeCallback;
  private final ReportMapIssueNavigator navigator;

  ReportMapIssueClickListener(
      HereManager hereManager, ResultCallback placeCallback, ReportMapIssueNavigator navigator) {
    this.hereManager = hereManager;
    this.placeCallback = placeCallback;
    this.navigator = navigator;
  }

  @Override
  public final void onClick(View view) {
    // The place is read from the callback at click time, and the notification is shown before the
    // report page opens.
    hereManager.showNotification(
        (Place) placeCallback.get(), StatusCode.TEXT_TO_TAKE_PHOTO,
        EventCode.REPORT_MAP_ISSUE_MENU_ITEM);
    EntryPointDetailsBuilder detailsBuilder =
        (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
    EntryPoint entryPoint = EntryPoint.OVERFLOW_MENU;
    detailsBuilder.G();
    EntryPointDetails details = (EntryPointDetails) detailsBuilder.b_3;
    if (entryPoint == null) {
      throw new NullPointerException();
    }
    // Each field sets its presence mask in bitField0 before its value is written: mask 1 for the
    // entry point and mask 2 for the click source.
    details.bitField0 |= 1;
    details.entryPoint = entryPoint.number;
    int clickSource = ClickSource.TYPE_TWO;
    detailsBuilder.G();
    EntryPointDetails clickDetails = (EntryPointDetails) detailsBuilder.b_3;
    if (clickSource == 0) {
      throw new NullPointerException();
    }
    clickDetails.bitField0 |= 2;
    // Stored as the zero-based enum value.
    int clickSourceValue = clickSource - 1;
    if (clickSource == 0) {
      throw null;
    }
    clickDetails.clickSource = clickSourceValue;
    // The callback itself is passed, not the place read above, together with the finished details
    // and a null ReportCategory.
    navigator.showSubmitPageWithCategory(
        placeCallback, (EntryPointDetails) detailsBuilder.L(), (ReportCategory) null);
  }
}
