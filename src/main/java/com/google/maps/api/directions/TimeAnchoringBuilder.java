/*
 * Builder for TimeAnchoring; its base class starts from TimeAnchoring.DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class TimeAnchoringBuilder extends com.google.ag.bl<TimeAnchoring, TimeAnchoringBuilder> implements com.google.ag.dh {
    TimeAnchoringBuilder() {
        super(TimeAnchoring.DEFAULT_INSTANCE);
    }
}
