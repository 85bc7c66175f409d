/*
 * Declares everything a card section binds to. That includes fourteen Boolean state flags, six
 * text fields, a layout drawable and three icon color values. It also includes header, footer and
 * avatar images, lists of action and child content, two actions looked up by context string, and a
 * badge text.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.List;

/** View model of a card section. */
public interface CardSectionViewModel extends CardBaseViewModel {

  /**
   * The flags are boxed Booleans, so the type itself permits null values.
   */
  Boolean isEnabled();

  Boolean isVisible();

  Boolean isActionable();

  Boolean isExpandable();

  Boolean isCollapsed();

  Boolean isDismissible();

  Boolean isSelected();

  Boolean isPrimary();

  Boolean isHighlighted();

  Boolean isSelectable();

  Boolean isInteractive();

  Boolean isPinned();

  Boolean isLoading();

  Boolean isEmphasized();

  CharSequence getTitle();

  CharSequence getSubtitle();

  CharSequence getHeading();

  CharSequence getBody();

  CharSequence getFooter();

  CharSequence getDescription();

  DrawableValue getLayout();

  ColorValue getIconState();

  ColorValue getTrailingIcon();

  ColorValue getLeadingIcon();

  List<CardContentViewModel> getActions();

  ImageModel getHeaderView();

  ImageModel getFooterView();

  ImageModel getAvatarView();

  List<CardContentViewModel> getChildren();

  /**
   * getActionFor and getSecondaryActionFor each take a context string and return an action holder
   * for it.
   */
  DefaultInstanceHolder getActionFor(@f.a.a_2 String context);

  DefaultInstanceHolder getSecondaryActionFor(@f.a.a_2 String context);

  @f.a.a_2
  String getBadgeText();
}
