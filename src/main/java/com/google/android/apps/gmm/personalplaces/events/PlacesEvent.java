/*
 * Empty base type. CommuteSettingsChangedEvent extends it and treats every instance as equal.
 */
package com.google.android.apps.gmm.personalplaces.events;

public class PlacesEvent {
}
