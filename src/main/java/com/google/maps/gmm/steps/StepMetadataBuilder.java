/*
 * Builder starting from StepMetadata.DEFAULT_INSTANCE; StepMetadata.a creates one when given 5.
 */
package com.google.maps.gmm.steps;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepMetadataBuilder extends bl<StepMetadata, StepMetadataBuilder> implements dh {
    StepMetadataBuilder() {
        super(StepMetadata.DEFAULT_INSTANCE);
    }
}
