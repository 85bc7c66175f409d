/*
 * Names a RequestFactory fixed to the Bundle2 and IdBytesMessage message types, adding no members.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.Bundle2;
import com.google.maps.fuel.IdBytesMessage;

public interface DisablePlaceListsRpc extends RequestFactory<Bundle2, IdBytesMessage> {
}
