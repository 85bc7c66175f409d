/*
 * Builder for ActionResponse that answers the SegmentOrActivity questions by reading the details
 * fields of the message held in b_3.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class EventOneofBuilder extends bl<ActionResponse, EventOneofBuilder> implements SegmentOrActivity {

    EventOneofBuilder() {
        super(ActionResponse.DEFAULT_INSTANCE);
    }

    // Case 7 of the details oneof holds an ActivitySegment.
    @Override
    public final boolean hasSegment() {
        return ((ActionResponse) this.b_3).detailsCase == 7;
    }

    @Override
    public final ActivitySegment getSegment() {
        // Casting b_3 to ActionResponse matches the type given to the bl superclass.
        ActionResponse instance = (ActionResponse) this.b_3;
        if (instance.detailsCase == 7) {
            return (ActivitySegment) instance.details;
        }
        // Any other details case yields the shared ActivitySegment default rather than null.
        return ActivitySegment.DEFAULT_INSTANCE;
    }
}
