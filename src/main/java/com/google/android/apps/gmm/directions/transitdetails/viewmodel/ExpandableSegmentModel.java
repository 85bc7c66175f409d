package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import javax.annotation.Nullable;

/**
 * Specific version of a segment which supports expansion. This has all the fields for a segment
 * like icon, title, etc. along with an optional description.
 */
public interface ExpandableSegmentModel extends ExpandableItemModel {

  /**
   * The wrapped segment is required; only the description may be null.
   */
  SegmentModel getSegment();

  @Nullable
  CharSequence getDescription();
}
