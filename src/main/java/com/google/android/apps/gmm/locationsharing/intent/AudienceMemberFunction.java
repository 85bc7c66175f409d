/*
 * Turns a LocationSharer, received as a plain Object, into an AudienceMember built from its
 * qualified id, legacy name and legacy label.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.gms.common.people.data.AudienceMember;
import com.google.common.a.ao;

final class AudienceMemberFunction implements ao {

  AudienceMemberFunction() {}

  @Override
  public final Object a(Object inputValue) {
    LocationSharer sharer = (LocationSharer) inputValue;
    String id = sharer.getLegacyStatus().getQualifiedId();
    // A sharer without a qualified id fails here with NullPointerException.
    if (id == null) throw new NullPointerException();
    AudienceMember member = new AudienceMember(id,
        sharer.getLegacyName(), sharer.getLegacyLabel());
    return member;
  }
}
