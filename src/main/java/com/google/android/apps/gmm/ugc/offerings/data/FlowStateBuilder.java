/*
 * Edits a FlowState. Each setter calls copyOnWrite before it writes to the instance. The scalar
 * setters also record their field in bitField0: 1 for the offering index, 2 for the step index and
 * 4 for the current offering.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link FlowState}. */
public final class FlowStateBuilder extends com.google.ag.bl<FlowState, FlowStateBuilder> implements com.google.ag.dh {
    FlowStateBuilder() {
        super(FlowState.defaultInstance);
    }

    public final FlowStateBuilder addAllOfferings(Iterable<? extends OfferingStepMapper> values) {
        copyOnWrite();
        // When the list reports itself not modifiable, a mutable copy replaces it before anything
        // is added.
        if (!instance.offerings.isModifiable()) {
            instance.offerings = com.google.ag.bk.mutableCopy(instance.offerings);
        }
        for (OfferingStepMapper value : values) {
            // A null element throws midway, after the elements before it were already added.
            if (value == null) {
                throw new NullPointerException();
            }
            instance.offerings.add(value);
        }
        return this;
    }

    public final FlowStateBuilder setOfferingIndex(int value) {
        copyOnWrite();
        instance.bitField0 |= 1;
        instance.offeringIndex = value;
        return this;
    }

    public final FlowStateBuilder setStepIndex(int value) {
        copyOnWrite();
        instance.bitField0 |= 2;
        instance.stepIndex = value;
        return this;
    }

    public final FlowStateBuilder setCurrentOffering(Offering value) {
        // The null check runs before copyOnWrite and before any field or bit is written.
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.offering = value;
        instance.bitField0 |= 4;
        return this;
    }
}
