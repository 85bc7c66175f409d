package com.google.android.apps.gmm.suggest.model2;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

/** A group of suggest items. */
public interface SuggestGroupItem extends ViewModel {
  /** Returns whether or not this group is collapsible */
  boolean isCollapsible();

  /** Returns whether or not this element is part of a group */
  boolean isGrouped();

  /** Returns the children of this group */
  List<SuggestItem> getChildren();

  /** Returns the selected child of this group */
  SuggestItem getSelectedChild();

  /** Gets the subtitle UI text to display, or null. */
  @Nullable
  CharSequence getSubtitle();
}
