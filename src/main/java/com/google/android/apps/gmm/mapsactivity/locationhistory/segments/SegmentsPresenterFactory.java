/*
 * Holds five injected providers for the dependencies of the segments presenter and the segment
 * factories. Each provider is rejected at construction if null, so any later use can assume it is
 * present.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBarPresenter;
import f.provide.a_2;
import f.provide.b_2;

/** Holds providers for the injected dependencies of {@link SegmentsPresenter}. */
public final class SegmentsPresenterFactory {
  public final b_2<AddPlaceSegmentFactory> segmentFactoryProvider;
  public final b_2<DayDetailsAppBarPresenter> appBarProvider;
  public final b_2<VisitSegmentFactory> stopSegmentFactoryProvider;
  public final b_2<TimelineMenuBuilder> stateHolderProvider;
  public final b_2<EventLogger> eventRecorderProvider;

  @a_2
  public SegmentsPresenterFactory(
      b_2<AddPlaceSegmentFactory> segmentFactoryProvider,
      b_2<DayDetailsAppBarPresenter> appBarProvider,
      b_2<VisitSegmentFactory> stopSegmentFactoryProvider,
      b_2<TimelineMenuBuilder> stateHolderProvider,
      b_2<EventLogger> eventRecorderProvider) {
    this.segmentFactoryProvider =
        checkArgumentNotNull(segmentFactoryProvider, 1);
    this.appBarProvider =
        checkArgumentNotNull(appBarProvider, 2);
    this.stopSegmentFactoryProvider =
        checkArgumentNotNull(stopSegmentFactoryProvider, 3);
    this.stateHolderProvider =
        checkArgumentNotNull(stateHolderProvider, 4);
    this.eventRecorderProvider =
        checkArgumentNotNull(eventRecorderProvider, 5);
  }

  /**
   * The position is the 1-based constructor argument number. For example, a null appBarProvider
   * fails with a message ending in "Argument index: 2". A non-null argument is returned unchanged,
   * so each check can sit inside the assignment.
   */
  static <T> T checkArgumentNotNull(T argument, int position) {
    if (argument == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(position)
              .toString());
    }
    return argument;
  }
}
