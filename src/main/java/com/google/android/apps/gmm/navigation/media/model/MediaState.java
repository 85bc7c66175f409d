/*
 * Declares the overall media state: a primary panel, a card, the list of NavigationMediaPanel
 * items, an active flag and an ItemStyle.
 */
package com.google.android.apps.gmm.navigation.media.model;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.libraries.curvular.di;

import java.util.List;

public interface MediaState extends di {

  @f.a.a_2
  NavigationMediaPanel getPrimaryItem();

  @f.a.a_2
  MediaCard getCard();

  List<NavigationMediaPanel> getItems();

  Boolean isActive();

  ItemStyle getStyle();
}
