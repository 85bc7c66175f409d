package com.google.android.apps.gmm.place.placeqa.events;

/**
 * Sent to the event bus after the user has signed in.
 */
public final class RefreshEvent extends Event {
}
