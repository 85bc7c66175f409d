/*
 * Applies a SuggestResultEvent to the SuggestPresenter carried in the PresenterHolder payload. An
 * event is used only if its parameters match the presenter's current ones and, when it carries a
 * context, its query matches the current query; a mismatched query goes back to that context as
 * stale. Accepted suggestions are stored in suggestState and, when a root view exists, rebuilt
 * into the SearchSuggestions list: each becomes a SuggestItem, feature ids are cached, runs of
 * related places are capped with a refine card, and the group, search-result slot, no-connection
 * flag, toast and search-for card are updated before the root view is unbound.
 */
package com.google.android.apps.gmm.suggest;

import android.net.NetworkInfo;
import android.text.SpannableStringBuilder;
import android.widget.Toast;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.config.FeatureFlags;
import com.google.android.apps.gmm.suggest.events.SuggestResultEvent;
import com.google.android.apps.gmm.suggest.list.RefineDestinationsCard;
import com.google.android.apps.gmm.suggest.list.SearchBarModel;
import com.google.android.apps.gmm.suggest.list.SearchQuerySuggestCard;
import com.google.android.apps.gmm.suggest.list.SearchSuggestions;
import com.google.android.apps.gmm.suggest.list.SuggestItem;
import com.google.android.apps.gmm.suggest.list.SuggestItemFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionGroup;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.model.AliasSuggestionBuilder;
import com.google.android.apps.gmm.suggest.model2.EditableSuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestSource;
import com.google.android.apps.gmm.suggest.session.SuggestContext2;
import com.google.android.apps.gmm.suggest.session.SuggestSessionState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.au.maps.proto.SuggestionPlace;
import com.google.au.maps.proto.SuggestionPlaceBuilder;
import com.google.au.proto.TransitRequest2;
import com.google.au.proto.TripDetails;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.au.a.a.messages.SortOrderConstants;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A handler for the suggest result events of the {@link SuggestPresenter} held in the payload.
 */
public final class SuggestResultHandler<T> extends TypedEvent<T> {
  private final int count;

  SuggestResultHandler(Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    count = 0;
  }

  @Override
  public final void onEvent(Object event) {
    // The payload must be a PresenterHolder and the event a SuggestResultEvent; other types fail
    // these casts with ClassCastException.
    PresenterHolder payloadHolder = (PresenterHolder) payload;
    SuggestResultEvent eventObj = (SuggestResultEvent) event;
    // Results for other parameters are ignored silently, with no stale notification.
    if (payloadHolder.presenter.suggestState.getParameters().equals(eventObj.parameters)) {
      SuggestContext2 expectedQuery = eventObj.context;
      // A null context accepts the result regardless of query; otherwise the current query must
      // equal the event's, so "pi" results arriving after the user typed "piz" go to the stale
      // branch.
      if (expectedQuery == null
          || payloadHolder.presenter.suggestState.getQuery().equals(eventObj.query)) {
        en<AliasSuggestion> suggestions = en.a(eventObj.suggestions);
        // The pending search result may be shown beside the suggestions; the checks below clear
        // callback, dropping it, when the result's query differs from the event's, or when it
        // matches both the event's query and the label read from tripDetails. A null result, null
        // results or null results query keeps it.
        ResultCallback<SearchResult> callback =
            payloadHolder.presenter.suggestState.searchResultRef;
        if (callback != null) {
          SearchResult callbackResult = callback.get();
          if (callbackResult != null) {
            SearchResults results = callbackResult.e;
            String resultsQuery = results == null ? null : results.query;
            if (resultsQuery != null) {
              if (resultsQuery.equals(eventObj.query)) {
                if (resultsQuery.equals(
                    callbackResult.tripDetails.parse(
                        (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null),
                        TripDetails.DEFAULT_INSTANCE).label)) {
                  callback = null;
                }
              } else {
                callback = null;
              }
            }
          }
        }
        // Stored before the root-view check, so state updates even with no view to rebuild.
        payloadHolder.presenter.suggestState.setSuggestions(suggestions);
        payloadHolder.presenter.suggestState.setHasSuggestions(!suggestions.isEmpty());

        // True when the event's query is empty.
        boolean hideSelfEdit = eventObj.query == null ? false : eventObj.query.isEmpty();

        // Everything below rebuilds the list model and runs only while the presenter has a root
        // view.
        if (payloadHolder.presenter.rootView != null) {
          SuggestSource status;
          // A partial event is PARTIAL; a complete one is ONLINE as soon as any suggestion's sort
          // order is not OFFLINE, else OFFLINE, so an empty list is OFFLINE and three suggestions
          // where only the second is not OFFLINE stop the loop there with ONLINE.
          if (!eventObj.isPartial) {
            // Offline unless some suggestion comes from another source.
            status = SuggestSource.OFFLINE;
            for (AliasSuggestion suggestion : suggestions) {
              SuggestionPlace place = suggestion.place;
              if (place == null) {
                place = SuggestionPlace.DEFAULT_INSTANCE;
              }
              NearbySearchRequest request = place.searchRequest;
              if (request == null) {
                request = NearbySearchRequest.DEFAULT_INSTANCE;
              }
              // A sort order of 0 is treated as DEFAULT before the OFFLINE test.
              int sortOrder = SortOrderConstants.numberOf(request.sortOrder);
              if (sortOrder == 0) {
                sortOrder = SortOrderConstants.DEFAULT;
              }
              if (sortOrder != SortOrderConstants.OFFLINE) {
                status = SuggestSource.ONLINE;
                break;
              }
            }
          } else {
            status = SuggestSource.PARTIAL;
          }
          SuggestPresenter presenter = payloadHolder.presenter;
          SearchSuggestions searchSuggestionsList = presenter.searchSuggestions;
          // suppressSearchResult overrides the query checks above and always drops the search
          // result.
          if (presenter.suggestState.suppressSearchResult) {
            callback = null;
          }
          SearchBarModel searchBarModel = payloadHolder.presenter.searchBarModel;
          eh<com.google.android.apps.gmm.suggest.model2.SuggestItem> builder =
              en.g();
          // Per-event outputs are reset so a previous event's add-a-place item, search-for card or
          // footer cannot linger.
          searchSuggestionsList.addPlaceItem = null;
          searchSuggestionsList.pendingSuggestion = null;
          boolean addAPlaceEnabled = searchSuggestionsList.flags.addAPlaceEnabled;
          searchSuggestionsList.footer = null;
          // refinedDestinations holds the current run of more-specific-place suggestions after the
          // last ordinary one, lastSuggestion; i is each suggestion's position in the full list,
          // counting ones later dropped or moved to addPlaceItem.
          List<AliasSuggestion> refinedDestinations = new ArrayList<>();
          Iterator<AliasSuggestion> iterator = suggestions.iterator();
          int i = 0;
          AliasSuggestion lastSuggestion = null;
          while (iterator.hasNext()) {
            AliasSuggestion suggestion = iterator.next();
            SuggestionPlace placeaclsid = suggestion.place;
            if (placeaclsid == null) {
              placeaclsid = SuggestionPlace.DEFAULT_INSTANCE;
            }
            TransitRequest2 kgid = placeaclsid.transitRequest;
            if (kgid == null) {
              kgid = TransitRequest2.DEFAULT_INSTANCE;
            }
            String sid = kgid.featureId;
            // Only suggestions with a non-empty feature id that parses to a non-zero id touch
            // featureCache.
            if (!sid.isEmpty()) {
              long fid = FeatureId.parse(sid).id;
              if (fid != 0L) {
                SuggestionPlace placeacl = suggestion.place;
                if (placeacl == null) {
                  placeacl = SuggestionPlace.DEFAULT_INSTANCE;
                }
                NearbySearchRequest nsr = placeacl.searchRequest;
                if (nsr == null) {
                  nsr = NearbySearchRequest.DEFAULT_INSTANCE;
                }
                int bda = SortOrderConstants.numberOf(nsr.sortOrder);
                if (bda == 0) {
                  bda = SortOrderConstants.DEFAULT;
                }
                // For an OFFLINE suggestion already cached under that id, a copy is made whose
                // place takes the cached suggestion's search request, keeping the rest of the new
                // suggestion.
                if (bda == SortOrderConstants.OFFLINE) {
                  AliasSuggestion cachedSuggestion =
                      searchSuggestionsList.featureCache.get(Long.valueOf(fid));
                  if (cachedSuggestion != null) {
                    // Copy the suggestion and its place, taking the cached search request.
                    bl suggestionBuilder = (bl) suggestion.a(br.e, null);
                    suggestionBuilder.G();
                    bk suggestionInstance = suggestionBuilder.b_3;
                    ds.a.a(suggestionInstance.getClass()).b(suggestionInstance, suggestion);
                    AliasSuggestionBuilder sbuilder = (AliasSuggestionBuilder) suggestionBuilder;
                    bl placeBuilder = (bl) placeacl.a(br.e, null);
                    placeBuilder.G();
                    bk placeInstance = placeBuilder.b_3;
                    ds.a.a(placeInstance.getClass()).b(placeInstance, placeacl);
                    SuggestionPlaceBuilder placeaclbuilder = (SuggestionPlaceBuilder) placeBuilder;
                    SuggestionPlace cachedPlace = cachedSuggestion.place;
                    if (cachedPlace == null) {
                      cachedPlace = SuggestionPlace.DEFAULT_INSTANCE;
                    }
                    NearbySearchRequest cachedRequest = cachedPlace.searchRequest;
                    if (cachedRequest == null) {
                      cachedRequest = NearbySearchRequest.DEFAULT_INSTANCE;
                    }
                    placeaclbuilder.G();
                    SuggestionPlace mutablePlace = (SuggestionPlace) placeaclbuilder.b_3;
                    if (cachedRequest == null) {
                      throw new NullPointerException();
                    }
                    mutablePlace.searchRequest = cachedRequest;
                    mutablePlace.bitField0 |= 1;
                    sbuilder.G();
                    AliasSuggestion mutableSuggestion = (AliasSuggestion) sbuilder.b_3;
                    mutableSuggestion.place = (SuggestionPlace) placeaclbuilder.L();
                    mutableSuggestion.bitField0 |= 1;
                    suggestion = (AliasSuggestion) sbuilder.L();
                  }
                }
                // Remove-then-put stores the current suggestion, merged or not, under its id, so a
                // later offline result for the same place can reuse its search request.
                SizeBoundedCache<Long, AliasSuggestion> cache = searchSuggestionsList.featureCache;
                Long flid = fid;
                cache.remove(flid);
                searchSuggestionsList.featureCache.put(flid, suggestion);
              }
            }
            SuggestItemFactory factory = searchSuggestionsList.itemFactory;
            SuggestSessionState session = searchSuggestionsList.session;
            SuggestEventHandler eventHandler = searchSuggestionsList.eventHandler;
            FeatureFlags flags = searchSuggestionsList.flags;
            // Each checkNotNull number is the argument's position; positions 7, 12, 13 and 15 to
            // 17 are primitives passed as they are.
            SuggestItem item = new SuggestItem(
                SuggestItemFactory.checkNotNull(factory.hostProvider.get(), 1),
                SuggestItemFactory.checkNotNull(session, 2),
                SuggestItemFactory.checkNotNull(eventHandler, 3),
                SuggestItemFactory.checkNotNull(searchBarModel, 4),
                SuggestItemFactory.checkNotNull(flags, 5),
                SuggestItemFactory.checkNotNull(suggestion, 6),
                i,
                SuggestItemFactory.checkNotNull(factory.loggerProvider.get(), 8),
                SuggestItemFactory.checkNotNull(factory.distanceProvider.get(), 9),
                SuggestItemFactory.checkNotNull(factory.clockProvider.get(), 10),
                SuggestItemFactory.checkNotNull(factory.localeProvider.get(), 11),
                factory.compactMode,
                factory.showIcons,
                SuggestItemFactory.checkNotNull(factory.imageProvider.get(), 14),
                factory.showDistance,
                factory.showSubtitle,
                factory.showActions,
                SuggestItemFactory.checkNotNull(factory.layoutProvider.get(), 18),
                SuggestItemFactory.checkNotNull(factory.iconProvider.get(), 19));
            // With the flag on, an add-a-place suggestion goes to addPlaceItem instead of the
            // list, the last one winning, and it neither resets the run nor changes
            // lastSuggestion.
            if (addAPlaceEnabled && SearchSuggestions.isAddAPlaceSuggestion(suggestion)) {
              searchSuggestionsList.addPlaceItem = item;
            } else if (SearchSuggestions.isMoreSpecificPlaceSuggestion(suggestion)) {
              // Only the first two of a run are listed; when the run reaches two and
              // lastSuggestion's place has more than two sub-places, a RefineDestinationsCard for
              // it follows them. Ordinary A with five sub-places then r1, r2, r3 gives A, r1, r2,
              // card, with r3 dropped.
              refinedDestinations.add(suggestion);
              if (refinedDestinations.size() <= 2) {
                builder.b(item);
              }
              if (refinedDestinations.size() == 2) {
                SuggestionPlace lastPlace = lastSuggestion.place;
                if (lastPlace == null) {
                  lastPlace = SuggestionPlace.DEFAULT_INSTANCE;
                }
                if (lastPlace.subPlaces.size() > 2) {
                  builder.b(new RefineDestinationsCard(
                      searchSuggestionsList.host,
                      lastSuggestion, searchSuggestionsList.eventHandler));
                }
              }
            } else {
              // An ordinary suggestion ends any run and becomes the parent for the next one.
              builder.b(item);
              refinedDestinations = new ArrayList<>();
              lastSuggestion = suggestion;
            }
            i++;
          }

          searchSuggestionsList.items =
              (en<com.google.android.apps.gmm.suggest.model2.SuggestItem>) builder.a();
          // The group shows the rebuilt items with no label; it is selected for OFFLINE status and
          // expanded for PARTIAL.
          SuggestionGroup suggestionsGroup1 = searchSuggestionsList.suggestionGroup;
          if (suggestionsGroup1 != null) {
            en<com.google.android.apps.gmm.suggest.model2.SuggestItem> suggestions1 =
                searchSuggestionsList.items;
            suggestionsGroup1.label = null;
            suggestionsGroup1.suggestions = suggestions1 == null
                ? en.c() : suggestions1;
            suggestionsGroup1.isSelected = status.equals(SuggestSource.OFFLINE);
            suggestionsGroup1.isExpanded = status.equals(SuggestSource.PARTIAL);
          }

          // callback.get() is read again here, so the slot receives whatever the reference holds
          // now.
          if (callback != null) {
            searchSuggestionsList.suggestionsModel.setSearchResult(callback.get());
          } else {
            searchSuggestionsList.suggestionsModel.setSearchResult(null);
          }

          // The no-connection state applies only to an empty result with the flag enabled: it is
          // off when offline mode is off and an active network reports available, otherwise it
          // follows !hideSelfEdit. With offline mode on, query "cafe" and no suggestions it is
          // true; the same with query "" gives false.
          boolean shouldShowResponsesNoneState = false;
          if (suggestions.isEmpty() && searchSuggestionsList.flags.isNoConnectionStateEnabled()) {
            PreferenceStore preferenceStoreVar = searchSuggestionsList.networkState;
            boolean shouldShowResponsesNoneState1;
            if (!preferenceStoreVar.offlineMode.isEnabled()) {
              NetworkInfo networkInfo = preferenceStoreVar.activeNetworkInfo;
              shouldShowResponsesNoneState1 =
                  networkInfo != null ? networkInfo.isAvailable() : false;
            } else {
              shouldShowResponsesNoneState1 = false;
            }
            shouldShowResponsesNoneState = shouldShowResponsesNoneState1 ? false : !hideSelfEdit;
          }
          searchSuggestionsList.isEligible = shouldShowResponsesNoneState;

          // Compares against the previous event's status, which is overwritten only at the end, so
          // a PARTIAL result followed by a complete OFFLINE one shows the limited-results toast.
          if (searchSuggestionsList.status == SuggestSource.PARTIAL
              && status == SuggestSource.OFFLINE) {
            Toast.makeText(searchSuggestionsList.host,
                searchSuggestionsList.host.getString(R.string.SHOWING_LIMITED_RESULTS_TOAST),
                Toast.LENGTH_LONG).show();
          }
          EditableSuggestItem editableSuggestItem = searchSuggestionsList.editableItem;
          // The editable item is told whether the event's query is an empty string.
          if (editableSuggestItem != null) {
            editableSuggestItem.setQueryEmpty(hideSelfEdit);
          }
          // The search-for card needs a query callback and a query that is not blank after trim,
          // so "  " yields no card.
          if (searchSuggestionsList.queryCallback != null) {
            if (searchSuggestionsList.flags.getQuery().trim().isEmpty()) { // whitespace-only query
              searchSuggestionsList.pendingSuggestion = null;
            } else {
              SpannableHelper helper =
                  new SpannableHelper(searchSuggestionsList.host.getResources());
              // The title nests two formats: the query goes into QUOTED_TEXT and gets a day/night
              // colour, then fills SEARCH_FOR_SUGGESTION, and the whole title gets a second
              // day/night colour.
              SpanFormatter titleFormatter = new SpanFormatter(helper,
                  helper.resources.getString(R.string.SEARCH_FOR_SUGGESTION));
              Object[] titleArgs = new Object[1];
              SpanBuilder quotedQuery = new SpanFormatter(helper,
                  helper.resources.getString(R.string.QUOTED_TEXT))
                  .format(new Object[] {searchSuggestionsList.flags.getQuery()});
              ColorValue2 queryDayColor = AndroidResource.cachedColor(R.color.qu_black_alpha_54);
              ColorValue2 queryNightColor = AndroidResource.cachedColor(R.color.qu_grey_500);
              titleArgs[0] = quotedQuery.withSpan(
                  new DayNightColor(queryDayColor, queryNightColor)
                      .resolve(searchSuggestionsList.host));
              SpanBuilder title = titleFormatter.format(titleArgs);
              ColorValue2 titleDayColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
              ColorValue2 titleNightColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
              SpannableStringBuilder cardTitle = title.withSpan(
                  new DayNightColor(titleDayColor, titleNightColor)
                      .resolve(searchSuggestionsList.host))
                  .build("%s");
              searchSuggestionsList.pendingSuggestion = new SearchQuerySuggestCard(
                  cardTitle, searchSuggestionsList.flags.getQuery(),
                  searchSuggestionsList.queryCallback, searchSuggestionsList.queryListener);
            }
          }
          // Saved last so the next event's toast check sees this event's status.
          searchSuggestionsList.status = status;
          SuggestPresenter presenter1 = payloadHolder.presenter;
          DefaultBase defaultBase = presenter1.defaultBase;
          // Run last, once every list field above has been updated.
          CurvularViews.unbind(presenter1.rootView);
        }
      } else {
        Object[] objArr1 = {eventObj.query, payloadHolder.presenter.suggestState.getQuery()};
        // The context decides what to do with a result for an outdated query, told only whether it
        // was partial.
        expectedQuery.handleStaleResult(eventObj.isPartial);
      }
    }
  }
}
