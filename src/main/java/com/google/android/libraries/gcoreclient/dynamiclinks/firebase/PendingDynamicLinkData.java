/*
 * Reads the link address out of a Firebase link result. When the inner link object or its string
 * is missing, it returns null instead of throwing.
 */
package com.google.android.libraries.gcoreclient.dynamiclinks.firebase;

import android.net.Uri;

import com.google.android.gms.internal.zzgih;
import com.google.android.libraries.gcoreclient.dynamiclinks.DynamicLinkData;

public final class PendingDynamicLinkData implements DynamicLinkData {
  private final com.google.firebase.b.b_2 data;

  PendingDynamicLinkData(com.google.firebase.b.b_2 data) {
    this.data = data;
  }

  @Override
  public Uri getUri() {
    Uri uri = null;
    zzgih link = this.data.a;
    if (link != null) {
      String stringUri = link.a;
      if (stringUri != null) {
        // Uri.parse does not validate its input, so a malformed string still yields a Uri.
        uri = Uri.parse(stringUri);
      }
    }
    return uri;
  }
}
