/*
 * Turns the server's user-location reply into a UserLocation and completes the future. When the
 * RPC fails, it cancels the future instead, so PendingLocationCallback and e() see a cancelled
 * future. Reply messages that are missing fall back to their default instances, so each field read
 * has a message to read from.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.base.Optional;
import com.google.common.util.a.cx;
import com.google.maps.routing2.PlaceDetails;
import com.google.au.proto.Address4;
import com.google.au.proto.RouteDetails;
import com.google.protos.maps.api.UserLocationResponse;

/**
 * Completes the future with the location from the server response, or cancels it on failure.
 */
final class UserLocationResponseCallback implements RpcCallback {
  private final cx<AccountState> future;

  UserLocationResponseCallback(cx<AccountState> future) {
    this.future = future;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError err) {
    // Skips cancel when the future is already cancelled, for example by f().
    if (!this.future.isCancelled()) {
      this.future.cancel(false);
    }
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    UserLocationResponse locationResponse = (UserLocationResponse) response;
    cx<AccountState> cxVar = this.future;
    RouteDetails routeDetails = locationResponse.routeDetails;
    Address4 origin = (routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails).origin;
    UserLocation userLocation;
    // Bit 4 of the origin's bit field chooses the case. When the bit is set, the origin's region
    // and city become name and address. Otherwise the route's agency name and the place details'
    // formatted name are used.
    if (((origin == null ? Address4.DEFAULT_INSTANCE : origin).bitField & 4) != 4) {
      RouteDetails routeDetails2 = locationResponse.routeDetails;
      String agencyName = (routeDetails2 == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails2).agencyName;
      PlaceDetails placeDetails = locationResponse.placeDetails;
      String formattedName = (placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE : placeDetails).formattedName;
      // No confirmed place is attached in either case.
      userLocation = new UserLocation(agencyName, formattedName, (Optional) Optional.absent());
    } else {
      RouteDetails routeDetails3 = locationResponse.routeDetails;
      Address4 origin2 = (routeDetails3 == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails3).origin;
      String region = (origin2 == null ? Address4.DEFAULT_INSTANCE : origin2).region;
      RouteDetails routeDetails4 = locationResponse.routeDetails;
      Address4 origin3 = (routeDetails4 == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails4).origin;
      String city = (origin3 == null ? Address4.DEFAULT_INSTANCE : origin3).city;
      userLocation = new UserLocation(region, city, (Optional) Optional.absent());
    }
    cxVar.b(userLocation);
  }
}
