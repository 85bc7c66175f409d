/*
 * Base of the subscribe and unsubscribe calls, bound to the API key a_2.a and to the given client.
 * On construction it asks the client for a bh wrapping this operation, and subclasses send that bh
 * to the service.
 */
package com.google.android.gms.nearby.messages.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.bh;
import com.google.android.gms.common.api.internal.cr;
import com.google.android.gms.common.api.internal.cs;
import com.google.android.gms.common.api.z;

abstract class MessagesOperation extends cr {
    public final bh<cs<Status>> resultHolder;

    public MessagesOperation(com.google.android.gms.common.api.p client) {
        super(com.google.android.gms.nearby.a_2.a, client);
        this.resultHolder = client.a((Object) this);
    }

    @Override
    public final void a(Object result) {
        super.a((z) ((Status) result));
    }

    @Override
    public final z a(Status status) {
        // Status is itself a z, so the given status is returned directly as the result.
        return status;
    }
}
