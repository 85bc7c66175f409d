/*
 * Builder for ActionRequest, seeded with the shared default instance and constructible only inside
 * this package.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ActionRequestBuilder extends bl<ActionRequest, ActionRequestBuilder> implements dh {

    ActionRequestBuilder() {
        super(ActionRequest.defaultInstance);
    }
}
