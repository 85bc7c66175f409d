/*
 * Mutable builder for NavigationSearchQuery. Each setter records one value under the query's field
 * name and returns this for chaining, and build checks that the five required values were set
 * before passing everything to the package-private constructor. The required String and
 * logging-source setters throw NullPointerException on null right away, while build reports all
 * still-unset values together.
 */
package com.google.android.apps.gmm.navigation.ui.common.routesummary;

import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.dh;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.impact.ImpactGroup;
import com.google.au.proto.TripDetails;
import javax.annotation.Nullable;

public final class NavigationSearchQueryBuilder extends RouteSummaryBuilder {
  /**
   * Every field stays null until its setter runs.
   */
  private SerializableProto<SegmentInfo> cameraWrapper;
  private q dialogStateToken;
  private String displayText;
  private SerializableProto<ImpactGroup> localUniversalContextWrapper;
  private String logicalParentId;
  private dh parentVeType;
  private String query;
  private SerializableProto<TripDetails> searchRequestTemplateWrapper;
  /**
   * Boxed so that build can tell an unset flag (null) from an explicit false.
   */
  private Boolean shouldPlayTts;
  private String titleOverride;

  @Override
  public final RouteSummaryBuilder setTitle(@Nullable String logicalParentId) {
    this.logicalParentId = logicalParentId;
    return this;
  }

  @Override
  public final RouteSummaryBuilder setSubtitle(String query) {
    if (query == null) {
      throw new NullPointerException("Null query");
    }
    this.query = query;
    return this;
  }

  @Override
  public final RouteSummaryBuilder setAddress(String displayText) {
    if (displayText == null) {
      throw new NullPointerException("Null displayText");
    }
    this.displayText = displayText;
    return this;
  }

  @Override
  public final RouteSummaryBuilder setDescription(String titleOverride) {
    if (titleOverride == null) {
      throw new NullPointerException("Null titleOverride");
    }
    this.titleOverride = titleOverride;
    return this;
  }

  /**
   * Package-private, like the other proto setters, so only code in this package can set the
   * optional protos.
   */
  @Override
  final RouteSummaryBuilder setRating(@Nullable SerializableProto<SegmentInfo> cameraWrapper) {
    this.cameraWrapper = cameraWrapper;
    return this;
  }

  @Override
  public final RouteSummaryBuilder setDetailsProto(@Nullable q dialogStateToken) {
    this.dialogStateToken = dialogStateToken;
    return this;
  }

  @Override
  public final RouteSummaryBuilder setLoggingSource(dh parentVeType) {
    if (parentVeType == null) {
      throw new NullPointerException("Null parentVeType");
    }
    this.parentVeType = parentVeType;
    return this;
  }

  @Override
  public final RouteSummaryBuilder setExpanded(boolean shouldPlayTts) {
    // Autoboxed into the Boolean field, which marks the flag as set.
    this.shouldPlayTts = shouldPlayTts;
    return this;
  }

  @Override
  final RouteSummaryBuilder setSummaryProto(
      @Nullable SerializableProto<ImpactGroup> localUniversalContextWrapper) {
    this.localUniversalContextWrapper = localUniversalContextWrapper;
    return this;
  }

  @Override
  final RouteSummaryBuilder setExtraProto(
      @Nullable SerializableProto<TripDetails> searchRequestTemplateWrapper) {
    this.searchRequestTemplateWrapper = searchRequestTemplateWrapper;
    return this;
  }

  @Override
  public final RouteSummary build() {
    // Names of unset required values accumulate here, each with a leading space. Example: with
    // only query and shouldPlayTts unset, the message is Missing required properties: query
    // shouldPlayTts.
    String missing = "";
    if (query == null) {
      missing = String.valueOf(missing).concat(" query");
    }
    if (displayText == null) {
      missing = String.valueOf(missing).concat(" displayText");
    }
    if (titleOverride == null) {
      missing = String.valueOf(missing).concat(" titleOverride");
    }
    if (parentVeType == null) {
      missing = String.valueOf(missing).concat(" parentVeType");
    }
    if (shouldPlayTts == null) {
      missing = String.valueOf(missing).concat(" shouldPlayTts");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // shouldPlayTts unboxes safely here because the check above has already thrown if it was null;
    // fields are not reset, so later build calls yield equal queries.
    return new NavigationSearchQuery(logicalParentId, query, displayText, titleOverride,
        cameraWrapper, dialogStateToken, parentVeType, shouldPlayTts,
        localUniversalContextWrapper, searchRequestTemplateWrapper);
  }
}
