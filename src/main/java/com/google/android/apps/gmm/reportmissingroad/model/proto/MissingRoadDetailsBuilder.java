/*
 * Builder for MissingRoadDetails seeded with its default instance; the message's dispatch method
 * creates it for operation 5.
 */
package com.google.android.apps.gmm.reportmissingroad.model.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MissingRoadDetailsBuilder extends bl<MissingRoadDetails, MissingRoadDetailsBuilder> implements dh {

    MissingRoadDetailsBuilder()
    {
        super(MissingRoadDetails.defaultInstance);
        return;
    }
}
