package com.google.android.apps.gmm.map.label;

import com.google.common.c.en;
import com.google.maps.rendering.FeatureProto;

/**
 * Labels grouped by placement outcome, together with the writer that turns them into details.
 */
public final class PlacementGroups<T> {

  /** Writes the details for the labels. */
  public final LabelProtoWriter<T> filler;

  /** Labels that are fully placed. */
  public final en<T> fully;

  /** Labels that are partially placed. */
  public final en<T> partially;

  /** Labels that are trumped. */
  public final en<T> trumped;

  /** Labels that are repressed. */
  public final en<T> repressed;

  /**
   * The lists are stored as given; nothing is copied here.
   */
  PlacementGroups(
      LabelProtoWriter<T> filler, en<T> fully, en<T> partially,
      en<T> trumped, en<T> repressed) {
    this.filler = filler;
    this.fully = fully;
    this.partially = partially;
    this.trumped = trumped;
    this.repressed = repressed;
  }

  /** Empty groups with a writer that writes nothing. */
  public static final PlacementGroups<FeatureProto> DEFAULT = new PlacementGroups<>(
      new EmptyProtoFiller(), en.c(), en.c(), en.c(), en.c());
}
