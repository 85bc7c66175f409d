package com.google.android.apps.gmm.photo.camera;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * View model used to render camera and photo grid items.
 */
public interface PhotoItemViewModel extends di {

  String getContentDescription();

  Integer getIconId();

  Boolean isSelected();

  Boolean isEnabled();

  dk getLeftIcon();

  dk getRightIcon();

  CharSequence getTitle();

  CharSequence getSubtitle();

}
