/*
 * A SharingItem reporting an active flag plus optional u and GeoProto values, either of which may
 * be absent.
 */
package com.google.android.apps.gmm.locationsharing.api;

import com.google.common.base.Optional;
import com.google.maps.offering.detail.GeoProto;

import org.b.a.u;

public interface SharingState extends SharingItem {

  boolean isActive();

  Optional<u> getUsers();

  Optional<GeoProto> getStatuses();

}
