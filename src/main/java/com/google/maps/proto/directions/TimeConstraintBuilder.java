/*
 * Its package-private constructor hands TimeConstraint.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto.directions;

public final class TimeConstraintBuilder extends com.google.ag.bl<TimeConstraint, TimeConstraintBuilder> implements com.google.ag.dh {
    TimeConstraintBuilder() {
        super(TimeConstraint.DEFAULT_INSTANCE);
    }
}
