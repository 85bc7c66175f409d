package com.google.android.apps.gmm.gsashared.module.localposts.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.di;

/**
 * A card for a local post: a title, an optional subtitle and body, an avatar
 * and an overflow menu.
 */
public interface PostCardModel extends di {
  /** The (primary) title for this card. */
  public String getName();

  /** The secondary title for this card, if any. */
  @f.a.a_2
  public String getSubtitle();

  /** The main body of this card, if any. */
  @f.a.a_2
  public CharSequence getBody();

  /**
   * Unlike subtitle and body, the avatar is not marked "if any", so implementations must return
   * one.
   */
  public ImageModel getAvatar();

  /**
   * Also expected to return a menu, even when the menu holds no actions.
   */
  public OverflowMenu2 getMenu();
}
