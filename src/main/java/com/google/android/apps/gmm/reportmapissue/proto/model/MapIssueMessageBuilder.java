/*
 * Builder for MapIssueMessage that starts from its DEFAULT_INSTANCE; method 5 of MapIssueMessage.a
 * creates it.
 */
package com.google.android.apps.gmm.reportmapissue.proto.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapIssueMessageBuilder extends bl<MapIssueMessage, MapIssueMessageBuilder> implements dh {
    MapIssueMessageBuilder() {
        super(MapIssueMessage.DEFAULT_INSTANCE);
    }
}
