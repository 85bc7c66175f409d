/*
 * Injectable holder wrapping the application's Resources in a SpannableHelper, exposed through the
 * public resources field.
 */
package com.google.android.apps.gmm.navigation.text;

import android.app.Application;

import com.google.android.apps.gmm.shared.util.time.SpannableHelper;

import javax.inject.Inject;

public final class NavTextResources {
  public final SpannableHelper resources;

  @Inject
  public NavTextResources(Application application) {
    this.resources = new SpannableHelper(application.getResources());
  }
}
