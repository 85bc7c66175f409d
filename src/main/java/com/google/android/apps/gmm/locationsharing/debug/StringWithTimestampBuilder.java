/*
 * Abstract builder: set the content and the timestamp, then call build() for a
 * StringWithTimestamp.
 */
package com.google.android.apps.gmm.locationsharing.debug;

abstract class StringWithTimestampBuilder {
    abstract StringWithTimestamp build();

    public abstract StringWithTimestampBuilder setContent(String content);

    public abstract StringWithTimestampBuilder setTimestamp(long timestamp);
}
