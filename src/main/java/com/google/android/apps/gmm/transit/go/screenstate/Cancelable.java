/*
 * Implemented by anything a CancelableList can undo through cancel.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

public interface Cancelable {
    void cancel();
}
