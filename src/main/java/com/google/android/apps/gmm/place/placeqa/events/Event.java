package com.google.android.apps.gmm.place.placeqa.events;

/**
 * Base class of the events delivered to an {@link EventListener}.
 */
public class Event {
}
