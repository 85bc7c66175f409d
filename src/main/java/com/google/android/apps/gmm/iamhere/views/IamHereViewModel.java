/*
 * Declares the values a here-card view binds to: an item by index, the selected item, icons,
 * primary and secondary actions, background, text, hint, and flags for expansion, loading, focus,
 * clickability and error. ErrorViewBuilder reads getPrimaryAction for its click handler and
 * getText for its message through a proxy of this interface.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.apps.gmm.iamhere.api.HereCardModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public abstract interface IamHereViewModel extends ViewModel {

  public abstract HereCardModel getItem(int paramInt);

  public abstract Boolean isExpanded();

  public abstract Integer getIconSize();

  public abstract DefaultInstanceHolder getLeadingIcon();

  public abstract DefaultInstanceHolder getTrailingIcon();

  public abstract DefaultInstanceHolder getPrimaryAction();

  public abstract DefaultInstanceHolder getSecondaryAction();

  public abstract Boolean isLoading();

  public abstract Boolean isFocused();

  public abstract Boolean isClickable();

  public abstract DefaultInstanceHolder getBackground();

  public abstract String getText();

  public abstract DefaultInstanceHolder getHint();

  public abstract Boolean isError();

  @f.a.a_2
  public abstract HereCardModel getSelectedItem();

}
