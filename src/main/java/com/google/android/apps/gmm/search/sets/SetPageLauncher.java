/*
 * Opens a suggested set in one of three ways chosen from its PageLayout proto. With no caption, a
 * style flagged in bit 1 opens the experience sheet by name. Otherwise the items' labels are sent
 * as a feature-ID search, and with no items an error is logged. With a caption, it builds a
 * TripDetails request carrying the caption, the placeFeatures values, the query text as session ID
 * and a booked flag, and passes that builder to SearchService.search. Both services come through
 * Lazy, so each is obtained only on a branch that needs it.
 */
package com.google.android.apps.gmm.search.sets;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.search.api.SearchOptionsBuilder;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.PageLayout;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.Caption;
import com.google.maps.proto.entity.MapDetails;
import com.google.maps.proto.entity.MapDetailsBuilder;
import com.google.maps.entity.VehicleInfo;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Fires the appropriate navigation intents when a set is opened.
 */
public class SetPageLauncher {

  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/search/sets/a");

  private final Lazy<ExperienceSheetView> experiencesServiceProvider;
  private final Lazy<SearchService> searchRequestSenderProvider;
  private final PageLayout setProto;
  private final String queryText;
  /**
   * Read only by the caption branch of openSet, so it must be set before that call for its values
   * to be included.
   */
  public List<Caption> placeFeatures = en.c();

  public SetPageLauncher(
      Lazy<ExperienceSheetView> experiencesServiceProvider,
      Lazy<SearchService> searchRequestSenderProvider,
      PageLayout setProto,
      String queryText) {
    this.experiencesServiceProvider = experiencesServiceProvider;
    this.searchRequestSenderProvider = searchRequestSenderProvider;
    this.setProto = setProto;
    this.queryText = queryText;
  }

  /**
   * Fires the appropriate navigation intents.
   */
  public final void openSet() {
    // An empty caption chooses between the experience sheet and the feature-ID search; a non-empty
    // caption always builds a TripDetails request.
    if (setProto.caption.isEmpty()) {
      VehicleInfo vehicleInfo = setProto.style;
      // A missing style is read as VehicleInfo.DEFAULT_INSTANCE here and in the lines below.
      if (((vehicleInfo == null ? VehicleInfo.DEFAULT_INSTANCE : vehicleInfo).flags & 1) != 0) {
        ExperienceSheetView experienceSheetView = experiencesServiceProvider.get();
        VehicleInfo vehicleInfo1 = setProto.style;
        String experienceName =
            (vehicleInfo1 == null ? VehicleInfo.DEFAULT_INSTANCE : vehicleInfo1).name;
        VehicleInfo vehicleInfo2 = setProto.style;
        experienceSheetView.showEntityWithName(experienceName,
            vehicleInfo2 == null ? VehicleInfo.DEFAULT_INSTANCE : vehicleInfo2, queryText);
      } else if (setProto.items.size() > 0) {
        SearchService searchService = searchRequestSenderProvider.get();
        PageLayout pageLayout = setProto;
        String title = pageLayout.title;
        ce<RouteDetails> items = pageLayout.items;
        cr cast;
        if (items instanceof cr) {
          cast = (cr) items;
        } else {
          cast = new cs(items, items);
        }

        // Each RouteDetails item is mapped to its label, and the labels are copied into a list
        // given to searchFeatureIds with the set title and the SET_PAGE event code.
        ao function = FeatureIdExtractor.FEATURE_ID_EXTRACTOR;
        Iterable iterable = (Iterable) cast.a.or(cast);
        if (iterable == null) {
          throw new NullPointerException();
        }
        if (function == null) {
          throw new NullPointerException();
        }
        cr transformed = (cr) new gz(iterable, function);

        searchService.searchFeatureIds(title, en.a((Iterable) transformed.a.or(transformed)),
            EventCode.SET_PAGE,
            new SearchOptionsBuilder().setQueryText(queryText).build());
      } else {
        Logger.error("Can't open set without query or place feature IDs.");
      }
    } else {
      // One TripDetails builder is filled step by step, and each field write also sets a bit: 1 in
      // kind for the caption, 524288 (1 << 19) in state for map details, 16777216 (1 << 24) in
      // kind for the user action event, and 8 in state for isBooked.
      TripDetailsBuilder partialMessageBuilder =
          (TripDetailsBuilder) TripDetails.DEFAULT_INSTANCE.a(br.e, null);
      String caption = setProto.caption;
      partialMessageBuilder.G();
      TripDetails tripDetails = (TripDetails) partialMessageBuilder.b_3;
      if (caption == null) {
        throw new NullPointerException();
      }
      tripDetails.kind |= 1;
      tripDetails.caption = caption;

      MapDetailsBuilder partialMapDetailsBuilder =
          (MapDetailsBuilder) MapDetails.DEFAULT_INSTANCE.a(br.e, null);
      // placeFeatures are appended to the map details' featureIds. On a null element, every value
      // added by this call is removed and NullPointerException is thrown with the element's
      // offset. Example: [x, null] adds x, then reports "Element at index 1 is null." and removes
      // x.
      Iterable values = placeFeatures;
      partialMapDetailsBuilder.G();
      MapDetails messageType = (MapDetails) partialMapDetailsBuilder.b_3;
      if (!messageType.featureIds.a()) {
        messageType.featureIds = bk.a(messageType.featureIds);
      }
      List list = messageType.featureIds;
      bt.a(values);
      // There are three append paths by source type: element by element with q values added
      // through a(), a direct addAll, or a generic loop that first reserves ArrayList capacity for
      // a Collection.
      if (values instanceof cn) {
        List raw = ((cn) values).c();
        cn rawList = (cn) list;
        int startSize = list.size();
        for (Object element : raw) {
          if (element == null) {
            int currentSize = rawList.size();
            String message = new StringBuilder(37).append("Element at index ")
                .append(currentSize - startSize).append(" is null.").toString();
            for (int index = rawList.size() - 1; index >= startSize; index--) {
              rawList.remove(index);
            }
            throw new NullPointerException(message);
          }
          if (element instanceof q) {
            rawList.a((q) element);
            continue;
          }
          rawList.add((String) element);
        }
      } else if (values instanceof dq) {
        list.addAll((Collection) values);
      } else {
        if (list instanceof ArrayList && values instanceof Collection) {
          ArrayList ensureCapacity = (ArrayList) list;
          int size = list.size();
          ensureCapacity.ensureCapacity(((Collection) values).size() + size);
        }
        int startSize = list.size();
        for (Object element : values) {
          if (element == null) {
            int currentSize = list.size();
            String message = new StringBuilder(37).append("Element at index ")
                .append(currentSize - startSize).append(" is null.").toString();
            for (int index = list.size() - 1; index >= startSize; index--) {
              list.remove(index);
            }
            throw new NullPointerException(message);
          }
          list.add(element);
        }
      }

      MapDetails partialMapDetails2 = (MapDetails) partialMapDetailsBuilder.L();
      partialMessageBuilder.G();
      TripDetails tripDetails2 = (TripDetails) partialMessageBuilder.b_3;
      if (partialMapDetails2 == null) {
        throw new NullPointerException();
      }
      tripDetails2.mapDetails = partialMapDetails2;
      tripDetails2.state |= 524288;

      UserActionEventBuilder eventBuilder =
          (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
      // The query text doubles as the event's session ID; a null query text throws
      // NullPointerException here.
      String sessionId = queryText;
      eventBuilder.G();
      UserActionEvent userActionEvent = (UserActionEvent) eventBuilder.b_3;
      if (sessionId == null) {
        throw new NullPointerException();
      }
      userActionEvent.flags |= 2;
      userActionEvent.sessionId = sessionId;

      UserActionEvent builtEvent = (UserActionEvent) eventBuilder.L();
      partialMessageBuilder.G();
      TripDetails tripDetails3 = (TripDetails) partialMessageBuilder.b_3;
      if (builtEvent == null) {
        throw new NullPointerException();
      }
      tripDetails3.userActionEvent = builtEvent;
      tripDetails3.kind |= 16777216;

      partialMessageBuilder.G();
      TripDetails instance = (TripDetails) partialMessageBuilder.b_3;
      instance.state |= 8;
      instance.isBooked = true;

      // The set title travels as a PlacemarkFilter description, and the builder itself, not a
      // built message, is handed to search.
      PlacemarkFilter storedPlacemarks = new PlacemarkFilter();
      storedPlacemarks.description = setProto.title;
      SearchService searchService2 = searchRequestSenderProvider.get();
      searchService2.search(partialMessageBuilder, storedPlacemarks);
    }
  }
}
