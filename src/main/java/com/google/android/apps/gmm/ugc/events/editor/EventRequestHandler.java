package com.google.android.apps.gmm.ugc.events.editor;

import com.google.maps.fuel.EventRequest;

/**
 * Builds the request to send for an event, if there is one.
 */
interface EventRequestHandler {
    /**
     * event is null for a new event; callback is the editing controller.
     */
    com.google.common.base.Optional<EventRequest> submit(@javax.annotation.Nullable EditableEvent event, com.google.android.apps.gmm.ugc.events.model.EventCreationModel callback);
}
