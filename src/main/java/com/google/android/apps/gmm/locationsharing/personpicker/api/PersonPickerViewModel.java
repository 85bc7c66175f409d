/*
 * Declares the model contract the person picker layout binds to: a list of card models, one per
 * person.
 */
package com.google.android.apps.gmm.locationsharing.personpicker.api;

import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * Model for the person list view.
 */
public interface PersonPickerViewModel extends di {
  List<? extends PlaceCardModel> getPeople();
}
