/*
 * Holds a public list of chained stages, stored exactly as passed in.
 */
package com.google.android.apps.gmm.ugc.phototaken;

import com.google.android.apps.gmm.ugc.phototaken.check.ChainedStage;

import java.util.List;

public final class PhotoTakenBatch {
  public final List<ChainedStage> items;

  public PhotoTakenBatch(List<ChainedStage> items) {
    this.items = items;
  }
}
