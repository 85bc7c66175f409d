/*
 * Drives the submit and back buttons of the add-a-place form. reset validates either the
 * structured address fields or the free-text address, marking each empty or malformed field with a
 * country-specific error, and then checks the pin location. Only when every check passes and the
 * device is online does it either show an address confirmation dialog or show a progress dialog
 * and start submission through the view model's place submitter. Any field or location error ends
 * in a missing-required-fields alert. The back button logs a UE3 event and closes the page unless
 * the report dialog asks to confirm the exit.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.defaults.ActionItemModel;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.base.views.util.ViewUtil;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.address.AddressFormFields;
import com.google.android.apps.gmm.reportaproblem.common.address.AddressTextViewModel;
import com.google.android.apps.gmm.reportaproblem.common.address.FormField;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;
import com.google.android.apps.gmm.reportmapissue.api.LocationPickerState;
import com.google.android.apps.gmm.shared.connectivity.ConnectivityState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Handles the action taken when the submit button is clicked. */
final class ReportSubmitAction extends ActionItemModel {

  private final AddAPlaceViewModel viewModel;

  /**
   * Passes the title, the submit label, and UE3 logging parameters for the back and submit buttons
   * to the base model, back first and submit second.
   */
  ReportSubmitAction(AddAPlaceViewModel viewModel, Activity activity) {
    super(
        activity.getString(AddAPlaceViewModel.getTitleResId()),
        null,
        activity.getString(R.string.REPORT_MAP_ISSUE_SUBMIT),
        buildParams(EventCode.BACK_BUTTON),
        buildParams(EventCode.SUBMIT_BUTTON),
        false,
        true,
        true);

    this.viewModel = viewModel;
  }

  /**
   * Builds UE3 parameters with only the client leaf VE set. The error log fires only when all
   * three identifiers are empty, which here can happen only if eventCode is null.
   */
  private static Ue3LoggingParams buildParams(EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams loggingParams = builder.build();
    if (Strings.isNullOrEmpty(loggingParams.serverEi)
        && Strings.isNullOrEmpty(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }

    return loggingParams;
  }

  @Override
  public void reset() {
    AddAPlaceViewModel viewModel = this.viewModel;
    // Stops if the fragment is detached, because the steps below need its activity.
    if (!viewModel.parentFragment.isAttached) {
      return;
    }

    ViewController map = viewModel.addressWidgetHost;
    KeyboardUtil.hideKeyboard(viewModel.parentFragment.getActivity(), null);
    Context context = viewModel.parentFragment.getActivity();
    // Becomes true once any address field is marked with an error; it later blocks submission and
    // leads to the missing-fields alert.
    boolean show = false;

    // A true result selects the structured multi-field form in ugcHelper; otherwise the single
    // free-text formModel is validated.
    if (viewModel.isSubmitEnabled()) {
      AddressFormFields addressFormFields = viewModel.ugcHelper;
      if (addressFormFields == null) {
        throw new NullPointerException();
      }

      FormField addressLine1 = addressFormFields.addressLine1;
      if (Strings.nullToEmpty(addressLine1.textState.edited.booleanValue()
              ? addressLine1.textState.editedText
              : addressLine1.textState.originalText).trim().isEmpty()) {
        FormField addressLine2 = addressFormFields.addressLine2;
        if (Strings.nullToEmpty(addressLine2.textState.edited.booleanValue()
                ? addressLine2.textState.editedText
                : addressLine2.textState.originalText).trim().isEmpty()) {
          addressFormFields.addressLine2.textState.showError = true;
          addressFormFields.addressLine2.textState.errorText =
              addressFormFields.context.getString(R.string.INVALID_ADDRESS_LINE);
          show = true;
        }
      }

      FormField locality = addressFormFields.locality;
      int localityError;
      // The country code is normalized by removing zero-width spaces, trimming and upper-casing,
      // so " gb" becomes "GB" and selects the post-town message.
      switch (addressFormFields.addressFormat.country.code.replace("\u200b", "").trim().toUpperCase()) {
        case "GB":
          localityError = R.string.INVALID_POST_TOWN;
          break;
        default:
          localityError = R.string.INVALID_LOCALITY;
          break;
      }
      if (Strings.nullToEmpty(locality.textState.edited.booleanValue()
              ? locality.textState.editedText
              : locality.textState.originalText).trim().isEmpty()) {
        locality.textState.showError = true;
        locality.textState.errorText =
            addressFormFields.context.getString(localityError);
        show = true;
      }
      // The admin area is checked only when the address format has one.
      if (Boolean.valueOf(addressFormFields.addressFormat.hasAdminArea())) {
        FormField adminArea = addressFormFields.adminArea;
        int adminAreaError;
        // For example, "JP" gives the prefecture message, "IT" the province message, and any
        // unlisted code such as "FR" the state message.
        switch (addressFormFields.addressFormat.country.code.replace("\u200b", "").trim().toUpperCase()) {
          case "CA":
          case "ID":
          case "ES":
          case "IT":
            adminAreaError = R.string.INVALID_PROVINCE;
            break;
          case "JP":
            adminAreaError = R.string.INVALID_PREFECTURE;
            break;
          case "RU":
            adminAreaError = R.string.INVALID_OBLAST;
            break;
          default:
            adminAreaError = R.string.INVALID_STATE;
            break;
        }
        if (Strings.nullToEmpty(adminArea.textState.edited.booleanValue()
                ? adminArea.textState.editedText
                : adminArea.textState.originalText).trim().isEmpty()) {
          adminArea.textState.showError = true;
          adminArea.textState.errorText =
              addressFormFields.context.getString(adminAreaError);
          show = true;
        }
      }
      FormField postalCode = addressFormFields.postalCode;
      int postalCodeError;
      // "US" gets the ZIP-code message, "IN" the pincode message, and every other country the
      // generic postal-code message.
      switch (addressFormFields.addressFormat.country.code.replace("\u200b", "").trim().toUpperCase()) {
        case "US":
          postalCodeError = R.string.INVALID_ZIP_CODE;
          break;
        case "IN":
          postalCodeError = R.string.INVALID_PINCODE;
          break;
        default:
          postalCodeError = R.string.INVALID_POSTAL_CODE;
          break;
      }
      if (Strings.nullToEmpty(postalCode.textState.edited.booleanValue()
              ? postalCode.textState.editedText
              : postalCode.textState.originalText).trim().isEmpty()) {
        postalCode.textState.showError = true;
        postalCode.textState.errorText =
            addressFormFields.context.getString(postalCodeError);
        show = true;
      }
      // For India, the postal code must also match AddressFormFields.sixDigitPattern. An empty
      // pincode is flagged by both checks with the same INVALID_PINCODE text.
      if (addressFormFields.addressFormat.country.code.replace("\u200b", "").trim().toUpperCase().equals("IN")) {
        FormField pincode = addressFormFields.postalCode;
        if (!AddressFormFields.sixDigitPattern
            .matcher(
                Strings.nullToEmpty(pincode.textState.edited.booleanValue()
                    ? pincode.textState.editedText
                    : pincode.textState.originalText).trim())
            .matches()) {
          addressFormFields.postalCode.textState.showError = true;
          addressFormFields.postalCode.textState.errorText =
              addressFormFields.context.getString(R.string.INVALID_PINCODE);
          show = true;
        }
      }
      // Runs only when at least one structured field was flagged.
      if (show) {
        CurvularViews.unbind(addressFormFields);
      }
    } else {
      // The free-text branch; the reversed ternary still picks the edited text when the edited
      // flag is set and the original text otherwise.
      AddressTextViewModel formModel = viewModel.formModel;
      if (Strings.nullToEmpty(!formModel.textState.edited.booleanValue()
              ? formModel.textState.originalText
              : formModel.textState.editedText).trim().isEmpty()) {
        viewModel.formModel.textState.showError = true;
        viewModel.formModel.textState.errorText =
            context.getString(R.string.RAP_INVALID_ADDRESS);
        CurvularViews.unbind(viewModel.formModel);
        show = true;
      }
    }

    // The adjusted location wins over the initial one; the location error is raised only when both
    // are null, and control then falls through to the missing-fields alert.
    LocationPickerState locationState = viewModel.addressSection.locationState;
    LatLng2 adjustedLocation = locationState.adjustedLocation;
    if ((adjustedLocation == null ? locationState.initialLocation : adjustedLocation) == null) {
      locationState.showError = true;
      viewModel.addressSection.locationState.errorMessage =
          context.getString(R.string.RAP_INVALID_LOCATION);
      CurvularViews.unbind(viewModel.addressSection);
    } else if (!show) {
      ConnectivityState connectivity = this.viewModel.placeSubmitter.connectivity;
      boolean connected;
      // Offline mode counts as disconnected whatever the network state, and a null
      // activeNetworkInfo counts as disconnected too.
      if (!connectivity.offlineMode.isEnabled()) {
        NetworkInfo networkInfo = connectivity.activeNetworkInfo;
        connected = networkInfo != null ? networkInfo.isConnected() : false;
      } else {
        connected = false;
      }
      // When disconnected, an offline alert is shown and nothing is submitted.
      if (!connected) {
        ViewUtil.showAlert(
            this.viewModel.activity,
            AddAPlaceViewModel.getTitleResId(),
            R.string.ADD_AN_ADDRESS_NOT_AVAILABLE_OFFLINE);
        return;
      }

      // A server parameter chooses whether the user first confirms the address in a dialog instead
      // of submitting now.
      boolean b2 = this.viewModel.serverConfig.getUgcParameters().confirmAddressBeforeSubmit;
      if (b2) {
        // Confirm the address before sending the request to the server.
        List<String> addressLines;
        AddAPlaceViewModel atpViewModelDelegate = this.viewModel;
        if (atpViewModelDelegate.isSubmitEnabled()) {
          AddressFormFields addressFormFields = atpViewModelDelegate.ugcHelper;
          if (addressFormFields == null) {
            throw new NullPointerException();
          }

          addressLines = new ArrayList<>();
          FormField addressLine1 = addressFormFields.addressLine1;
          String trim = Strings.nullToEmpty(addressLine1.textState.edited.booleanValue()
              ? addressLine1.textState.editedText
              : addressLine1.textState.originalText).trim();
          if (!trim.isEmpty()) {
            addressLines.add(trim);
          }

          FormField addressLine2 = addressFormFields.addressLine2;
          String trim2 = Strings.nullToEmpty(addressLine2.textState.edited.booleanValue()
              ? addressLine2.textState.editedText
              : addressLine2.textState.originalText).trim();
          if (!trim2.isEmpty()) {
            addressLines.add(trim2);
          }

          FormField locality = addressFormFields.locality;
          FormField postalCode = addressFormFields.postalCode;
          addressLines.add(
              addressFormFields.context.getString(
                  R.string.LOCALITY_AND_PINCODE,
                  (locality.textState.edited.booleanValue()
                      ? locality.textState.editedText
                      : locality.textState.originalText).trim(),
                  (postalCode.textState.edited.booleanValue()
                      ? postalCode.textState.editedText
                      : postalCode.textState.originalText).trim()));

          if (addressFormFields.addressFormat.hasAdminArea()) {
            FormField adminArea = addressFormFields.adminArea;
            addressLines.add((adminArea.textState.edited.booleanValue()
                ? adminArea.textState.editedText
                : adminArea.textState.originalText).trim());
          }
        } else {
          AddressTextViewModel formModel = atpViewModelDelegate.formModel;
          // The free text is split on newlines, so "1 Main St\nSpringfield" gives two lines; the
          // resulting list has a fixed size.
          addressLines = Arrays.asList(
              Strings.nullToEmpty(!formModel.textState.edited.booleanValue()
                  ? formModel.textState.originalText
                  : formModel.textState.editedText)
                  .split("\\n"));
        }

        // The method returns right after showing the dialog; no submission is started on this
        // path.
        AddressConfirmationDialog.showAddressConfirmation(addressLines, this.viewModel.parentFragment);
        return;
      }

      AddAPlaceViewModel submittingViewModel = this.viewModel;
      ProgressDialog progressDialog = submittingViewModel.progressDialog;
      // The progress dialog is created lazily and reused, and it is shown only when it is not
      // already showing; SubmitListener.onPlaceSaved dismisses it and clears the field.
      if (progressDialog == null || !progressDialog.isShowing()) {
        if (submittingViewModel.progressDialog == null) {
          submittingViewModel.progressDialog =
              new ProgressDialog(submittingViewModel.activity, 0);
          submittingViewModel.progressDialog.setMessage(
              submittingViewModel.activity.getString(R.string.SENDING));
        }
        submittingViewModel.progressDialog.show();
      }
      // submit is called on every pass that reaches this point, even when the dialog was already
      // showing.
      submittingViewModel.placeSubmitter.submit();
      return;
    }

    // Reached when the location is missing or any field error was flagged.
    ViewUtil.showAlert(
        this.viewModel.activity,
        AddAPlaceViewModel.getTitleResId(),
        R.string.ADD_AN_ADDRESS_MISSING_REQUIRED_FIELDS);
  }

  /**
   * Does nothing when the fragment is detached or has no activity. It logs the back click and
   * navigates back only when confirmExit returns false.
   */
  @Override
  protected void onSecondaryClick() {
    AddAPlaceViewModel viewModel = this.viewModel;
    if (!viewModel.parentFragment.isAttached) {
      return;
    }

    if (viewModel.parentFragment.getActivity() == null) {
      return;
    }

    // Builds the same BACK_BUTTON parameters as buildParams and logs them through the view model's
    // event logger.
    EventLogger logger = viewModel.clearcutLogger;
    EventCode eventCode = EventCode.BACK_BUTTON;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams loggingParams = builder.build();
    if (Strings.isNullOrEmpty(loggingParams.serverEi)
        && Strings.isNullOrEmpty(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }

    logger.logParams(loggingParams);

    AddAPlaceViewModel viewModel2 = this.viewModel;
    ReportProblemDialog reportProblemDialog = viewModel2.reportAProblemHelper;
    if (!reportProblemDialog.confirmExit(viewModel2.getCategoryInfoOrNull())) {
      // The keyboard is hidden before the page is closed.
      KeyboardUtil.hideKeyboard(reportProblemDialog.activity, null);
      reportProblemDialog.closePage();
    }
  }
}
