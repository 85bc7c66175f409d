package com.google.android.apps.gmm.locationsharing.api;

import com.google.common.a.bb;
import com.google.maps.offering.detail.model.GeoULID;

import org.b.a.u;

public interface SharingState extends SharingItem {

  boolean isActive();

  bb<u> getUsers();

  bb<GeoULID> getStatuses();

}
