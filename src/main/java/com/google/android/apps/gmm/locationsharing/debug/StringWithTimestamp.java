/*
 * Abstract value pairing a content string with a long timestamp.
 */
package com.google.android.apps.gmm.locationsharing.debug;

abstract class StringWithTimestamp {
    public abstract String getContent();

    public abstract long getTimestamp();
}
