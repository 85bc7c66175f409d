/*
 * Builder for ExperimentRequest, seeded with ExperimentRequest.DEFAULT_INSTANCE and created by
 * case 4 of ExperimentRequest.a.
 */
package com.google.clientconfig;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExperimentRequestBuilder extends bl<ExperimentRequest, ExperimentRequestBuilder>  implements dh {
  ExperimentRequestBuilder() {
    super(ExperimentRequest.DEFAULT_INSTANCE);
  }
}
