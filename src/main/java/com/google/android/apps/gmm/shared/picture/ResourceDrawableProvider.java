package com.google.android.apps.gmm.shared.picture;

import android.app.Application;
import android.content.res.Resources;

import javax.inject.Inject;

/** Gives the resources that pictures are loaded from and the cache that keeps them. */
public class ResourceDrawableProvider {
  public final Resources resources;
  public final PictureCache cache;

  @Inject
  public ResourceDrawableProvider(Application application, PictureCache cache) {
    this.resources = application.getResources();
    this.cache = cache;
  }
}
