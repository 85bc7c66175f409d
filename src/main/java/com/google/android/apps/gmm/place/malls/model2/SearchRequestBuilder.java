/*
 * Builds and starts one search request for the mall directory handler held by a MallsPresenter.
 * setPlace posts it to the main thread, and it reads the presenter's current searchHandler when it
 * runs. The request carries the handler's query, the map tile info when a map controller exists,
 * up to ten remaining place ids as contact entries, and an image size. The handler is set as the
 * result's listener and stays marked pending until it gets a result, error or stop.
 */
package com.google.android.apps.gmm.place.malls.model2;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.place.malls.search.MallsSearchHandler;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.maps.R;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.ContactMessage;
import com.google.au.proto.ContactMessageBuilder;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;

import java.util.Iterator;

/** Sends a search request for the next batch of the remaining mall directory places. */
class SearchRequestBuilder implements Runnable {

  private final MallsPresenter presenter;

  SearchRequestBuilder(MallsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    MallsSearchHandler searchHandler = presenter.searchHandler;
    // Sends nothing when there is no handler, when no place ids remain, or when a request is still
    // pending, so posting this twice in a row sends only one request.
    if (searchHandler != null && !searchHandler.remainingPlaceIds.isEmpty() &&
        !searchHandler.searchPending) {
      // The flag is set before the request is built, and only the handler's callbacks clear it.
      searchHandler.searchPending = true;
      TripDetailsBuilder builder = (TripDetailsBuilder)
          TripDetails.DEFAULT_INSTANCE.a(br.e, null);
      String query = searchHandler.query;
      builder.G();
      TripDetails queryRequest = (TripDetails) builder.b_3;
      if (query == null) {
        throw new NullPointerException();
      }
      // Bit 1 marks the query as set; bit 2 below marks the camera.
      queryRequest.bitField0 |= 1;
      queryRequest.query = query;
      MapController mapHost = searchHandler.mapHost;
      // Without a map controller the request carries no camera field.
      if (mapHost != null) {
        SegmentInfo tileInfo = mapHost.getTileInfo();
        builder.G();
        TripDetails cameraRequest = (TripDetails) builder.b_3;
        if (tileInfo == null) {
          throw new NullPointerException();
        }
        cameraRequest.camera = tileInfo;
        cameraRequest.bitField0 |= 2;
      }
      // Walks the LinkedHashSet in insertion order, which is collection order. Ids are not removed
      // here; onSearchResult removes them. With the five ids MallsPresenter collects, all five fit
      // in the first request.
      Iterator<String> iter = searchHandler.remainingPlaceIds.iterator();
      for (int i = 0; i < 10 && iter.hasNext(); i++) {
        String placeId = iter.next();
        ContactMessageBuilder contactMessageBuilder = (ContactMessageBuilder)
            ContactMessage.DEFAULT_INSTANCE.a(br.e, null);
        contactMessageBuilder.G();
        ContactMessage contactFields = (ContactMessage) contactMessageBuilder.b_3;
        if (placeId == null) {
          throw new NullPointerException();
        }
        contactFields.bitField0 |= 1;
        // The place id goes into the contact's title field, which onSearchResult reads back to
        // learn which ids were answered.
        contactFields.title = placeId;
        ContactMessage contactMessage = (ContactMessage) contactMessageBuilder.L();
        builder.G();
        TripDetails contactsRequest = (TripDetails) builder.b_3;
        if (contactMessage == null) {
          throw new NullPointerException();
        }
        if (!contactsRequest.contacts.a()) {
          contactsRequest.contacts = bk.a(contactsRequest.contacts);
        }
        contactsRequest.contacts.add(contactMessage);
      }
      // Width and height use the same dimension, so the requested image is square; a 96 px
      // dimension gives 96 by 96.
      int minimapPixelSize = searchHandler.activity.getResources().getDimensionPixelSize(R.dimen
          .placecollection_coverphoto_size);
      ScreenPointBuilder screenPointBuilder = (ScreenPointBuilder) ScreenPoint
          .DEFAULT_INSTANCE.a(br.e, null);
      screenPointBuilder.G();
      ScreenPoint widthPoint = (ScreenPoint) screenPointBuilder.b_3;
      widthPoint.bitField0 |= 1;
      widthPoint.x = minimapPixelSize;
      screenPointBuilder.G();
      ScreenPoint heightPoint = (ScreenPoint) screenPointBuilder.b_3;
      heightPoint.bitField0 |= 2;
      heightPoint.y = minimapPixelSize;
      builder.G();
      TripDetails sizeRequest = (TripDetails) builder.b_3;
      sizeRequest.imageSize = (ScreenPoint) screenPointBuilder.L();
      // This bit marks imageSize as set in the request.
      sizeRequest.bitField0 |= 0x200000;
      SearchResult placesRequest =
          new SearchResult((TripDetails) builder.L(), new PlacemarkFilter());
      // The listener is attached before onStart, so the handler receives the outcome of this
      // request.
      placesRequest.listener = searchHandler;
      searchHandler.searchManager.onStart(placesRequest);
    }
  }
}
