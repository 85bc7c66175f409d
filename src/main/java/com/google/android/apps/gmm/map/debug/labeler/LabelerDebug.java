/*
 * Empty final class with no fields or methods; it holds no state.
 */
package com.google.android.apps.gmm.map.debug.labeler;

public final class LabelerDebug {
}
