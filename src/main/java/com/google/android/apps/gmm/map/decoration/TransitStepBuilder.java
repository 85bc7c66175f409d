package com.google.android.apps.gmm.map.decoration;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.LegBuilder;
import com.google.maps.routing.proto.LegType;
import com.google.maps.routing.proto.StepName;
import com.google.maps.routing.proto.StepNameBuilder;

/**
 * Holds builders for a {@link Leg} and a {@link StepName}, with the leg type
 * preset on the leg builder.
 */
public final class TransitStepBuilder {

    public final LegBuilder stepBuilder = (LegBuilder) (bl) Leg.DEFAULT_INSTANCE.a(br.e, null);
    public final StepNameBuilder detailsBuilder;

    /**
     * The leg number is stored as the type minus one, and flag bit 1 is set so readers such as
     * getTransitDetails treat the type as present.
     */
    public TransitStepBuilder() {
        LegBuilder stepBuilder = this.stepBuilder;
        int legType = LegType.GENERIC;
        // Sets the leg type directly on the message held by the builder.
        stepBuilder.G();
        Leg step = (Leg) stepBuilder.b_3;
        // A type of 0 is rejected with NullPointerException before anything is written.
        if (legType == 0) {
            throw new NullPointerException();
        }
        step.flags |= 1;
        int storedType = legType - 1;
        step.legType = storedType;
        detailsBuilder = (StepNameBuilder) (bl) StepName.DEFAULT_INSTANCE.a(br.e, null);
    }
}
