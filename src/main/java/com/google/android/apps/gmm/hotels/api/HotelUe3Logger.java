/*
 * Sends UE3 logging params for hotel search results to EventLogger: one for each search and one
 * for each hotel. A search is identified by its EntityRecord title. When the title is new,
 * onSearchResults logs the search and its first maxInitialCount entries, and onMoreResults then
 * logs the remaining entries once. If onMoreResults sees a new title first, it logs the search and
 * every entry itself. lastSearchId and initialLoadDone carry this state between calls, so the
 * calls for one search are expected to arrive before the next search starts.
 */
package com.google.android.apps.gmm.hotels.api;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.EntityRecord;
import com.google.maps.proto.GroupRecord;
import f.meta.Nullable;
import f.provide.Inject;

import java.util.List;

/**
 * Manages UE3 logging for Hotels.
 */
public final class HotelUe3Logger {

    private final EventLogger eventLogger;
    /**
     * Size of the first batch that onSearchResults logs, read once from the server parameters.
     */
    private final int maxInitialCount;
    @Nullable
    public String lastSearchId;
    /**
     * Set once onMoreResults has run for the current search. onSearchResults clears it when a new
     * search starts.
     */
    private boolean initialLoadDone = false;

    @Inject
    public HotelUe3Logger(EventLogger eventLogger, ServerParameters serverParameters) {
        this.eventLogger = eventLogger;
        this.maxInitialCount =
                serverParameters.getHotelBookingModuleParameters().maxInitialResults;
    }

    public void onSearchResults(EntityRecord searchRequest) {
        // The title serves both as the search id and, in logInitialParams, as serverVed. A null
        // title throws NullPointerException.
        String currentSearchId = searchRequest.title;
        if (!currentSearchId.equals(lastSearchId)) {
            logInitialParams(searchRequest);
            lastSearchId = currentSearchId;
            logHotelParams(
                    searchRequest.entries.subList(
                            0, Math.min(maxInitialCount, searchRequest.entries.size())),
                    searchRequest.subtitle);
            initialLoadDone = false;
        }
    }

    public void onMoreResults(EntityRecord searchRequest) {
        String currentSearchId = searchRequest.title;
        if (!currentSearchId.equals(lastSearchId)) {
            logInitialParams(searchRequest);
            logHotelParams(searchRequest.entries, searchRequest.subtitle);
            lastSearchId = currentSearchId;
        } else if (!initialLoadDone) {
            List<GroupRecord> responseList = searchRequest.entries;
            logHotelParams(
                    responseList.subList(
                            Math.min(maxInitialCount, responseList.size()),
                            responseList.size()),
                    searchRequest.subtitle);
        }
        // Set on every path, so further onMoreResults calls for the same search log nothing.
        initialLoadDone = true;
    }

    private void logInitialParams(EntityRecord searchRequest) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.serverEi = searchRequest.subtitle;
        builder.serverVed = searchRequest.title;
        builder.clientLeafVe = EventCode.HOTEL_SEARCH_RESULTS;
        Ue3LoggingParams params = builder.build();
        // When this check matches, a message is written, but the params are still logged.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
            // Continue anyway
        }
        eventLogger.logParams(params);
    }

    private void logHotelParams(List<GroupRecord> hotels, String serverEi) {
        for (GroupRecord hotel : hotels) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.serverEi = serverEi;
            // Each hotel is logged with the search's subtitle as serverEi and its own title as
            // serverVed.
            builder.serverVed = hotel.title;
            builder.clientLeafVe = EventCode.HOTEL_SEARCH_RESULT;
            Ue3LoggingParams params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
                // Continue anyway
            }
            eventLogger.logParams(params);
        }
    }
}
