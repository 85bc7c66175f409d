/*
 * Releases the service binding when the binding outcome is unusable. This happens when the future
 * fails, completes with null, or completes with an outcome that lacks a scanner. When a scanner is
 * present, the binding stays in place for the scan, which ScheduledTimelineFunction later unbinds
 * through ServiceUnbinder.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import android.content.Context;
import android.content.ServiceConnection;

import com.google.common.util.a.bj;

final class UnbindOnFailureCallback implements bj {
    private final SurveyScheduler controller;
    private final ServiceConnection connection;

    UnbindOnFailureCallback(SurveyScheduler controller, ServiceConnection connection) {
        this.controller = controller;
        this.connection = connection;
    }

    @Override
    public final void a(Throwable throwable) {
        // unbindService throws IllegalArgumentException for a connection that is not bound.
        // Ignoring it lets this run even after another path has already unbound.
        try {
            controller.context.unbindService(connection);
        } catch (IllegalArgumentException ex) {
        }
    }

    @Override
    public final void a_(@f.a.a_2 Object object) {
        TimelineOutcome timelineOutcome = (TimelineOutcome) object;
        // Keep the binding only while a scanner is available.
        if (timelineOutcome == null || !timelineOutcome.getResult().isPresent()) {
            try {
                // The same ignored exception covers an outcome that arrives after the connection
                // was already released elsewhere.
                controller.context.unbindService(connection);
            } catch (IllegalArgumentException ex) {
            }
        }
    }
}
