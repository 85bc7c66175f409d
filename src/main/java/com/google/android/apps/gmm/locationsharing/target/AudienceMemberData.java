package com.google.android.apps.gmm.locationsharing.target;

import com.google.android.gms.common.people.data.AudienceMember;
import f.a.a_2;

/** An audience member picked as a share target, kept as its parcel bytes, with its token and link. */
public final class AudienceMemberData {
  public final byte[] memberBytes;
  @a_2 public final String tokenId;
  @a_2 public final String link;

  public AudienceMemberData(AudienceMember member, @a_2 String tokenId, @a_2 String link) {
    this(ParcelableUtil.marshall(member), tokenId, link);
  }

  AudienceMemberData(byte[] memberBytes, @a_2 String tokenId, @a_2 String link) {
    this.memberBytes = memberBytes;
    this.tokenId = tokenId;
    this.link = link;
  }
}
