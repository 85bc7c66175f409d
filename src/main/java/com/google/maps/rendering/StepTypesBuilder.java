/*
 * Package-private constructor passes StepTypes.DEFAULT_INSTANCE to the com.google.ag.bl
 * superclass.
 */
package com.google.maps.rendering;

public final class StepTypesBuilder extends com.google.ag.bl<StepTypes, StepTypesBuilder> implements com.google.ag.dh {
    StepTypesBuilder() {
        super(StepTypes.DEFAULT_INSTANCE);
    }
}
