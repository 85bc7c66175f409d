/*
 * Renders a RoadClosedLayout bound to a RoadClosedViewModel for a ReportMapIssueSession and
 * highlights the session's road or placemarks on the map. b restores the session from k or saved
 * state and builds the presenter, and a obtains the view; e then binds the presenter to that view,
 * so b and a must run before e. e also pushes a page layout with this fragment as sheet listener
 * and opens the experience sheet for the session's feature. Each sheet change then highlights and
 * centers the camera, and the highlighted ids are kept so g and the next highlight can remove
 * them.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.api.FragmentRouter;
import com.google.android.apps.gmm.base.layout.api.PageController;
import com.google.android.apps.gmm.base.layout.api.PageLayout;
import com.google.android.apps.gmm.base.layout.state.LayoutState;
import com.google.android.apps.gmm.base.layout.state.LayoutStateBuilder;
import com.google.android.apps.gmm.base.layout.state.MapViewState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.util.ViewEnvironment;
import com.google.android.apps.gmm.experiences.sheet.ExperienceRequestBuilder;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetLifecycle;
import com.google.android.apps.gmm.layers.api.LayerSetting;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.api.SimpleLayerSetting;
import com.google.android.apps.gmm.majorevents.events.MajorEventStore;
import com.google.android.apps.gmm.map.GmmMap;
import com.google.android.apps.gmm.map.api.model.FeatureFilter;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.CameraPositions;
import com.google.android.apps.gmm.map.internal.model.HighlightStyle;
import com.google.android.apps.gmm.map.render.overlay.api.RoadHighlight;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistManager;
import com.google.android.apps.gmm.reportaproblem.common.api.ProblemReporter;
import com.google.android.apps.gmm.reportaproblem.common.api.ReportProblemNavigator;
import com.google.android.apps.gmm.reportmapissue.api.IssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueSession;
import com.google.android.apps.gmm.reportmapissue.api.RoadClosureSchedule;
import com.google.android.apps.gmm.reportmapissue.controller.RoadClosureController;
import com.google.android.apps.gmm.reportmapissue.layout.RoadClosedLayout;
import com.google.android.apps.gmm.reportmapissue.model2.IssueDetailModel;
import com.google.android.apps.gmm.shared.util.proto.ProtoHolder;
import com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor;
import com.google.android.libraries.curvular.CurvularContext;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.ViewHandle;
import com.google.android.libraries.curvular.ViewTree;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.proto.RoadLink;

import dagger.Lazy;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ReportMapIssueFragment3 extends BaseFragment
    implements SheetChangeListener {

  /**
   * These services are Lazy, so their instances are obtained through get() when first needed
   * rather than at injection.
   */
  @Inject public Lazy<ExperienceSheetLifecycle> experiencesProvider;
  @Inject public Lazy<GmmMap> mapProvider;
  @Inject public PassiveAssistManager passiveAssistManager;
  @Inject public BackgroundExecutor clock;
  @Inject public Lazy<MajorEventStore> majorEventsProvider;
  @Inject public IssueNavigator issueNavigator;
  @Inject public ReportProblemNavigator reportProblemNavigator;
  @Inject public ReportRoadClosedFactory presenterFactory;
  @Inject public CurvularContext defaultBase;
  @Inject public PageController pageController;
  @Inject public ViewFactory curvularRenderer;

  /**
   * Set in a, given the presenter in e and cleared of its view model in f.
   */
  private ViewHandle<IssueDetailModel> viewHolder;
  /**
   * Built once in b from the session; e binds it and onFragmentResult unbinds its schedule
   * section.
   */
  private IssueDetailModel presenter;

  /**
   * The session being reported. It is written to the bundle in e(Bundle) and read back in b, and
   * onFragmentResult edits its schedule in place.
   */
  private ReportMapIssueSession model;

  /**
   * Ids whose highlight overlays are currently on the map; null until the first highlight and
   * emptied by clearRoadHighlights.
   */
  @Nullable private Set<FeatureId> highlightedRoadIds;

  /**
   * The session goes into the arguments under MODEL_KEY, the same key that b reads and e(Bundle)
   * writes, so a recreated fragment finds it either way.
   */
  public static ReportMapIssueFragment3 newInstance(ReportMapIssueSession session) {
    Bundle args = new Bundle();
    args.putSerializable("MODEL_KEY", session);
    ReportMapIssueFragment3 fragment = new ReportMapIssueFragment3();
    fragment.f(args);
    return fragment;
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Saved state takes precedence over k, so a session edited by onFragmentResult and saved in
    // e(Bundle) is the one restored; a bundle without MODEL_KEY throws NullPointerException.
    Bundle args = savedInstanceState == null ? k : savedInstanceState;
    Serializable sessionToUse = args.getSerializable("MODEL_KEY");
    if (sessionToUse == null) {
      throw new NullPointerException();
    }
    model = (ReportMapIssueSession) sessionToUse;
    // Each provider value passes through ReportRoadClosedFactory.checkNotNull with an argument
    // numbered 1 to 10. RoadClosedViewModel is then constructed with this fragment and the
    // session.
    ReportRoadClosedFactory factory = presenterFactory;
    ReportMapIssueSession session = model;
    ReportMapIssueFragment3 fragment = ReportRoadClosedFactory.checkNotNull(this, 1);
    ViewEnvironment viewEnvironment =
        ReportRoadClosedFactory.checkNotNull(factory.viewEnvironmentProvider.get(), 2);
    FragmentRouter fragmentRouter =
        ReportRoadClosedFactory.checkNotNull(factory.fragmentRouterProvider.get(), 3);
    CurvularContext curvularContext =
        ReportRoadClosedFactory.checkNotNull(factory.curvularContextProvider.get(), 4);
    PageLayout pageLayout =
        ReportRoadClosedFactory.checkNotNull(factory.pageLayoutProvider.get(), 5);
    Lazy lazyDependency =
        ReportRoadClosedFactory.checkNotNull(factory.lazyDependencyProvider.get(), 6);
    ReportRoadClosedFactory.checkNotNull(factory.ignoredDependencyProvider.get(), 7);
    ProblemReporter problemReporter =
        ReportRoadClosedFactory.checkNotNull(factory.problemReporterProvider.get(), 8);
    RoadClosureController roadClosureController =
        ReportRoadClosedFactory.checkNotNull(factory.roadClosureControllerProvider.get(), 9);
    ReportMapIssueSession checkedSession = ReportRoadClosedFactory.checkNotNull(session, 10);
    presenter = new RoadClosedViewModel(fragment, viewEnvironment, fragmentRouter,
        curvularContext, pageLayout, lazyDependency, problemReporter, roadClosureController,
        checkedSession);
  }

  @Override
  public final View a(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                @Nullable Bundle savedInstanceState) {
    ViewFactory renderer = this.curvularRenderer;
    RoadClosedLayout layout = new RoadClosedLayout();
    // Reuse a recycled view for this layout if there is one, else create it.
    ViewHandle handle = renderer.recycledViews.obtain(layout);
    if (handle != null) {
      renderer.viewAttacher.attach(null, handle.tree.rootView, true);
    }
    if (handle == null) {
      ViewTree tree = renderer.viewCreator.create(layout, null, true, true, null);
      handle = new ViewHandle<>(tree);
      tree.setHandle(handle);
    }
    // Kept so e and f can set and clear the view model; the returned root is the handle's root
    // view whether it was recycled or newly created.
    viewHolder = handle;
    return viewHolder.tree.rootView;
  }

  @Override
  public final void g() {
    // Overlays added by onSheetChanged are removed here, before the superclass runs.
    clearRoadHighlights();
    super.g();
  }

  @Override
  public final void e(Bundle out) {
    super.e(out);
    // Stores the possibly edited session under MODEL_KEY so that b reads it back from saved state.
    out.putSerializable("MODEL_KEY", model);
  }

  @Override
  public final void e() {
    super.e();
    // Binds the presenter built in b to the handle obtained in a, so both must have run before
    // this.
    viewHolder.setViewModel(presenter);

    // Builds one layout state: the secondary view is cleared and the main view is set to what q()
    // returns. The map view uses defaults plus two layers, and this fragment is the sheet
    // listener, so onSheetChanged runs on sheet changes.
    LayoutStateBuilder animationBuilder = new LayoutStateBuilder();
    LayoutState secondaryState = animationBuilder.state;
    secondaryState.secondaryView = null;
    secondaryState.secondaryViewSet = true;
    View view = q();
    LayoutState mainState = animationBuilder.state;
    mainState.mainView = view;
    mainState.mainViewSet = true;
    // hasMainView is raised only for a non-null view, while mainViewSet is set either way.
    if (view != null) {
      mainState.hasMainView = true;
    }
    animationBuilder.state.sheetChangeListener = this;
    MapViewState mapViewState = MapViewState.createDefault();
    LayerSetting[] layers = new LayerSetting[2];
    // Both layer settings pass false, for BICYCLING and TRANSIT, so the map state carries exactly
    // these two entries.
    layers[0] = new SimpleLayerSetting(LayerType.BICYCLING, false, null);
    layers[1] = new SimpleLayerSetting(LayerType.TRANSIT, false, null);
    mapViewState.layers = layers;
    animationBuilder.state.mapViewState = mapViewState;
    pageController.apply(animationBuilder.build());

    // The session holds the feature in serialized form. It is parsed into a SearchResult2 with
    // DEFAULT_INSTANCE as fallback, and a null holder yields null, so no sheet is opened.
    ProtoHolder serializedFeature = model.experienceFeature;
    com.google.ag.dp parser =
        (com.google.ag.dp) SearchResult2.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    SearchResult2 defaultFeature = SearchResult2.DEFAULT_INSTANCE;
    SearchResult2 targetFeature = (SearchResult2) (serializedFeature != null
        ? serializedFeature.parse(parser, defaultFeature) : null);
    Lazy<ExperienceSheetLifecycle> experiences = experiencesProvider;
    // The sheet opens collapsed for the feature's id and is then given the whole feature; both
    // steps need the injected Lazy and a parsed feature.
    if (experiences != null && targetFeature != null) {
      experiences.get().open(
          new ExperienceRequestBuilder()
              .setFeatureId(targetFeature.featureId)
              .setExpanded(false)
              .setExecutor(com.google.common.util.a.cr.a)
              .build());
      experiencesProvider.get().setFeature(targetFeature);
    }
  }

  @Override
  public final void onFragmentResult(@Nullable Object customData) {
    // Other result types are ignored. A ScheduleValues result overwrites the session's schedule in
    // place, stores isAllDay as startsNow and sets edited.
    if (customData instanceof ScheduleValues) {
      ScheduleValues scheduleValues = (ScheduleValues) customData;
      RoadClosureSchedule target = model.schedule;
      target.startsNow = scheduleValues.isAllDay();
      target.start = scheduleValues.getStart();
      target.end = scheduleValues.getEnd();
      target.edited = true;
      CurvularViews.unbind(presenter.getScheduleSection());
    }
  }

  @Override
  public final void f() {
    // The experience sheet opened in e is closed and the view model detached before the superclass
    // call.
    if (experiencesProvider != null) {
      experiencesProvider.get().close();
    }
    viewHolder.setViewModel((IssueDetailModel) null);
    super.f();
  }

  @Override
  public final com.google.common.logging.aq getEventCode() {
    // A fixed event code; getUiElementValue returns the same value.
    return com.google.common.logging.aq.XW;
  }

  @Override
  public final void onSheetChanged(LayoutState state) {
    // Sheet changes are ignored unless resumed is set, so no highlight is added or cleared outside
    // that state.
    if (this.resumed) {
      // roadLink is parsed the same way as the feature in e; a null holder gives null, which falls
      // back to the placemarks.
      ProtoHolder serializedRoadLink = model.roadLink;
      com.google.ag.dp parser =
          (com.google.ag.dp) RoadLink.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      RoadLink defaultRoadLink = RoadLink.DEFAULT_INSTANCE;
      RoadLink roadLinkId = (RoadLink) (serializedRoadLink != null
          ? serializedRoadLink.parse(parser, defaultRoadLink) : null);
      Set<FeatureId> ids = new HashSet<>();
      if (roadLinkId == null) {
        // Without a road link, highlight the features of all placemarks of the session.
        for (Place feature : model.placemarks) {
          ids.add(feature.getFeatureId());
        }
      } else {
        // With a road link, only its roadId is highlighted, even when the session has several
        // placemarks.
        ids.add(FeatureId.fromValue(roadLinkId.roadId));
      }

      // An empty id set leaves the existing highlights and the camera as they are. Otherwise the
      // old overlays are removed first, so ids {A, B} followed by {B} leave only B's overlay.
      if (!ids.isEmpty()) {
        clearRoadHighlights();
        highlightedRoadIds = new HashSet<>();
        for (FeatureId id : ids) {
          highlightedRoadIds.add(id);  // Save the highlight for removal
          // Each highlight is filtered to one feature and added under highlightOverlayKey(id), the
          // same key that clearRoadHighlights later removes.
          RoadHighlight symbol = mapProvider.get().createRoadHighlight(
              i(), FeatureFilter.forFeature(id), HighlightStyle.builder().setFeatureId(id).build());
          mapProvider.get().addOverlay(highlightOverlayKey(id), symbol);
        }

        // Move the camera to the first placemark.
        WorldPoint center = model.placemarks.get(0).getLocation();
        GmmMap map = mapProvider.get();
        if (center == null) {
          throw new NullPointerException();
        }
        // The camera centers on that placemark at zoom 15; a placemark without a location throws
        // NullPointerException.
        map.moveCamera(CameraPositions.atZoom(center, 15.0F), null);
      }
    }
  }

  /**
   * Removes each tracked overlay by the key used when it was added, then empties the set but keeps
   * it non-null. A null set means nothing has been highlighted yet.
   */
  private final void clearRoadHighlights() {
    Set<FeatureId> highlighted = this.highlightedRoadIds;
    if (highlighted != null) {
      for (FeatureId id : highlighted) {
        mapProvider.get().removeOverlay(highlightOverlayKey(id));
      }
      this.highlightedRoadIds.clear();
    }
  }

  private static String highlightOverlayKey(FeatureId id) {
    String roadId = String.valueOf(id.toIdString());
    // Prefixes the feature's id string, so an id string 42 gives hl_closed_road_42. An empty id
    // string yields the bare prefix, so all such ids share one key.
    return roadId.length() != 0 ? "hl_closed_road_".concat(roadId) : new String("hl_closed_road_");
  }

  @Override
  public final com.google.common.logging.dk getUiElementValue() {
    return getEventCode();
  }
}
