package com.google.android.apps.gmm.suggest.model2;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

/** Represents a group of suggest items. */
public interface SuggestGroup extends ViewModel {

  /** Returns true if this group is supposed to be expanded; returns false otherwise. */
  Boolean isExpanded();

  /** Returns the group of suggest items this object represents. */
  List<? extends SuggestItem> getItems();

  /** Returns the selected entry of this group, or null. */
  @Nullable
  SuggestSelectableItem getSelectedEntry();
}
