package com.google.android.apps.gmm.locationsharing.target;

import android.os.Bundle;
import f.a.a_2;

/**
 * One recipient picked for a location share: an audience member or a link. Sharing requests
 * record these in the share history.
 */
public final class ShareTarget {
  /** 1 for an audience-member target, 2 for a link target. */
  public final int type;
  @a_2 public final AudienceMemberData audienceData;
  @a_2 public final LinkShareTarget linkTarget;

  public ShareTarget(@a_2 AudienceMemberData audienceData, @a_2 LinkShareTarget linkTarget) {
    this.audienceData = audienceData;
    this.linkTarget = linkTarget;
    this.type = audienceData != null ? 1 : 2;
  }

  /** Writes this target into a bundle that {@link #fromBundle} reads back. */
  public Bundle serialize() {
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    if (audienceData != null) {
      bundle.putByteArray("member", audienceData.memberBytes);
      bundle.putString("token_id", audienceData.tokenId);
      bundle.putString("link", audienceData.link);
    } else if (linkTarget != null) {
      bundle.putString("name", linkTarget.name);
      bundle.putString("token_id", linkTarget.tokenId);
      bundle.putString("link", linkTarget.link);
    }
    return bundle;
  }

  @a_2
  public static ShareTarget fromBundle(@a_2 Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    String tokenId = bundle.getString("token_id");
    String link = bundle.getString("link");
    if (bundle.getInt("type") == 1) {
      return new ShareTarget(
          new AudienceMemberData(bundle.getByteArray("member"), tokenId, link), null);
    }
    return new ShareTarget(null, new LinkShareTarget(link, bundle.getString("name"), tokenId));
  }
}
