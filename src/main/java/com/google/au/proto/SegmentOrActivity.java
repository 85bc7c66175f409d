/*
 * Exposes an optional ActivitySegment and whether one is present; EventOneofBuilder implements it.
 */
package com.google.au.proto;

import com.google.ag.dh;

public interface SegmentOrActivity extends dh {
    ActivitySegment getSegment();

    boolean hasSegment();
}
