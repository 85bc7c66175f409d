/*
 * Declares sharing operations that each return a cc of Void: updating and stopping both take an
 * optional AccountId together with a GeoProto, while refresh takes no arguments.
 */
package com.google.android.apps.gmm.locationsharing.api;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;
import com.google.common.util.a.cc;
import com.google.maps.offering.detail.GeoProto;

public interface SharingController {

  cc<Void> updateSharing(
      Optional<AccountId> myAccountIdsOptional,
      GeoProto futureTargetAccountIdOptional);

  cc<Void> stopSharing(
      Optional<AccountId> myAccountIdsOptional,
      GeoProto currentTargetAccountIdOptional);

  cc<Void> refresh();

}
