/*
 * Thrown by RandomCarPicker when the candidate list is empty and no car can be chosen.
 */
package com.google.android.apps.gmm.ad.callout;

final class NoCarsException extends RuntimeException {
    public NoCarsException() {
        super();
    }
}
