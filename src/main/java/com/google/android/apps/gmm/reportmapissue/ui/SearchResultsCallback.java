/*
 * Handles the feature picker search result for the report presenter. A response replaces the
 * presenter's feature list, updates the card and zooms to the features, with a toast when the list
 * is empty and the caller asked for one. A null response instead shows a network-failure toast and
 * hides and unbinds the carousel.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.widget.Toast;

import com.google.android.apps.gmm.reportaproblem.common.api.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.FeaturePickerResponse;

final class SearchResultsCallback implements RpcCallback {
  private final ReportMapIssueFragment2 presenter;
  private final boolean showNoResultsToast;

  SearchResultsCallback(ReportMapIssueFragment2 presenter, boolean showNoResultsToast) {
    this.presenter = presenter;
    this.showNoResultsToast = showNoResultsToast;
  }

  @Override
  public final void onResult(com.google.ag.df request, com.google.ag.df response) {
    FeaturePickerResponse responseProto = (FeaturePickerResponse)response;
    ReportMapIssueFragment2 presenter = this.presenter;
    boolean show_no_results_toast = this.showNoResultsToast;
    // The pending request is cleared before the attached check, so RequestCancelListener will not
    // cancel a call that has already finished.
    presenter.pendingRequest = null;
    if (!presenter.attached) {
      return;
    }
    if (responseProto != null) {
      ThreadType.UI_THREAD.check(true);
      // Attachment is checked again after the UI-thread check, before any presenter state changes.
      if (!presenter.attached) {
        return;
      }
      // The empty-results toast appears only when requested, but an empty list is still stored and
      // the card is still updated.
      if (show_no_results_toast && responseProto.features.size() == 0) {
        Toast.makeText(presenter.z_3 != null ? (android.support.v4.app.s)presenter.z_3.a : null, R.string.NO_RESULTS_FOR_THIS_AREA, 0).show();
      }
      presenter.features = ImmutableList.copyOf(responseProto.features);
      presenter.updateCard(true);
      presenter.zoomToFeatures();
      return;
    }
    if (presenter.attached) {
      Toast.makeText(presenter.z_3 != null ? (android.support.v4.app.s)presenter.z_3.a : null, presenter.i().getString(R.string.NET_FAIL_TITLE), 0).show();
      // Setting visible to false and dirty to true marks the carousel as hidden and needing a
      // rebind, and then it is unbound.
      presenter.carouselCallbacks.visible = false;
      presenter.carouselCallbacks.dirty = true;
      CurvularViews.unbind(presenter.carouselCallbacks);
    }
  }
}
