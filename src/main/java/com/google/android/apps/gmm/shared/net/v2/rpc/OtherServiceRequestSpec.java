/*
 * Binds RpcService's type arguments, in the order the other specs use, to PlaceReference and
 * ProfileRequest.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.PlaceReference;
import com.google.maps.fuel.ProfileRequest;

public interface OtherServiceRequestSpec extends RpcService<PlaceReference, ProfileRequest> {
}
