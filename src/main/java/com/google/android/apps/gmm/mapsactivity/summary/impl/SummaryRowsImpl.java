/*
 * Supplies the fixed pair of rows for the Places tab: a "top 10 places" row and a "view all" row.
 * getRows builds new SummaryRowImpl objects on each call. The view-all count is the size of the
 * visit list as a string, so 12 visits gives "12" and an empty list gives "0".
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisit;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowType;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowsModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Implementation view model for the summary rows. */
public final class SummaryRowsImpl implements SummaryRowsModel {

  /**
   * These constants are passed as the image URLs of the two rows.
   */
  private static final String EMPTY_PRIMARY_URL = "";
  private static final String EMPTY_URL = "";
  private static final String EMPTY_SECONDARY_URL = "";

  private final BaseFragmentActivity fragment;

  private final ImmutableList<PlaceVisit> placeSummaries;

  public SummaryRowsImpl(BaseFragmentActivity fragment,
    ImmutableList<PlaceVisit> placeSummaries) {
    this.fragment = fragment;
    this.placeSummaries = placeSummaries;
  }

  @Override
  public List<SummaryRowModel> getRows() {
    List<SummaryRowModel> rows = new ArrayList<>();
    rows.add(
      new SummaryRowImpl("Your top 10 places", "Most visited", EMPTY_PRIMARY_URL,
        SummaryRowType.TOP_PLACES_TYPE, null, EMPTY_SECONDARY_URL, fragment));
    rows.add(
      new SummaryRowImpl("View all visited places", null, EMPTY_URL,
        SummaryRowType.VIEW_ALL_TYPE, String.valueOf(placeSummaries.size()),
        null, fragment));
    return rows;
  }
}
