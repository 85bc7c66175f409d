/*
 * Exposes an ad's title, expanded state, optional icon and primary and secondary actions; only the
 * icon is declared nullable.
 */
package com.google.android.apps.gmm.place.searchbox;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/** Data model for an ad. */
public interface AdModel extends ViewModel {
  Boolean isExpanded();

  String getTitle();

  @Nullable
  DrawableValue getIcon();

  DefaultInstanceHolder getPrimaryAction();

  DefaultInstanceHolder getSecondaryAction();
}
