/*
 * Turns refinements chosen by the user into a new experiences request. buildRefinements reads the
 * cluster types of a response into a RefinementsModel. sendRequest copies the stored request and
 * replaces its search filter with one holding the old restriction, a fixed sort and the chosen
 * cluster types. It then attaches a user-action event tagged with the session id and passes the
 * result to callback. sendRequest only reads request, so repeated calls all start from whatever
 * that field holds.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.model.RefinementsResult;
import com.google.common.logging.LogLevel;
import com.google.maps.fuel.ExperiencesRequestProto;
import com.google.maps.fuel.ExperiencesRequestProtoBuilder;
import com.google.maps.fuel.ExperiencesResponseProto;
import com.google.maps.fuel.PlaceDetails;
import com.google.maps.fuel.PlaceRefinement;
import com.google.maps.fuel.PlaceRestriction;
import com.google.maps.fuel.SearchFilter;
import com.google.maps.fuel.SearchFilterBuilder;
import com.google.maps.fuel.SortValues;
import com.google.maps.proto.ClientInfo;
import com.google.maps.proto.ClientInfoBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import javax.annotation.Nullable;

final class RefinementRequester {

    public ExperiencesRequest request;
    private final ResultListener2 callback;

    /**
     * Returns an empty model unless both checks pass: a response or an error is present, and the
     * unwrapped value is present. A missing refinement or missing cluster types fall back to
     * default instances, so updateFromProto is still called, with default details.
     */
    static RefinementsModel buildRefinements(ExperiencesResponse response) {
        RefinementsModel model = new RefinementsModel();
        if ((response.response.isPresent() || response.error.isPresent())
                && response.unwrapResponse().isPresent()) {
            PlaceRefinement refinement =
                    ((ExperiencesResponseProto) response.unwrapResponse().get()).refinement;
            PlaceDetails details =
                    (refinement == null ? PlaceRefinement.DEFAULT_INSTANCE : refinement).clusterTypes;
            model.updateFromProto(details == null ? PlaceDetails.DEFAULT_INSTANCE : details);
        }
        return model;
    }

    RefinementRequester(ResultListener2 callback, ExperiencesRequest request) {
        this.callback = callback;
        this.request = request;
    }

    /**
     * ueSessionId may be null. The event then carries only its code, with no session id or client
     * info.
     */
    public final void sendRequest(RefinementsResult result, @Nullable String ueSessionId) {
        // Copies the stored request into a new builder.
        com.google.ag.bk existingRequest =
                (ExperiencesRequestProto) request.request.toMessage(
                        (dp) ExperiencesRequestProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                        ExperiencesRequestProto.DEFAULT_INSTANCE);
        com.google.ag.bl copyBuilder =
                (com.google.ag.bl) existingRequest.a(com.google.ag.br.e, null);
        copyBuilder.G();
        com.google.ag.bk copyInstance = copyBuilder.b_3;
        ds.a.a(copyInstance.getClass()).b(copyInstance, existingRequest);
        final ExperiencesRequestProtoBuilder requestBuilder =
                (ExperiencesRequestProtoBuilder) copyBuilder;

        // The new filter keeps only the restriction of the current one.
        SearchFilterBuilder searchFilterBuilder =
                (SearchFilterBuilder) SearchFilter.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        SearchFilter currentFilter =
                ((ExperiencesRequestProto) requestBuilder.b_3).searchFilter;
        PlaceRestriction restriction =
                (currentFilter == null ? SearchFilter.DEFAULT_INSTANCE : currentFilter).restriction;
        if (restriction == null) {
            restriction = PlaceRestriction.DEFAULT_INSTANCE;
        }
        searchFilterBuilder.G();
        SearchFilter restrictedFilter = (SearchFilter) searchFilterBuilder.b_3;
        if (restriction == null) {
            throw new NullPointerException();
        }
        restrictedFilter.restriction = restriction;
        restrictedFilter.bitField0_ |= 4;

        // The stored sort number is sort - 1; for example, a value of 3 would be written as 2. A
        // zero value is rejected before anything is written.
        int sort = SortValues.THIRD_SORT;
        searchFilterBuilder.G();
        SearchFilter sortedFilter = (SearchFilter) searchFilterBuilder.b_3;
        if (sort == 0) {
            throw new NullPointerException();
        }
        sortedFilter.bitField0_ |= 2;
        int sortNumber = sort - 1;
        if (sort == 0) {
            throw null;
        }
        sortedFilter.sort = sortNumber;

        // The chosen refinements become the cluster types in PlaceDetails form. A null result from
        // toProto throws NullPointerException just below, and no request is sent.
        PlaceDetails clusterTypes = result.getRefinements().toProto();
        searchFilterBuilder.G();
        SearchFilter clusteredFilter = (SearchFilter) searchFilterBuilder.b_3;
        if (clusterTypes == null) {
            throw new NullPointerException();
        }
        clusteredFilter.clusterTypes = clusterTypes;
        clusteredFilter.bitField0_ |= 1;

        // The finished filter replaces the request's whole searchFilter, not just its changed
        // fields.
        SearchFilter newSearchFilter = (SearchFilter) searchFilterBuilder.L();
        requestBuilder.G();
        ExperiencesRequestProto filteredRequest = (ExperiencesRequestProto) requestBuilder.b_3;
        if (newSearchFilter == null) {
            throw new NullPointerException();
        }
        filteredRequest.searchFilter = newSearchFilter;
        filteredRequest.bitField0_ |= 4;

        // Sets ue3 data.
        UserActionEventBuilder userActionEvent =
                (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        // The CATEGORICAL_EXPERIENCE code is written into durationMs whether or not a session id
        // is given.
        int eventCode = LogLevel.CATEGORICAL_EXPERIENCE.code;
        userActionEvent.G();
        UserActionEvent codedEvent = (UserActionEvent) userActionEvent.b_3;
        codedEvent.bitField0_ |= 0x40;
        codedEvent.durationMs = eventCode;
        // With a session id, the id is written twice: as the event's sessionId and as ueSessionId
        // inside a nested ClientInfo. Each write sets its own presence bit alongside the value.
        if (ueSessionId != null) {
            userActionEvent.G();
            UserActionEvent sessionEvent = (UserActionEvent) userActionEvent.b_3;
            if (ueSessionId == null) {
                throw new NullPointerException();
            }
            sessionEvent.bitField0_ |= 2;
            sessionEvent.sessionId = ueSessionId;
            ClientInfoBuilder clientInfoBuilder =
                    (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            clientInfoBuilder.G();
            ClientInfo clientInfo = (ClientInfo) clientInfoBuilder.b_3;
            if (ueSessionId == null) {
                throw new NullPointerException();
            }
            clientInfo.bitField0_ |= 4;
            clientInfo.ueSessionId = ueSessionId;
            userActionEvent.G();
            UserActionEvent clientEvent = (UserActionEvent) userActionEvent.b_3;
            clientEvent.clientInfo = (ClientInfo) clientInfoBuilder.L();
            clientEvent.bitField0_ |= 0x40000;
        }
        // The event is attached only after all of its fields, including the optional session data,
        // are set on userActionEvent.
        requestBuilder.G();
        ExperiencesRequestProto loggedRequest = (ExperiencesRequestProto) requestBuilder.b_3;
        loggedRequest.userActionEvent = (UserActionEvent) userActionEvent.L();
        loggedRequest.bitField0_ |= 0x40;

        // Wraps the final proto and hands it to the callback. Nothing is returned, and nothing is
        // stored on this object.
        ExperiencesRequest experiencesRequest =
                new ExperiencesRequest((ExperiencesRequestProto) requestBuilder.L());

        callback.onResult(experiencesRequest);
    }

}
