package com.google.android.apps.gmm.mapsactivity.api;

import com.google.ag.bk;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.Endedness;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;
import com.google.maps.entity.Interval;
import com.google.maps.proto.Choice;
import com.google.maps.proto.EditOptions;
import com.google.maps.proto.RangeMessage;
import com.google.maps.proto.Region;
import com.google.maps.proto.RouteSegment3;
import com.google.maps.proto.UserActionEvent;

/**
 * Edits the user's timeline: visits, segments and a day's memories. Each edit tells the given
 * listener, if present, and every registered listener how it went.
 */
public interface MapsActivityManager {
  void addListener(ActivityListener listener);

  void removeListener(ActivityListener listener);

  /** Records a visit to the place. */
  void addVisit(RouteDetails place, UserActionEvent loggingParams, Optional<? extends ActivityListener> listener);

  /** Removes the visit to the place between the optional start and end. */
  void removeVisit(
      Optional<RouteSegment3> start,
      Optional<RouteSegment3> end,
      RouteDetails place,
      Optional<?> visitId,
      UserActionEvent loggingParams,
      Optional<?> options,
      Optional<? extends ActivityListener> listener);

  void submitUserAction(
      RouteDetails place,
      RouteSegment3 segment,
      UserActionEvent loggingParams,
      Region region,
      Optional<? extends ActivityListener> listener);

  void addSegment(
      Optional<ActionResponse> settings,
      RangeMessage boundary,
      RouteDetails place,
      Endedness endedness,
      Optional<String> text,
      Choice segmentType);

  void updateSegment(ActionResponse segment, RangeMessage boundary, Endedness endedness, EditOptions options);

  void updateSegmentTime(ActionResponse segment, Interval boundary, Endedness endedness, EditOptions options);

  void updateMemory(CivilDate day, bk changes);
}
