package com.google.android.apps.gmm.mapsactivity.api;

/**
 * Converts a {@link TimelineViewType} to and from its proto target value.
 */
final class ViewTypeConverter extends TargetConverter {
}
