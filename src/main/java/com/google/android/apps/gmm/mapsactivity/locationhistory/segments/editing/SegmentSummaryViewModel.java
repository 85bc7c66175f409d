/*
 * Adapts one HistoryItemModel to SegmentEditingViewModel. The summary is built once in the
 * constructor; the other getters read the segment on each call. Text colors, summary source and
 * header image are created lazily and cached on the segment object itself, so they are shared with
 * anything else holding that segment.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryUtil;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TextColors;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.common.logging.aq;

/**
 * {@link SegmentEditingViewModel} for showing a segment summary as title text and various icons/images.
 */
public final class SegmentSummaryViewModel implements SegmentEditingViewModel {
  private final HistoryItemModel segment;
  private final CharSequence summary;

  /**
   * The summary is computed only here, so later changes to the segment's colors or summary source
   * do not show up in getSummary.
   */
  public SegmentSummaryViewModel(Context context, HistoryItemModel segment) {
    this.segment = segment;

    // Generate summary string.
    if (segment.textColors == null)
    {
      // Created only when unset; getStartIcon and getEndIcon reuse the same cached colors.
      segment.textColors = segment.createTextColors();
    }
    TextColors colors = segment.textColors;
    if (segment.summarySource == null)
    {
      segment.summarySource = segment.createSummarySource();
    }
    
    summary = LocationHistoryUtil.buildSummary(context, segment.summarySource, colors);
  }

  /** Returns the title to show for the segment. */
  @Override
  public final String getTitle() {
    // An absent title is returned as null, not as an empty string.
    return segment.getTitle().orNull();
  }

  /** Returns the subtitle to show for the segment. */
  @Override
  public final String getSubtitle() {
    return segment.getSubtitle();
  }

  @Override
  public final CharSequence getSummary() {
    return summary;
  }

  /** Returns the UE3 logging parameters for the segment. */
  @Override
  public final Ue3LoggingParams getVisualElement() {
    return segment.getLoggingParams(aq.apx);
  }

  @Override
  public final ImageModel getHeaderView() {
    // Built on the first call and kept on the segment, so repeated calls return the same image.
    if (segment.headerImage == null)
    {
      segment.headerImage = segment.createHeaderImage();
    }
    return segment.headerImage;
  }

  @Override
  public final Boolean isEnabled() {
    return segment.enabled;
  }

  @Override
  public final com.google.android.libraries.curvular.j.v getStartIcon() {
    if (segment.textColors == null)
    {
      segment.textColors = segment.createTextColors();
    }
    return segment.textColors.getStartIcon();
  }

  @Override
  public final com.google.android.libraries.curvular.j.v getEndIcon() {
    if (segment.textColors == null)
    {
      segment.textColors = segment.createTextColors();
    }
    return segment.textColors.getEndIcon();
  }

  /** Forwards the click to the segment. */
  @Override public final dk getClickAction() {
    // Calling this getter runs the segment's onClick at once, then returns dk.a.
    segment.onClick();
    return dk.a;
  }

  @Override public final cg getTextStyle() {
    return segment.getTextStyle();
  }
}
