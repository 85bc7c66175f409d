/*
 * Event whose mode picks which place sheet handler runs when handleEvent is called with a
 * PlaceHolder payload. The constructor taking a ThreadType always sets mode 0, while the other
 * passes its mode through. Mode 0 starts a hotel search for the shown place and, when search
 * results exist, reports a refinements result. Mode 1 calls the tutorial tooltip's a() and records
 * that the sheet was ever expanded, and modes 2 and 3 only call the tooltip's a().
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.hotels.api.HotelSearchService;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.model.RefinementsResultImpl;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.TypedLabel;

/** Dispatches place sheet events to the handler selected by the subscriber index. */
public final class PlaceEventSubscriber<T> extends TypedEvent<T> {
  /**
   * Selects the case in handleEvent; valid values are 0 to 3, and any other value makes
   * handleEvent throw RuntimeException.
   */
  private final int mode;

  PlaceEventSubscriber(Class<?> type, T data, ThreadType threadType) {
    super(type, data, threadType);
    this.mode = 0;
  }

  PlaceEventSubscriber(int mode, Class<?> type, T data) {
    super(type, data);
    this.mode = mode;
  }

  @Override
  public final void handleEvent(Object _payload) {
    switch (mode) {
      case 0: {
        // A page holding no place throws NullPointerException here, so the hotel search below
        // never runs without a feature id and segment info.
        PlaceHolder service = (PlaceHolder) payload;
        Place placeMark = service.page.placeRef.get();
        if (placeMark == null) {
          throw new NullPointerException();
        }
        SegmentInfo segmentInfo = placeMark.getSegmentInfo();
        PlaceSheetFragment page = service.page;
        HotelSearchService hotelSearchService = page.hotelSearchService;
        Place currentPlace = page.placeRef.get();
        if (currentPlace == null) {
          throw new NullPointerException();
        }
        hotelSearchService.searchHotels(
            en.a(currentPlace.getFeatureId()),
            service.page.hotelSearchParams, segmentInfo);
        // The refinements step is skipped when getSearchResults returns null; otherwise a model
        // built from the results' request, carrying the selected label (or null when there is
        // none) and event code aq.Pr, goes to onRefinementsResult.
        SearchResults searchResults = service.page.getSearchResults(
            service.page.H());
        if (searchResults != null) {
          RefinementsModel model = new RefinementsModel(searchResults.request);
          TypedLabel label = service.page.selectedLabel.a();
          model.label = label != null ? new SerializableProto<>(label) : null;
          aq eventCode = aq.Pr;
          RefinementsResultImpl result = new RefinementsResultImpl(model, eventCode);
          service.page.onRefinementsResult(result);
        }
        break;
      }
      case 1: {
        PlaceHolder service = (PlaceHolder) payload;
        service.page.tutorials.tooltip.a();
        PreferenceStore store = service.page.tutorials.preferences;
        SettingKey key = SettingKey.tutorialsStatePlaceSheetEverExpanded;
        // The flag is written only for a key that isStored, under the name given by the key's
        // toString(); apply() on the preferences editor saves it without blocking the caller.
        if (key.isStored()) {
          String name = key.toString();
          store.preferences.edit().putBoolean(name, true).apply();
        }
        break;
      }
      case 2: {
        PlaceHolder service = (PlaceHolder) payload;
        service.page.tutorials.tooltip.a();
        break;
      }
      case 3:
        PlaceHolder service = (PlaceHolder) payload;
        service.page.tutorials.tooltip.a();
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
