/*
 * Builds and shows a report-a-problem disambiguation menu for one place. One override restores the
 * place from the fragment arguments and builds a logged toolbar. It also builds entry point
 * details naming this menu view and the place, then assembles the feedback items whose tasks carry
 * those details. The view is reused from a recycler or inflated, bound to that list model and
 * shown as a fixed-height popup, and later unbound by binding null. isGeocodedAddress and
 * buildPlacemarkWithDescription read the same restored placemark for the item tasks.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.app.page.PopupState;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.support.ContentStyles;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.layout.FeedbackToolbarLayout;
import com.google.android.apps.gmm.feedback.ui.FeedbackItem;
import com.google.android.apps.gmm.feedback.ui.FeedbackListModel;
import com.google.android.apps.gmm.feedback.ui.FeedbackListModelImpl;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.reportaproblem.common.viewmodel.ProblemReporterHolder;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmissingroad.api.RoadReportCallback;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularBinding;
import com.google.android.libraries.curvular.CurvularViewRoot;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.feedback.AddressInfo;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.feedback.IdType;
import com.google.maps.feedback.PlaceType;
import com.google.maps.feedback.RoadInfo;
import com.google.maps.feedback.ViewType;
import com.google.maps.feedback.ViewedPlace;
import com.google.maps.feedback.ViewedPlaceBuilder;
import com.google.protos.place.data.PlacemarkProto;

import dagger.Lazy;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fragment implementing a disambiguation menu for Report a problem.
 */
public class ReportMapIssueFragment extends BaseFragment {
  /**
   * Assigned when the view is built; the bind and unbind paths throw if it is still null.
   */
  private CurvularBinding<FeedbackListModel> curvularBinding;

  /**
   * Restored from the "placemark" argument; each reader below throws a NullPointerException when
   * it yields no place.
   */
  public ResultCallback<Place> placemarkRef;

  @Inject
  public ProblemReporterHolder reportProblemProvider;

  /**
   * Null until the menu items have been assembled into a list model.
   */
  @Nullable
  private FeedbackListModelImpl feedbackDialogModel;

  @Inject
  public Lazy<MapCamera> mapEngineProvider;

  @Inject
  public Lazy<MapController> mapControllerProvider;

  @Inject
  public Lazy<ReportMapIssueNavigator> reportSubmitterProvider;

  @Inject
  public Lazy<RoadReportCallback> missingRoadManagerProvider;

  @Inject
  public Lazy<FeedbackManager> feedbackManagerProvider;

  @Inject
  public PopupLifecycleListener fragmentTransitioner;

  @Inject
  public Binder2 curvularFactory;

  @Inject
  public ClockProvider eventBus;

  @Inject
  public ServerParameters serverParameters;

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    Bundle args = k;
    try {
      // Declares the checked exception handled below.
      if (false) {
        throw (IOException) null;
      }
      // If restoring throws IOException, the empty catch leaves placemarkRef with whatever value
      // it already had.
      ResultCallback<Place> restoredPlacemark =
          eventBus.<Place>fromBundle(
              Place.class, args, "placemark");
      // A missing "placemark" entry fails here rather than at a later read.
      if (restoredPlacemark == null) {
        throw new NullPointerException();
      }
      placemarkRef = restoredPlacemark;
    } catch (IOException e) {
    }
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.title = i().getString(R.string.RAP_DISAMBIGUATION_TITLE);
    builder.backClickListener = new BackButtonListener(this);
    EventCode toolbarEventCode = EventCode.RAP_DISAMBIGUATION_TOOLBAR;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = toolbarEventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    // Only logs when the params carry no server ei, no server ved and no client leaf code;
    // building continues either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    builder.logParams = params;
    builder.badgeText = i().getString(R.string.ACCESSIBILITY_FRAGMENT_TRANSITION_RAP_DISAMBIGUATION);
    ToolbarConfig config = new ToolbarConfig(builder);

    // Collects the menu items in the order they are displayed.
    eh items = en.g();
    Place place = placemarkRef.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // Starts from the default details instance; each field below is written straight into the
    // builder's message together with its presence bit.
    EntryPointDetailsBuilder entryPointBuilder =
        (EntryPointDetailsBuilder) EntryPointDetails.DEFAULT_INSTANCE.a(br.e, null);
    ViewType currentView = ViewType.PLACE_CARD_RAP_DISAMBIGUATION_MENU;
    entryPointBuilder.G();
    EntryPointDetails entryPointDetails = (EntryPointDetails) entryPointBuilder.b_3;
    if (currentView == null) {
      throw new NullPointerException();
    } else {
      // Bit 1 marks currentView as present.
      entryPointDetails.bitField0 |= 1;
      entryPointDetails.currentView = currentView.number;
    }

    ViewedPlaceBuilder currentViewPlace =
        (ViewedPlaceBuilder) ViewedPlace.DEFAULT_INSTANCE.a(br.e, null);
    // Enum-like int constants are stored minus one and zero is rejected; for example, a constant
    // of 3 would be stored as 2.
    int numPlaces = IdType.FEATURE_TYPE;
    currentViewPlace.G();
    ViewedPlace place2 = (ViewedPlace) currentViewPlace.b_3;
    if (numPlaces == 0) {
      throw new NullPointerException();
    } else {
      place2.bitField0 |= 1;
      place2.idType = numPlaces - 1;
    }
    // The place type's string form serves as the viewed place's id.
    String fprint = place.getPlaceType().toString();
    currentViewPlace.G();
    ViewedPlace place22 = (ViewedPlace) currentViewPlace.b_3;
    if (fprint == null) {
      throw new NullPointerException();
    } else {
      // Bit 2 marks the id as present; the finished viewed place is appended to the details' place
      // list.
      place22.bitField0 |= 2;
      place22.id = fprint;
      entryPointBuilder.G();
      EntryPointDetails entryPointDetails2 = (EntryPointDetails) entryPointBuilder.b_3;
      if (!entryPointDetails2.places.a()) {
        entryPointDetails2.places = bk.a(entryPointDetails2.places);
      }
      entryPointDetails2.places.add((ViewedPlace) currentViewPlace.L());
    }
    // These details are shared by every item task created below.
    EntryPointDetails entryPointDetailsFinal = (EntryPointDetails) entryPointBuilder.L();
    Place placemark = placemarkRef.get();
    if (placemark == null) {
      throw new NullPointerException();
    }
    // Roads without segment ids get no wrong address option.
    boolean showWrongAddress = true;
    // Only road places can lose the option; missing address or road info falls back to default
    // instances, so an absent feature id list counts as empty.
    if (placemark.getPlaceType() == PlaceType.TYPE_ROAD) {
      AddressInfo addressInfo =
          place
              .placemarkData
              .get((dp) PlacemarkProto.DEFAULT_INSTANCE.a(br.d, null), PlacemarkProto.DEFAULT_INSTANCE)
              .addressInfo;
      RoadInfo roadInfo = (addressInfo == null ? AddressInfo.DEFAULT_INSTANCE : addressInfo).roadInfo;
      if ((roadInfo == null ? RoadInfo.DEFAULT_INSTANCE : roadInfo).featureIds.isEmpty()) {
        showWrongAddress = false;
      }
    }
    // Items appear as wrong address (optional), wrong road info, closed road (server flag),
    // missing road and other, so the list has three to five entries.
    if (showWrongAddress) {
      items.b(
          new FeedbackItem(
              z_3 != null ? (android.support.v4.app.s) z_3.a : null,
              new ReportSubmitTask(this, entryPointDetailsFinal, place),
              R.string.RAP_DISAMBIGUATION_WRONG_ADDRESS_OPTION_TEXT,
              R.string.RAP_DISAMBIGUATION_WRONG_ADDRESS_OPTION_DESCRIPTION,
              AndroidResource.tintedIcon(R.drawable.quantum_ic_explore_nearby_googblue_24,
                  AndroidResource.color(R.color.qu_grey_600)),
              EventCode.RAP_DISAMBIGUATION_WRONG_ADDRESS));
    }

    items
        .b(
            new FeedbackItem(
                z_3 != null ? (android.support.v4.app.s) z_3.a : null,
                new WrongRoadInfoTask(this, entryPointDetailsFinal, place),
                R.string.RAP_DISAMBIGUATION_WRONG_ROAD_INFO_OPTION_TEXT,
                R.string.RAP_DISAMBIGUATION_WRONG_ROAD_INFO_OPTION_DESCRIPTION,
                AndroidResource.tintedIcon(R.drawable.quantum_ic_cancel_white_24,
                    AndroidResource.color(R.color.qu_grey_600)),
                EventCode.RAP_DISAMBIGUATION_WRONG_ROAD_INFO));
    // The closed-road item appears only when the server UGC parameters enable it.
    if (serverParameters.getUgcParameters().enableRapRoadClosure) {
      items.b(
          new FeedbackItem(
              z_3 != null ? (android.support.v4.app.s) z_3.a : null,
              new RoadClosureTask(this, place, entryPointDetailsFinal),
              R.string.RAP_DISAMBIGUATION_CLOSED_ROAD_OPTION_TEXT,
              R.string.RAP_DISAMBIGUATION_CLOSED_ROAD_OPTION_DESCRIPTION,
              AndroidResource.icon(R.drawable.quantum_ic_do_not_disturb_on_grey600_24),
              EventCode.RAP_DISAMBIGUATION_CLOSED_ROAD));
    }
    items.b(
        new FeedbackItem(
            z_3 != null ? (android.support.v4.app.s) z_3.a : null,
            new ShowDisambiguationMenuTask(this, place),
            R.string.RAP_DISAMBIGUATION_MISSING_ROAD_OPTION_TEXT,
            R.string.RAP_DISAMBIGUATION_MISSING_ROAD_OPTION_DESCRIPTION,
            AndroidResource.tintedIcon(R.drawable.quantum_ic_add_circle_googblue_24,
                AndroidResource.color(R.color.qu_grey_600)),
            EventCode.RAP_DISAMBIGUATION_MISSING_ROAD));
    items.b(
        new FeedbackItem(
            z_3 != null ? (android.support.v4.app.s) z_3.a : null,
            new ShowRapMenuTask(this),
            R.string.RAP_DISAMBIGUATION_OTHER_OPTION_TEXT,
            R.string.RAP_DISAMBIGUATION_OTHER_OPTION_DESCRIPTION,
            AndroidResource.tintedIcon(R.drawable.quantum_ic_more_horiz_grey600_24,
                AndroidResource.color(R.color.qu_grey_600)),
            EventCode.RAP_DISAMBIGUATION_OTHER));

    // Builds the item list and pairs it with the toolbar config as the model bound to the view.
    en feedbackItems = (en) ((eo) items).a();
    feedbackDialogModel = new FeedbackListModelImpl(config, feedbackItems);
  }

  @Override
  public final View a(
      final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    // Tries a recycled binding for this layout first and attaches its view to the container; only
    // when none is available does it inflate a new view root and link it to a new binding.
    Binder2 factory = curvularFactory;
    FeedbackToolbarLayout layout = new FeedbackToolbarLayout();
    CurvularBinding binding = factory.recycler.obtain(layout);
    if (binding != null) {
      factory.viewAttacher.attach(container, binding.viewRoot.view, true);
    }
    if (binding == null) {
      CurvularViewRoot viewRoot = factory.inflater.inflate(layout, container, true, true, null);
      binding = new CurvularBinding<>(viewRoot);
      viewRoot.setBinding(binding);
    }
    curvularBinding = binding;
    return curvularBinding.viewRoot.view;
  }

  @Override
  public final void e() {
    super.e();

    // All work below is skipped when no view exists.
    final View view = q();
    if (view != null) {
      CurvularBinding<FeedbackListModel> binding = this.curvularBinding;
      if (binding == null) {
        throw new NullPointerException();
      }
      // Binds the assembled menu model; if the menu was never built this binds null.
      binding.bind(feedbackDialogModel);
      android.support.v4.app.y host = this.z_3;
      view.setContentDescription(
          (host != null ? (android.support.v4.app.s) host.a : null)
              .getString(R.string.ACCESSIBILITY_FRAGMENT_TRANSITION_RAP_DISAMBIGUATION));
      this.aD = view;

      // backgroundState and contentState name the same PopupState, so every setting below
      // accumulates on one object before build.
      PageBuilder pageBuilder = new PageBuilder(this);
      PopupState backgroundState = pageBuilder.state;
      backgroundState.backgroundColor = null;
      backgroundState.isFixedHeight = true;
      PopupState contentState = pageBuilder.state;
      contentState.content = view;
      contentState.contentVisible = true;
      // view is already known to be non-null here, so hasContentView is set on every pass.
      if (view != null) {
        contentState.hasContentView = true;
      }
      pageBuilder.state.owner = this;
      PopupState state = pageBuilder.build();
      fragmentTransitioner.show(state);
    }
  }

  @Override
  public final void f() {
    // Unbinds by binding null before the superclass call; throws if no view binding was ever
    // created.
    CurvularBinding<FeedbackListModel> binding = this.curvularBinding;
    if (binding == null) {
      throw new NullPointerException();
    }
    binding.bind((FeedbackListModel) null);

    super.f();
  }

  @Override
  protected final void onViewShown(View fragmentRootView) {
    View focusView =
        CurvularViews.announceForAccessibility(
            fragmentRootView, ContentStyles.ACCESSIBILITY_FOCUS_TARGET);
    // Temporarily mark the view important so that the focus event is announced.
    int importantForAccessibility = focusView.getImportantForAccessibility();
    focusView.setImportantForAccessibility(1);
    // Event type 8 is TYPE_VIEW_FOCUSED and importance 1 is IMPORTANT_FOR_ACCESSIBILITY_YES in
    // Android; the prior importance is restored right after.
    focusView.sendAccessibilityEvent(8);
    focusView.setImportantForAccessibility(importantForAccessibility);
    super.onViewShown(fragmentRootView);
  }

  /**
   * ReportSubmitTask uses this to choose between passing this placemark as is and building a road
   * placemark.
   */
  final boolean isGeocodedAddress() {
    Place place = placemarkRef.get();
    if (place == null) {
      throw new NullPointerException();
    }
    return place.getPlaceType() == PlaceType.TYPE_GEOCODED_ADDRESS;
  }

  /**
   * Names the new place from the address info, using an empty string when the name is null, then
   * copies attributes from the same placemark data.
   */
  final Place buildPlacemarkWithDescription() {
    Place place = placemarkRef.get();
    if (place == null) {
      throw new NullPointerException();
    }
    AddressInfo addressInfo =
        place
            .placemarkData
            .get((dp) PlacemarkProto.DEFAULT_INSTANCE.a(br.d, null), PlacemarkProto.DEFAULT_INSTANCE)
            .addressInfo;
    String name = (addressInfo == null ? AddressInfo.DEFAULT_INSTANCE : addressInfo).name;
    PlaceMarkBuilder builder = new PlaceMarkBuilder();
    builder.builder.name = name == null ? "" : name;
    builder.hasValidDescription = true;
    return builder
        .copyPlaceAttributes(
            place
                .placemarkData
                .get((dp) PlacemarkProto.DEFAULT_INSTANCE.a(br.d, null), PlacemarkProto.DEFAULT_INSTANCE))
        .build();
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.RAP_DISAMBIGUATION_PAGE;
  }

  /**
   * Reports the page's event code as its UI element value.
   */
  @Override
  public final UiElementValue getUiElementValue() {
    return getEventCode();
  }
}
