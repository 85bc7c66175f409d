/*
 * Turns a list of path segments into one polyline whose vertices are the segment points and whose
 * edges each carry a color and a placeholder flag. buildPolyline first runs the segments through
 * the simplifier, then walks the result once and picks a color for each segment from its record:
 * the stop color for details case 7, a hex color looked up in the activity type index for case 9,
 * and the default color otherwise. Each segment's points, minus its first, are appended with that
 * segment's style, so styles line up with edges. The activity list and type index are built lazily
 * on the passed LocationHistoryData and cached there for later calls.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.app.Application;
import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryPath;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.PathSegment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.PathSegmentList;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentStyle;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimelinePolyline;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySummary;
import com.google.au.proto.Address6;
import com.google.au.proto.AddressList;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.maps.entity.Category;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Creates timeline polylines colored with a default color, a stop color and the activity type
 * colors.
 */
public final class TimelinePolylineFactory {

  /**
   * Shared resource-backed colors used by the injected constructor; they are turned into ARGB
   * values against the context only when a polyline is built.
   */
  private static final ColorValue2 defaultPolylineColor =
      AndroidResource.cachedColor(R.color.maps_activity_timeline_default_polyline_color);

  private static final ColorValue2 stopSegmentColor =
      AndroidResource.cachedColor(R.color.maps_activity_timeline_stop_segment_line_color);

  private final Context context;
  private final ColorValue2 defaultColor;
  private final ColorValue2 stopColor;
  /**
   * Applied to the input before any coloring; the injected constructor supplies a SegmentMapper
   * here.
   */
  private final Function<PathSegmentList, PathSegmentList> segmentSimplifier;

  @Inject
  public TimelinePolylineFactory(Application application) {
    this(application, defaultPolylineColor, stopSegmentColor, new SegmentMapper());
  }

  private TimelinePolylineFactory(Context context, ColorValue2 theDefaultColor,
      ColorValue2 theStopColor, Function<PathSegmentList, PathSegmentList> segmentSimplifier) {
    this.context = context;
    this.defaultColor = theDefaultColor;
    this.stopColor = theStopColor;
    this.segmentSimplifier = segmentSimplifier;
  }

  /**
   * Builds a {@code TimelinePolyline} with colors from an {@code PathSegmentList}.
   *
   * @param segments The {@code PathSegmentList} to use to generate the polyline points.
   * @param selectedRecord The {@code ActionResponse} representing the selected activity,
   *                       or {@code absent} when there is no selected activity.
   * @param data The data holding the activity type colors.
   * @return an {@code Optional<HistoryPath>} that is absent if there are no segments.
   * @throws IllegalArgumentException If the polyline has less than two vertices or its
   *     vertices and edges don't match.
   */
  public Optional<HistoryPath> buildPolyline(PathSegmentList segments,
      Optional<ActionResponse> selectedRecord, LocationHistoryData data) {
    // An empty result after simplification yields absent rather than an exception, so callers can
    // tell nothing to draw apart from malformed input.
    PathSegmentList simplifiedSegments = this.segmentSimplifier.apply(segments);
    if (simplifiedSegments.segments.isEmpty()) {
      return Optional.absent();
    }
    ImmutableList.Builder<LatLng2> coordinatesBuilder = ImmutableList.builder();
    ImmutableList.Builder<SegmentStyle> coordinateStylesBuilder = ImmutableList.builder();
    // Seeds the vertex list with the very first point, which needs the first segment to hold at
    // least one point; every later vertex is added together with the style of the edge that ends
    // at it.
    coordinatesBuilder.add(simplifiedSegments.segments.get(0).getPoints().get(0));
    for (PathSegment segment : simplifiedSegments.segments) {
      ColorValue2 colorValue;
      // Segments without a record, and records of any other details case, fall back to the default
      // color.
      if (segment.getOptionalRecord().isPresent()) {
        ActionResponse record = segment.getOptionalRecord().get();
        ActivitySummary classification;
        switch (record.detailsCase) {
          case 7:
            // Stop segment.
            colorValue = stopColor;
            break;
          case 9:
            // Activity segment, colored by its activity type.
            int detailsId = record.detailsCase;
            if (detailsId == 9) {
              classification = (ActivitySummary) record.details;
            } else {
              classification = ActivitySummary.DEFAULT_INSTANCE;
            }
            // The category number is read from the summary's startTime field; a number with no
            // matching Category maps to the unknown type.
            Category category = Category.forNumber(classification.startTime);
            if (category == null) {
              category = Category.UNKNOWN_ACTIVITY_TYPE;
            }
            // Both the unwrapped activity list and the index are stored back on data, so only the
            // first activity segment seen for that data object pays for building them.
            if (data.activityTypeIndex == null) {
              if (data.activities == null) {
                data.activities = ImmutableList.copyOf(SerializableProto.unwrapList(
                    data.timeSpans, new ArrayList<AddressList>(),
                    (dp) AddressList.DEFAULT_INSTANCE.dynamicMethod(br.d, null),
                        AddressList.DEFAULT_INSTANCE));
              }
              data.activityTypeIndex = LocationHistoryData.buildActivityTypeIndex(data.activities);
            }
            ImmutableMap<Category, Address6> index = data.activityTypeIndex;
            // An unmatched category falls back to the unknown-type entry, so the index is expected
            // to hold that entry.
            Address6 activityType = index.get(category);
            if (activityType == null) {
              activityType = index.get(Category.UNKNOWN_ACTIVITY_TYPE);
            }
            // The description holds a hex RGB string with an optional leading "#": "#4285F4"
            // becomes "4285F4", parses to 0x4285F4, and OR-ing in 0xff000000 gives the opaque
            // 0xFF4285F4. An eight-digit value above 7FFFFFFF makes parseInt throw
            // NumberFormatException.
            String color = activityType.description;
            if (color.startsWith("#")) {
              color = color.substring(1);
            }
            int argb = Integer.parseInt(color, 16);
            argb = argb | 0xff000000;
            colorValue = new ColorValue(argb);
            break;
          default:
            colorValue = defaultColor;
            break;
        }
      } else {
        colorValue = defaultColor;
      }
      int color = colorValue.resolveColor(context);

      // With a selected record, every segment whose optional record differs, including segments
      // with no record, is drawn as a placeholder; with no selection none is.
      boolean isPlaceholder = false;
      if (selectedRecord.isPresent()) {
        isPlaceholder = !segment.getOptionalRecord().equals(selectedRecord);
      }
      SegmentStyle style = new SegmentStyle(color, isPlaceholder);

      // The first point of each segment is skipped, it was already added.
      Iterable<LatLng2> points = Iterables.skip(segment.getPoints(), 1);

      for (LatLng2 point : points) {
        coordinatesBuilder.add(point);
        coordinateStylesBuilder.add(style);
      }
    }
    ImmutableList<LatLng2> coordinates = coordinatesBuilder.build();
    ImmutableList<SegmentStyle> coordinateStyles = coordinateStylesBuilder.build();
    // Example: segments with 3 and 2 points give 1 + 2 + 1 = 4 vertices and 3 styles, one per
    // edge, which passes both checks; a single segment with one point gives 1 vertex and fails the
    // first check.
    if (coordinates.size() < 2) {
      throw new IllegalArgumentException("polyline contains less than two vertices");
    }
    if (coordinateStyles.size() + 1 != coordinates.size()) {
      throw new IllegalArgumentException("polyline has inconsistent number of vertices and edges");
    }
    TimelinePolyline polyline = new TimelinePolyline(coordinates, coordinateStyles);
    return Optional.<HistoryPath>of(polyline);
  }
}
