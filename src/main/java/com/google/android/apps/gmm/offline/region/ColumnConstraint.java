/*
 * Marker type shared by column constraints; it declares no methods.
 */
package com.google.android.apps.gmm.offline.region;

public interface ColumnConstraint {
}
