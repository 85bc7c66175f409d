/*
 * Abstract view of a cluster size, an optional photo continuation token and a last-page flag.
 */
package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.base.Optional;

public abstract class GroupingMetadata {
  public abstract int getClusterSize();

  public abstract Optional<String> getPhotoContinuationToken();

  public abstract boolean isLastPage();
}
