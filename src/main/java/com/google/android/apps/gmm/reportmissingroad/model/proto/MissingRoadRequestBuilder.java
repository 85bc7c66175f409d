/*
 * Builder for MissingRoadRequest seeded with its default instance;
 * MissingRoadReport.toRequestBuilder fills it field by field.
 */
package com.google.android.apps.gmm.reportmissingroad.model.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MissingRoadRequestBuilder extends bl<MissingRoadRequest, MissingRoadRequestBuilder> implements dh {

    MissingRoadRequestBuilder()
    {
        super(MissingRoadRequest.defaultInstance);
        return;
    }
}
