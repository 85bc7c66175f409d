/*
 * Paints a MapsActivityMonthView from a month's LocationHistoryWindow. On each value change it
 * derives two day sets from the window's segments. One holds the days of unflagged segments, and
 * the other the days of flagged segments with a positive duration. Both sets are cached on the
 * window in rangeIndex and startIndex and assigned to unflaggedDays and flaggedDays, while
 * markedDays is cleared. A null window, or the view becoming visible, empties all three sets.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryWindow;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.UpdateListener;
import com.google.au.proto.Step2;
import com.google.common.collect.ImmutableSet;
import com.google.maps.mapsactivities.android.MapsActivityMonthView;
import com.google.maps.proto.BoundsMessage;

import java.util.Collections;
import java.util.Iterator;

final class MonthViewBinder extends UpdateListener {
    private final MapsActivityMonthView monthView;

    MonthViewBinder(MapsActivityMonthView monthView) {
        this.monthView = monthView;
    }

    @Override
    protected final void onVisibilityChanged(boolean isVisible) {
        // Nothing changes when the view becomes hidden.
        if (!isVisible) {
            return;
        }
        MapsActivityMonthView view = monthView;
        // Each assignment is followed by invalidate so the view redraws with the new set.
        view.unflaggedDays = Collections.emptySet();
        view.invalidate();
        MapsActivityMonthView view2 = monthView;
        view2.markedDays = Collections.emptySet();
        view2.invalidate();
        MapsActivityMonthView view3 = monthView;
        view3.flaggedDays = Collections.emptySet();
        view3.invalidate();
    }

    @Override
    protected final void onValueChanged(ViewModel viewModel, boolean isVisible) {
        LocationHistoryWindow window = ((MonthViewModel) viewModel).getMonthData();
        // Reuses the clearing path, so a month without data shows no days.
        if (window == null) {
            onVisibilityChanged(true);
            return;
        }
        MapsActivityMonthView view = monthView;
        // Filled lazily and kept on the window, so later binds of the same window skip the
        // parsing.
        if (window.rangeIndex == null) {
            ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
            Iterator iterator = window.segments.iterator();
            while (iterator.hasNext()) {
                // Each segment is stored as a SerializableProto and parsed into Step2 before its
                // fields are read.
                Step2 s = (Step2) ((SerializableProto) iterator.next())
                        .parseValue((dp) Step2.DEFAULT_INSTANCE.a(br.d, null), Step2.DEFAULT_INSTANCE);
                BoundsMessage location = s.location;
                // A missing location falls back to the default message, so CivilDate.fromProto
                // always gets a non-null value.
                if (location == null) {
                    location = BoundsMessage.DEFAULT_INSTANCE;
                }
                final CivilDate instance = CivilDate.fromProto(location);
                // The set drops duplicates, so unflagged segments on days 3, 3 and 7 yield {3, 7}.
                if (!s.flagged) {
                    builder.add(instance.getDay());
                }
            }
            window.rangeIndex = builder.build();
        }
        view.unflaggedDays = window.rangeIndex;
        view.invalidate();
        MapsActivityMonthView view2 = monthView;
        view2.markedDays = Collections.emptySet();
        view2.invalidate();
        MapsActivityMonthView view3 = monthView;
        if (window.startIndex == null) {
            ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
            Iterator iterator = window.segments.iterator();
            while (iterator.hasNext()) {
                Step2 s = (Step2) ((SerializableProto) iterator.next())
                        .parseValue((dp) Step2.DEFAULT_INSTANCE.a(br.d, null), Step2.DEFAULT_INSTANCE);
                BoundsMessage location = s.location;
                if (location == null) {
                    location = BoundsMessage.DEFAULT_INSTANCE;
                }
                final CivilDate instance = CivilDate.fromProto(location);
                // Flagged segments need a positive duration: a flagged segment of duration 0 on
                // day 7 adds nothing, while one of duration 5 adds 7. A day with both kinds of
                // segment appears in both sets.
                if (s.flagged && s.duration > 0) {
                    builder.add(instance.getDay());
                }
            }
            window.startIndex = builder.build();
        }
        view3.flaggedDays = window.startIndex;
        view3.invalidate();
    }
}
