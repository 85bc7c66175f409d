/*
 * Builds and tracks two map labels for each hotel: a price callout and a name label.
 * rebuildMarkers walks the markers list and builds both features for each hotel that has a
 * location. It wraps them in a MarkerPair stored under the low word of the hotel's feature id, and
 * shows the pair unless that hotel is the active one. selectFeature hides the chosen hotel's pair
 * and deselectCurrent shows it again; clearEntries hides every pair and removes it from the label
 * manager. The public methods are synchronized on the manager, so changes to entries and activeId
 * happen under one lock.
 */
package com.google.android.apps.gmm.hotels.markers;

import android.util.LongSparseArray;

import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.api.camera.extensions.TextStyles;
import com.google.android.apps.gmm.map.api.geometry.ChartRenderer;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.au.proto.JustificationSettings;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.places.ChartState;
import com.google.maps.places.ChartStateBuilder;
import com.google.maps.proto.ResultType;
import com.google.maps.proto.ResultTypes;
import com.google.maps.proto.ResultTypesBuilder;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.render.features.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.render.features.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.render.features.FeatureProtoBuilder;
import com.google.maps.render.features.LegendStyle;
import com.google.maps.rendering.StepDetail;
import com.google.maps.render.features.StepDetailBuilder;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.maps.rendering.TransitInfoBuilder;
import com.google.maps.rendering.ViewportConfig;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages bubble-style markers for hotels that render price and name information.
 */
public final class HotelMarkerManager {
  /**
   * Memoized, so the transparent bitmap and its icon are built on the first name label and then
   * reused.
   */
  private final Supplier<RenderContext> placeholderIcon = Suppliers.memoize(new BlankBitmapSupplier(this));
  /**
   * rebuildMarkers reads this list; nothing in this class adds to it or clears it.
   */
  public final List<ChartRenderer> markers = new ArrayList<>();
  /**
   * Keyed by getFeatureId().low. A second marker with the same low word, or a rebuild without
   * clearEntries, overwrites the stored pair. Only pairs still in the map are hidden or removed
   * later.
   */
  private final LongSparseArray<MarkerPair> entries = new LongSparseArray<>();
  /**
   * Low word of the selected hotel's feature id, with 0 meaning none selected. A hotel whose low
   * word is 0 is never shown by rebuildMarkers, because 0 equals the idle value.
   */
  private long activeId = 0L;
  private final Lazy<LabelManager> itemFactoryProvider;
  public final Lazy<LabelBitmapFactory> styleFactoryProvider;
  public final EventBus eventBus;
  /**
   * Holds optional style ids for the price callout group and title; 0 in either selects the
   * built-in legend style.
   */
  private final JustificationSettings config;

  @f.provide.Inject
  public HotelMarkerManager(Lazy<LabelManager> itemFactoryProvider, Lazy<LabelBitmapFactory> styleFactoryProvider, EventBus eventBus, JustificationSettings config) {
    this.itemFactoryProvider = itemFactoryProvider;
    this.styleFactoryProvider = styleFactoryProvider;
    this.eventBus = eventBus;
    this.config = config;
  }

  /**
   * Expects markers to be filled already. Each call registers new labels with the label manager,
   * because the MarkerPair constructor creates them, even for ids that already have an entry.
   */
  public final synchronized void rebuildMarkers()
  {
    for (ChartRenderer marker : markers) {
      LatLng2 latLng = marker.getLatLng();
      // A marker without a location gets no labels and no entry, so selecting it later only
      // changes activeId.
      if (latLng != null) {
        Lazy<LabelManager> labelManager = this.itemFactoryProvider;

        // Price callout: a styled group holding the price text, anchored below the hotel.
        int groupStyleId = config.calloutGroupStyleId;
        // A nonzero configured id overrides the default legend style. The chosen style becomes the
        // group that will hold the price text element.
        FeatureLayoutBuilder priceGroup = (groupStyleId != 0
            ? this.styleFactoryProvider.get().getStyleById(groupStyleId)
            : this.styleFactoryProvider.get().getStyle(LegendStyle.LEGEND_STYLE_MOD_HOTEL_PRICE_CALLOUT_PRIMARY_GROUP))
            .toGroupBuilder();
        int titleStyleId = config.calloutTitleStyleId;
        FeatureLayoutElementBuilder priceTitle = (titleStyleId != 0
            ? this.styleFactoryProvider.get().getStyleById(titleStyleId)
            : this.styleFactoryProvider.get().getStyle(LegendStyle.LEGEND_STYLE_MOD_HOTEL_PRICE_CALLOUT_TITLE_TEXT))
            .toElementBuilder();
        FeatureProtoBuilder priceFeatureBuilder = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);

        String priceText = marker.getPriceLabel().text;
        priceTitle.G();
        FeatureLayoutElement titleElement = (FeatureLayoutElement) priceTitle.b_3;
        // A null price text throws here, which ends the rebuild part-way; pairs stored for earlier
        // markers stay in entries.
        if (priceText == null) {
          throw new NullPointerException();
        }
        // Each field write also sets the field's bit in bitField0, as here with bit 1 for text.
        titleElement.bitField0 |= 1;
        titleElement.text = priceText;
        priceGroup.G();
        FeatureLayout priceLayout = (FeatureLayout) priceGroup.b_3;
        if (!priceLayout.elements.a()) {
          priceLayout.elements = com.google.ag.bk.a(priceLayout.elements);
        }
        priceLayout.elements.add((FeatureLayoutElement) priceTitle.L());
        priceFeatureBuilder.G();
        FeatureProto priceFeature = (FeatureProto) priceFeatureBuilder.b_3;
        // The finished group, now holding the price title, becomes the price feature's layout.
        priceFeature.featureLayout = (FeatureLayout) priceGroup.L();
        priceFeature.bitField0 |= 1;

        // Anchors the callout at the hotel: the lat/lng becomes a WorldPoint, GeoEncoder encodes
        // it, and a null encoding throws.
        StepDetailBuilder priceAnchorBuilder = (StepDetailBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
        WorldPoint pricePoint;
        if (latLng != null) {
          double latitude = latLng.latitude;
          double longitude = latLng.longitude;
          pricePoint = new WorldPoint();
          pricePoint.setLatLng(latitude, longitude);
        } else {
          pricePoint = null;
        }
        ViewportConfig encodedPricePoint = GeoEncoder.encode(pricePoint);
        priceAnchorBuilder.G();
        StepDetail priceAnchor = (StepDetail) priceAnchorBuilder.b_3;
        if (encodedPricePoint == null) {
          throw new NullPointerException();
        }
        priceAnchor.mode = encodedPricePoint;
        priceAnchor.bitField0 |= 1;

        CalloutStyleProto bottom = CalloutStyleProto.BOTTOM;
        priceAnchorBuilder.G();
        StepDetail priceAnchorStyle = (StepDetail) priceAnchorBuilder.b_3;
        if (bottom == null) {
          throw new NullPointerException();
        }
        // Bit 2 records that version is set; it takes the numeric value of
        // CalloutStyleProto.BOTTOM.
        priceAnchorStyle.bitField0 |= 2;
        priceAnchorStyle.version = bottom.value;

        priceFeatureBuilder.G();
        FeatureProto priceFeatureAnchor = (FeatureProto) priceFeatureBuilder.b_3;
        priceFeatureAnchor.stepDetail = (StepDetail) priceAnchorBuilder.L();
        priceFeatureAnchor.bitField0 |= 4;

        priceFeatureBuilder.G();
        FeatureProto priceFeaturePriority = (FeatureProto) priceFeatureBuilder.b_3;
        // The price feature gets priority 3 and the name feature gets priority 1, with bit 0x20
        // marking priority as set in both.
        priceFeaturePriority.bitField0 |= 0x20;
        priceFeaturePriority.priority = 3;

        bq routeInfoExt = TransitExtensions.routeInfo;
        // Attaches the marker's logging params for HOTEL_PRICE_CALLOUT as the routeInfo extension.
        // The check throws IllegalArgumentException if the extension belongs to another message
        // type. Enum-typed extension values are converted before they are stored.
        Object routeInfoValue = marker.getLoggingParams(EventCode.HOTEL_PRICE_CALLOUT);
        bq routeInfoChecked = com.google.ag.bk.a(routeInfoExt);
        if (routeInfoChecked.a != priceFeatureBuilder.a) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        priceFeatureBuilder.G();
        com.google.ag.bd<bp> routeInfoFields = priceFeatureBuilder.a();
        bp routeInfoDescriptor = routeInfoChecked.c;
        if (routeInfoDescriptor.e.k == fv.ENUM) {
          routeInfoValue = ((bv) routeInfoValue).a();
        }
        routeInfoFields.a(routeInfoDescriptor, routeInfoValue);

        bq stopDetailExt = TransitExtensions.stopDetail;
        // The stopDetail extension carries a ChartState whose ResultTypes list has PRIMARY_RESULT
        // as its only entry, added by its numeric value.
        ChartStateBuilder chartStateBuilder = (ChartStateBuilder) ChartState.DEFAULT_INSTANCE.a(br.e, null);
        ResultTypesBuilder resultTypesBuilder = (ResultTypesBuilder) ResultTypes.DEFAULT_INSTANCE.a(br.e, null);
        ResultType primaryResult = ResultType.PRIMARY_RESULT;
        resultTypesBuilder.G();
        ResultTypes resultTypes = (ResultTypes) resultTypesBuilder.b_3;
        if (primaryResult == null) {
          throw new NullPointerException();
        }
        if (!resultTypes.types.a()) {
          resultTypes.types = com.google.ag.bk.a(resultTypes.types);
        }
        resultTypes.types.d(primaryResult.value);
        chartStateBuilder.G();
        ChartState chartState = (ChartState) chartStateBuilder.b_3;
        chartState.resultTypes = (ResultTypes) resultTypesBuilder.L();
        chartState.bitField0 |= 1;
        Object stopDetailValue = (ChartState) chartStateBuilder.L();
        bq stopDetailChecked = com.google.ag.bk.a(stopDetailExt);
        if (stopDetailChecked.a != priceFeatureBuilder.a) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        priceFeatureBuilder.G();
        com.google.ag.bd<bp> stopDetailFields = priceFeatureBuilder.a();
        bp stopDetailDescriptor = stopDetailChecked.c;
        if (stopDetailDescriptor.e.k == fv.ENUM) {
          stopDetailValue = ((bv) stopDetailValue).a();
        }
        stopDetailFields.a(stopDetailDescriptor, stopDetailValue);
        FeatureProto priceFeatureProto = (FeatureProto) priceFeatureBuilder.L();

        // Name label: a blank icon anchored at the hotel with the title text beside it.
        en spacer = en.a(" ");
        RenderContext titleStyle = this.styleFactoryProvider.get().getStyle(LegendStyle.LEGEND_STYLE_POI_SEARCH_RESULT_TITLE_TEXT);
        FeatureLayoutBuilder labelLayoutBuilder = (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
        TextStyles.addTextElements(spacer, titleStyle, labelLayoutBuilder);
        FeatureProtoBuilder labelFeatureBuilder = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
        StepDetailBuilder labelAnchorBuilder = (StepDetailBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
        WorldPoint labelPoint;
        if (latLng != null) {
          double latitude = latLng.latitude;
          double longitude = latLng.longitude;
          labelPoint = new WorldPoint();
          labelPoint.setLatLng(latitude, longitude);
        } else {
          labelPoint = null;
        }
        ViewportConfig encodedLabelPoint = GeoEncoder.encode(labelPoint);
        labelAnchorBuilder.G();
        StepDetail labelAnchor = (StepDetail) labelAnchorBuilder.b_3;
        if (encodedLabelPoint == null) {
          throw new NullPointerException();
        }
        labelAnchor.mode = encodedLabelPoint;
        labelAnchor.bitField0 |= 1;

        labelFeatureBuilder.G();
        FeatureProto labelFeatureAnchor = (FeatureProto) labelFeatureBuilder.b_3;
        labelFeatureAnchor.stepDetail = (StepDetail) labelAnchorBuilder.L();
        labelFeatureAnchor.bitField0 |= 4;

        labelFeatureBuilder.G();
        FeatureProto labelFeaturePriority = (FeatureProto) labelFeatureBuilder.b_3;
        labelFeaturePriority.bitField0 |= 0x20;
        labelFeaturePriority.priority = 1;

        // The icon layout's only element is the shared transparent placeholder; this is where
        // placeholderIcon is first built.
        FeatureLayoutBuilder iconLayoutBuilder = (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
        FeatureLayoutElementBuilder iconElement = this.placeholderIcon.get().toElementBuilder();
        iconLayoutBuilder.G();
        FeatureLayout iconLayout = (FeatureLayout) iconLayoutBuilder.b_3;
        if (!iconLayout.elements.a()) {
          iconLayout.elements = com.google.ag.bk.a(iconLayout.elements);
        }
        iconLayout.elements.add((FeatureLayoutElement) iconElement.L());
        labelFeatureBuilder.G();
        FeatureProto labelFeature = (FeatureProto) labelFeatureBuilder.b_3;
        labelFeature.featureLayout = (FeatureLayout) iconLayoutBuilder.L();
        labelFeature.bitField0 |= 1;

        bq stopOverrideExt = TransitExtensions.stopOverride;
        TransitInfoBuilder transitInfoBuilder = (TransitInfoBuilder) TransitInfo.DEFAULT_INSTANCE.a(br.e, null);
        // A null hotel name throws, which stops the rebuild for this and all later markers.
        String name = marker.getName();
        transitInfoBuilder.G();
        TransitInfo transitInfoName = (TransitInfo) transitInfoBuilder.b_3;
        if (name == null) {
          throw new NullPointerException();
        }
        transitInfoName.bitField0 |= 0x20;
        transitInfoName.name = name;

        // The high and low words of the feature id go into startTime and endTime (bits 8 and
        // 0x10), and isExpress is set to true (bit 0x40).
        long startTime = marker.getFeatureId().high;
        transitInfoBuilder.G();
        TransitInfo transitInfoStart = (TransitInfo) transitInfoBuilder.b_3;
        transitInfoStart.bitField0 |= 8;
        transitInfoStart.startTime = startTime;

        long endTime = marker.getFeatureId().low;
        transitInfoBuilder.G();
        TransitInfo transitInfoEnd = (TransitInfo) transitInfoBuilder.b_3;
        transitInfoEnd.bitField0 |= 0x10;
        transitInfoEnd.endTime = endTime;

        transitInfoBuilder.G();
        TransitInfo transitInfoExpress = (TransitInfo) transitInfoBuilder.b_3;
        transitInfoExpress.bitField0 |= 0x40;
        transitInfoExpress.isExpress = true;

        // The filled TransitInfo is attached to the name feature as the stopOverride extension,
        // with the same message-type check as the price extensions.
        Object stopOverrideValue = (TransitInfo) transitInfoBuilder.L();
        bq stopOverrideChecked = com.google.ag.bk.a(stopOverrideExt);
        if (stopOverrideChecked.a != labelFeatureBuilder.a) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        labelFeatureBuilder.G();
        com.google.ag.bd<bp> stopOverrideFields = labelFeatureBuilder.a();
        bp stopOverrideDescriptor = stopOverrideChecked.c;
        if (stopOverrideDescriptor.e.k == fv.ENUM) {
          stopOverrideValue = ((bv) stopOverrideValue).a();
        }
        stopOverrideFields.a(stopOverrideDescriptor, stopOverrideValue);

        labelFeatureBuilder.G();
        FeatureProto labelFeatureText = (FeatureProto) labelFeatureBuilder.b_3;
        labelFeatureText.labelLayout = (FeatureLayout) labelLayoutBuilder.L();
        labelFeatureText.bitField0 |= 2;
        FeatureProto labelFeatureProto = (FeatureProto) labelFeatureBuilder.L();

        // The callback keeps this marker and its lat/lng, so a tap reports this hotel no matter
        // what the tap event holds.
        HotelMarkerCallback callback = new HotelMarkerCallback(this, marker, latLng);
        MarkerPair markerPair = new MarkerPair(labelManager, priceFeatureProto, labelFeatureProto, callback);
        entries.put(marker.getFeatureId().low, markerPair);
        // For example, if activeId is 42 and this marker's low word is 42, the pair is built and
        // stored but stays hidden until deselectCurrent or selectFeature of another hotel shows
        // it.
        if (this.activeId != marker.getFeatureId().low) {
          markerPair.show();
        }
      }
    }
  }

  /**
   * Hides both labels of each pair, removes them from the label manager, then empties the map.
   * activeId is not reset, so a later rebuild still keeps that hotel hidden.
   */
  public final synchronized void clearEntries()
  {
    for (int i = 0; i < this.entries.size(); i++) {
      MarkerPair markerPair = this.entries.valueAt(i);
      markerPair.hide();
      markerPair.factoryProvider.get().removeRecord(markerPair.primaryMarker);
      markerPair.factoryProvider.get().removeRecord(markerPair.secondaryMarker);
    }
    this.entries.clear();
  }

  /**
   * Selecting the already active id does nothing. Otherwise the previous hotel's labels are shown
   * again and the new hotel's labels are hidden. activeId is updated even when the new id has no
   * entry, so a pair built later for that id starts hidden.
   */
  public final synchronized void selectFeature(Place place)
  {
    long id = place.getFeatureId().low;
    if (this.activeId != id)
    {
      deselectCurrent();
      if (this.entries.get(id) != null)
      {
        this.entries.get(id).hide();
      }
      this.activeId = id;
    }
  }

  /**
   * activeId is reset only when an entry exists for it. For example, after selecting id 7 with no
   * stored pair, this call leaves activeId at 7.
   */
  public final synchronized void deselectCurrent()
  {
    if (this.entries.get(this.activeId) != null)
    {
      this.entries.get(this.activeId).show();
      this.activeId = 0L;
    }
  }
}
