/*
 * Immutable GroupingMetadata holding a cluster size, an optional photo continuation token and a
 * last-page flag. Only the token is null-checked, in the constructor. equals, hashCode and
 * toString come from all three values, and equals accepts any GroupingMetadata with matching
 * getters.
 */
package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.base.Optional;

public final class GroupingMetadataValue extends GroupingMetadata {
  private final int clusterSize;
  private final Optional<String> photoContinuationToken;
  private final boolean lastPage;

  public GroupingMetadataValue(int clusterSize, Optional<String> photoContinuationToken, boolean isLastPage) {
    this.clusterSize = clusterSize;
    if (photoContinuationToken == null) {
      throw new NullPointerException("Null photoContinuationToken");
    }
    this.photoContinuationToken = photoContinuationToken;
    this.lastPage = isLastPage;
  }

  @Override
  public final int getClusterSize() {
    return clusterSize;
  }

  @Override
  public final Optional<String> getPhotoContinuationToken() {
    return photoContinuationToken;
  }

  @Override
  public final boolean isLastPage() {
    return lastPage;
  }

  @Override
  public final String toString() {
    int size = this.clusterSize;
    String tokenString = String.valueOf(photoContinuationToken);
    boolean last = this.lastPage;
    // The 84 is a capacity hint: 68 characters of fixed text, 11 for the longest int and 5 for
    // "false".
    return new StringBuilder(84 + tokenString.length()).append("GroupingMetadata{clusterSize=").append(size).append(", photoContinuationToken=").append(tokenString).append(", isLastPage=").append(last).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof GroupingMetadata)) {
      return false;
    }
    GroupingMetadata groupingMetadata = (GroupingMetadata) obj;
    return this.clusterSize == groupingMetadata.getClusterSize() && this.photoContinuationToken.equals(groupingMetadata.getPhotoContinuationToken()) && this.lastPage == groupingMetadata.isLastPage();
  }

  @Override
  public final int hashCode() {
    // Booleans hash to 1231 for true and 1237 for false, as Boolean.hashCode does. For example, a
    // clusterSize of 0 starts the fold at 0 ^ 1000003 = 1000003, which is then multiplied by
    // 1000003 with int wraparound.
    return ((this.clusterSize ^ 1000003) * 1000003 ^ this.photoContinuationToken.hashCode()) * 1000003 ^ (this.lastPage ? 1231 : 1237);
  }
}
