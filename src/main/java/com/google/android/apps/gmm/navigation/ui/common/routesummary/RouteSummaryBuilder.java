/*
 * Abstract fluent builder for RouteSummary: each setter returns a builder so calls can be chained,
 * and build produces the summary. The title, rating, summary, extra and details setters accept
 * null, as do the matching getters on RouteSummary.
 */
package com.google.android.apps.gmm.navigation.ui.common.routesummary;

import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.LoggingSource;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.impact.ImpactGroup;
import com.google.au.proto.TripDetails;

public abstract class RouteSummaryBuilder {

  public abstract RouteSummaryBuilder setLoggingSource(LoggingSource loggingSource);

  public abstract RouteSummaryBuilder setTitle(@f.a.a_2 String title);

  public abstract RouteSummaryBuilder setSubtitle(String subtitle);

  public abstract RouteSummaryBuilder setAddress(String address);

  public abstract RouteSummaryBuilder setDescription(String description);

  public abstract RouteSummaryBuilder setExpanded(boolean expanded);

  public abstract RouteSummaryBuilder setRating(
      @f.a.a_2 SerializableProto<SegmentInfo> ratingProto);

  public abstract RouteSummaryBuilder setSummaryProto(
      @f.a.a_2 SerializableProto<ImpactGroup> childProto);

  public abstract RouteSummaryBuilder setExtraProto(
      @f.a.a_2 SerializableProto<TripDetails> extraDetails);

  /**
   * The details proto is passed as a raw q value rather than wrapped in SerializableProto like the
   * other protos.
   */
  public abstract RouteSummaryBuilder setDetailsProto(@f.a.a_2 q detailsProto);

  public abstract RouteSummary build();
}
