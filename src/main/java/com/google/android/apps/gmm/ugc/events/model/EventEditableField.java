/*
 * One editable field of an event listing as bound to a view: a label, an emptiness flag, primary,
 * secondary, hint and error views, a tap action, a recurrence and a card image. setVisible is the
 * only method that takes an argument, and it lets a container show or hide the field.
 */
package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.maps.entity.CategoryLookup;

/** Represents an editable field in an events listing. */
public interface EventEditableField extends di {

  String getLabel();

  Boolean isEmpty();

  com.google.android.libraries.curvular.j.v getPrimaryView();

  com.google.android.libraries.curvular.j.v getSecondaryView();

  com.google.android.libraries.curvular.j.v getHintView();

  com.google.android.libraries.curvular.j.v getErrorView();

  dk onTap();

  CategoryLookup getRecurrence();

  ImageModel getCardView();

  /** Sets the visible state of the field */
  public void setVisible(boolean visible);

}
