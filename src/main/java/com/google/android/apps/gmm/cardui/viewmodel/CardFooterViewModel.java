/*
 * Declares what a card's footer binds to: a read flag, a label and sub-label, an icon, a
 * timestamp, an action per context string, and the URL, author and source.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue;

/** View model of a card's footer view. */
public interface CardFooterViewModel extends CardBaseViewModel {

  Boolean isRead();

  String getLabel();

  @f.a.a_2
  String getSubLabel();

  ImageModel getIcon();

  ColorValue getTimestamp();

  DefaultInstanceHolder getAction(@f.a.a_2 String context);

  String getUrl();

  String getAuthor();

  String getSource();
}
