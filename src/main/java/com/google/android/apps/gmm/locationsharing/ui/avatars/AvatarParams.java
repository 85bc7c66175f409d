/*
 * Groups the Resources, AvatarController and AvatarProvider passed to the constructor into one
 * holder whose public final fields are set once and read directly by callers.
 */
package com.google.android.apps.gmm.locationsharing.ui.avatars;

import android.content.res.Resources;

import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;

public final class AvatarParams
{
  public final AvatarController controller;
  public final AvatarProvider provider;
  public final Resources resources;
  
  public AvatarParams(Resources resources, AvatarController controller, AvatarProvider provider)
  {
    this.resources = resources;
    this.controller = controller;
    this.provider = provider;
  }
}
