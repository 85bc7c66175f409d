/*
 * Builder for MissingRoadSubmission that starts from the shared default instance; the message's
 * dispatch method creates it for operation 5.
 */
package com.google.android.apps.gmm.reportmissingroad.model.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MissingRoadSubmissionBuilder extends bl<MissingRoadSubmission, MissingRoadSubmissionBuilder> implements dh {

    MissingRoadSubmissionBuilder()
    {
        super(MissingRoadSubmission.defaultInstance);
        return;
    }
}
