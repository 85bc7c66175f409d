/*
 * Immutable prompt tied to route details and a long start time.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.au.proto.TransitLineInfo;

/**
 * A timed prompt.
 */
public class TimedPrompt {
    public final TransitLineInfo prompt;

    public final RouteDetails step;

    public final long start;

    public TimedPrompt(TransitLineInfo prompt, RouteDetails step, long start) {
        // Both prompt and step must be non-null. Each check throws a bare NullPointerException
        // with no message, and prompt is checked first.
        if (prompt == null) {
            throw new NullPointerException();
        }
        this.prompt = prompt;
        if (step == null) {
            throw new NullPointerException();
        }
        this.step = step;
        this.start = start;
    }
}
