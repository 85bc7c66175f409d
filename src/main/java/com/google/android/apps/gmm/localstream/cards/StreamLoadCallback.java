/*
 * Receives the result of a stream page load. The failure path clears the loading state, marks the
 * request done and expanded, and publishes the controller. The success path may create and start
 * an area suggestion, records the earliest timestamp and continuation token, and converts each
 * returned event into a stream item through ItemProtoBuilder. A null result, or a page that adds
 * no items while more pages remain, is sent to the failure path. Apart from clearing isLoading,
 * nothing changes unless the fragment is resumed.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.header.LocalStreamEntry;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequest;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequestBuilder;
import com.google.android.apps.gmm.localstream.proto.StatusCodes;
import com.google.android.apps.gmm.shared.account.GmmAccount;
import com.google.maps.fuel.EventMessage;
import com.google.maps.fuel.EventQuery;
import com.google.maps.gmm.proto.Event;
import com.google.maps.gmm.proto.RouteLeg;
import com.google.maps.proto.UserActionEvent;

/** Handles stream load results and updates the loading and error state. */
final class StreamLoadCallback implements com.google.common.util.a.bj {
    private final StreamController stream;

    StreamLoadCallback(StreamController streamController) {
        this.stream = streamController;
    }

    @Override
    public final void a(Throwable th) {
        // Cleared first and unconditionally, so loading stops even when the fragment is no longer
        // resumed.
        this.stream.isLoading = false;
        new StringBuilder(33).append("StreamFragment.setIsLoading:").append(false);
        StreamController streamController = this.stream;
        if (streamController.fragment.resumed) {
            streamController.state.setKind(StatusCodes.STATUS_DONE);
            LocalStreamRequestBuilder builder = this.stream.state;
            builder.G();
            LocalStreamRequest request = (LocalStreamRequest) builder.b_3;
            request.bitField |= 0x200;
            // Failure leaves the request expanded (bit 0x200). Success writes the same field as
            // false.
            request.expanded = true;
            StreamController refreshed = this.stream;
            // The pending refresh is dropped on failure too, so it is not retried here.
            refreshed.hasPendingRefresh = false;
            com.google.android.libraries.curvular.ed.a(refreshed);
        }
    }

    @Override
    public final void a_(@f.a.a_2 Object result) {
        LocalStreamEntry localStreamEntry = (LocalStreamEntry) result;
        this.stream.isLoading = false;
        new StringBuilder(33).append("StreamFragment.setIsLoading:").append(false);
        if (this.stream.fragment.resumed) {
            // A null entry is routed to the failure method at the end.
            if (localStreamEntry != null) {
                EventMessage eventMessage = localStreamEntry.getDetails();
                RouteLeg location = eventMessage.location;
                // An area suggestion is created only when the response's location has bit 1 set
                // and a latitudeE6 of 0. Each provider value is checked with its argument
                // position, 1 to 7.
                if (((location == null ? RouteLeg.DEFAULT_INSTANCE : location).flags & 1) != 0) {
                    RouteLeg location2 = eventMessage.location;
                    if ((location2 == null ? RouteLeg.DEFAULT_INSTANCE : location2).latitudeE6 == 0) {
                        StreamController target = this.stream;
                        AreaSuggestionViewModelFactory factory = target.areaSuggestionFactory;
                        target.areaSuggestion = new AreaSuggestionViewModel(
                                AreaSuggestionViewModelFactory.checkNotNull(factory.fragmentProvider.a(), 1),
                                AreaSuggestionViewModelFactory.checkNotNull(factory.placeListFactoryProvider.a(), 2),
                                AreaSuggestionViewModelFactory.checkNotNull(factory.curvularProvider.a(), 3),
                                AreaSuggestionViewModelFactory.checkNotNull(factory.controllerFactoryProvider.a(), 4),
                                AreaSuggestionViewModelFactory.checkNotNull(factory.mapControllerProvider.a(), 5),
                                AreaSuggestionViewModelFactory.checkNotNull(factory.imageCardFactoryProvider.a(), 6),
                                AreaSuggestionViewModelFactory.checkNotNull(factory.executorProvider.a(), 7));
                        LocalStreamController controller = this.stream.areaSuggestion.state;
                        // load() runs only if loadRequested was false, and the flag is set before
                        // loading.
                        if (!controller.loadRequested) {
                            controller.loadRequested = true;
                            controller.load();
                        }
                    }
                }
                this.stream.state.setKind(StatusCodes.STATUS_DONE);
                LocalStreamRequestBuilder builder = this.stream.state;
                builder.G();
                LocalStreamRequest request = (LocalStreamRequest) builder.b_3;
                request.bitField |= 0x200;
                request.expanded = false;
                // Item count before this page is added, used below to detect a page that added
                // nothing.
                int size = this.stream.items.size();
                StreamController streamController = this.stream;
                long timestamp = localStreamEntry.getTimestamp();
                LocalStreamRequestBuilder state = streamController.state;
                // Keep the earliest timestamp seen so far.
                if (timestamp < ((LocalStreamRequest) state.b_3).minTimestamp) {
                    long newTimestamp = localStreamEntry.getTimestamp();
                    state.G();
                    LocalStreamRequest timestampRequest = (LocalStreamRequest) state.b_3;
                    timestampRequest.bitField |= 8;
                    timestampRequest.minTimestamp = newTimestamp;
                }
                EventQuery query = (EventQuery) localStreamEntry.getRequest().message;
                EventMessage details = localStreamEntry.getDetails();
                // The selected id is taken only when query flag 0x20 is set. Otherwise
                // ItemProtoBuilder gets null.
                com.google.ag.q selectedId = (query.flags & 0x20) == 32 ? query.selectedItemId : null;
                UserActionEvent clientInfo = query.clientInfo;
                // The title is the response's debug title only when the client asked for debug
                // info. Otherwise it is "", which keeps ItemProtoBuilder from throwing on a null
                // title.
                String title = !(clientInfo == null ? UserActionEvent.defaultInstance : clientInfo).debugInfoRequested
                        ? "" : details.debugTitle;
                com.google.ag.ce<Event> events = details.events;
                com.google.common.c.cr eventList;
                if (events instanceof com.google.common.c.cr) {
                    eventList = (com.google.common.c.cr) events;
                } else {
                    eventList = new com.google.common.c.cs(events, events);
                }
                ItemProtoBuilder converter = new ItemProtoBuilder(streamController, selectedId, title);
                Iterable iterable = (Iterable) eventList.a.or(eventList);
                if (iterable == null) {
                    throw new NullPointerException();
                }
                // Every event is converted through ItemProtoBuilder into a PlaceSuggestion before
                // the batch is added.
                streamController.addItems((com.google.common.c.cr) new com.google.common.c.gz(iterable, converter));
                // An empty token clears bit 0x80 and resets the token to its default. A non-empty
                // token is stored with bit 0x80, which the check below reads as meaning more pages
                // remain.
                if (eventMessage.continuationToken.a() == 0) {
                    LocalStreamRequestBuilder tokenState = this.stream.state;
                    tokenState.G();
                    LocalStreamRequest tokenRequest = (LocalStreamRequest) tokenState.b_3;
                    tokenRequest.bitField &= ~0x80;
                    tokenRequest.continuationToken = LocalStreamRequest.DEFAULT_INSTANCE.continuationToken;
                } else {
                    LocalStreamRequestBuilder tokenState = this.stream.state;
                    com.google.ag.q token = eventMessage.continuationToken;
                    tokenState.G();
                    LocalStreamRequest tokenRequest = (LocalStreamRequest) tokenState.b_3;
                    if (token == null) {
                        throw new NullPointerException();
                    }
                    tokenRequest.bitField |= 0x80;
                    tokenRequest.continuationToken = token;
                }
                // A response that adds nothing but still promises more pages counts as a failure.
                if (this.stream.items.size() == size
                        && (((LocalStreamRequest) this.stream.state.b_3).bitField & 0x80) == 128) {
                    a(new Exception("No valid items in response"));
                } else {
                    StreamController refreshed = this.stream;
                    refreshed.hasPendingRefresh = false;
                    com.google.android.libraries.curvular.ed.a(refreshed);
                    // The sync state is saved only on a page that is accepted, and only when an
                    // account is set.
                    StreamController owner = this.stream;
                    GmmAccount account = owner.account;
                    if (account != null) {
                        owner.syncTokenStore.save(account, eventMessage.syncState);
                    }
                }
            } else {
                // A null result is treated exactly like a load failure.
                a(new NullPointerException());
            }
        }
    }
}
