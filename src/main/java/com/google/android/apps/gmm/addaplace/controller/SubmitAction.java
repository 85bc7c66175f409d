/*
 * Drives the Add a Place submit button. reset() validates the form, checks connectivity,
 * optionally verifies the address through the address widget and then saves; onSecondaryClick
 * handles leaving the page. Auto-filled addresses are saved straight away. For other addresses,
 * the widget's verification result goes to SubmitCallback, which calls saveDraft when the result
 * is true. saveDraft either stores the name as a nickname option, when the submission has photos,
 * or attaches opening hours and calls submitter.submit().
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.NetworkInfo;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.submit.AddAPlaceSubmitter;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ActionItemModel;
import com.google.android.apps.gmm.base.views.addresswidget.AddressWidgetView;
import com.google.android.apps.gmm.base.views.util.DialogHelper;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.address.BusinessHoursHelper;
import com.google.android.apps.gmm.reportaproblem.common.address.ReportAddressController;
import com.google.android.apps.gmm.reportaproblem.common.form.AddressFormModel;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;
import com.google.android.apps.gmm.reportmapissue.model.LocationState;
import com.google.android.apps.gmm.shared.network.NetworkStatus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.addressinput.widget.AddressInputWidget;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.common.util.a.bl;
import com.google.common.util.a.by;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.TextRecord;

import java.util.concurrent.Executor;

/**
 * Main action for submitting Add a Place.
 */
final class SubmitAction extends ActionItemModel {
  /**
   * The controller that created this action.
   */
  public final AddPlaceSession controller;

  /**
   * Reads controller.activity before this.controller is assigned, so the controller must already
   * have its activity.
   */
  SubmitAction(AddPlaceSession controller) {
    super(controller.activity.getString(controller.getTitleResId()),
        null,
        controller.activity.getString(R.string.REPORT_MAP_ISSUE_SUBMIT),
        buildSubmitParams(),
        buildSaveParams(),
        true,
        true,
        true
        );
    this.controller = controller;
  }

  /**
   * Tags the params with aq.J only. As in buildSaveParams, an invalid result is logged, never
   * thrown, and a new object is built for every SubmitAction.
   */
  private static Ue3LoggingParams buildSubmitParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.J;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  private static Ue3LoggingParams buildSaveParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.ao;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Does nothing while the fragment is detached or its host yields nothing. Otherwise it hides the
   * keyboard and closes the page, but only when confirmExit returns false for the current report
   * category.
   */
  @Override
  public void onSecondaryClick() {
    AddPlaceSession controller = this.controller;
    if (!controller.fragment.attached) {
      return;
    }
    android.support.v4.app.y host = controller.fragment.z_3;
    if ((host != null ? (android.support.v4.app.s) host.a : null) == null) {
      return;
    }
    ReportProblemDialog reportProblemDialog = controller.reportProblemDialog;
    if (!reportProblemDialog.confirmExit(controller.getReportCategory())) {
      KeyboardUtil.hideKeyboard(reportProblemDialog.activity, null);
      reportProblemDialog.closePage();
    }
  }

  /**
   * Runs the whole submit flow. After the attached check, it ends in one of: the missing-fields
   * dialog, the offline dialog, a direct saveDraft, or address verification with a progress
   * dialog.
   */
  @Override
  public void reset() {
    AddPlaceSession controller = this.controller;
    if (!controller.fragment.attached) {
      return;
    }

    final ViewController viewController = controller.viewController;
    android.support.v4.app.y host = controller.fragment.z_3;
    KeyboardUtil.hideKeyboard(host != null ? (android.support.v4.app.s) host.a : null, null);

    controller = this.controller;
    android.support.v4.app.y fragmentHost = controller.fragment.z_3;
    Context context;
    if (fragmentHost != null) {
      context = (android.support.v4.app.s) fragmentHost.a;
    } else {
      context = null;
    }
    // Set across all checks instead of returning at the first problem, so name, address and
    // category can all show their errors at once.
    boolean fields_missing = false;

    if (bf.b(controller.nameField.state.edited.booleanValue()
        ? controller.nameField.state.editedText
        : controller.nameField.state.originalText).trim().isEmpty()) {
      controller.nameField.state.invalid = true;
      controller.nameField.state.errorMessage = context.getString(R.string.RAP_INVALID_NAME);
      CurvularViews.unbind(controller.nameField);
      fields_missing = true;
    }

    // Same rule as for the name, with the condition written negated: editedText when edited,
    // originalText otherwise.
    if (bf.b(!controller.addressController.state.edited.booleanValue()
        ? controller.addressController.state.originalText
        : controller.addressController.state.editedText).trim().isEmpty()) {
      controller.addressController.state.invalid = true;
      controller.addressController.state.errorMessage =
          context.getString(R.string.RAP_INVALID_ADDRESS);
      CurvularViews.unbind(controller.addressController);
      fields_missing = true;
    }

    SerializableProto categorySerializableProto = controller.categoryPicker.state.category;
    dp parser = (dp) TextRecord.DEFAULT_INSTANCE.a(br.d, null);
    TextRecord defaultCategory = TextRecord.DEFAULT_INSTANCE;
    // The category counts as missing when no SerializableProto is stored or parsing it as a
    // TextRecord gives null.
    if ((TextRecord) (categorySerializableProto != null
        ? categorySerializableProto.parseValue(parser, defaultCategory)
        : null) == null) {
      controller.categoryPicker.state.invalid = true;
      controller.categoryPicker.state.errorMessage =
          context.getString(R.string.RAP_INVALID_CATEGORY);
      CurvularViews.unbind(controller.categoryPicker);
      fields_missing = true;
    }

    LocationState adminState = controller.locationController.locationState;
    LatLng2 location = adminState.mapLocation == null
        ? adminState.defaultLocation : adminState.mapLocation;
    // A null location is flagged, but fields_missing stays false. The else-if is then skipped, so
    // control still falls through to the missing-fields dialog at the end.
    if (location == null) {
      adminState.invalid = true;
      controller.locationController.locationState.errorMessage =
          context.getString(R.string.RAP_INVALID_LOCATION);
      CurvularViews.unbind(controller.locationController);
    } else if (!fields_missing) {
      AddAPlaceSubmitter submitter = controller.fragment.submitter;
      if (submitter == null) {
        throw new NullPointerException();
      }
      // Add a Place needs a network connection.
      NetworkStatus networkStatus = submitter.networkStatus;
      boolean connected;
      // Counts as connected only when offline mode is off and networkInfo exists and reports
      // connected. This branch returns before any progress dialog is shown.
      if (!networkStatus.offlineMode.isEnabled()) {
        NetworkInfo networkInfo = networkStatus.networkInfo;
        connected = networkInfo != null ? networkInfo.isConnected() : false;
      } else {
        connected = false;
      }
      if (!connected) {
        ViewController offlineViewController = controller.viewController;
        DialogHelper.showDialog(controller.activity, controller.getTitleResId(),
            R.string.ADD_A_PLACE_NOT_AVAILABLE_OFFLINE);
        return;
      }

      // Auto-filled addresses skip widget verification and go straight to saveDraft, which shows
      // the progress dialog itself.
      if (ReportAddressController.autoFilledSources.contains(
          controller.addressController.state.source)) {
        saveDraft();
      } else {
        AddPlaceController fragment = controller.fragment;
        LocationState locationState = controller.locationController.locationState;
        LatLng2 searchLocation =
            locationState.mapLocation == null
                ? locationState.defaultLocation
                : locationState.mapLocation;

        cc<Boolean> verifyFuture;
        // Without an attached fragment and address holder, verifyFuture is built from false
        // instead of from widget verification.
        if (!fragment.attached || fragment.addressHolder == null) {
          verifyFuture = new bz<>(false);
        } else {
          AddressWidgetView addressWidgetView = CurvularViews.findViewOfType(
              fragment.addressHolder.properties.view, AddressFormModel.EMPTY_BINDING,
              AddressWidgetView.class);

          if (addressWidgetView == null) {
            Logger.logMessage("Attempted to verify address with no address widget present!");
            RuntimeException e = new RuntimeException(
                "Attempted to verify address with no address widget present!");
            verifyFuture = new by<>(e);
          } else {
            AddressInputWidget addressWidget = addressWidgetView.addressWidget;

            // Store search location
            if (searchLocation != null) {
              // searchLocation follows the same mapLocation-then-defaultLocation rule as the
              // validation above. It is stored in the widget's suggestion state as a proto before
              // feedback is submitted.
              addressWidget.storeSuggestionState(searchLocation.toProto());
            }

            // Save the feedback session ID
            PlaceSubmission placeSubmission = fragment.placeSubmission;
            if (placeSubmission != null) {
              placeSubmission.feedback.enteredValue = addressWidget.sessionId.toString();
            }

            verifyFuture = addressWidgetView.addressWidget.submitFeedback();
          }
        }

        // Shown before SubmitCallback is attached; that callback dismisses
        // controller.progressDialog on false or on failure.
        showProgressDialog();
        SubmitCallback callback = new SubmitCallback(this);
        Executor executor = this.controller.executors.getExecutor();
        verifyFuture.a(new bl<>(verifyFuture, callback), executor);
      }
      return;
    }
    // Reached when a required field is missing or the location is null.
    ViewController missingFieldsViewController = controller.viewController;
    DialogHelper.showDialog(controller.activity, controller.getTitleResId(),
        R.string.ADD_A_PLACE_MISSING_REQUIRED_FIELDS);
  }

  /**
   * Helper for showing a progress dialog.
   */
  private void showProgressDialog() {
    // Created once per controller and then reused; later calls only show it again.
    if (controller.progressDialog == null) {
      controller.progressDialog = new ProgressDialog(controller.activity, 0);
      controller.progressDialog.setMessage(controller.activity.getString(R.string.SENDING));
    }
    controller.progressDialog.show();
  }

  /**
   * Shows progress and submits the current placeSubmission.
   */
  void saveDraft() {
    // On the verification path the dialog is already showing from reset(), so it is shown here
    // only when absent or hidden, as on the auto-filled path.
    if (controller.progressDialog == null || !controller.progressDialog.isShowing()) {
      // Sometimes, the progress dialog may have already been shown
      showProgressDialog();
    }

    AddAPlaceSubmitter submitter = controller.fragment.submitter;
    if (submitter == null) {
      throw new NullPointerException();
    }

    PlaceSubmission placeSubmission = controller.placeSubmission;
    // With photos, the name is saved as a NICKNAME option through the personal places store, with
    // zero-width spaces (U+200B) removed and the result trimmed, and submit() is not called.
    // Without photos, hours are converted with "GMT", from rows when settings.useRows is set, and
    // then submit() is called.
    if (placeSubmission.hasPhotos) {
      controller.personalPlacesProvider.get()
          .saveOption(OptionTypes.NICKNAME, controller, controller, true,
              controller.placeSubmission.name.text.replace("\u200b", "").trim(), null, null, null,
              controller.getCallback());
    } else {
      // Store hours information
      placeSubmission.task = controller.hoursState.settings.useRows
          ? BusinessHoursHelper.toHoursInfoFromRows(en.a(controller.hoursState.rows), "GMT")
          : BusinessHoursHelper.toHoursInfo(controller.hoursState.hours, "GMT");

      // Submit the request
      submitter.submit();
    }
  }
}
