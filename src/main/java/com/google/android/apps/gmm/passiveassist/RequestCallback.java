/*
 * Receiver created with a trigger event that hands each delivered SegmentInfo to the request
 * manager's onSegmentInfo. The event is stored, but onSegmentInfo receives only the segment.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;
import com.google.common.a.ca;
import com.google.maps.geo.SegmentInfo;

final class RequestCallback implements ca {
    private final PassiveAssistRequestManager controller;
    private final TriggerEvent event;

    RequestCallback(PassiveAssistRequestManager controller, TriggerEvent event) {
        this.controller = controller;
        this.event = event;
    }

    @Override
    public final void a(Object obj) {
        this.controller.onSegmentInfo((SegmentInfo) obj);
    }
}
