/*
 * Accepts a Place through setPlace, exposes an ImageModel through getPhoto and ends the choice
 * with confirm.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;

/** Model for choosing a place. */
public interface PlaceChooser extends di {

  /**
   * As an interface field this is static and final, so every implementer shares this one instance.
   */
  ck ENABLED_SPEC = new ck();

  ck DISABLED_SPEC = new ck();

  @f.a.a_2
  ImageModel getPhoto();

  void setPlace(@f.a.a_2 Place place);

  void confirm();
}
