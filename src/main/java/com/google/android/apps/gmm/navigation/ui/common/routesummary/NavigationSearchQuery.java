/*
 * RouteSummary value with final fields that stores ten values under its own field names and
 * returns them through the RouteSummary getters; for example, logicalParentId comes back as the
 * title and shouldPlayTts as isExpanded. Instances come from NavigationSearchQueryBuilder.build,
 * which rejects a missing query, displayText, titleOverride, parentVeType or shouldPlayTts; the
 * other five may be null. equals, hashCode and toString cover every value, and equals compares
 * through the getters so it can match any RouteSummary.
 */
package com.google.android.apps.gmm.navigation.ui.common.routesummary;

import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.dh;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.impact.ImpactGroup;
import com.google.au.proto.TripDetails;
import javax.annotation.Nullable;

final class NavigationSearchQuery extends RouteSummary {
  /**
   * May be null; returned by getTitle.
   */
  private final String logicalParentId;

  /**
   * query, displayText and titleOverride back the subtitle, address and description; the builder
   * requires them, and this class does not check them again.
   */
  private final String query;

  private final String displayText;

  private final String titleOverride;

  /**
   * Nullable; returned as the rating by a package-private getter.
   */
  private final SerializableProto<SegmentInfo> cameraWrapper;

  /**
   * Nullable; returned by getDetailsProto.
   */
  private final q dialogStateToken;

  /**
   * Required; returned as the logging source and compared with equals directly.
   */
  private final dh parentVeType;

  /**
   * Reported through isExpanded.
   */
  private final boolean shouldPlayTts;

  /**
   * Nullable; returned by the package-private optional summary getter, just as
   * searchRequestTemplateWrapper is returned by the extra getter.
   */
  private final SerializableProto<ImpactGroup> localUniversalContextWrapper;

  private final SerializableProto<TripDetails> searchRequestTemplateWrapper;

  /**
   * Package-private and unchecked: it stores each reference as given, so the non-null rules rest
   * on the builder.
   */
  NavigationSearchQuery(
      @Nullable String logicalParentId,
      String query,
      String displayText,
      String titleOverride,
      @Nullable SerializableProto<SegmentInfo> cameraWrapper,
      @Nullable q dialogStateToken,
      dh parentVeType,
      boolean shouldPlayTts,
      @Nullable SerializableProto<ImpactGroup> localUniversalContextWrapper,
      @Nullable SerializableProto<TripDetails> searchRequestTemplateWrapper) {
    this.logicalParentId = logicalParentId;
    this.query = query;
    this.displayText = displayText;
    this.titleOverride = titleOverride;
    this.cameraWrapper = cameraWrapper;
    this.dialogStateToken = dialogStateToken;
    this.parentVeType = parentVeType;
    this.shouldPlayTts = shouldPlayTts;
    this.localUniversalContextWrapper = localUniversalContextWrapper;
    this.searchRequestTemplateWrapper = searchRequestTemplateWrapper;
  }

  @Override
  @Nullable
  public final String getTitle() {
    return logicalParentId;
  }

  @Override
  public final String getSubtitle() {
    return query;
  }

  @Override
  public final String getAddress() {
    return displayText;
  }

  @Override
  public final String getDescription() {
    return titleOverride;
  }

  @Override
  @Nullable
  final SerializableProto<SegmentInfo> getRating() {
    return cameraWrapper;
  }

  @Override
  @Nullable
  public final q getDetailsProto() {
    return dialogStateToken;
  }

  @Override
  public final dh getLoggingSource() {
    return parentVeType;
  }

  @Override
  public final boolean isExpanded() {
    return shouldPlayTts;
  }

  @Override
  @Nullable
  final SerializableProto<ImpactGroup> getOptionalSummaryProto() {
    return localUniversalContextWrapper;
  }

  @Override
  @Nullable
  final SerializableProto<TripDetails> getOptionalExtraProto() {
    return searchRequestTemplateWrapper;
  }

  /**
   * Null values print as the text null through String.valueOf.
   */
  @Override
  public final String toString() {
    String valueOf = String.valueOf(logicalParentId);
    String valueOf2 = String.valueOf(query);
    String valueOf3 = String.valueOf(displayText);
    String valueOf4 = String.valueOf(titleOverride);
    String valueOf5 = String.valueOf(cameraWrapper);
    String valueOf6 = String.valueOf(dialogStateToken);
    String valueOf7 = String.valueOf(parentVeType);
    boolean z = shouldPlayTts;
    String valueOf8 = String.valueOf(localUniversalContextWrapper);
    String valueOf9 = String.valueOf(searchRequestTemplateWrapper);
    // Capacity is the total length of the field texts plus a fixed 210; capacity affects only
    // reallocation, never the resulting string.
    StringBuilder sb = new StringBuilder(
        (((((((((valueOf.length() + 210) + valueOf2.length()) + valueOf3.length()) + valueOf4.length())
                        + valueOf5.length()) + valueOf6.length()) + valueOf7.length()) + valueOf8.length())
                + valueOf9.length()));
    sb.append("NavigationSearchQuery{logicalParentId=");
    sb.append(valueOf);
    sb.append(", query=");
    sb.append(valueOf2);
    sb.append(", displayText=");
    sb.append(valueOf3);
    sb.append(", titleOverride=");
    sb.append(valueOf4);
    sb.append(", cameraWrapper=");
    sb.append(valueOf5);
    sb.append(", dialogStateToken=");
    sb.append(valueOf6);
    sb.append(", parentVeType=");
    sb.append(valueOf7);
    sb.append(", shouldPlayTts=");
    sb.append(z);
    sb.append(", localUniversalContextWrapper=");
    sb.append(valueOf8);
    sb.append(", searchRequestTemplateWrapper=");
    sb.append(valueOf9);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RouteSummary can be equal, not only this class, since every comparison goes through the
    // getters.
    if (o instanceof RouteSummary) {
      RouteSummary routeSummary = (RouteSummary) o;
      // Nullable values match when both are null or equals holds; the five required values call
      // equals directly. Example: two summaries that differ only in isExpanded are unequal.
      if ((logicalParentId != null ? logicalParentId.equals(routeSummary.getTitle())
          : routeSummary.getTitle() == null) && query.equals(routeSummary.getSubtitle())
          && displayText.equals(routeSummary.getAddress()) && titleOverride.equals(
          routeSummary.getDescription()) && (cameraWrapper != null ? cameraWrapper
          .equals(routeSummary.getRating()) : routeSummary.getRating() == null) && (
          dialogStateToken != null
              ? dialogStateToken.equals(routeSummary.getDetailsProto())
              : routeSummary.getDetailsProto() == null) && parentVeType.equals(
          routeSummary.getLoggingSource()) && shouldPlayTts == routeSummary.isExpanded() && (
          localUniversalContextWrapper != null ? localUniversalContextWrapper
              .equals(routeSummary.getOptionalSummaryProto()) : routeSummary
                  .getOptionalSummaryProto() == null) && (
          searchRequestTemplateWrapper != null
              ? searchRequestTemplateWrapper.equals(routeSummary.getOptionalExtraProto())
              : routeSummary.getOptionalExtraProto() == null)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Folds in the values in the same order as equals: the running hash is multiplied by 1000003 and
   * XORed with the next value, with absent values counting as 0, and int overflow wraps silently.
   */
  @Override
  public final int hashCode() {
    int i = 0;
    // Example: a null logicalParentId starts the hash at 0 ^ 1000003 = 1000003.
    int hashCode = (logicalParentId != null ? logicalParentId.hashCode() : 0) ^ 1000003;
    hashCode = hashCode * 1000003 ^ query.hashCode();
    hashCode = hashCode * 1000003 ^ displayText.hashCode();
    hashCode = hashCode * 1000003 ^ titleOverride.hashCode();
    hashCode = hashCode * 1000003 ^ (cameraWrapper != null ? cameraWrapper.hashCode() : 0);
    hashCode = hashCode * 1000003 ^ (dialogStateToken != null ? dialogStateToken.hashCode() : 0);
    hashCode = hashCode * 1000003 ^ parentVeType.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    hashCode = hashCode * 1000003 ^ (shouldPlayTts ? 1231 : 1237);
    hashCode = hashCode * 1000003
        ^ (localUniversalContextWrapper != null ? localUniversalContextWrapper.hashCode() : 0);
    // The last value is folded in over two steps, with i staying 0 when the template wrapper is
    // null.
    hashCode = hashCode * 1000003;
    if (searchRequestTemplateWrapper != null) {
      i = searchRequestTemplateWrapper.hashCode();
    }
    return hashCode ^ i;
  }
}
