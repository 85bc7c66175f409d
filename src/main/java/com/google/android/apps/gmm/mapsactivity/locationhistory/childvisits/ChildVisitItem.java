/*
 * Adapts one child SegmentViewModel into a row of the child-visit list, reading its title,
 * location image and logging parameters from that segment. It keeps a reference to the owning
 * ChildVisitListViewModel so the start-icon action can pass both the parent's response and this
 * child's response to the parent segment's childVisitHandler. The enabled state's main candidate
 * and the location image are computed on first request and cached on the segment object, so later
 * calls reuse them.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.SegmentDetail;

/** Implementation of {@link ChildVisitRowModel} representing a place visit item. */
public final class ChildVisitItem implements ChildVisitRowModel {

  private final ChildVisitListViewModel parent;
  private final SegmentViewModel segment;

  public ChildVisitItem(ChildVisitListViewModel parent, SegmentViewModel segment) {
    this.parent = parent;
    this.segment = segment;
  }

  @Override
  public String getTitle() {
    return segment.getTitle();
  }

  @Override
  public Boolean isEnabled() {
    // Resolves and caches the segment's main candidate on first use.
    if (segment.mainCandidate == null) {
      ActionResponse response = segment.response;
      ActivitySegment visit =
          response.segmentCase == 7
              ? (ActivitySegment) response.segment
              : ActivitySegment.DEFAULT_INSTANCE;
      // A segment with no candidates is logged and given the default SegmentDetail, which fills
      // the cache so the message is not logged again on later calls.
      if (visit.candidates.size() <= 0) {
        Logger.logMessage(
            "getMainCandidate called even though the segment does not contain any candidates");
        segment.mainCandidate = SegmentDetail.DEFAULT_INSTANCE;
      } else {
        segment.mainCandidate = visit.candidates.get(0);
      }
    }
    SegmentDetail mainCandidate = segment.mainCandidate;
    if (mainCandidate == null) {
      throw new NullPointerException();
    }
    // Enabled only when bits 8 and 0x10 of the candidate's bitField are both clear; for example
    // bitField 0x09 gives false (0x09 & 8 is 8) and 0x03 gives true.
    return (mainCandidate.bitField & 8) != 8 && (mainCandidate.bitField & 0x10) != 16;
  }

  @Override
  public ImageModel getLocation() {
    HistoryItemModel item = segment;
    // Built once through createLocationImage and stored on the segment.
    if (item.locationImage == null) {
      item.locationImage = item.createLocationImage();
    }
    return item.locationImage;
  }

  @Override
  public DefaultInstanceHolder getStartIcon() {
    SegmentViewModel parentSegment = parent.segment;
    // Passes the parent list's segment response and this row's own response to the parent
    // segment's childVisitHandler.
    parentSegment.childVisitHandler.onChildVisitClicked(parentSegment.response, segment.response);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getEndIcon() {
    segment.viewDetails();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return segment.createLoggingParams(EventCode.CHILD_VISIT_ITEM);
  }

  @Override
  public Ue3LoggingParams getActionLoggingParams() {
    return segment.createLoggingParams(EventCode.CHILD_VISIT_DETAILS);
  }
}
