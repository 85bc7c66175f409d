/*
 * Stateless singleton function that returns the feature id from a task proto's feature details.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.ugc.tasks.model.UgcTask;
import com.google.common.base.Function;
import com.google.protos.gmm.client.FeatureDetails;

final class TaskNameFunction implements Function<UgcTask, String> {

  public static final Function<UgcTask, String> instance = new TaskNameFunction();

  private TaskNameFunction() {}

  @Override
  public final String apply(UgcTask task) {
    FeatureDetails featureDetails = task.getProto().featureDetails;
    // A task without feature details yields the default instance's featureId and does not throw.
    if (featureDetails == null) {
      featureDetails = FeatureDetails.DEFAULT_INSTANCE;
    }
    return featureDetails.featureId;
  }
}
