/*
 * Fixes the service types QuestionWriteRpcStub works with: Trip requests and Badge responses.
 */
package com.google.android.apps.gmm.shared.net.v2.placeqa;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Badge;
import com.google.maps.fuel.Trip;

public interface QuestionWriteRpcStubFactory extends RpcService<Trip, Badge> {
}
