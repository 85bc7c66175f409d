/*
 * Declares the two operations an avatar controller must supply: refresh, and setAvatar, which
 * takes a SharingSource.
 */
package com.google.android.apps.gmm.locationsharing.ui.avatars;

import com.google.android.apps.gmm.locationsharing.model.SharingSource;

public abstract interface AvatarController
{
  public abstract void refresh();
  
  public abstract void setAvatar(SharingSource source);
}
