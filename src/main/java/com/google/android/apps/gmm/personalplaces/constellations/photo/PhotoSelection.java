/*
 * Abstract result of picking a photo: the feature it was chosen for and the chosen photo entity.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo;

import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.au.proto.PlaceEntity2;

public abstract class PhotoSelection {

  public abstract MyMapsFeature getPlace();

  public abstract PlaceEntity2 getSelectedPhoto();
}
