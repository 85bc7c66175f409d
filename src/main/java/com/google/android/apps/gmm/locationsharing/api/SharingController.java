package com.google.android.apps.gmm.locationsharing.api;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.bb;
import com.google.common.util.a.cc;
import com.google.maps.offering.detail.model.GeoULID;

public interface SharingController {

  cc<Void> updateSharing(
      bb<AccountId> myAccountIdsOptional,
      GeoULID futureTargetAccountIdOptional);

  cc<Void> stopSharing(
      bb<AccountId> myAccountIdsOptional,
      GeoULID currentTargetAccountIdOptional);

  cc<Void> refresh();

}
