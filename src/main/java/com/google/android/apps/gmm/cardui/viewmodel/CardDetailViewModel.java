/*
 * Declares the values a card's detail view binds to: a name, description and subtitle, a list of
 * helper-item lines, an icon, a timestamp, a clickable flag, and an action looked up by a context
 * string.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue;

import java.util.List;

/** View model of a card's detail view. */
public interface CardDetailViewModel extends CardBaseViewModel {

  String getName();

  String getDescription();

  List<HelperItem> getLines();

  ImageModel getIcon();

  ColorValue getTimestamp();

  @f.a.a_2
  String getSubtitle();

  Boolean isClickable();

  DefaultInstanceHolder getAction(@f.a.a_2 String context);
}
