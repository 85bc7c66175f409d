/*
 * Reacts to a road feature reported from a selection. If segment data is present or there is more
 * than one sibling, it opens a MapIssueRecordFragment whose arguments hold the segment and, when
 * parent data exists, the parent's bytes. Otherwise, with exactly one sibling, it selects that
 * sibling and shows a snackbar naming the parent road with an undo action. With no segment data
 * and no siblings nothing happens.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportSelectionListener;
import com.google.android.apps.maps.R;
import com.google.common.c.hd;
import com.google.maps.proto.RoadInfo;

import java.util.Collection;

/**
 * {@link ReportSelectionListener} implementation invoked on segment selections.
 */
final class SegmentSelectionListener implements ReportSelectionListener {

  SegmentSelectionListener(MapIssueSignInFragment r) {
    this.fragment = r;
  }
  private final MapIssueSignInFragment fragment;

  @Override
  public void onFeatureReported(RoadInfo parentData, Place segment, RoadInfo segmentData, Collection siblings) {
    MapIssueSignInFragment m2 = fragment;
    if (segmentData != null || siblings.size() > 1) {
      MapIssueRecordFragment issueFragment = new MapIssueRecordFragment();
      Bundle args = new Bundle();
      args.putSerializable("key_segment", segment);
      if (parentData != null) {
        args.putByteArray("key_route", parentData.G());
      }
      issueFragment.f(args);
      issueFragment.setCallbacks((FragmentCallbacks) m2);
      y m = m2.z_3;
      issueFragment.show(m == null ? null : (s) m.a);
    } else if(!siblings.isEmpty()) {
       Place sibling = (Place)hd.b(siblings.iterator());
      m2.placeSelector.select(sibling);
      View root = m2.q();
      // The snackbar needs a root view; if the fragment has none, the sibling stays selected and
      // no undo is offered.
      if (root != null) {
        // Without parent data the message uses the UNNAMED_ROAD string in place of a road name.
        String errorMessage = parentData == null ? m2.i().getString(R.string.UNNAMED_ROAD) : parentData.name;
        Snackbar snackbar = Snackbar.a(root, m2.i().getString(R.string.SWITCH_PARENT_ROUTE_NEW_ROAD_SELECTED, errorMessage), 0);
        // The UNDO listener receives the fragment, the sibling just selected and the original
        // segment.
        snackbar.a(snackbar.f.getText(R.string.UNDO), new SwapPlaceClickListener(m2, sibling, segment)).d();
      }
    }
  }
}
