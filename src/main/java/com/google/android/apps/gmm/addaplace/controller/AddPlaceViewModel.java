/*
 * View model for the add-a-place photo step, created by AddPlaceFragment. It holds the submission
 * model, the map center and the collaborators as public fields, which AddPlaceActionBarModel reads
 * when its actions run. It builds three helpers: the header model, an AddressReportHelper for the
 * form and photos, and a toggle callback for the location. The interface methods return those
 * helpers. setPhotos forwards photos to the report helper, and the header checks that helper's
 * photo selection before sending the model to review.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.Activity;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.addaplace.viewmodel.PhotoStepModel;
import com.google.android.apps.gmm.addaplace.viewmodel.ToggleModel;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.gmm.reportaproblem.common.viewmodel.AddressReportHelper;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.common.flogger.GoogleLogger;
import com.google.maps.proto.CoordinatePair;
import com.google.protos.maps.client.report.ReportType;

import java.util.List;

import javax.inject.Provider;

public class AddPlaceViewModel implements PhotoStepModel {

  /**
   * Static logger; AddPlaceFragment reads it before constructing the view model.
   */
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/addaplace/c/h");

  public final PlaceSubmission model;
  public final CoordinatePair mapCenter;
  public final BaseFragment fragment;
  public final Provider<PlaceSubmitter> veneerProvider;
  public final Activity activity;
  public final LocationProvider locationProvider;
  public final PreferenceStore networkState;
  public final Provider<ReportMapIssueNavigator> reportMapIssueProvider;
  /**
   * Built with this object as its owner; its constructor reads only the owner's activity, and
   * other owner fields are read inside its action methods.
   */
  private final AddPlaceActionBarModel headerModel;
  public final AddressReportHelper reportProblemHelper;
  private final ToggleModel editHelper;

  AddPlaceViewModel(
      PlaceSubmission model,
      CoordinatePair mapCenter,
      BaseFragment fragment,
      ViewController mapViewController,
      BaseFragmentActivity activity,
      LocationProvider locationProvider,
      PreferenceStore networkState,
      Provider<PlaceSubmitter> veneerProvider,
      Provider<ReportMapIssueNavigator> reportMapIssueProvider,
      Provider<PhotoCache> photoPickerProvider) {
    super();
    this.model = model;
    this.mapCenter = mapCenter;
    this.fragment = fragment;
    this.veneerProvider = veneerProvider;
    this.activity = activity;
    this.locationProvider = locationProvider;
    this.networkState = networkState;
    this.reportMapIssueProvider = reportMapIssueProvider;
    headerModel = new AddPlaceActionBarModel(this);
    // The report helper is bound to the submission's answers with the ADD_A_PLACE report type, and
    // the photo cache is resolved once here.
    reportProblemHelper = new AddressReportHelper(activity, model.answers,
        ReportType.ADD_A_PLACE,
        "", photoPickerProvider.get(), fragment,
        "", true, null,
        null, null);
    // The location toggle works on the same model and map center.
    ToggleModel editToggle = new AddAPlaceToggleCallback(activity, model,
        mapCenter, true);
    editHelper = editToggle;
  }

  @Override
  public final void setPhotos(List<Photo> list) {
    // Photos go to the report helper, whose photo selection AddPlaceActionBarModel.reset checks.
    reportProblemHelper.setPhotos(list);
  }

  @Override
  public final FormModel getReportOptions() {
    return reportProblemHelper;
  }

  @Override
  public final ToggleModel getLocationModel() {
    return editHelper;
  }

  @Override
  public final ResettableItem getToolbarModel() {
    return headerModel;
  }

}
