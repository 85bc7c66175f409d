/*
 * Backs the photo step rendered by PhotoStepLayout, exposing report options, a location toggle and
 * toolbar state. setPhotos is its only mutator; callers use it to push the chosen photos into the
 * model.
 */
package com.google.android.apps.gmm.addaplace.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PhotoStepModel extends ViewModel {

  FormModel getReportOptions();


  ToggleModel getLocationModel();

  ResettableItem getToolbarModel();

  void setPhotos(List<Photo> photos);
}
