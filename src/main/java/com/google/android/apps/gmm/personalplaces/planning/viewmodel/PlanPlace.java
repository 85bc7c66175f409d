/*
 * One place entry exposing a name, an address, an image and a dk from getView; PlanningPage lists
 * these and returns one as its selected item.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.di;

/** Single place item in the list. */
public interface PlanPlace extends di {

  String getName();

  String getAddress();

  ImageModel getImage();

  dk getView();
}
