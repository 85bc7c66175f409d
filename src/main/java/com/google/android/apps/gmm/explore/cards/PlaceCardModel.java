/*
 * Card for one explore page. Its title is the page title, and its image comes either from the
 * page's label or from the first item's place entity. Tapping it opens a set page for the page
 * through SetPageLauncherFactory. Bit 32 of columnCount picks the image source and also decides
 * whether the first item's featureName goes to the launcher as a caption. Bit 4096 adds a log
 * entry carrying rowCount to the card's logging params.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.search.sets.SetPageLauncher;
import com.google.android.apps.gmm.search.sets.SetPageLauncherFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.c.en;
import com.google.common.logging.ContactChipStats;
import com.google.common.logging.ContactChipStatsBuilder;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEntry;
import com.google.common.logging.LogEntryBuilder;
import com.google.maps.fuel.PageLayout;
import com.google.maps.entity.Caption;
import com.google.maps.entity.CaptionBuilder;
import com.google.au.proto.PlaceEntity2;

import java.util.List;

/**
 * Card view model for a page of the explore list.
 */
public final class PlaceCardModel implements ExploreItemModel3 {

  private final List<Caption> entityRefs;

  private final PageLayout card;

  private final String placeName;

  private final ImageModel imageRef;

  private final Ue3LoggingParams ue3Params;

  @f.a.a_2
  private final HomeStateListener homeHost;

  public PlaceCardModel(SetPageLauncherFactory setPageLauncherFactory, PageLayout pageLayout, EventCode eventCode, @f.a.a_2 HomeStateListener homeStateListener) {
    card = pageLayout;
    searchSets = setPageLauncherFactory;
    placeName = pageLayout.title;
    String imageUrl;

    FifeImageMode mode = FifeImageMode.FULLY_QUALIFIED;
    // With bit 32 clear, the image URL comes from the first item's place entity, and only when its
    // kind has bit 0x80. Example: columnCount 0 and an entity with kind 0x81 use the entity's
    // locale with the mode from ImageUrls, while kind 0x01 leaves the URL null.
    if ((pageLayout.columnCount & 32) != 32) {
      PlaceEntity2 placeEntity;
      // An empty items list gives no entity, and so a null URL.
      if (pageLayout.items.size() > 0) {
        placeEntity = new PlaceMarkBuilder().setPlacemark(pageLayout.items.get(0)).build().getPlaceEntity();
      } else {
        placeEntity = null;
      }
      if (placeEntity != null && (placeEntity.kind & 0x80) == 0x80) {
        imageUrl = placeEntity.locale;
        mode = ImageUrls.imageTypeFor(placeEntity);
      } else {
        imageUrl = null;
      }
    } else {
      // With bit 32 set, the page's label is used as the URL in FIFE mode.
      imageUrl = pageLayout.label;
      mode = FifeImageMode.FIFE;
    }
    // A null URL is still wrapped in an ImageModel, so getImage never returns null.
    imageRef = new ImageModel(imageUrl, mode, new ColorValue((int) 0), 250);
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    // Bit 4096 of columnCount adds a log entry to the visual element params; without it those
    // params are left as the builder made them.
    if ((pageLayout.columnCount & 4096) == 4096) {
      LogEntryBuilder logEntryBuilder = (LogEntryBuilder) LogEntry.defaultInstance.a(com.google.ag.br.e, (Object) null);
      ContactChipStatsBuilder statsBuilder = (ContactChipStatsBuilder) ContactChipStats.DEFAULT_INSTANCE.a(com.google.ag.br.e, (Object) null);
      int rowCount = pageLayout.rowCount;
      statsBuilder.G();
      ContactChipStats stats = (ContactChipStats) statsBuilder.b_3;
      stats.chipCount |= 1;
      // The stats record the page's rowCount as selectedCount and set the low bit of chipCount;
      // the log entry then takes the stats as its context and sets bit 0x80 of version.
      stats.selectedCount = rowCount;
      logEntryBuilder.G();
      LogEntry logEntry = (LogEntry) logEntryBuilder.b_3;
      logEntry.context = (ContactChipStats) ((com.google.ag.bk) statsBuilder.L());
      logEntry.version |= 0x80;
      LogEntry builtEntry = (LogEntry) ((com.google.ag.bk) logEntryBuilder.L());
      // The built entry is wrapped in a SerializableProto before being stored.
      paramsBuilder.visualElementParams.set(builtEntry != null ? new SerializableProto<>(builtEntry) : null);
    }
    Ue3LoggingParams params = paramsBuilder.build();
    // A failed check only logs a message; the params are kept either way.
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
    homeHost = homeStateListener;
    en c;
    // Features go to the launcher only when bit 32 is clear and there is at least one item; the
    // single caption holds the first item's featureName.
    if ((pageLayout.columnCount & 32) != 32) {
      if (pageLayout.items.size() == 0) {
        c = en.c();
      } else {
        CaptionBuilder captionBuilder = (CaptionBuilder) Caption.DEFAULT_INSTANCE.a(com.google.ag.br.e, (Object) null);
        String str = pageLayout.items.get(0).featureName;
        captionBuilder.G();
        Caption caption = (Caption) captionBuilder.b_3;
        // A null featureName throws here, so building a card fails when the first item has no
        // featureName.
        if (str != null) {
          caption.bitField0 |= 1;
          caption.text = str;
          c = en.a((Caption) ((com.google.ag.bk) captionBuilder.L()));
        } else {
          throw new NullPointerException();
        }
      }
    } else {
      c = en.c();
    }
    entityRefs = c;
  }

  @Override
  public final String getTitle() {
    return this.placeName;
  }

  @Override
  public final ImageModel getImage() {
    return this.imageRef;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    return ue3Params;
  }

  @Override
  public final DefaultInstanceHolder getAction(String label) {
    // The optional home listener is notified before the set page is created.
    if (homeHost != null) {
      homeHost.onEnter();
    }
    SetPageLauncher performPageLauncher = searchSets.create(card, label);
    // An empty entityRefs leaves the launcher's placeFeatures untouched.
    if (!entityRefs.isEmpty()) {
      performPageLauncher.placeFeatures = entityRefs;
    }
    performPageLauncher.openSet();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Declared after the methods, but assigned in the constructor before any of them can run.
   */
  private final SetPageLauncherFactory searchSets;
}
