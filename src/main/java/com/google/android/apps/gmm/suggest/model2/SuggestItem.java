package com.google.android.apps.gmm.suggest.model2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import javax.annotation.Nullable;

/** Represents the metadata associated with each suggest item */
public interface SuggestItem extends ExtendedItem {

  /** Returns whether this suggestion is actionable on its own. */
  Boolean isActionable();

  /** Returns whether this suggestion is a placeholder. */
  Boolean isPlaceholder();

  /** Returns whether this suggest item can be edited. */
  Boolean isEditable();

  /** Returns whether this item is a primary item. */
  Boolean isPrimary();

  /** Returns whether this item is compact. */
  Boolean isCompact();

  /** Returns whether or not this item can be removed. */
  Boolean isRemovable();

  /** Returns whether or not the suggest item can be interacted with. */
  Boolean isInteractive();

  /** Returns the click action for this entry. */
  DefaultInstanceHolder getClickAction();

  /** Returns the long-press action for this entry. */
  DefaultInstanceHolder getLongClickAction();

  /** Returns the UE3 params of the icon for analytics purposes. */
  @Nullable
  Ue3LoggingParams getIconEntity();

  /** Gets the icon color for this entry, or null. */
  @Nullable
  ColorValue2 getIconSpec();

  /** Returns the secondary label to display for this entry, if any. */
  @Nullable
  CharSequence getSecondaryLabel();

  /** Returns the secondary UE3 parameters to use for this item, if any. */
  @Nullable
  Ue3LoggingParams getSecondaryEntity();
}
