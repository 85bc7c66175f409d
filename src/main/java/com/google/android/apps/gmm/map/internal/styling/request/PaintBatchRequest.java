/*
 * Turns one batch of tile requests into a single PaintRequest and maps the reply back onto those
 * tiles. The constructor copies the render config and fixes language and country once.
 * buildPaintRequest picks the template whose entry type matches the first tile's layer type, adds
 * one journey per tile in list order, writes language and country into the params and then runs
 * every paint step on the builder. pairRegions relies on that same order, giving the i-th returned
 * region to the i-th tile request, and tags each region with the template's style ids plus the
 * batch's country and language.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.LocaleUtil;
import com.google.common.a.be;
import com.google.common.a.bf;
import com.google.common.a.bh;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.maps.render.config.ItemCollection;
import com.google.maps.render.config.Journey;
import com.google.maps.render.config.JourneyBuilder;
import com.google.maps.render.config.PaintConfigs;
import com.google.maps.render.config.PaintEntry;
import com.google.maps.render.config.PaintEntryType;
import com.google.maps.render.config.PaintRequest;
import com.google.maps.render.config.PaintRequestBuilder;
import com.google.maps.render.config.PaintRequestParams;
import com.google.maps.render.config.PaintRequestParamsBuilder;
import com.google.maps.render.config.PaintedRegionProto;
import com.google.maps.render.config.RegionKind;
import com.google.maps.render.config.RenderConfig;
import com.google.maps.render.config.RenderConfigBuilder;
import com.google.maps.tiles.model.TileKey;
import com.google.maps.tiles.model.TileKeyBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A group of batched requests.
 */
public class PaintBatchRequest implements PaintBatch {
  private final en<TileRequest2> tileRequests;
  private final en<PaintStep> paintSteps;
  private final String language;
  private final String country;
  private final RenderConfig paintTemplate;

  public PaintBatchRequest(List<TileRequest2> tileRequests, en<PaintStep> paintSteps,
      RenderConfig paintTemplate, PreferenceStore prefs) {
    // An empty list is rejected here, so every later get(0) on the stored requests has a first
    // element.
    if (!!tileRequests.isEmpty()) {
      throw new IllegalArgumentException(
          String.valueOf("No tile requests specified when creating a batch request"));
    }
    this.tileRequests = en.a(tileRequests);
    this.paintSteps = paintSteps;
    // Keeps an own copy of the template.
    bl templateBuilder = (bl) RenderConfig.DEFAULT_INSTANCE.a(br.e, null);
    templateBuilder.G();
    bk templateInstance = templateBuilder.b_3;
    ds.a.a(templateInstance.getClass()).b(templateInstance, paintTemplate);
    this.paintTemplate = (RenderConfig) (bk) ((RenderConfigBuilder) templateBuilder).L();

    // Read once at construction, so a locale change after this point does not reach requests built
    // from this batch.
    Locale systemLocale = Locale.getDefault();
    language = LocaleUtil.toLanguageTag(systemLocale);
    // Country fallback order: synced countryCodeOverride setting, then network country (skipped on
    // CDMA phones), then SIM country, then the default locale's country.
    String countryFromSettings = null;
    SettingKey key = SettingKey.countryCodeOverride;
    // The override is consulted only when the key is syncable; otherwise the lookup goes straight
    // to the phone and locale fallbacks.
    if (key.isSyncable())
      countryFromSettings = prefs.getString(key.toString(), null);
    if (bf.a(countryFromSettings)) {
      TelephonyManager telephonyManager =
          (TelephonyManager) prefs.context.getSystemService(Context.TELEPHONY_SERVICE);
      // A CDMA phone yields null here, so the lookup continues to the SIM country.
      countryFromSettings =
          telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA ? null
          : telephonyManager.getNetworkCountryIso();
      if (bf.a(countryFromSettings)) {
        countryFromSettings = telephonyManager.getSimCountryIso();
      }
      if (bf.a(countryFromSettings)) {
        countryFromSettings = Locale.getDefault().getCountry();
      }
    }
    // The same country value goes into the params of each request this batch builds and into each
    // PaintedRegion it pairs.
    country = countryFromSettings;
  }

  @Override
  public final PaintRequest buildPaintRequest() {
    if (!(!tileRequests.isEmpty())) {
      throw new IllegalArgumentException(String.valueOf(
          "No tile requests present in the batch. Can't create a PaintRequest."));
    }
    // The first tile's layer type selects the template for the whole batch; the other tiles' types
    // are not checked.
    LayerType layerType = tileRequests.get(0).tileType;

    PaintRequest baseRequest = findPaintTemplate(layerType);
    if (baseRequest == null) {
      throw new IllegalArgumentException(
          new StringBuilder(53 + String.valueOf(layerType).length()).append(
              "No paint request template found for given tile type: ").append(layerType).toString());
    }

    // Builds the request on a builder filled from the matching template, so fields the template
    // sets carry over unless overwritten below.
    bl baseBuilder = (bl) baseRequest.a(br.e, null);
    baseBuilder.G();
    bk baseInstance = baseBuilder.b_3;
    ds.a.a(baseInstance.getClass()).b(baseInstance, baseRequest);
    PaintRequestBuilder requestBuilder = (PaintRequestBuilder) baseBuilder;
    // The journeys taken over from the template are replaced before the loop appends this batch's
    // tiles.
    requestBuilder.G();
    ((PaintRequest) requestBuilder.b_3).journeys = PaintRequest.O();

    // Adds one journey per tile request in batch order, which is the order pairRegions uses to
    // pair region i with tile i. For a tile at zoom 12, x 654, y 1583 the destination key gets
    // those three values, and the tile's versionId becomes the journey label.
    qm iterator = (qm) tileRequests.iterator();
    while (iterator.hasNext()) {
      TileRequest2 request = (TileRequest2) iterator.next();
      JourneyBuilder jb = (JourneyBuilder) (bl) Journey.DEFAULT_INSTANCE.a(br.e, null);
      TileKeyBuilder ob = (TileKeyBuilder) (bl) TileKey.DEFAULT_INSTANCE.a(br.e, null);
      int i = request.coords.zoom;
      ob.G();
      TileKey tileKey = ((TileKey) ob.b_3);
      // Each setter ORs in its own bit: 1 for zoom, 2 for x, 4 for y; the journey uses 1 for
      // destination and 32 for label.
      tileKey.bits |= 1;
      tileKey.zoom = i;
      i = request.coords.x;
      ob.G();
      tileKey = ((TileKey) ob.b_3);
      tileKey.bits |= 2;
      tileKey.x = i;
      i = request.coords.y;
      ob.G();
      tileKey = ((TileKey) ob.b_3);
      tileKey.bits |= 4;
      tileKey.y = i;
      TileKey key = (TileKey) (bk) ob.L();
      jb.G();
      Journey journey = ((Journey) jb.b_3);
      if (key == null) {
        throw new NullPointerException();
      }
      journey.destination = key;
      journey.bits |= 1;
      String type = request.versionId;
      jb.G();
      journey = ((Journey) jb.b_3);
      // A tile request with a null versionId aborts building the whole request with a
      // NullPointerException.
      if (type == null) {
        throw new NullPointerException();
      }
      journey.bits |= 32;
      journey.label = type;
      Journey journey2 = (Journey) (bk) jb.L();
      requestBuilder.G();
      PaintRequest paintRequest = ((PaintRequest) requestBuilder.b_3);
      if (journey2 == null) {
        throw new NullPointerException();
      }
      if (!paintRequest.journeys.a()) {
        paintRequest.journeys =
            bk.a(paintRequest.journeys);
      }
      paintRequest.journeys.add(journey2);
    }

    // Starts from the template's params, or the default instance when the template has none, so
    // other template parameters survive while language (bit 1) and country (bit 2) are
    // overwritten.
    PaintRequestParams params =
        ((PaintRequest) requestBuilder.b_3).params == null ? PaintRequestParams.DEFAULT_INSTANCE
        : ((PaintRequest) requestBuilder.b_3).params;
    bl paramsBaseBuilder = (bl) params.a(br.e, null);
    paramsBaseBuilder.G();
    bk paramsInstance = paramsBaseBuilder.b_3;
    ds.a.a(paramsInstance.getClass()).b(paramsInstance, params);
    PaintRequestParamsBuilder builder = (PaintRequestParamsBuilder) paramsBaseBuilder;
    String langCode = language;
    builder.G();
    PaintRequestParams paintRequestParams = ((PaintRequestParams) builder.b_3);
    if (langCode == null) {
      throw new NullPointerException();
    }
    paintRequestParams.bits |= 1;
    paintRequestParams.languageCode = langCode;
    String countryCode = country;
    builder.G();
    paintRequestParams = ((PaintRequestParams) builder.b_3);
    if (countryCode == null) {
      throw new NullPointerException();
    }
    paintRequestParams.bits |= 2;
    paintRequestParams.countryCode = countryCode;
    PaintRequestParams paintRequestParams2 = (PaintRequestParams) (bk) builder.L();
    requestBuilder.G();
    PaintRequest paintRequest = (PaintRequest) requestBuilder.b_3;
    if (paintRequestParams2 == null) {
      throw new NullPointerException();
    }
    paintRequest.params = paintRequestParams2;
    paintRequest.bits |= 1;

    // Only indoor batches pass a level, taken from the first tile's coords; all other layer types
    // give the steps null.
    IndoorLevelId indoorLevelId = null;
    if (layerType == LayerType.INDOOR) {
      indoorLevelId = tileRequests.get(0).coords.bounds;
    }
    // Steps run in list order and only after journeys and params are set, so a step such as
    // TransitLabelStep can read the first journey's destination, and a later step sees the earlier
    // steps' changes.
    for (qm stepIterator = (qm) paintSteps.iterator(); stepIterator.hasNext();) {
      ((PaintStep) stepIterator.next()).applyPaint(indoorLevelId, requestBuilder);
    }
    return (PaintRequest) (bk) requestBuilder
        .L();
  }

  /**
   * Identifies PaintRequest used as a template for given LayerType, or null if there is none.
   */
  @f.a.a_2
  private final PaintRequest findPaintTemplate(LayerType layerType) {
    // Returns the template of the first entry whose type equals the layer's type number. An entry
    // type that normalizes to 0 counts as DEFAULT_TYPE, and a matching entry without a template
    // yields the default PaintRequest; null comes back only when no entry matches.
    PaintConfigs configs = paintTemplate.paintConfigs;
    for (PaintEntry entry : (configs == null ? PaintConfigs.DEFAULT_INSTANCE : configs).entries) {
      int entryType = PaintEntryType.normalize(entry.type);
      if (entryType == 0) {
        entryType = PaintEntryType.DEFAULT_TYPE;
      }
      if (entryType != layerType.typeNumber) {
        continue;
      }
      PaintRequest baseRequest = entry.template;
      if (baseRequest == null) {
        baseRequest = PaintRequest.DEFAULT_INSTANCE;
      }
      return baseRequest;
    }
    return null;
  }

  @Override
  public final List<be<TileRequest2, PaintedRegion>> pairRegions(ItemCollection regions) {
    // Regions are paired by position, so the counts must match; a reply with 3 regions for 4 tiles
    // fails this check before any pairing.
    bh.a(
        regions.items.size() == tileRequests.size(),
        "The received painted region list does not contain same number of painted regions as expected. "
          + "Expected: (%s) " + "Received: (%s)",
        tileRequests.size(),
        regions.items.size());
    List<be<TileRequest2, PaintedRegion>> results = new ArrayList<>();
    for (int i = 0; i < regions.items.size(); i++) {
      PaintedRegionProto proto = regions.items.get(i);
      // A kind of 0 is read as KIND_DEFAULT; the resolved kind is handed to the PaintedRegion
      // constructor.
      int regionKind = RegionKind.kindOf(proto.kind) == 0 ? RegionKind.KIND_DEFAULT
          : RegionKind.kindOf(proto.kind);

      if (regionKind == RegionKind.KIND_OPEN || regionKind == RegionKind.KIND_CLOSED) {
        int regionKindProto = RegionKind.kindOf(proto.kind);
        if (regionKindProto == 0) {
        }
        tileRequests.get(i);
      }
      // The template is looked up again for each region using the first tile's type. A missing
      // template throws IllegalArgumentException, the exception TileBatchCallback.onSuccess
      // catches to fail the batch.
      LayerType layerType = tileRequests.get(0).tileType;
      PaintRequest baseRequest = findPaintTemplate(layerType);
      if (baseRequest == null) {
        throw new IllegalArgumentException(
            new StringBuilder(56 + String.valueOf(layerType).length()).append(
                "A paint request template not found for given tile type: ").append(layerType).toString());
      } else {
        // Every region in the batch gets the same template style ids, country and language.
        en styleIds = en.a(baseRequest.styleIds);
        results.add(
            new be<>(tileRequests.get(i),
                new PaintedRegion(proto, regionKind, country, language, styleIds)));
      }
    }
    return results;
  }

  @Override
  public final List<TileRequest2> getTileRequests() {
    // Returns the list stored at construction, in the order used for journeys and region pairing.
    return tileRequests;
  }
}
