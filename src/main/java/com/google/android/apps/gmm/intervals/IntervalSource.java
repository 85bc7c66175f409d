/*
 * Source of Segments for a span between two long bounds, with start and stop hooks.
 */
package com.google.android.apps.gmm.intervals;

import com.google.maps.proto.Segments;

/**
 * Source of interval data.
 */
public interface IntervalSource {

    void start();

    void stop();

    Segments getInterval(long startAbsoluteM, long endAbsoluteM);

}
