/*
 * Declares the request factory for local-stream update-areas calls, taking a PlaceListMessage and
 * answering with a ListBytesMessage, plus a method that returns its typed service.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.ListBytesMessage;
import com.google.maps.fuel.PlaceListMessage;

/**
 * A RequestFactory for the {@link LocalStreamUpdateAreasRpcService}.
 */
public interface LocalStreamUpdateAreasRpcComponent extends
    RequestFactory<PlaceListMessage, ListBytesMessage> {

  LocalStreamUpdateAreasRpcService newLocalStreamService();
}
