/*
 * Lists the values a page ad view binds: enabled state, background and icon colour values,
 * optional description and subtitle, a line limit and a click action. Leading icon, description
 * and subtitle may be null; the rest are declared non-null.
 */
package com.google.android.apps.gmm.place.searchbox;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import javax.annotation.Nullable;

/** Model to pass the relevant ad data to the page ad view. */
public interface AdDisplayModel extends ViewModel {
  Boolean isEnabled();

  ColorValue2 getBackground();

  @Nullable
  ColorValue2 getLeadingIcon();

  ColorValue2 getTrailingIcon();

  @Nullable
  CharSequence getDescription();

  @Nullable
  CharSequence getSubtitle();

  Integer getMaxLines();

  DefaultInstanceHolder getClickAction();
}
