/*
 * Empty package-private class; LocationModule2's constructor creates one and discards it.
 */
package com.google.android.apps.gmm.location.subscribers;

final class LocationMarkerHelper {
}
