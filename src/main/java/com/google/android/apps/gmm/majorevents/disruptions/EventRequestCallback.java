/*
 * Declares one method taking an event name, address defaults and a MajorEventCallback.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.maps.entity.AddressDefaults;

public interface EventRequestCallback {
    void requestEvent(String eventName, AddressDefaults addressDefaults, MajorEventCallback majorEventCallback);
}
