/*
 * Abstract read-only view of a nested element: its child elements, an optional photo and optional
 * grouping metadata.
 */
package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.base.Optional;
import com.google.common.c.en;

public abstract class Element {
  public abstract en<Element> getChildElements();

  public abstract Optional<Photo> getPhoto();

  public abstract Optional<GroupingMetadata> getGroupingMetadata();
}
