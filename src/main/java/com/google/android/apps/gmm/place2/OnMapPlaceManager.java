/*
 * Turns lists of highlighted places into map labels, one label per place, and shows or hides them
 * by highlight type. replacePlaces builds labels into the inactive per-type map; activate then
 * moves them to the active map and adds them to the label manager, and deactivate hides them and
 * moves them back. At construction the cached collection is loaded on the storage executor and
 * handed to PlaceDataListener, which restores enabled layers and places unless onTypeUpdated has
 * already set updating. setEnabledTypes writes the current groups and enabled layers back to the
 * same cache event type, or clears the entry when there is nothing to store. The paths that change
 * labels call the UI-thread check before touching the pair maps.
 */
package com.google.android.apps.gmm.place2;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.dp;
import com.google.ag.fv;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cache.CachedProtoLoader;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.discovery.highlights.HighlightCollection;
import com.google.android.apps.gmm.discovery.highlights.HighlightCollectionBuilder;
import com.google.android.apps.gmm.discovery.highlights.HighlightGroup;
import com.google.android.apps.gmm.discovery.highlights.HighlightGroupBuilder;
import com.google.android.apps.gmm.discovery.highlights.HighlightInfo;
import com.google.android.apps.gmm.discovery.highlights.HighlightTarget;
import com.google.android.apps.gmm.discovery.highlights.HighlightTargetBuilder;
import com.google.android.apps.gmm.discovery.highlights.HighlightType;
import com.google.android.apps.gmm.discovery.highlights.HighlightsController;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.api.camera.extensions.LabelTextLayout;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.util.TextEllipsizer;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.ContentOptions;
import com.google.common.a.bf;
import com.google.common.c.on;
import com.google.common.logging.EventCode;
import com.google.common.logging.Visibility;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.common.util.a.bl;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;
import com.google.maps.geo.GeoPoint;
import com.google.maps.routing.PlaceSummary;
import com.google.maps.routing.PlaceSummaryBuilder;
import com.google.maps.rendering.labels.AnchorAlignment;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.labels.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.labels.FeatureProtoBuilder;
import com.google.maps.rendering.labels.Justification;
import com.google.maps.rendering.LabelPositionEnum;
import com.google.maps.rendering.labels.LegendStyle;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.maps.rendering.TransitInfoBuilder;
import com.google.maps.rendering.ViewportConfig;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Injects highlighted places as labels on the map.
 */
public final class OnMapPlaceManager implements HighlightsController {

  /**
   * This cache is used to load the collection at start-up, and its storage executor runs that
   * load; setEnabledTypes stores or clears the entry through it.
   */
  private final ClockProvider eventManager;
  private final f.b.b_2<ServerParameters> netConfigProvider;
  private final Lazy<LabelManager> placeCacheProvider;
  private final Lazy<LabelBitmapFactory> styleProvider;
  private final Lazy<EventLogger> uiEventProvider;

  /**
   * onTypeUpdated sets this flag and PlaceDataListener reads it, dropping cached data once a live
   * update has arrived. Nothing here sets it back to false.
   */
  public boolean updating = false;
  private final cg executor;

  /**
   * Per type, labels that replacePlaces has built or deactivate has hidden, which are not
   * currently added to the label manager.
   */
  private final EnumMap<HighlightType, List<PlaceLabelPair>> inactivePairs;

  /**
   * Per type, labels that activate has added to the label manager; deactivate, or the stale-label
   * removal in replacePlaces, later hides them.
   */
  private final EnumMap<HighlightType, List<PlaceLabelPair>> activePairs;

  /**
   * Types the user has selected. activate does nothing for a type missing from this set, so that
   * type's labels wait in inactivePairs until onTypeSelected.
   */
  public final Set<HighlightType> enabledLayers;

  @f.b.a_2
  public OnMapPlaceManager(
      ClockProvider eventManager,
      f.b.b_2<ServerParameters> netConfigProvider,
      Lazy<LabelManager> placeCacheProvider,
      Lazy<LabelBitmapFactory> styleProvider,
      Lazy<EventLogger> uiEventProvider,
      cg executor) {
    this.eventManager = eventManager;
    this.netConfigProvider = netConfigProvider;
    this.placeCacheProvider = placeCacheProvider;
    this.styleProvider = styleProvider;
    this.uiEventProvider = uiEventProvider;
    this.executor = executor;

    // EnumMap and EnumSet iterate in HighlightType order, so the loops and the persisted groups
    // and targets follow that order.
    this.inactivePairs = new EnumMap<>(HighlightType.class);
    this.activePairs = new EnumMap<>(HighlightType.class);
    enabledLayers = EnumSet.noneOf(HighlightType.class);

    // The asynchronous load starts last, after every map and set exists, because the listener
    // writes into enabledLayers and calls replacePlaces when the load completes.
    bootSequence(this.eventManager, new PlaceDataListener(this));
  }

  /**
   * Loads the cached highlight collection on the storage thread and passes it to the listener.
   *
   * @param eventManager the cache holding the persisted collection
   * @param listener the listener to dispatch data to
   */
  private void bootSequence(ClockProvider eventManager, PlaceDataListener listener) {
    EventType eventType = EventType.ON_MAP_PLACE_INJECTOR_DATA;
    dp defaultCollection = (dp) HighlightCollection.DEFAULT_INSTANCE.a(br.d, null);
    cx datum = new cx<>();
    // The load runs on the storage executor, not the caller's thread. The loader gets the datum
    // object, and the wrapped listener is registered on that same object with the executor passed
    // to the constructor.
    eventManager.storageExecutor.get().execute(
        new CachedProtoLoader(eventManager, datum, eventType, defaultCollection), ThreadType.GMM_STORAGE);
    CallbackWrapper data = new CallbackWrapper<>(listener);
    datum.a(new bl<>(datum, data), this.executor);
  }

  /**
   * Store the selected layers in memory and persist the changes to the cache
   *
   * @param selectedTypes the currently active types.
   */
  @Override
  public void setEnabledTypes(EnumSet<HighlightType> selectedTypes) {
    ThreadType.UI_THREAD.checkThread(true);

    // For types that are no longer active, remove their markers from the map
    for (HighlightType inactive : activePairs.keySet()) {
      // Deselected types are handled before newly selected ones, so the record rebuilt below sees
      // the final split between the two maps.
      if (!selectedTypes.contains(inactive)) {
        deactivate(inactive);
      }
    }
    // For those that are active now, but were inactive, add their markers to the map
    for (HighlightType inactive : inactivePairs.keySet()) {
      // activate also requires the type to be in enabledLayers, which this method does not change;
      // a selected type never passed to onTypeSelected stays inactive.
      if (selectedTypes.contains(inactive)) {
        activate(inactive);
      }
    }

    // One collection is built from both maps and from enabledLayers: inactive groups first, then
    // active groups, then targets.
    HighlightCollectionBuilder collectionBuilder = (HighlightCollectionBuilder) HighlightCollection.DEFAULT_INSTANCE.a(br.e, null);
    boolean dirty = false;

    // For those that are still inactive, add their pairs to the cached records collection
    for (HighlightType highlightType : inactivePairs.keySet()) {
      List<PlaceLabelPair> pairs = inactivePairs.get(highlightType);
      HighlightGroupBuilder groupBuilder =
          (HighlightGroupBuilder) HighlightGroup.DEFAULT_INSTANCE.a(br.e, null);

          groupBuilder.G();
          HighlightGroup highlightGroup = (HighlightGroup) groupBuilder.b_3;
          if (highlightType == null) {
            throw new NullPointerException();
          }
          // The group stores its type's number in limit, and PlaceDataListener reads it back with
          // HighlightType.forNumber to route restored places.
          highlightGroup.sortOrder |= 1;
          highlightGroup.limit = highlightType.number;
      // Only the places are stored, not their labels; the next start-up rebuilds the labels from
      // these places through replacePlaces.
      for (PlaceLabelPair pair : pairs) {
        HighlightInfo info = pair.getPlace();
        groupBuilder.G();
        HighlightGroup group = (HighlightGroup) groupBuilder.b_3;
        if (info == null) {
          throw new NullPointerException();
        }
        if (!group.items.a()) {
          group.items = bk.a(group.items);
        }
        group.items.add(info);
      }

      collectionBuilder.G();
      HighlightCollection collection = (HighlightCollection) collectionBuilder.b_3;
      if (!collection.highlights.a()) {
        collection.highlights = bk.a(collection.highlights);
      }
      // One group is appended per type, even when that type's list holds no places.
      collection.highlights.add((HighlightGroup) groupBuilder.L());

      dirty = true;
    }

    for (HighlightType type : activePairs.keySet()) {
      // Types that are also in inactivePairs are skipped, so a type present in both maps is
      // written once, from its inactive list.
      if (inactivePairs.containsKey(type)) {
        continue;
      }
      List<PlaceLabelPair> pairs = activePairs.get(type);
      HighlightGroupBuilder groupBuilder =
          (HighlightGroupBuilder) HighlightGroup.DEFAULT_INSTANCE.a(br.e, null);

      groupBuilder.G();
      HighlightGroup typedGroup = (HighlightGroup) groupBuilder.b_3;
      if (type == null) {
        throw new NullPointerException();
      }
      typedGroup.sortOrder |= 1;
      typedGroup.limit = type.number;
      for (PlaceLabelPair pair : pairs) {
        HighlightInfo info = pair.getPlace();
        groupBuilder.G();
        HighlightGroup group = (HighlightGroup) groupBuilder.b_3;
        if (info == null) {
          throw new NullPointerException();
        }
        if (!group.items.a()) {
          group.items = bk.a(group.items);
        }
        group.items.add(info);
      }

      collectionBuilder.G();
      HighlightCollection collection = (HighlightCollection) collectionBuilder.b_3;
      if (!collection.highlights.a()) {
        collection.highlights = bk.a(collection.highlights);
      }
      collection.highlights.add((HighlightGroup) groupBuilder.L());

      dirty = true;
    }

    // Add the enabled layers to the collection.
    for (HighlightType highlightType : enabledLayers) {
      HighlightTargetBuilder targetBuilder =
          (HighlightTargetBuilder) HighlightTarget.DEFAULT_INSTANCE.a(br.e, null);
      targetBuilder.G();
      HighlightTarget target = (HighlightTarget) targetBuilder.b_3;
      if (highlightType == null) {
        throw new NullPointerException();
      }
      target.categoryId |= 1;
      // The type number goes into weight, and PlaceDataListener reads it back to restore
      // enabledLayers.
      target.weight = highlightType.number;

      collectionBuilder.G();
      HighlightCollection collection = (HighlightCollection) collectionBuilder.b_3;
      if (!collection.targets.a()) {
        collection.targets = bk.a(collection.targets);
      }
      collection.targets.add((HighlightTarget) targetBuilder.L());

      dirty = true;
    }

    HighlightCollection placeCollection = null;
    // dirty turns true as soon as any group or target is added. With both maps and enabledLayers
    // empty the collection is never built, and the cached entry is cleared.
    if (dirty) {
      placeCollection = (HighlightCollection) collectionBuilder.L();
    }

    // Persist the collection, or clear the cached entry when there is nothing to store.
    if (placeCollection == null) {
      eventManager.clear(EventType.ON_MAP_PLACE_INJECTOR_DATA, "0");
    } else {
      // Both calls use the event type that bootSequence loads at start-up, so the stored
      // collection is what the next launch restores.
      eventManager.put(EventType.ON_MAP_PLACE_INJECTOR_DATA, "0", placeCollection);
    }
  }

  /**
   * Called when new places are available for a type.
   *
   * @param type the type for which data has been made available.
   * @param places the places to put on the map
   */
  @Override
  public void onTypeUpdated(HighlightType type, List<HighlightInfo> places) {
    ThreadType.UI_THREAD.checkThread(true);
    // The flag is raised before replacePlaces, so a cached collection that arrives later is
    // ignored by PlaceDataListener. It is raised even when places is empty and nothing changes.
    updating = true;
    replacePlaces(type, places);
  }

  /**
   * Convert the places into labels on the places provider and add them to the in-memory pairs map.
   *
   * @param type the type of label being updated
   * @param places a list of places to add
   */
  void replacePlaces(HighlightType type, List<HighlightInfo> places) {
    ThreadType.UI_THREAD.checkThread(true);

    // An empty list returns before anything changes, so the type's existing labels, active or
    // inactive, stay as they are; this path cannot clear a type.
    if (places.isEmpty()) {
      return;
    }

    Set<HighlightInfo> removeSet = new HashSet<>();
    Set<HighlightInfo> addSet = new HashSet<>();
    // By default every given place gets a new label, and duplicate places in the list collapse to
    // one.
    addSet.addAll(places);

    // If the type already has active labels, only handle the places that changed.
    if (activePairs.containsKey(type)) {
      Set<HighlightInfo> oldPlaces = new HashSet<>();
      Set<HighlightInfo> newPlaces = new HashSet<>();
      for (PlaceLabelPair pair : activePairs.get(type)) {
        oldPlaces.add(pair.getPlace());
      }
      newPlaces.addAll(places);

      // If the places have not changed, don't do anything
      if (oldPlaces.equals(newPlaces)) {
        return;
      }

      // The things we need to remove are the states that are in the old set, but not in the new
      on removedPlaces = new on(oldPlaces, newPlaces);
      // removeSet is applied only at the end, and only when the type is enabled.
      removeSet.addAll(removedPlaces);

      // The things we need to add, are in the new set, but not the old
      on newPlacesDiff = new on(newPlaces, oldPlaces);
      // From here addSet holds only places that have no active label, so unchanged places keep
      // their existing labels and are not rebuilt.
      addSet.clear();
      addSet.addAll(newPlacesDiff);
    }

    ThreadType.UI_THREAD.checkThread(true);

    // Drop the labels of the places that are still inactive
    if (inactivePairs.containsKey(type)) {
      for (PlaceLabelPair pair : inactivePairs.get(type)) {
        placeCacheProvider.get().removeRecord(pair.getLabel());
      }
      // Every inactive label of this type is discarded, including those for unchanged places; only
      // places in addSet get inactive labels again.
      inactivePairs.remove(type);
    }

    // Build a label for each new place
    for (HighlightInfo place : addSet) {
      String title = place.title;
      LabelBitmapFactory labelStyle = styleProvider.get();
      // The base render context's style comes from place.score. A number LegendStyle does not know
      // falls back to LEGEND_STYLE_UNDEFINED, and the later lookups from count, endIndex and
      // startIndex work the same way.
      LegendStyle style = LegendStyle.forNumber(place.score);
      if (style == null) {
        style = LegendStyle.LEGEND_STYLE_UNDEFINED;
      }
      FeatureProtoBuilder featureBuilder = labelStyle.getRenderContext(style).newFeatureBuilder();
      ResponseBuilder stepBuilder =
          (ResponseBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
      AnchorAlignment position = AnchorAlignment.CENTER;
      stepBuilder.G();
      StepDetail overlayBuilder = (StepDetail) stepBuilder.b_3;
      if (position == null) {
        throw new NullPointerException();
      }
      overlayBuilder.index |= 2;
      // The anchor alignment's enum number is stored with presence bit 2; bit 1 is set below
      // together with the viewport.
      overlayBuilder.version = position.number;

      LatLng2 latLng = null;
      GeoPoint location = place.location;
      // A place without a location is placed at the default GeoPoint rather than skipped.
      if (location == null) {
        location = GeoPoint.DEFAULT_INSTANCE;
      }

      if (location != null) {
        latLng = new LatLng2(location.latitude_, location.longitude_);
      }
      WorldPoint worldPoint = null;

      if (latLng != null) {
        worldPoint = new WorldPoint();
        worldPoint.setFromLatLng(latLng.latitude, latLng.longitude);
      }
      // The world point made from the latitude and longitude is encoded into the step's viewport
      // config, and a null result throws just below.
      ViewportConfig viewportConfig = GeoEncoder.encode(worldPoint);

      stepBuilder.G();
      StepDetail viewportStep = (StepDetail) stepBuilder.b_3;
      if (viewportConfig == null) {
        throw new NullPointerException();
      }
      viewportStep.mode = viewportConfig;
      viewportStep.index |= 1;
      featureBuilder.G();
      FeatureProto placementFeature = (FeatureProto) featureBuilder.b_3;
      // The step, now holding both alignment and viewport, becomes the feature's placement, marked
      // by bit 4.
      placementFeature.placement = (StepDetail) stepBuilder.L();
      placementFeature.bitField0 |= 4;

      // Set the zoom level, the label position and the priority
      int zoomLevel = place.zoomLevel;
      featureBuilder.G();
      FeatureProto zoomFeature = (FeatureProto) featureBuilder.b_3;
      zoomFeature.bitField0 |= 128;
      // Zoom is stored shifted left by three bits: zoom level 15 is written as 120. Bit 128 marks
      // the field as present.
      zoomFeature.zoomLevel = zoomLevel << 3;
      LabelPositionEnum alignment = LabelPositionEnum.CENTER_LEFT_TO_CENTER_RIGHT;
      featureBuilder.G();
      FeatureProto positionFeature = (FeatureProto) featureBuilder.b_3;
      if (alignment == null) {
        throw new NullPointerException();
      }
      positionFeature.bitField0 |= 16;
      positionFeature.labelPosition = alignment.number;

      featureBuilder.G();
      FeatureProto priorityFeature = (FeatureProto) featureBuilder.b_3;
      priorityFeature.bitField0 |= 32;
      priorityFeature.priority = 17;

      // Argument setup for transit extension
      FeatureId gkg_id = FeatureId.parseOrNull(place.id);

      TransitInfoBuilder transitInfoBuilder =
          (TransitInfoBuilder) TransitInfo.DEFAULT_INSTANCE.a(br.e, null);
      transitInfoBuilder.G();
      TransitInfo transitInfo = (TransitInfo) transitInfoBuilder.b_3;

      // A null title throws here, before any label for this place is registered; every place must
      // carry a title.
      if (title == null) {
        throw new NullPointerException();
      }

      transitInfo.mode |= 32;
      transitInfo.stopName = title;

      // When the place id parses to a valid feature id, its low half goes into endTime (bit 16)
      // and its high half into startTime (bit 8). Otherwise only the title is set, under bit 32.
      if (FeatureId.isValid(gkg_id)) {
        long gkgIDLow = gkg_id.low;
        transitInfoBuilder.G();
        TransitInfo lowIdInfo = (TransitInfo) transitInfoBuilder.b_3;
        lowIdInfo.mode |= 16;
        lowIdInfo.endTime = gkgIDLow;
        long gkgIDHigh = gkg_id.high;
        transitInfoBuilder.G();
        TransitInfo highIdInfo = (TransitInfo) transitInfoBuilder.b_3;
        highIdInfo.mode |= 8;
        highIdInfo.startTime = gkgIDHigh;
      }

      bq transitInfoBQ = TransitExtensions.transitInfo;
      Object transitInfoO = (TransitInfo) transitInfoBuilder.L();
      bq transitInfoBQ2 = bk.a(transitInfoBQ);

      // The extension must belong to the same message type as the feature builder. A mismatch
      // throws IllegalArgumentException, which ends the loop for the remaining places.
      if (transitInfoBQ2.a != featureBuilder.a) {
        throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not"
                + " suppressing any generics type warnings.");
      } else {
        featureBuilder.G();
        bd<bp> transitInfoBd = featureBuilder.a();
        bp extensionFD = transitInfoBQ2.c;
        Object transitInfoO2 = transitInfoO;
        // Enum-typed extension values are converted before they are stored.
        if (extensionFD.e.k == fv.ENUM) {
          transitInfoO2 = ((bv) transitInfoO).a();
        }

        transitInfoBd.a(extensionFD, transitInfoO2);
      }

      // Apply the label styling
      featureBuilder = RouteExtensions.initializeLabel(featureBuilder);
      featureBuilder = RouteExtensions.applyLabelStyle(featureBuilder);
      // The three RouteExtensions steps run in this order, and each returns the builder that later
      // steps keep using, so the icon and text layouts below are added after styling.
      featureBuilder = RouteExtensions.finalizeLabel(featureBuilder);

      // Add the icon layout element for the place's style, if there is one
      LabelBitmapFactory labelStyle2 = styleProvider.get();
      LegendStyle style2 = LegendStyle.forNumber(place.count);
      if (style2 == null) {
        style2 = LegendStyle.LEGEND_STYLE_UNDEFINED;
      }

      RenderContext context = labelStyle2.getRenderContext(style2);
      // The icon layout is added only when a render context exists for the style taken from
      // place.count; without one, the feature has no icon layout and bit 1 stays clear.
      if (context != null) {
        FeatureLayoutElement element =
            (FeatureLayoutElement) context.getCamera().L();

        FeatureLayoutBuilder overlayBuilder2 =
            (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);

        overlayBuilder2.G();
        FeatureLayout iconLayout = (FeatureLayout) overlayBuilder2.b_3;
        if (element == null) {
          throw new NullPointerException();
        }
        if (!iconLayout.elements.a()) {
          iconLayout.elements = bk.a(iconLayout.elements);
        }
        iconLayout.elements.add(element);

        featureBuilder.G();
        FeatureProto iconFeature = (FeatureProto) featureBuilder.b_3;
        iconFeature.iconLayout = (FeatureLayout) overlayBuilder2.L();
        iconFeature.bitField0 |= 1;
      }

      // Split and ellipsize the title for the text layout
      List<String> elidedTitle = TextEllipsizer.ellipsize(title, 20, 2, 50);

      // Calling the text layout function that populates the text and text style fields

      LabelBitmapFactory labelStyle3 = styleProvider.get();
      LegendStyle style3 = LegendStyle.forNumber(place.endIndex);
      if (style3 == null) {
        style3 = LegendStyle.LEGEND_STYLE_UNDEFINED;
      }

      RenderContext context2 = labelStyle3.getRenderContext(style3);
      FeatureLayoutBuilder overlayBuilder3 =
          (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
      // The title lines are added first, so any subtitle lines appended to the same layout come
      // after them.
      LabelTextLayout.addTextLines(elidedTitle, context2, overlayBuilder3);

      // Left-justify the text lines
      Justification anchorPoint = Justification.LEFT_JUSTIFY;
      overlayBuilder3.G();
      FeatureLayout justifiedLayout = (FeatureLayout) overlayBuilder3.b_3;
      if (anchorPoint == null) {
        throw new NullPointerException();
      }
      justifiedLayout.bitField0 |= 4;
      justifiedLayout.justification = anchorPoint.number;

      // The subtitle is added only when rank has both bit 4 and bit 128 set: rank 132 adds it,
      // while rank 4 or rank 128 alone does not.
      if ((place.rank & 4) == 4
          && (place.rank & 128) == 128) {
        // Split and ellipsize the subtitle for the text layout
        List<String> elidedDesc = TextEllipsizer.ellipsize(place.subtitle, 20, 2, 50);

        // Calling the text layout function that populates the text and text style fields
        LabelBitmapFactory labelStyle4 = styleProvider.get();
        LegendStyle style4 = LegendStyle.forNumber(place.startIndex);
        if (style4 == null) {
          style4 = LegendStyle.LEGEND_STYLE_UNDEFINED;
        }

        LabelTextLayout.addTextLines(elidedDesc, labelStyle4.getRenderContext(style4), overlayBuilder3);
      }

      FeatureLayout overlayResult = (FeatureLayout) overlayBuilder3.L();
      featureBuilder.G();
      FeatureProto textFeature = (FeatureProto) featureBuilder.b_3;
      if (overlayResult == null) {
        throw new NullPointerException();
      }
      // The finished text layout, title plus any subtitle, is stored in the feature under bit 2.
      textFeature.textLayout = overlayResult;
      textFeature.bitField0 |= 2;

      // Attach logging data to labels of discovery highlights and log their impression
      if (type == HighlightType.DISCOVERY_MAP_HIGHLIGHTS_SET) {
        // Only the discovery highlights type gets a logging summary and an impression; other types
        // skip this whole block.
        EventCode eventCode = EventCode.DISCOVERY_MAP_HIGHLIGHT;

        PlaceSummaryBuilder summaryBuilder = (PlaceSummaryBuilder) PlaceSummary.DEFAULT_INSTANCE.a(br.e, null);

        String veData = "";

        int veType = eventCode.veType;

        // With a visual element type of 0, veData keeps its initial value and nothing is encoded;
        // otherwise a step carrying that type is encoded into it.
        if (veType != 0) {
          RouteStepBuilder routeStepBuilder =
              (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
          routeStepBuilder.G();
          RouteStep routeStep = (RouteStep) routeStepBuilder.b_3;
          routeStep.bitField0 |= 8;
          routeStep.durationSeconds = veType;
          RouteStep step = (RouteStep) routeStepBuilder.L();
          veData = ImpressionProtoCodec.encodeVisualElement(step);
        }

        summaryBuilder.G();
        PlaceSummary summary = (PlaceSummary) summaryBuilder.b_3;
        if (veData == null) {
          throw new NullPointerException();
        }
        summary.type |= 2;
        summary.subtitle = veData;
        // The summary with the encoded element is attached to the feature before the impression is
        // logged.
        RouteExtensions.setOrigin(featureBuilder, (PlaceSummary) summaryBuilder.L());

        ContentOptions options =
            netConfigProvider.a().getPassiveAssistParameters().contentOptions;
        if (options == null) {
          options = ContentOptions.DEFAULT_INSTANCE;
        }
        boolean inDetails = options.showFooter;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        // With showFooter true the element is logged as visible; with false it is logged as a
        // repressed counterfactual.
        Visibility visualElement = inDetails ? Visibility.VISIBILITY_VISIBLE : Visibility.VISIBILITY_REPRESSED_COUNTERFACTUAL;
        paramsBuilder.visualElementParams.add(visualElement);

        EventLogger eventLogger = uiEventProvider.get();
        Ue3LoggingParams logParams = paramsBuilder.build();
        // Incomplete params are only reported through Logger; they are still passed to the event
        // logger below.
        if (bf.a(logParams.serverEi)
            && bf.a(logParams.serverVed)
            && logParams.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        eventLogger.logParams(logParams);
      }
      // All of the style has been applied, and we're ready to convert into an overlay element
      FeatureProto featureProto = (FeatureProto) featureBuilder.L();

      // The label manager supplies the overlay for the built feature, and update is called on it.
      // The pair goes into inactivePairs whether or not the type is enabled.
      Overlay overlay =
          placeCacheProvider
              .get()
              .findOverlay(featureProto, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);

      overlay.update();

      addPair(inactivePairs, type, new LabelPair(place, overlay));
    }

    // Stale active labels are removed and new ones shown only for enabled types. For a disabled
    // type the new labels wait in inactivePairs and removeSet is never applied.
    if (enabledLayers.contains(type)) {
      ThreadType.UI_THREAD.checkThread(true);

      // For all the places that we are going to remove, remove their markers from the map
      if (activePairs.containsKey(type) && !removeSet.isEmpty()) {
        Iterator<PlaceLabelPair> iter = activePairs.get(type).iterator();
        while (iter.hasNext()) {
          PlaceLabelPair pair = iter.next();
          if (removeSet.contains(pair.getPlace())) {
            // Each stale label is first hidden and then removed from the label manager. Removing
            // through the iterator keeps the list consistent while the loop runs.
            placeCacheProvider.get().hideRecord(pair.getLabel());
            placeCacheProvider.get().removeRecord(pair.getLabel());
            iter.remove();
          }
        }
        // A type whose active list has become empty loses its key, so containsKey keeps meaning
        // that the type has active labels.
        if (activePairs.get(type).isEmpty()) {
          activePairs.remove(type);
        }
      }
      // Moves the newly built inactive labels into the active map, appending them to the active
      // pairs that survived.
      activate(type);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onTypeSelected(HighlightType type) {
    // The type is added to enabledLayers first because activate acts only on enabled types.
    enabledLayers.add(type);
    activate(type);
  }

  /** {@inheritDoc} */
  @Override
  public void onTypeDeselected(HighlightType type) {
    // The labels are hidden and moved back to inactivePairs before the selection is removed, so a
    // later onTypeSelected can show the same labels again without rebuilding them.
    deactivate(type);
    enabledLayers.remove(type);
  }

  /**
   * Hides each active label of the type and appends its pair to inactivePairs. It calls
   * hideRecord, not removeRecord, so activate can reuse the same label objects.
   */
  private void deactivate(HighlightType type) {
    ThreadType.UI_THREAD.checkThread(true);
    if (activePairs.containsKey(type)) {
      for (PlaceLabelPair pair : activePairs.get(type)) {
        placeCacheProvider.get().hideRecord(pair.getLabel());
        addPair(inactivePairs, type, pair);
      }
      activePairs.remove(type);
    }
  }

  /**
   * Adds each inactive label to the label manager and moves its pair to activePairs, but only when
   * the type is both enabled and has inactive pairs; otherwise it does nothing.
   */
  private void activate(HighlightType type) {
    ThreadType.UI_THREAD.checkThread(true);
    if (enabledLayers.contains(type) && inactivePairs.containsKey(type)) {
      for (PlaceLabelPair pair : inactivePairs.get(type)) {
        placeCacheProvider.get().addRecord(pair.getLabel());
        addPair(activePairs, type, pair);
      }
      inactivePairs.remove(type);
    }
  }

  /**
   * Appends to the type's list and creates the list on first use. There is no duplicate check, so
   * a pair passed twice is stored twice.
   */
  private static void addPair(
      EnumMap<HighlightType, List<PlaceLabelPair>> placeLabelRelation,
      HighlightType type,
      PlaceLabelPair label) {
    if (placeLabelRelation.containsKey(type)) {
      placeLabelRelation.get(type).add(label);
    } else {
      List<PlaceLabelPair> set = new ArrayList<>();
      set.add(label);

      placeLabelRelation.put(type, set);
    }
  }
}
