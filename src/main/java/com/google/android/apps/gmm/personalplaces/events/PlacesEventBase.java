/*
 * Empty class with no fields or methods.
 */
package com.google.android.apps.gmm.personalplaces.events;

public class PlacesEventBase {
}
