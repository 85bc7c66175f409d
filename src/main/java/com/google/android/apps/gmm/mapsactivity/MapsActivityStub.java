/*
 * Package-private final subclass of MapsActivityBase that adds no members.
 */
package com.google.android.apps.gmm.mapsactivity;

final class MapsActivityStub extends MapsActivityBase {
}
