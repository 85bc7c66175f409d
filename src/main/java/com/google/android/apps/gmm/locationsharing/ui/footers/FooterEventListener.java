/*
 * Receives footer pager events: setAvatar for a page showing no person, onAvatarTap with the
 * person whose page was reached.
 */
package com.google.android.apps.gmm.locationsharing.ui.footers;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;

public interface FooterEventListener {

  void setAvatar(SharingSource source);

  void onAvatarTap(PersonId person, SharingSource source);
}
