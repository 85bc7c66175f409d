/*
 * Declares an empty public final class with no members.
 */
package com.google.android.apps.gmm.base.views.listview;

public final class SwipeMarker {
}
