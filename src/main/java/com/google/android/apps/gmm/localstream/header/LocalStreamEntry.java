/*
 * Abstract local stream entry that exposes a network request for an address record, a long
 * timestamp and event details.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.maps.fuel.AddressRecordMessage;
import com.google.maps.fuel.EventMessage;

public abstract class LocalStreamEntry {
    public abstract NetRequest<AddressRecordMessage> getResponse();

    public abstract long getTimestamp();

    public abstract EventMessage getDetails();
}
