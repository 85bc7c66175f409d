/*
 * Declares the factory type for AddressRecordMessage-to-EventMessage RPCs and adds createSender,
 * which returns the typed LocalStreamRpc.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.maps.fuel.AddressRecordMessage;
import com.google.maps.fuel.EventMessage;

public interface LocalStreamRpcFactory
    extends com.google.android.apps.gmm.shared.net.v2.core.RequestFactory<AddressRecordMessage, EventMessage> {

  public abstract LocalStreamRpc createSender();
}
