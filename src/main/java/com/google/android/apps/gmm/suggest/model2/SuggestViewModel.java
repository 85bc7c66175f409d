package com.google.android.apps.gmm.suggest.model2;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.util.List;

import javax.annotation.Nullable;

/** Represents all the state required to display search entries. */
public interface SuggestViewModel extends ViewModel {

  /** Returns the title of this view model. */
  CharSequence getTitle();

  /** Returns the source of this view model. */
  SuggestSource getSource();

  /** Returns the icon info of this item */
  SuggestIconInfo getIconInfo();

  /** Returns the current layout to use. */
  ViewModel getLayout();

  /** Returns whether the suggest item should be selected. */
  Boolean isSelected();

  /** Returns whether or not the suggest item should be highlighted. */
  Boolean isHighlighted();

  /** Returns whether or not this item is loading. */
  Boolean isLoading();

  /** Returns the priority of this view model. */
  int getPriority();

  /** Returns whether this item should be visually dimmed */
  Boolean isDimmed();

  /** Returns whether or not this item is searchable */
  Boolean isSearchable();

  /** Returns whether or not this item is dismissible. */
  Boolean isDismissible();

  /** Returns the selected suggest item, or null. */
  @Nullable
  SuggestItem getSelectedItem();

  /** Returns the children associated with this suggestion. */
  List<? extends SuggestItem> getChildren();

  /** Returns the binder used to bind a SuggestItem. */
  ViewModelBinder<SuggestItem> getItemBinder();

  /** Returns the card info for this entry, or null. */
  @Nullable
  ExtendedItem getCardInfo();

  /** Returns the editable item for this view model*/
  @Nullable
  EditableSuggestItem getEditableItem();

  /** Returns the primary UI item to show for this view model, or null. */
  @Nullable
  SuggestItem getPrimaryItem();

  /** Returns the secondary UI item to show for this view model, or null. */
  @Nullable
  SuggestItem getSecondaryItem();

  /** Returns the suggest item group for this entity */
  SuggestGroup getGroup();

  /** Returns the item list holder for this entity */
  @Nullable
  SuggestItemListHolder getItemListHolder();

  /** Returns the header to use for this entity */
  SuggestHeader getHeader();
}
