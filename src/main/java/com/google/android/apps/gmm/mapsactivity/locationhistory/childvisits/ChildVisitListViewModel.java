/*
 * Backs the child-visit list of one parent segment. It turns each child response into a
 * ChildVisitItem row, supplies the add-button label from the parent's title, and forwards add
 * clicks to a caller-supplied Runnable. Rows are built once and cached, so every caller gets the
 * same item objects.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.au.proto.ActionResponse;

/**
 * View model implementation for {@link ChildVisitViewModel}.
 */
public final class ChildVisitListViewModel implements ChildVisitViewModel {

  private final s fragment;
  public final SegmentViewModel segment;
  /**
   * Run on each add click; this view model does not rebuild cachedRows afterwards.
   */
  private final Runnable onAdd;

  /**
   * Holds Optional.absent() until the rows are first built in getChildVisitRows.
   */
  private Optional<en<ChildVisitRowModel>> cachedRows;

  public ChildVisitListViewModel(s fragment, SegmentViewModel segment, Runnable onAdd) {
    this.fragment = fragment;
    this.segment = segment;
    this.onAdd = onAdd;
    cachedRows = (Optional<en<ChildVisitRowModel>>) (Optional) Optional.absent();
  }

  @Override
  public en<ChildVisitRowModel> getChildVisitRows() {
    if (!cachedRows.isPresent()) {
      SegmentViewModel parentSegment = segment;
      com.google.common.c.eo<ChildVisitRowModel> builder = en.g();
      for (ActionResponse child : en.a(parentSegment.response.children)) {
        // Each child gets its own SegmentViewModel from the parent's childFactory, sharing the
        // parent's historyData and environment, and the row keeps a back reference to this list.
        SegmentViewModel childSegment = parentSegment.childFactory.create(
            child, parentSegment.historyData, parentSegment.environment);
        builder.b(new ChildVisitItem(this, childSegment));
      }
      en<ChildVisitRowModel> rows = builder.a();
      if (rows == null) {
        throw new NullPointerException();
      }
      cachedRows = Optional.of(rows);
    }
    return cachedRows.get();
  }

  @Override
  public CharSequence getAddButtonText() {
    // Formats the string resource with the parent segment's title.
    return fragment.getString(R.string.MAPS_ACTIVITY_ADD_PLACE_VISIT_IN, segment.getTitle());
  }

  @Override
  public DefaultInstanceHolder onAddClicked() {
    onAdd.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return segment.createLoggingParams(EventCode.ADD_CHILD_VISIT_BUTTON);
  }
}
