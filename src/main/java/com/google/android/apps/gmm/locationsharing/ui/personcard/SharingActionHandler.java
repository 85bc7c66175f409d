/*
 * Receives toggle outcomes for a sharer: PersonCardItem calls onStopSharing for a checked row and
 * onSharingMuted otherwise.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;

public abstract interface SharingActionHandler
{
  public abstract void onSharingMuted(LocationSharer sharer);
  
  public abstract void onStopSharing(LocationSharer sharer);
}
