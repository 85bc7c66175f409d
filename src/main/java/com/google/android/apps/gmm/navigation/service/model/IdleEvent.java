/*
 * Event type with no fields and no behaviour beyond a public no-argument constructor.
 */
package com.google.android.apps.gmm.navigation.service.model;

public class IdleEvent {
    public IdleEvent() {
    }
}
