/*
 * Hosts the road name correction page. newInstance packs a RouteIssueReport into the arguments.
 * createModel derives the segment type and builds the ReportMapIssuePresenter from the stored
 * report and injected providers, and e saves the report again so a recreated fragment can restore
 * it. onFragmentResult records the note, place id and chosen action in the issue model's report
 * proto, then opens the updated place, may resubmit the name, or just closes progress.
 * onBackPressed decides from the typed text whether leaving counts as a change.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.base.views.controller.ViewControllers;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportaproblem.common.address.FormField;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;
import com.google.android.apps.gmm.reportmapissue.layout.ReportMapIssueLayout;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model.RouteIssueReport;
import com.google.android.apps.gmm.reportmapissue.model.RouteIssueReportBuilder;
import com.google.android.apps.gmm.reportmapissue.model.RouteSelectionType;
import com.google.android.apps.gmm.reportmapissue.overlay.GeocodeRequestBuilder;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueView;
import com.google.android.apps.gmm.reportmapissue.model2.IssueBaseModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueDetailScreenModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.au.proto.RouteDetails;
import com.google.maps.common.PlaceGeometry;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointItem;
import com.google.maps.proto.RouteSegment;
import com.google.maps.proto.SurfaceType;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Fragment for correcting the name of a road.
 */
public class ReportMapIssueFragment5 extends BaseReportMapIssueFragment {
  private static final com.google.common.h.c_2 logTag =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/reportmapissue/b/ev");

  /**
   * Key for the serialized RouteIssueReport. newInstance writes it into the arguments, e writes it
   * into saved state, and createModel reads it back.
   */
  private static final String NAME_MODEL_KEY = "NAME_MODEL_KEY";

  @Inject
  public PresenterFactory modelFactory;
  @Inject
  public ViewController dialogManager;

  private RouteIssueReport nameModel;
  private SegmentType segmentType;
  /**
   * Null until createModel runs; onFragmentResult, t and onBackPressed all dereference it.
   */
  public ReportMapIssuePresenter presenter;
  @Inject
  public ReportMapIssueNavigator reportManager;

  @Override
  protected final com.google.android.libraries.curvular.bs<IssueDetailScreenModel> createLayoutSpec() {
    return new ReportMapIssueLayout();
  }

  public static ReportMapIssueFragment5 newInstance(
      ReportIssueModel reportProto, ResultCallback<Place> resultCallback,
      ClockProvider visualElementManager, CameraPosition homeCameraPosition) {
    ReportMapIssueFragment5 fragment = new ReportMapIssueFragment5();
    Bundle arguments = createArguments(reportProto, resultCallback, visualElementManager,
        homeCameraPosition);
    com.google.common.base.Optional<RouteSegment> selectedRoute =
        reportProto.getZoneOptions().getSelectedRoute();
    FeatureId routeId;
    String name;

    // The name and route id come from the selected route when there is one. Otherwise the name is
    // the address field's default text and the id is that of the first zone-selection route, or
    // absent when that list is empty.
    if (selectedRoute.isPresent()) {
      name = selectedRoute.get().name;
      routeId = FeatureId.fromProto(selectedRoute.get().id);
    } else {
      name = reportProto.addressField.defaultText;
      if (!reportProto.getZoneSelection().getRoutes().isEmpty()) {
        routeId = FeatureId.fromProto(
            ((RouteSegment) reportProto.getZoneSelection().getRoutes().get(0)).id);
        // Only the first route is used; extra routes are logged, not rejected.
        if (reportProto.getZoneSelection().getRoutes().size() > 1) {
          Logger.logMessage("Unexpected number of parent routes. Should have been 1");
        }
      } else {
        routeId = null;
      }
    }

    // Collects the place id of every feature in the report, in order.
    com.google.common.c.eh placeIds = en.g();
    for (Place feature : reportProto.getFeatures())
      placeIds.b(feature.getPlaceId());
    // The note field starts empty, and the name field carries the chosen name with the address
    // field's language tag. The selection type is WHOLE_ROUTE when the report has a zone and
    // SELECTED_SEGMENTS otherwise.
    RouteIssueReport model = new RouteIssueReportBuilder().setPlaceIds(en.c())
        .setNoteField(new ProblemField("", false))
        .setNameField(new ProblemField(true, name, false, reportProto.addressField.languageTag))
        .setPlaceIds((en) placeIds.a())
        .setRouteId(routeId != null ? com.google.common.base.Optional.of(routeId)
            : (com.google.common.base.Optional<FeatureId>) (com.google.common.base.Optional) com.google.common.base.Optional.absent())
        .setSelectionType(reportProto.hasZone() ? RouteSelectionType.WHOLE_ROUTE
            : RouteSelectionType.SELECTED_SEGMENTS).build();
    arguments.putSerializable(NAME_MODEL_KEY, model);
    fragment.f(arguments);
    return fragment;
  }

  @Override
  public final void onFragmentResult(@Nullable Object result) {
    // Only ReportResult is handled; any other object, or null, is logged by class name and
    // otherwise ignored.
    if (result instanceof ReportResult) {
      ReportResult reportResult = (ReportResult) result;
      // Each handled result first records the note as TYPE_FOUR and the current placemark's id as
      // TYPE_FIVE. A missing placemark throws NullPointerException after the note is recorded.
      issueModel.addEntry(SurfaceType.TYPE_FOUR, reportResult.getNote());
      Place placemark = placemarkSource.get();
      if (placemark == null) {
        throw new NullPointerException();
      }
      issueModel.addEntry(SurfaceType.TYPE_FIVE, placemark.getPlaceId().asString());
      // Branches on the action's ordinal, so 0, 1 and 2 lead to the Accept, Reject and Dismiss
      // entries below. Reordering the action's constants changes which branch runs, and any other
      // ordinal records only the note and place.
      switch (reportResult.getAction().ordinal()) {
        case 0: {
          // Closes any progress dialog and clears submitting before the place is reopened.
          if (presenter.submitting) {
            ReportMapIssueView progressHelper = presenter.progressHelper;
            ProgressDialog progressDialog = progressHelper.progressDialog;
            if (progressDialog != null) {
              progressDialog.dismiss();
              progressHelper.progressDialog = null;
            }
            presenter.submitting = false;
          }
          issueModel.addEntry(SurfaceType.TYPE_THREE, "Accept");
          Place place = placemarkSource.get();
          if (place == null) {
            throw new NullPointerException();
          }
          // The place's RouteDetails are parsed again for each use. bucketCount is the number of
          // names stored on the route.
          int bucketCount = place.details.parseValue(
              (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              RouteDetails.DEFAULT_INSTANCE).names.size();
          List<String> buckets = new ArrayList<>(bucketCount);
          FormField formField = presenter.nameInput;
          if (formField == null) {
            throw new NullPointerException();
          }
          String hint = ((NumericFieldModel) formField).getHint();
          if (hint == null) {
            throw new NullPointerException();
          }
          // The name input's hint replaces the first stored name and the rest follow unchanged:
          // names ["Old Rd", "Alt A"] with hint "New Rd" give ["New Rd", "Alt A"]. At least one
          // stored name is needed, since subList(1, 0) throws.
          buckets.add(hint);
          buckets.addAll(place.details.parseValue(
              (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              RouteDetails.DEFAULT_INSTANCE).names.subList(1, bucketCount));
          PlaceGeometry geometry = place.details.parseValue(
              (com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              RouteDetails.DEFAULT_INSTANCE).geometry;
          // A missing geometry falls back to PlaceGeometry.DEFAULT_INSTANCE.
          Place updatedPlace = GeocodeRequestBuilder.buildGeocodeRequest(buckets,
              geometry == null ? PlaceGeometry.DEFAULT_INSTANCE : geometry, config);
          // The entry point details passed on are parsed after the note, place id and Accept
          // entries were added, so they include them.
          reportManager.openPlace(
              new ResultCallback<Place>(null, updatedPlace, true, true),
              homeCameraPosition,
              issueModel.reportProto.parseValue(
                  (com.google.ag.dp) EntryPointDetails.defaultInstance.a(com.google.ag.br.d, null),
                  EntryPointDetails.defaultInstance));
          break;
        }
        case 1: {
          issueModel.addEntry(SurfaceType.TYPE_THREE, "Reject");
          // Outside a submission, a Reject only records its entries.
          if (presenter.submitting) {
            // During a submission the note becomes pendingNote and the same steps as
            // ContinueSubmitRunnable follow. Comparing the typed name with that note decides
            // between onAddressChecked(false) and a fresh submission.
            presenter.pendingNote = reportResult.getNote();
            presenter.progressHelper.showProgress(R.string.SENDING);
            presenter.submitting = false;
            if (presenter.nameInput.state.text.contentEquals(presenter.pendingNote)) {
              presenter.pendingNote = "";
              presenter.onAddressChecked(false);
              break;
            }
            // The three entries just recorded are removed again before the name is submitted.
            EntryPointDetails withoutNote = (EntryPointDetails) presenter.routeModel
                .withoutEntries(SurfaceType.TYPE_FOUR).L();
            presenter.routeModel.reportProto = new SerializableProto<>(withoutNote);
            EntryPointDetails withoutAction = (EntryPointDetails) presenter.routeModel
                .withoutEntries(SurfaceType.TYPE_THREE).L();
            presenter.routeModel.reportProto = new SerializableProto<>(withoutAction);
            EntryPointDetails withoutPlace = (EntryPointDetails) presenter.routeModel
                .withoutEntries(SurfaceType.TYPE_FIVE).L();
            presenter.routeModel.reportProto = new SerializableProto<>(withoutPlace);
            com.google.common.util.a.cc submission =
                presenter.mapIssueSession.addFieldChoiceAndSubmit(presenter.nameInput.state.text);
            presenter.progressHelper.showProgress(!presenter.segmentType.isFinalStep()
                ? R.string.RAP_ROAD_LOADING_TEXT : R.string.SENDING);
            SubmitResultCallback callback = new SubmitResultCallback(presenter);
            Executor executor = presenter.executor;
            submission.a(new com.google.common.util.a.bl<>(submission, callback), executor);
          }
          break;
        }
        case 2: {
          issueModel.addEntry(SurfaceType.TYPE_THREE, "Dismiss");
          // Dismiss closes any open progress dialog and clears submitting; nothing is resubmitted.
          if (presenter.submitting) {
            ReportMapIssueView progressHelper = presenter.progressHelper;
            ProgressDialog progressDialog = progressHelper.progressDialog;
            if (progressDialog != null) {
              progressDialog.dismiss();
              progressHelper.progressDialog = null;
            }
            presenter.submitting = false;
          }
          break;
        }
        default:
          break;
      }
    } else {
      Logger.logMessage("Received fragment result of an unsupported type: %s",
          result == null ? "null" : result.getClass().getName());
    }
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    // Saves the current report under NAME_MODEL_KEY so that createModel reads it from the saved
    // bundle on recreation.
    outState.putSerializable(NAME_MODEL_KEY, nameModel);
  }

  @Override
  public final void t() {
    // Empties the listener slot of dialogState, the holder the presenter bound to its name input,
    // before super.t() runs.
    presenter.dialogState.listener = null;
    super.t();
  }

  @Override
  public final boolean onBackPressed() {
    boolean hasChanges = false;
    // handled stays true while the fragment is active, even when a dialog is shown; an inactive
    // fragment returns false.
    boolean handled = true;
    if (isActive) {
      ReportProblemDialog exitDialog = presenter.validationState;
      if (com.google.common.a.bf.a(presenter.noteInput.field.value.replace("\u200b", "").trim())) {
        if (!presenter.nameInput.state.text.replace("\u200b", "").trim().isEmpty()) {
          hasChanges = true;
        }
      } else {
        hasChanges = true;
      }
      // Leave the page directly when no confirmation dialog is shown.
      if (!exitDialog.confirmExit(hasChanges)) {
        ViewControllers.runOnActivity(exitDialog.activity, null);
        exitDialog.closePage();
      }
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public final UiElementValue getLoggingType() {
    // Logs the page under the same ROAD_NAME_PAGE element that getVisualElement returns.
    return getVisualElement();
  }

  @Override
  public final EventCode getVisualElement() {
    return EventCode.ROAD_NAME_PAGE;
  }

  @Override
  protected final IssueBaseModel createModel(Bundle savedInstanceState) {
    EntryPointItem item;

    EntryPointDetails reportProto = issueModel.reportProto.parseValue(
        (com.google.ag.dp) EntryPointDetails.defaultInstance.a(com.google.ag.br.d, null),
        EntryPointDetails.defaultInstance);
    RouteSegment selection = issueModel.getZone();
    com.google.common.base.Optional route = selection != null ? com.google.common.base.Optional.of(selection)
        : com.google.common.base.Optional.absent();
    List<RouteSegment> zoneOptions = issueModel.getZoneOptions().getRoutes();
    // Looks up the TYPE_SEVEN entry in the parsed report, defaulting to
    // EntryPointItem.defaultInstance when it is absent.
    item = (EntryPointItem) ReportIssueModel.findEntry(reportProto, SurfaceType.TYPE_SEVEN)
        .or(EntryPointItem.defaultInstance);

    // segmentType must be set before the presenter is built, because the presenter keeps it. A
    // selected zone or a TYPE_SEVEN label of "No" gives PRESELECTED_ROUTE. Otherwise, no
    // zone-option routes gives UNNAMED_SEGMENT and one or more gives NAMED_SEGMENT.
    segmentType = route.isPresent() || item.label.equals("No") ? SegmentType.PRESELECTED_ROUTE
        : zoneOptions.isEmpty() ? SegmentType.UNNAMED_SEGMENT : SegmentType.NAMED_SEGMENT;

    // Saved state wins over k. When neither holds a bundle, or the chosen bundle lacks
    // NAME_MODEL_KEY, NullPointerException is thrown, so the model can only be created from a
    // bundle carrying the report.
    Bundle bundle = savedInstanceState != null ? savedInstanceState : k;
    if (bundle != null) {
      Serializable nameModelSerializable;
      if ((nameModelSerializable = bundle.getSerializable(NAME_MODEL_KEY)) != null) {
        this.nameModel = (RouteIssueReport) nameModelSerializable;

        PresenterFactory factory = modelFactory;
        // Each argument passes PresenterFactory.checkNotNull with its position, 1 to 20. Each
        // provider's get() is called once per createModel call.
        presenter = new ReportMapIssuePresenter(
            PresenterFactory.checkNotNull(nameModel, 1),
            PresenterFactory.checkNotNull(segmentType, 2),
            PresenterFactory.checkNotNull(issueModel, 3),
            PresenterFactory.checkNotNull(placemarkSource, 4),
            PresenterFactory.checkNotNull(this, 5),
            PresenterFactory.checkNotNull(homeCameraPosition, 6),
            PresenterFactory.checkNotNull(new ReportEventHandler(this), 7),
            PresenterFactory.checkNotNull(factory.activityProvider.get(), 8),
            PresenterFactory.checkNotNull(factory.dialogControllerProvider.get(), 9),
            PresenterFactory.checkNotNull(factory.progressHelperProvider.get(), 10),
            PresenterFactory.checkNotNull(factory.requestBuilderProvider.get(), 11),
            PresenterFactory.checkNotNull(factory.controllerFactoryProvider.get(), 12),
            PresenterFactory.checkNotNull(factory.reportFactoryProvider.get(), 13),
            PresenterFactory.checkNotNull(factory.navigatorProvider.get(), 14),
            PresenterFactory.checkNotNull(factory.layoutContextProvider.get(), 15),
            PresenterFactory.checkNotNull(factory.submitterFactoryProvider.get(), 16),
            PresenterFactory.checkNotNull(factory.executorProvider.get(), 17),
            PresenterFactory.checkNotNull(factory.componentProvider.get(), 18),
            PresenterFactory.checkNotNull(factory.clockProviderProvider.get(), 19),
            PresenterFactory.checkNotNull(factory.connectivityProvider.get(), 20));
        return presenter;
      } else {
        throw new NullPointerException();
      }
    } else {
      throw new NullPointerException();
    }
  }
}
