/*
 * Declares two PLACE_PAGE events in fields, one StringLogEvent and one ProtoLogEvent. A static
 * block then constructs seven more PLACE_PAGE events and discards them.
 */
package com.google.android.apps.gmm.util.metrics;

/** Place page logging. */
public final class PlacePageStats {
  public static final StringLogEvent placePageExpansionCount = new StringLogEvent("PlacePageExpansionCount", MetricCategory.PLACE_PAGE);
  public static final ProtoLogEvent placePageLoadTime = new ProtoLogEvent("PlacePageLoadTime", MetricCategory.PLACE_PAGE);

  // Created but not kept in a field.
  static {
    // Each new here runs its constructor once during class initialization, after the two fields
    // above. No reference survives, so code cannot log through these instances via this class.
    new ProtoLogEvent("PlacePageSimplifiedLoadTime", MetricCategory.PLACE_PAGE);
    new IntLogEvent("PlacePageExpansionsByUserDistance", MetricCategory.PLACE_PAGE);
    new IntLogEvent("PlacePagePhotoUploadBarImpressionsByUserDistance", MetricCategory.PLACE_PAGE);
    new IntLogEvent("PlacePagePhotoUploadBarClicksByUserDistance", MetricCategory.PLACE_PAGE);
    new IntLogEvent("PlacePagePhotoUploadBarConversionsByUserDistance", MetricCategory.PLACE_PAGE);
    new IntLogEvent("PlacePagePhotoUploadBarUploadedPhotosByUserDistance", MetricCategory.PLACE_PAGE);
    new IntLogEvent("PlacePagePhotoUploadBarClicksByCarouselIndex", MetricCategory.PLACE_PAGE);
  }

}
