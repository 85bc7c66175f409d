/*
 * Backs the address row of a problem report form, exposing fields of the shared report data to the
 * form view and wiring the address widget's listeners back to itself. The constructor keeps the
 * last location fix only if its accuracy is within 20 meters, and getActionBinding may send that
 * location to the report client once. Typed text reaches setAddress, which updates the entered
 * value and modified flag and clears the submitted state; suggestion and component choices reach
 * setSuggestionSource. The three listeners built in getAddressDisplay hold this controller and
 * change its reportData directly.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.ag.br;
import com.google.android.apps.gmm.base.views.addresswidget.AddressWidgetListeners;
import com.google.android.apps.gmm.base.views.addresswidget.AddressWidgetOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.gb;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.proto.AddressSource;
import com.google.reporting.proto.LocationAttributesRequest;
import com.google.reporting.proto.LocationAttributesRequestBuilder;

import java.util.Locale;

/**
 * Controller for the address field of a report-a-problem form.
 */
public final class ReportAddressController
    implements com.google.android.apps.gmm.reportaproblem.common.form.AddressFormModel {

  public static final gb<AddressSource> autoFilledSources = gb
      .a(AddressSource.AUTO_FILLED, AddressSource.REVERSE_GEOCODED, AddressSource.SUGGEST_SELECTION,
          AddressSource.PRE_FILLED);

  public final com.google.android.apps.gmm.base.fragments.BaseFragment fragment;
  /**
   * Shared mutable report state: this controller and its listeners read and write its fields
   * directly, and most of the form getters below derive from it.
   */
  public final com.google.android.apps.gmm.reportaproblem.common.model.StructuredAddress
      reportData;

  // Listeners and handlers
  private final com.google.android.apps.gmm.reportaproblem.common.rpc.AddressSuggestRequester
      addressModel;
  public final com.google.android.apps.gmm.reportaproblem.common.rpc.AddressSuggestionHandler
      suggestionStore;
  public final com.google.android.apps.gmm.base.views.util.ViewController container;

  /**
   * Optional outer callback that SuggestionSelectListener forwards each chosen suggestion to
   * before handling the choice itself.
   */
  @f.a.a_2
  public final com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback
      selectionListener;
  /**
   * Optional; handed to the widget as its feedback listener and also notified by
   * ComponentSelectListener when a stored suggestion is chosen.
   */
  @f.a.a_2
  public final com.google.android.libraries.addressinput.widget.feedback.FeedbackListener
      uiListener;
  private final String label;
  private final String hint;
  /**
   * Without it the location row can still show, but getActionBinding never builds or sends a
   * request.
   */
  @f.a.a_2
  public final com.google.android.apps.gmm.reportaproblem.common.rpc.ReportParams submitter;
  @f.a.a_2
  private final com.google.android.apps.gmm.location.updates.LocationProvider locationProvider;
  private final boolean locationEnabled;
  /**
   * Optional dialog state whose dismissed flag setAddress updates while it is not pending.
   */
  @f.a.a_2
  private final ProblemDialogController validationState;
  /**
   * Returned by isActive and set only in the constructor.
   */
  private boolean enabled;
  /** Device location, set only when it is accurate to 20 meters. */
  @f.a.a_2
  public GeoPoint accurateLocation;
  /** Whether the location has been submitted. */
  public boolean submitted = false;
  /** Whether an accurate location was available when the field was bound. */
  public boolean shown = false;

  /**
   * Holder whose options are rebuilt on every accepted text change in setAddress.
   */
  private final AddressWidgetOptions widgetState;

  /**
   * Created on the first getAddressDisplay call and reused afterwards, so the listeners are built
   * once per controller.
   */
  @f.a.a_2
  private AddressWidgetListeners addressWidget;

  public ReportAddressController(
      com.google.android.apps.gmm.base.fragments.BaseFragment fragment,
      String label,
      @f.a.a_2 com.google.android.apps.gmm.reportaproblem.common.rpc.ReportParams
          submitter,
      com.google.android.apps.gmm.reportaproblem.common.model.StructuredAddress
          reportData,
      @f.a.a_2 com.google.android.apps.gmm.location.updates.LocationProvider locationProvider,
      com.google.android.apps.gmm.reportaproblem.common.rpc.AddressSuggestionHandler
          suggestionStore,
      com.google.android.apps.gmm.reportaproblem.common.rpc.AddressSuggestRequester
          addressModel,
      @f.a.a_2 com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback
          selectionListener,
      @f.a.a_2 com.google.android.libraries.addressinput.widget.feedback.FeedbackListener uiListener,
      @f.a.a_2 ProblemDialogController validationState,
      boolean locationEnabled,
      boolean enabled,
      com.google.android.apps.gmm.base.views.util.ViewController container) {
    this.fragment = fragment;
    this.reportData = reportData;
    this.label = label;
    // The subtitle hint is resolved from resources once, at construction.
    this.hint = fragment.i().getString(R.string.AAP_ADDRESS_HINT);
    this.submitter = submitter;
    this.locationProvider = locationProvider;
    this.suggestionStore = suggestionStore;
    this.addressModel = addressModel;
    this.selectionListener = selectionListener;
    this.uiListener = uiListener;
    this.validationState = validationState;
    this.locationEnabled = locationEnabled;
    this.enabled = enabled;
    this.container = container;

    // Capture the current location if it is accurate enough.
    com.google.android.apps.gmm.map.location.probability.LocationFix currentLocation = locationProvider != null
        ? locationProvider.getLastLocation() : null;
    // Accuracy must be above 0 and at most 20, so a fix reporting 0 or, for example, 25 leaves
    // accurateLocation null and keeps the row hidden.
    if (currentLocation != null && currentLocation.getAccuracy() > 0.0F
        && currentLocation.getAccuracy() <= 20.0F) {
      GeoPointBuilder locationBuilder =
          (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
      double latitude = currentLocation.getLatitude();
      locationBuilder.G();
      GeoPoint latitudePoint = (GeoPoint) locationBuilder.b_3;
      latitudePoint.flags |= 2;
      latitudePoint.latitude_ = latitude;
      double longitude = currentLocation.getLongitude();
      locationBuilder.G();
      GeoPoint longitudePoint = (GeoPoint) locationBuilder.b_3;
      longitudePoint.flags |= 1;
      longitudePoint.longitude_ = longitude;
      accurateLocation = (GeoPoint) locationBuilder.L();
    } else {
      accurateLocation = null;
    }

    widgetState = new AddressWidgetOptions();
  }

  /**
   * Builds options fresh on each call: no autofocus, zero minimum lines, the default locale's
   * language tag, and 48 end padding only while the row is shown, so padding follows isShown at
   * the moment of the call.
   */
  private com.google.android.libraries.addressinput.widget.WidgetOptions buildWidgetOptions() {
    com.google.android.libraries.addressinput.widget.WidgetOptionsBuilder builder =
        new com.google.android.libraries.addressinput.widget.WidgetOptionsBuilder();
    builder.autoFocus = false;
    return builder
        .setLanguage("en")
        .setMinLines(0)
        .setEndPadding(isShown() ? 48 : 0)
        .setLocale(com.google.android.apps.gmm.shared.util.LocaleUtil
            .toLanguageTag(Locale.getDefault())).build();
  }

  @Override
  public Boolean isShown() {
    // All three must hold: location disabled, an already validated address or no accurate fix each
    // hide the row.
    return locationEnabled && !reportData.validated
        && accurateLocation != null;
  }

  @Override
  public Boolean isActive() {
    return enabled;
  }

  /**
   * While the fragment is resumed, nothing has been submitted and the row is shown, refreshes the
   * accurate location from the latest fix and sends one location-attributes request; it returns
   * the same holder instance on every path that completes.
   */
  @Override
  public DefaultInstanceHolder getActionBinding() {
    // Only act before the location has been submitted.
    if (fragment.resumed && !submitted && isShown()) {
      // Update accurate location attributes
      com.google.android.apps.gmm.map.location.probability.LocationFix currentLocation = locationProvider != null
          ? locationProvider.getLastLocation() : null;
      // If the latest fix is not accurate enough, the location captured earlier is kept and still
      // used below.
      if (currentLocation != null && currentLocation.getAccuracy() > 0.0F
          && currentLocation.getAccuracy() <= 20.0F) {
        GeoPointBuilder locationBuilder =
            (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
        double latitude = currentLocation.getLatitude();
        locationBuilder.G();
        GeoPoint latitudePoint = (GeoPoint) locationBuilder.b_3;
        latitudePoint.flags |= 2;
        latitudePoint.latitude_ = latitude;
        double longitude = currentLocation.getLongitude();
        locationBuilder.G();
        GeoPoint longitudePoint = (GeoPoint) locationBuilder.b_3;
        longitudePoint.flags |= 1;
        longitudePoint.longitude_ = longitude;
        this.accurateLocation = (GeoPoint) locationBuilder.L();
      }
      // If we have an accurate location then submit it once.
      GeoPoint location = this.accurateLocation;
      if (location != null) {
        // Set even when there is no submitter, in which case nothing is sent and the block runs
        // again on the next call.
        shown = true;

        if (submitter != null) {
          // Set before sending, so later calls skip this block until setAddress clears the flag
          // after an edit.
          submitted = true;
          CurvularViews.unbind(this);

          if (location != null) {
            com.google.android.apps.gmm.reportaproblem.common.rpc.ReportParams params = submitter;
            LocationAttributesRequestBuilder requestBuilder = (LocationAttributesRequestBuilder)
                LocationAttributesRequest.DEFAULT_INSTANCE.a(br.e, null);
            requestBuilder.G();
            LocationAttributesRequest locationRequest =
                (LocationAttributesRequest) requestBuilder.b_3;
            if (location == null) {
              throw new NullPointerException();
            }
            locationRequest.location = location;
            locationRequest.bitField0 |= 1;
            int attributeType = com.google.maps.proto.attribute.LocationSourceType.DEVICE_LOCATION;
            requestBuilder.G();
            LocationAttributesRequest typeRequest = (LocationAttributesRequest) requestBuilder.b_3;
            if (attributeType == 0) {
              throw new NullPointerException();
            }
            typeRequest.bitField0 |= 8;
            int storedType = attributeType - 1;
            if (attributeType == 0) {
              throw new NullPointerException();
            }
            typeRequest.attributeType = storedType;
            // The request also carries the current map viewport from the report params; a null
            // viewport throws NullPointerException and nothing is sent.
            com.google.maps.geo.Viewport viewport = params.map.getViewport();
            requestBuilder.G();
            LocationAttributesRequest viewportRequest =
                (LocationAttributesRequest) requestBuilder.b_3;
            if (viewport == null) {
              throw new NullPointerException();
            }
            viewportRequest.viewport = viewport;
            viewportRequest.bitField0 |= 2;
            LocationAttributesRequest request = (LocationAttributesRequest) requestBuilder.L();
            // The reply goes to a SubmitCallback built from the same params, with false as its
            // flag.
            params.client.send(request,
                new com.google.android.apps.gmm.reportaproblem.common.rpc.SubmitCallback(params, false));
          }
        }
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isChecked() {
    return submitted;
  }

  @Override
  public com.google.android.libraries.curvular.drawable.DrawableValue getStyle() {
    return com.google.android.libraries.curvular.drawable.AndroidResource.cachedDrawable(R.drawable.ic_qu_place_small);
  }

  @Override
  public String getTitle() {
    return label;
  }

  @Override
  public String getSubtitle() {
    return hint;
  }

  /**
   * Shows the original value until the user has modified the address, then the entered text.
   */
  @Override
  @f.a.a_2
  public String getNote() {
    return !reportData.modified.booleanValue() ? reportData.originalValue : reportData.enteredValue;
  }

  @Override
  public Boolean isRequired() {
    return reportData.required;
  }

  @Override
  @f.a.a_2
  public String getError() {
    return reportData.originalValue;
  }

  @Override
  public Boolean isEnabled() {
    return !com.google.common.a.bf.a(reportData.enteredValue);
  }

  @Override
  @f.a.a_2
  public String getHint() {
    return reportData.enteredValue;
  }

  @Override
  public Boolean getViewModel() {
    return reportData.modified;
  }

  @Override
  public com.google.android.apps.gmm.ai.logging.Ue3LoggingParams getColumnCount() {
    com.google.common.logging.EventCode veType = com.google.common.logging.EventCode.REPORT_ADDRESS_FIELD;
    com.google.android.apps.gmm.ai.logging.ParamsBuilder2 builder =
        com.google.android.apps.gmm.ai.logging.Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    com.google.android.apps.gmm.ai.logging.Ue3LoggingParams result = builder.build();
    if (com.google.common.a.bf.a(result.serverEi) && com.google.common.a.bf.a(result.serverVed)
        && result.clientLeafVe == null) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage(
          "Attempted to build invalid UE3 params.");
    }
    return result;
  }

  @Override
  public Boolean isVisible() {
    return reportData.messageShown;
  }

  @Override
  @f.a.a_2
  public String getIconUrl() {
    return reportData.message;
  }

  /**
   * Applies new text only when it differs from what getNote shows, or when that value is null;
   * otherwise messages, flags and the submitted state stay untouched. Example: original "1 Main
   * St", unmodified, and "1 Main St" arrives, so nothing happens.
   */
  public void setAddress(String text) {
    String currentValue = !reportData.modified
                          ? reportData.originalValue : reportData.enteredValue;
    if (currentValue == null || !currentValue.contentEquals(text)) {
      // Any accepted edit clears the message and hides it.
      reportData.message = "";
      reportData.messageShown = false;
      reportData.enteredValue = text;

      // The value counts as modified when it differs from the original value.
      boolean originalText = reportData.enteredValue.contentEquals(reportData.originalValue);
      this.reportData.modified = !originalText;

      widgetState.options = buildWidgetOptions();

      // While the dialog is not pending, its dismissed flag follows whether the field is enabled
      // and its cleaned text differs from the original.
      if (validationState != null && !validationState.isPending) {
        validationState.isDismissed = isEnabled() && isEdited();
      }

      // An edit cancels an earlier submission, so getActionBinding may send the location again
      // once the row is shown.
      if (submitted) {
        submitted = false;
      }
      CurvularViews.unbind(this);
    }
  }

  /**
   * Records where the address came from, turning a null source into UNSPECIFIED. A false
   * isValidated leaves the existing validated flag as it is, and once it is true isShown returns
   * false.
   */
  public void setSuggestionSource(
      AddressSource addressSource,
      String addressSourceName,
      String addressSourceId,
      boolean isValidated) {
    reportData.source = addressSource == null
                          ? AddressSource.UNSPECIFIED : addressSource;
    reportData.sourceName = addressSourceName;
    reportData.sourceId = addressSourceId;
    if (addressSource != AddressSource.FEEDBACK_SERVICE) {
      // If the source of the address is other than feedback-service,
      // make sure to clear the custom place info.
      reportData.customPlace = null;
    }
    if (isValidated) {
      reportData.validated = true;
    }
  }

  @Override
  @f.a.a_2
  public AddressWidgetListeners getAddressDisplay() {
    if (addressWidget == null) {
      // The widget's feedback listener is the same uiListener that ComponentSelectListener calls
      // directly; a null uiListener is passed through as is.
      com.google.android.libraries.addressinput.widget.AddressInputListenersBuilder listeners =
          new com.google.android.libraries.addressinput.widget.DefaultAddressInputListenersBuilder()
              .setAutocompleteListener(new SuggestionSelectListener(this))
              .setInputListener(new AddressTextListener(this))
              .setFeedbackListener(uiListener)
              .setAddressInputStateListener(new ComponentSelectListener(this));
      this.addressWidget = new AddressWidgetListeners(
          listeners.build());
    }
    return addressWidget;
  }

  @Override
  public AddressWidgetOptions getAddressEditor() {
    // Unlike the widgetState field, this returns a new options wrapper on every call.
    return new AddressWidgetOptions(
        buildWidgetOptions());
  }

  public Boolean isEdited() {
    return !reportData.originalValue
          .contentEquals(reportData.enteredValue.replace("\u200b", "").trim());
  }

  @Override
  @f.a.a_2
  public com.google.android.libraries.addressinput.widget.feedback.SuggestionRequester getAddressWidget() {
    return addressModel;
  }

  @Override
  @f.a.a_2
  public com.google.android.libraries.addressinput.widget.autocomplete.SuggestionService getAddressField() {
    return suggestionStore;
  }

}
