/*
 * Abstract accessor for a sync event's type, implemented by SyncEvent.
 */
package com.google.android.apps.gmm.personalplaces.events;

public abstract class SyncEventBase {

    public abstract SyncEventType getEventType();
}
