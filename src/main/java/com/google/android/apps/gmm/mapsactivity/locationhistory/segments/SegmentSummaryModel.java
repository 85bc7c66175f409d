package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.mapsactivity.api.SegmentCard;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.PointSource;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBarModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** A model for a group of segments with a header, a count and an expandable list of children. */
public interface SegmentSummaryModel extends SegmentCard, PointSource, ViewModel {
  PageSelectionListener getHeader();

  /**
   * The count is boxed, and this interface does not tie it to the size of getChildren().
   */
  Integer getCount();

  List<SegmentCardModel> getChildren();

  /**
   * Boxed Boolean, so callers should not assume a primitive value.
   */
  Boolean getExpanded();

  DayDetailsAppBarModel getAppBar();
}
