/*
 * Turns a filled-in PlaceSubmission into request messages and sends them through RpcDispatcher.
 * sendTextQuery wraps a search string and the map's current tile info into a TextQueryRequest
 * whose reply goes to a DraftResponseAdapter. submit reads the model, the map camera and the
 * active layer set, and builds an AddPlaceRequest that it sends with a SubmitResponseAdapter. For
 * a done model whose feedback carries a feature id, the request holds a single coordinate edit for
 * that feature; otherwise it holds one field edit per filled-in field plus category name entries.
 * appendStructuredAddress and buildAddressPart add edits to the list that submit builds.
 */
package com.google.android.apps.gmm.addaplace.submit;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressCounters;
import com.google.android.apps.gmm.reportaproblem.common.model.SemiStructuredAddress;
import com.google.android.apps.gmm.reportaproblem.common.model.StructuredAddress;
import com.google.android.apps.gmm.reportaproblem.common.flow.RequestBuilder;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.util.LocaleUtil;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.EntityList;
import com.google.maps.proto.ActionInfo;
import com.google.maps.proto.Category;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.FieldEdit;
import com.google.maps.proto.FieldEditBuilder;
import com.google.maps.proto.FieldValue;
import com.google.maps.proto.FieldValueBuilder;
import com.google.maps.proto.LocationMessage;
import com.google.maps.proto.LocationMessageBuilder;
import com.google.maps.proto.NameEntry;
import com.google.maps.proto.NameEntryBuilder;
import com.google.maps.proto.PlaceCollection;
import com.google.maps.proto.PlaceCollectionBuilder;
import com.google.maps.proto.PlaceEdit;
import com.google.maps.proto.PlaceEditBuilder;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceInfoBuilder;
import com.google.maps.proto.Preference2;
import com.google.maps.proto.PreferenceBuilder;
import com.google.maps.proto.ResultKind;
import com.google.maps.proto.SourceType;
import com.google.maps.proto.SuggestionReference;
import com.google.maps.proto.SuggestionReferenceBuilder;
import com.google.maps.proto.TextRecord;
import com.google.maps.proto.ValueSource;
import com.google.maps.proto.ValueSourceBuilder;
import com.google.maps.proto.geo.address.PostalAddress;
import com.google.maps.proto.geo.address.PostalAddressBuilder;
import com.google.proto.records.Batch;
import com.google.proto.records.BatchBuilder;
import com.google.proto.records.Config;
import com.google.proto.records.ConfigBuilder;
import com.google.proto.records.DirectionKind;
import com.google.proto.records.EventKind;
import com.google.proto.records.LevelKind;
import com.google.proto.records.Selection2;
import com.google.proto.records.SelectionBuilder;
import com.google.proto.records.Target2;
import com.google.proto.records.TargetBuilder;
import com.google.ugc.proto.AddPlaceRequest;
import com.google.ugc.proto.AddPlaceRequestBuilder;
import com.google.ugc.proto.CategorySelection;
import com.google.ugc.proto.TextQueryRequest;
import com.google.ugc.proto.TextQueryRequestBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * No request state is kept between calls: each call to submit or sendTextQuery builds new messages
 * from the current model, map and layer state.
 */
public final class AddAPlaceSubmitter {
    /**
     * Required; the constructor throws NullPointerException when it is null.
     */
    public final SubmissionListener listener;
    public final com.google.android.libraries.time.Clock clock;
    public final SuggestManager suggestionSession;
    /**
     * Holds the EventBus passed to the constructor as eventBus.
     */
    public final EventBus networkStatus;
    public final PreferenceStore userPreferences;
    /**
     * Not assigned by the constructor, so it starts as null.
     */
    @f.a.a_2
    public String selectedPlaceId;
    /**
     * Created by a field initializer, which runs before the constructor body, so SubmissionHolder
     * receives this while the fields assigned in the constructor are still unset.
     */
    public final SubmissionHolder stateHolder = new SubmissionHolder(this);

    /**
     * Read by submit for every field it sends; the constructor rejects null with the message
     * "model".
     */
    private final PlaceSubmission model;
    private final MapController mapModel;
    /**
     * Queried at each submit rather than at construction, so the satellite check reflects the
     * layer set at the time of sending.
     */
    private final f.b.b_2<LayersController> layersProvider;
    /**
     * Carries both request kinds; each send passes a response adapter built with this submitter.
     */
    private final RpcDispatcher rpcClient;
    /**
     * Consulted only in submit, through getUgcParameters, to decide whether a semi-structured
     * postal address may be sent.
     */
    private final ServerParameters serverConfig;
    private final SettingsStore contributionSettings;

    /**
     * Only submission and listener are null-checked, in that order; the other collaborators are
     * stored as given, so a null one is not caught here.
     */
    public AddAPlaceSubmitter(PlaceSubmission submission, SubmissionListener listener, MapController mapModel, f.b.b_2<LayersController> layersProvider, com.google.android.libraries.time.Clock clock, EventBus eventBus, SuggestManager suggestionSession, RpcDispatcher rpcClient, PreferenceStore userPreferences, ServerParameters serverParameters, SettingsStore settingsStore) {
        if (submission == null) throw new NullPointerException(String.valueOf("model"));
        this.model = submission;
        if (listener == null) throw new NullPointerException(String.valueOf("listener"));
        this.listener = listener;
        this.mapModel = mapModel;
        this.layersProvider = layersProvider;
        this.clock = clock;
        this.suggestionSession = suggestionSession;
        this.networkStatus = eventBus;
        this.rpcClient = rpcClient;
        this.userPreferences = userPreferences;
        this.serverConfig = serverParameters;
        this.contributionSettings = settingsStore;
    }

    /**
     * Builds a request holding the query and the current tile info, then hands it to sendQuery. A
     * null query or a missing tile info throws NullPointerException before anything is sent.
     */
    public final void sendTextQuery(String query) {
        // Every message in this class is built the same way: a builder from a(br.e, null) on the
        // default instance, G() before each direct write to b_3, and L() to produce the finished
        // message.
        TextQueryRequestBuilder b = (TextQueryRequestBuilder) TextQueryRequest.DEFAULT_INSTANCE.a(br.e, null);

        b.G();
        TextQueryRequest msg = (TextQueryRequest) b.b_3;
        if (query == null) throw new NullPointerException();
        // Each field write is paired with a bit in bitField0: 1 marks the query here and 2 marks
        // the camera below.
        msg.bitField0 |= 1;
        msg.query = query;

        // Read at call time, so the request describes the camera as it is when the query is sent.
        SegmentInfo tileInfo = mapModel.getLegacyTileInfo();

        b.G();
        TextQueryRequest msg2 = (TextQueryRequest) b.b_3;
        if (tileInfo == null) throw new NullPointerException();
        msg2.camera = tileInfo;
        msg2.bitField0 |= 2;

        TextQueryRequest request = (TextQueryRequest) b.L();
        // The reply is routed to a DraftResponseAdapter constructed with this submitter.
        rpcClient.sendQuery(request, new DraftResponseAdapter(this));
    }

    /**
     * Builds the parts shared by both payloads first (entry-point details, location, thanks
     * options), then either an existing-feature edit or a new-place payload, and sends the result.
     * A NullPointerException or IllegalStateException raised while building stops the call before
     * sendSubmission, so an invalid model sends nothing.
     */
    public final void submit() {
        // Satellite in the active layer set selects TYPE_THREE; any other layer set selects
        // TYPE_TWO.
        int mapType = layersProvider.a().getLayerSet().contains(LayerType.SATELLITE)
            ? ResultKind.TYPE_THREE : ResultKind.TYPE_TWO;
        SegmentInfo tileInfo = mapModel.getLegacyTileInfo();

        // Both lists are copied and only their sizes are used; for example 2 answer photos and 3
        // schedule photos give an itemCount of 5 below.
        int nameCount = new ArrayList<>(model.answers.photos).size();
        int hoursCount = new ArrayList<>(model.schedule.getComponents().photos).size();

        EntryPointDetailsBuilder detailsBuilder = (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
        // The entry point's value is stored, and a null context throws NullPointerException.
        EntryPoint source = model.context;
        detailsBuilder.G();
        EntryPointDetails details = (EntryPointDetails) detailsBuilder.b_3;
        if (source == null) throw new NullPointerException();
        details.bitField0 |= 1;
        details.entryPoint = source.value;

        // getActionInfo must return a non-null value, or the call throws before anything is sent.
        ActionInfo actionInfo = model.getActionInfo();
        detailsBuilder.G();
        EntryPointDetails details2 = (EntryPointDetails) detailsBuilder.b_3;
        if (actionInfo == null) throw new NullPointerException();
        details2.actionInfo = actionInfo;
        details2.bitField0 |= 32;

        detailsBuilder.G();
        EntryPointDetails details3 = (EntryPointDetails) detailsBuilder.b_3;
        // The stored map type is the chosen constant minus one, so a constant equal to k is
        // written as k - 1.
        if (mapType == 0) throw new NullPointerException();
        details3.bitField0 |= 4;
        int mapTypeVal = mapType - 1;
        if (mapType == 0) throw null;
        details3.mapType = mapTypeVal;

        detailsBuilder.G();
        EntryPointDetails details4 = (EntryPointDetails) detailsBuilder.b_3;
        details4.bitField0 |= 64;
        // Sum of the two photo counts taken above.
        details4.itemCount = nameCount + hoursCount;

        // The location message starts empty; it gains a camera only when tile info exists, and it
        // is attached to the request either way.
        LocationMessageBuilder locBuilder = (LocationMessageBuilder) LocationMessage.DEFAULT_INSTANCE.a(br.e, null);

        // Without tile info neither the details nor the location carry a camera, but the request
        // is still built and sent.
        if (tileInfo != null) {
            detailsBuilder.G();
            EntryPointDetails details5 = (EntryPointDetails) detailsBuilder.b_3;
            if (tileInfo == null) throw new NullPointerException();
            details5.camera = tileInfo;
            details5.bitField0 |= 8;

            locBuilder.G();
            LocationMessage loc = (LocationMessage) locBuilder.b_3;
            if (tileInfo == null) throw new NullPointerException();
            loc.camera = tileInfo;
            loc.bitField0 |= 4;
        }

        // rb receives details, location and thanks options before the branch; each branch then
        // adds its own place edit and produces the final request from rb.
        AddPlaceRequestBuilder rb = (AddPlaceRequestBuilder) AddPlaceRequest.DEFAULT_INSTANCE.a(br.e, null);

        rb.G();
        AddPlaceRequest reqMsg = (AddPlaceRequest) rb.b_3;
        reqMsg.entryPointDetails = (EntryPointDetails) detailsBuilder.L();
        reqMsg.bitField0 |= 2;

        rb.G();
        AddPlaceRequest reqMsg2 = (AddPlaceRequest) rb.b_3;
        reqMsg2.location = (LocationMessage) locBuilder.L();
        reqMsg2.bitField0 |= 4;

        // Feedback options come from ThanksProtoFactory; a null result throws
        // NullPointerException.
        EntityList feedback = ThanksProtoFactory.buildFeedbackOptions();
        rb.G();
        AddPlaceRequest reqMsg3 = (AddPlaceRequest) rb.b_3;
        if (feedback == null) throw new NullPointerException();
        reqMsg3.thanksOptions = feedback;
        reqMsg3.bitField0 |= 8;

        // done chooses the existing-feature branch (together with the feature id), and in the
        // new-place branch it also controls the address format, the gcid value and the preference
        // flag.
        boolean done = model.done;
        AddPlaceRequest request;

        // Both conditions are needed: a done model with an empty feature id falls through to the
        // new-place branch, and a model that is not done never takes this branch.
        if (done && !model.feedback.featureId.isEmpty()) {
            // Editing an existing place: only the moved location is sent.
            ArrayList parts = new ArrayList();

            LatLng2 origin = model.location.getLocation();
            if (origin != null) {
                // The edit records the position from the location model as newValue and the
                // position from the feedback as oldValue, with a USER_PROVIDED source.
                FieldEditBuilder editBuilder = (FieldEditBuilder) FieldEdit.DEFAULT_INSTANCE.a(br.e, null);
                editBuilder.G();
                FieldEdit edit = (FieldEdit) editBuilder.b_3;
                edit.bitField0 |= 1;
                edit.type = 5;

                FieldValueBuilder newValueBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.a(br.e, null);
                CoordinatePairBuilder coordBuilder = (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(br.e, null);
                // Latitude and longitude are set separately with bits 1 and 2 of the coordinate
                // pair.
                double lat = origin.latitude;
                coordBuilder.G();
                CoordinatePair lat1 = (CoordinatePair) coordBuilder.b_3;
                lat1.bitField0 |= 1;
                lat1.latitude = lat;
                double lng = origin.longitude;
                coordBuilder.G();
                CoordinatePair lng1 = (CoordinatePair) coordBuilder.b_3;
                lng1.bitField0 |= 2;
                lng1.longitude = lng;
                CoordinatePair coords = (CoordinatePair) coordBuilder.L();
                newValueBuilder.G();
                FieldValue newValue = (FieldValue) newValueBuilder.b_3;
                if (coords == null) throw new NullPointerException();
                newValue.coordinates = coords;
                newValue.bitField0 |= 8;
                editBuilder.G();
                FieldEdit edit2 = (FieldEdit) editBuilder.b_3;
                edit2.newValue = (FieldValue) newValueBuilder.L();
                edit2.bitField0 |= 4;

                FieldValueBuilder oldValueBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.a(br.e, null);
                LatLng2 previous = model.feedback.location;
                CoordinatePair previousCoords;
                // A null feedback location leaves previousCoords null, which throws
                // NullPointerException below, so this branch needs a feedback location whenever
                // the location model has a position.
                if (previous != null) {
                    CoordinatePairBuilder previousBuilder = (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(br.e, null);
                    double previousLat = previous.latitude;
                    previousBuilder.G();
                    CoordinatePair lat2 = (CoordinatePair) previousBuilder.b_3;
                    lat2.bitField0 |= 1;
                    lat2.latitude = previousLat;
                    double previousLng = previous.longitude;
                    previousBuilder.G();
                    CoordinatePair lng2 = (CoordinatePair) previousBuilder.b_3;
                    lng2.bitField0 |= 2;
                    lng2.longitude = previousLng;
                    previousCoords = (CoordinatePair) previousBuilder.L();
                } else {
                    previousCoords = null;
                }
                if (previousCoords == null) throw new NullPointerException();
                oldValueBuilder.G();
                FieldValue oldValue = (FieldValue) oldValueBuilder.b_3;
                if (previousCoords == null) throw new NullPointerException();
                oldValue.coordinates = previousCoords;
                oldValue.bitField0 |= 8;
                editBuilder.G();
                FieldEdit edit3 = (FieldEdit) editBuilder.b_3;
                edit3.oldValue = (FieldValue) oldValueBuilder.L();
                edit3.bitField0 |= 2;

                // The source type is fixed to USER_PROVIDED here; the new-place branch copies the
                // source type from the location model instead.
                ValueSourceBuilder sourceBuilder = (ValueSourceBuilder) ValueSource.DEFAULT_INSTANCE.a(br.e, null);
                SourceType source2 = SourceType.USER_PROVIDED;
                sourceBuilder.G();
                ValueSource valueSource = (ValueSource) sourceBuilder.b_3;
                if (source2 == null) throw new NullPointerException();
                valueSource.bitField0 |= 1;
                valueSource.sourceType = source2.number;
                editBuilder.G();
                FieldEdit edit4 = (FieldEdit) editBuilder.b_3;
                edit4.source = (ValueSource) sourceBuilder.L();
                edit4.bitField0 |= 8;

                // Reads the feedback location again; when present, its coordinates are written to
                // oldValue a second time, from the same position used above.
                LatLng2 previousAgain = model.feedback.location;
                CoordinatePair destLoc;
                if (previousAgain != null) {
                    CoordinatePairBuilder destBuilder = (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(br.e, null);
                    double destLat = previousAgain.latitude;
                    destBuilder.G();
                    CoordinatePair lat3 = (CoordinatePair) destBuilder.b_3;
                    lat3.bitField0 |= 1;
                    lat3.latitude = destLat;
                    double destLng = previousAgain.longitude;
                    destBuilder.G();
                    CoordinatePair lng3 = (CoordinatePair) destBuilder.b_3;
                    lng3.bitField0 |= 2;
                    lng3.longitude = destLng;
                    destLoc = (CoordinatePair) destBuilder.L();
                } else {
                    destLoc = null;
                }
                if (destLoc != null) {
                    FieldValueBuilder destValueBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.a(br.e, null);
                    destValueBuilder.G();
                    FieldValue destValue = (FieldValue) destValueBuilder.b_3;
                    if (destLoc == null) throw new NullPointerException();
                    destValue.coordinates = destLoc;
                    destValue.bitField0 |= 8;
                    editBuilder.G();
                    FieldEdit edit5 = (FieldEdit) editBuilder.b_3;
                    edit5.oldValue = (FieldValue) destValueBuilder.L();
                    edit5.bitField0 |= 2;
                }
                // At most one edit is added in this branch.
                parts.add((FieldEdit) editBuilder.L());
            }

            // The collection identifies the existing feature by featureId; a null id throws
            // NullPointerException.
            PlaceEditBuilder pb = (PlaceEditBuilder) PlaceEdit.DEFAULT_INSTANCE.a(br.e, null);
            PlaceCollectionBuilder pcb = (PlaceCollectionBuilder) PlaceCollection.DEFAULT_INSTANCE.a(br.e, null);
            PlaceInfoBuilder pi = (PlaceInfoBuilder) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
            String mid = model.feedback.featureId;
            pi.G();
            PlaceInfo piMsg = (PlaceInfo) pi.b_3;
            if (mid == null) throw new NullPointerException();
            piMsg.bitField0 |= 1;
            piMsg.featureId = mid;
            pcb.G();
            PlaceCollection pcMsg = (PlaceCollection) pcb.b_3;
            pcMsg.placeInfo = (PlaceInfo) pi.L();
            pcMsg.bitField0 |= 1;

            pcb.G();
            PlaceCollection pcMsg2 = (PlaceCollection) pcb.b_3;
            // When a() on the edits list is false, the list is replaced with bk.a(...) first;
            // partsList is read only afterwards, so the additions go to the replacement.
            if (!pcMsg2.edits.a()) {
                pcMsg2.edits = bk.a(pcMsg2.edits);
            }
            List partsList = pcMsg2.edits;
            // bt.a receives parts before any element is copied.
            bt.a(parts);
            // The copy path depends on the runtime type of parts; parts is a java.util.ArrayList
            // created above, which cannot implement cn or dq, so the final else path is the one
            // taken.
            if (parts instanceof cn) {
                List raw = ((cn) parts).c();
                cn rawCast = (cn) partsList;
                int baseSize = partsList.size();
                for (Object o : raw) {
                    // On a null element the additions made so far are removed, newest first, and
                    // the message gives the index relative to the starting size.
                    if (o == null) {
                        int rel = rawCast.size();
                        StringBuilder msg = new StringBuilder(37);
                        msg.append("Element at index ");
                        msg.append(rel - baseSize);
                        msg.append(" is null.");
                        for (int i = rawCast.size() - 1; i >= baseSize; i--) rawCast.remove(i);
                        throw new NullPointerException(msg.toString());
                    } else if (o instanceof q) {
                        rawCast.a((q) o);
                    } else {
                        rawCast.add((String) o);
                    }
                }
            } else if (parts instanceof dq) {
                partsList.addAll(parts);
            } else {
                // For an ArrayList target, capacity is raised to the old size plus the number of
                // incoming elements before the copy.
                if (partsList instanceof ArrayList) {
                    ArrayList al = (ArrayList) partsList;
                    int baseSize = partsList.size();
                    al.ensureCapacity(parts.size() + baseSize);
                }
                int baseSize = partsList.size();
                for (Object o : parts) {
                    // On a null element the partial copy is rolled back: with a starting size of 4
                    // and two elements already copied, the size is 6, the message reads "Element
                    // at index 2 is null." and indices 5 then 4 are removed.
                    if (o == null) {
                        int rel = partsList.size();
                        StringBuilder msg = new StringBuilder(37);
                        msg.append("Element at index ");
                        msg.append(rel - baseSize);
                        msg.append(" is null.");
                        // Removing from the end down to baseSize leaves the list exactly as it was
                        // before the copy started.
                        for (int i = partsList.size() - 1; i >= baseSize; i--) partsList.remove(i);
                        throw new NullPointerException(msg.toString());
                    }
                    partsList.add(o);
                }
            }

            pb.G();
            PlaceEdit placeEdit = (PlaceEdit) pb.b_3;
            placeEdit.collection = (PlaceCollection) pcb.L();
            placeEdit.bitField0 |= 1;

            // This branch sets no preference on the request, unlike the new-place branch.
            rb.G();
            AddPlaceRequest reqMsg4 = (AddPlaceRequest) rb.b_3;
            reqMsg4.placeEdit = (PlaceEdit) pb.L();
            reqMsg4.bitField0 |= 1;
            request = (AddPlaceRequest) rb.L();
        } else {
            // Edits are added in a fixed order (name, address, location, gcid, description,
            // website, hours, date range), so their order in the request follows that sequence
            // whenever each one is present.
            ArrayList<FieldEdit> parts = new ArrayList<>();

            // Zero-width spaces are stripped and the text is trimmed before buildAddressPart
            // decides through bf.a whether any edit is built.
            String name = model.name.text.replace("\u200b", "").trim();
            if (name != null) {
                // No source arguments are passed, so the edit gets whatever
                // RequestBuilder.buildValueSource returns for three nulls.
                Optional part = buildAddressPart(1, name, null, null, null);
                if (part.isPresent()) {
                    parts.add((FieldEdit) ((FieldEditBuilder) part.get()).L());
                }
            }

            // The plain-text address is used when the model is not done, when
            // enableSemiStructuredAddress is off, or when the semi-structured model reports
            // unsupported. Only a done model with both conditions met takes the postal-address
            // path.
            if (!done || !(serverConfig.getUgcParameters().enableSemiStructuredAddress && model.status.isSupported())) {
                // The entered address text comes from the structured-address feedback, stripped of
                // zero-width spaces and trimmed.
                String addressSuggest = model.feedback.enteredValue.replace("\u200b", "").trim();
                if (addressSuggest != null) {
                    // These feedback fields supply the source inputs for buildAddressPart and
                    // decide below whether a suggestion reference is attached.
                    StructuredAddress sa = model.feedback;
                    SourceType locSrc = sa.sourceType;
                    String placeName = sa.featureId;
                    String logUrl = sa.placeToken;
                    String locName = sa.suggestionId;
                    Integer footprintId = sa.suggestionRank;
                    int reason = sa.reason;

                    Optional<FieldEditBuilder> part = buildAddressPart(2, addressSuggest, locSrc, placeName, logUrl);
                    if (part.isPresent()) {
                        FieldEditBuilder a = part.get();
                        // The new source builder is seeded from the source that buildAddressPart
                        // attached, or from the default ValueSource when it attached none, and is
                        // then extended.
                        bk old = ((FieldEdit) a.b_3).source;
                        if (old == null) {
                            old = ValueSource.DEFAULT_INSTANCE;
                        }
                        bl copyBuilder = (bl) old.a(br.e, null);
                        copyBuilder.G();
                        bk copy = copyBuilder.b_3;
                        ds.a.a(copy.getClass()).b(copy, old);
                        ValueSourceBuilder builder = (ValueSourceBuilder) copyBuilder;
                        // A suggestion reference is attached only when both the suggestion id and
                        // its rank are non-null; it is marked selected and records the rank, so
                        // rank 2 yields selected true and rank 2.
                        if (locName != null && footprintId != null) {
                            SuggestionReferenceBuilder referenceBuilder = (SuggestionReferenceBuilder) SuggestionReference.DEFAULT_INSTANCE.a(br.e, null);
                            referenceBuilder.G();
                            SuggestionReference fpMsg = (SuggestionReference) referenceBuilder.b_3;
                            if (locName == null) throw new NullPointerException();
                            fpMsg.bitField0 |= 1;
                            fpMsg.suggestionId = locName;
                            referenceBuilder.G();
                            SuggestionReference fpMsg2 = (SuggestionReference) referenceBuilder.b_3;
                            fpMsg2.bitField0 |= 2;
                            fpMsg2.selected = true;
                            // footprintId was checked non-null above, so unboxing it cannot throw
                            // here.
                            int id = footprintId;
                            referenceBuilder.G();
                            SuggestionReference fpMsg3 = (SuggestionReference) referenceBuilder.b_3;
                            fpMsg3.bitField0 |= 4;
                            fpMsg3.rank = id;
                            builder.G();
                            ValueSource entry = (ValueSource) builder.b_3;
                            entry.reference = (SuggestionReference) referenceBuilder.L();
                            entry.bitField0 |= 4;
                        }
                        // applyReason receives the builder after the reference step and before L()
                        // produces the source stored on the edit.
                        RequestBuilder.applyReason(builder, locSrc, reason);
                        a.G();
                        FieldEdit edit = (FieldEdit) a.b_3;
                        edit.source = (ValueSource) builder.L();
                        edit.bitField0 |= 8;
                        // When buildAddressPart returns absent, no address edit is added at all,
                        // even if the feedback carries a source or a suggestion.
                        parts.add((FieldEdit) a.L());
                    }
                }
            } else {
                // Reaching this path with any required part missing throws IllegalStateException,
                // and nothing is sent.
                SemiStructuredAddress status = model.status;
                // Required: a supported status, region, locality and postal code, the
                // administrative area when requiresAdministrativeArea is true, and at least one of
                // the two address lines. Each text is stripped of zero-width spaces and trimmed
                // before bf.a tests it.
                boolean complete = status.isSupported()
                        && !bf.a(status.region.text.replace("\u200b", "").trim())
                        && !bf.a(status.locality.text.replace("\u200b", "").trim())
                        && !(status.requiresAdministrativeArea() && bf.a(status.administrativeArea.text.replace("\u200b", "").trim()))
                        && !bf.a(status.postalCode.text.replace("\u200b", "").trim())
                        && (!bf.a(status.addressLine1.text.replace("\u200b", "").trim())
                                || !bf.a(status.addressLine2.text.replace("\u200b", "").trim()));
                if (!complete) {
                    throw new IllegalStateException(String.valueOf("Incomplete semi-structured address model"));
                }
                // appendStructuredAddress adds a single postal-address edit to parts.
                appendStructuredAddress(parts, model.status);
            }

            // A location edit is added only when the location model has a position; in that case
            // its source type must be non-null.
            LatLng2 origin = model.location.getLocation();
            if (origin != null) {
                FieldEditBuilder ab = (FieldEditBuilder) FieldEdit.DEFAULT_INSTANCE.a(br.e, null);
                ab.G();
                FieldEdit ap = (FieldEdit) ab.b_3;
                ap.bitField0 |= 1;
                ap.type = 5;
                FieldValueBuilder ab1 = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.a(br.e, null);
                CoordinatePairBuilder coordBuilder = (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(br.e, null);
                double lat = origin.latitude;
                coordBuilder.G();
                CoordinatePair lat3 = (CoordinatePair) coordBuilder.b_3;
                lat3.bitField0 |= 1;
                lat3.latitude = lat;
                double lng = origin.longitude;
                coordBuilder.G();
                CoordinatePair lng2 = (CoordinatePair) coordBuilder.b_3;
                lng2.bitField0 |= 2;
                lng2.longitude = lng;
                CoordinatePair coords = (CoordinatePair) coordBuilder.L();
                ab1.G();
                FieldValue ap2 = (FieldValue) ab1.b_3;
                if (coords == null) throw new NullPointerException();
                ap2.coordinates = coords;
                ap2.bitField0 |= 8;
                ab.G();
                FieldEdit ap3 = (FieldEdit) ab.b_3;
                ap3.newValue = (FieldValue) ab1.L();
                ap3.bitField0 |= 4;

                ValueSourceBuilder ab3 = (ValueSourceBuilder) ValueSource.DEFAULT_INSTANCE.a(br.e, null);
                // A null source type throws NullPointerException even though the coordinates have
                // already been set.
                SourceType locSrc2 = model.location.sourceType;
                ab3.G();
                ValueSource valueSource = (ValueSource) ab3.b_3;
                if (locSrc2 == null) throw new NullPointerException();
                valueSource.bitField0 |= 1;
                valueSource.sourceType = locSrc2.number;
                ab.G();
                FieldEdit ap4 = (FieldEdit) ab.b_3;
                ap4.source = (ValueSource) ab3.L();
                ap4.bitField0 |= 8;

                parts.add((FieldEdit) ab.L());
            }

            // model.photos.selection is parsed as a TextRecord; when the selection is null,
            // photoCaption stays null.
            SerializableProto photoData = model.photos.selection;
            dp parser = (dp) TextRecord.DEFAULT_INSTANCE.a(br.d, null);
            TextRecord defaultRecord = TextRecord.DEFAULT_INSTANCE;
            TextRecord photoCaption = (TextRecord) (photoData != null ? photoData.parseValue(parser, defaultRecord) : null);

            // A done model passes the fixed literal "gcid:geocoded_address" and ignores the parsed
            // record; otherwise the record's gcid is passed when a record exists, and nothing is
            // added when none does.
            if (model.done) {
                Optional part = buildAddressPart(14, "gcid:geocoded_address", null, null, null);
                if (part.isPresent()) {
                    parts.add((FieldEdit) ((FieldEditBuilder) part.get()).L());
                }
            } else if (photoCaption != null) {
                Optional part = buildAddressPart(14, photoCaption.gcid, null, null, null);
                if (part.isPresent()) {
                    parts.add((FieldEdit) ((FieldEditBuilder) part.get()).L());
                }
            }

            // Handled like the name: stripped, trimmed and passed with no source arguments.
            String text = model.description.text.replace("\u200b", "").trim();
            if (text != null) {
                Optional part = buildAddressPart(3, text, null, null, null);
                if (part.isPresent()) {
                    parts.add((FieldEdit) ((FieldEditBuilder) part.get()).L());
                }
            }

            // Same handling as the description, with its own edit type.
            String websiteText = model.website.text.replace("\u200b", "").trim();
            if (websiteText != null) {
                Optional part = buildAddressPart(4, websiteText, null, null, null);
                if (part.isPresent()) {
                    parts.add((FieldEdit) ((FieldEditBuilder) part.get()).L());
                }
            }

            // Hours are sent only when model.task exists, its specialHours parse to a Batch, and
            // that batch has at least one selection; an empty batch adds nothing.
            OpenHours hours = model.task;
            if (hours != null) {
                SerializableProto scheduleInput = hours.specialHours;
                dp hoursParser = (dp) Batch.DEFAULT_INSTANCE.a(br.d, null);
                Batch defaultBatch = Batch.DEFAULT_INSTANCE;
                Batch batch = (Batch) (scheduleInput != null ? scheduleInput.parseValue(hoursParser, defaultBatch) : null);
                if (batch != null && batch.selections.size() > 0) {
                    FieldEditBuilder ab4 = (FieldEditBuilder) FieldEdit.DEFAULT_INSTANCE.a(br.e, null);
                    ab4.G();
                    FieldEdit ap5 = (FieldEdit) ab4.b_3;
                    ap5.bitField0 |= 1;
                    ap5.type = 8;
                    FieldValueBuilder ab5 = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.a(br.e, null);
                    ab5.G();
                    FieldValue ap6 = (FieldValue) ab5.b_3;
                    if (batch == null) throw new NullPointerException();
                    ap6.hours = batch;
                    ap6.bitField0 |= 2048;
                    ab4.G();
                    FieldEdit ap7 = (FieldEdit) ab4.b_3;
                    ap7.newValue = (FieldValue) ab5.L();
                    ap7.bitField0 |= 4;
                    parts.add((FieldEdit) ab4.L());
                }
            }

            // Date ranges are added only when dateSet is true, and the day range additionally
            // needs daySet. All ranges go into one Selection2 in the order year, month, day.
            AddressCounters counters = model.holder;
            if (counters.dateSet) {
                // Year value used for both bounds: a year value y gives a start of y and an end of
                // y + 1.
                int selections = counters.year.value;
                int month = counters.month.value;

                SelectionBuilder sel = (SelectionBuilder) Selection2.DEFAULT_INSTANCE.a(br.e, null);

                // Year range.
                TargetBuilder targetBuilder = (TargetBuilder) Target2.DEFAULT_INSTANCE.a(br.e, null);
                ConfigBuilder cfg1 = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);
                cfg1.G();
                Config cfg = (Config) cfg1.b_3;
                cfg.bitField0 |= 256;
                cfg.year = selections;
                targetBuilder.G();
                Target2 t = (Target2) targetBuilder.b_3;
                t.start = (Config) cfg1.L();
                t.bitField0 |= 8;
                ConfigBuilder cfg3 = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);
                cfg3.G();
                Config cfg4 = (Config) cfg3.b_3;
                cfg4.bitField0 |= 256;
                cfg4.year = selections + 1;
                targetBuilder.G();
                Target2 t2 = (Target2) targetBuilder.b_3;
                t2.end = (Config) cfg3.L();
                t2.bitField0 |= 16;
                // Every range built here uses DirectionKind.DIRECTION_TWO.
                int direction = DirectionKind.DIRECTION_TWO;
                targetBuilder.G();
                Target2 t3 = (Target2) targetBuilder.b_3;
                if (direction == 0) throw new NullPointerException();
                t3.bitField0 |= 1;
                if (direction == 0) throw null;
                t3.direction = direction;
                sel.G();
                Selection2 sel2 = (Selection2) sel.b_3;
                // Replaced first when a() is false, so the add on the next line goes to the
                // replacement list.
                if (!sel2.ranges.a()) {
                    sel2.ranges = bk.a(sel2.ranges);
                }
                sel2.ranges.add((Target2) targetBuilder.L());

                // Month range.
                TargetBuilder sub2 = (TargetBuilder) Target2.DEFAULT_INSTANCE.a(br.e, null);
                ConfigBuilder subCfg = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);
                // Both month bounds pass through EventKind.forNumber; a lookup that yields 0
                // throws NullPointerException, so month and month + 1 must both map to non-zero
                // values.
                int eventKind = EventKind.forNumber(month);
                subCfg.G();
                Config sc = (Config) subCfg.b_3;
                if (eventKind == 0) throw new NullPointerException();
                sc.bitField0 |= 128;
                if (eventKind == 0) throw null;
                sc.month = eventKind;
                sub2.G();
                Target2 t5 = (Target2) sub2.b_3;
                t5.start = (Config) subCfg.L();
                t5.bitField0 |= 8;
                ConfigBuilder subCfg2 = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);
                // The end bound is one month later: for month m the range runs from forNumber(m)
                // to forNumber(m + 1).
                int eventKind2 = EventKind.forNumber(month + 1);
                subCfg2.G();
                Config sc3 = (Config) subCfg2.b_3;
                if (eventKind2 == 0) throw new NullPointerException();
                sc3.bitField0 |= 128;
                if (eventKind2 == 0) throw null;
                sc3.month = eventKind2;
                sub2.G();
                Target2 t7 = (Target2) sub2.b_3;
                t7.end = (Config) subCfg2.L();
                t7.bitField0 |= 16;
                int dir2 = DirectionKind.DIRECTION_TWO;
                sub2.G();
                Target2 t8 = (Target2) sub2.b_3;
                if (dir2 == 0) throw new NullPointerException();
                t8.bitField0 |= 1;
                if (dir2 == 0) throw null;
                t8.direction = dir2;
                sel.G();
                Selection2 sel3 = (Selection2) sel.b_3;
                if (!sel3.ranges.a()) {
                    sel3.ranges = bk.a(sel3.ranges);
                }
                sel3.ranges.add((Target2) sub2.L());

                if (counters.daySet) {
                    // Day range.
                    int levels = counters.day.value;

                    TargetBuilder target3 = (TargetBuilder) Target2.DEFAULT_INSTANCE.a(br.e, null);
                    ConfigBuilder lcfg = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);
                    // Both bounds store LEVEL_TWO minus one as their level.
                    int level = LevelKind.LEVEL_TWO;
                    lcfg.G();
                    Config lc = (Config) lcfg.b_3;
                    if (level == 0) throw new NullPointerException();
                    lc.bitField0 |= 16;
                    int finalLevel = level - 1;
                    if (level == 0) throw null;
                    lc.level = finalLevel;
                    lcfg.G();
                    Config lc2 = (Config) lcfg.b_3;
                    lc2.bitField0 |= 8;
                    lc2.levelValue = levels;
                    target3.G();
                    Target2 lt = (Target2) target3.b_3;
                    lt.start = (Config) lcfg.L();
                    lt.bitField0 |= 8;
                    ConfigBuilder lcfg2 = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);
                    int level2 = LevelKind.LEVEL_TWO;
                    lcfg2.G();
                    Config lc4 = (Config) lcfg2.b_3;
                    if (level2 == 0) throw new NullPointerException();
                    lc4.bitField0 |= 16;
                    int finalLevel2 = level2 - 1;
                    if (level2 == 0) throw null;
                    lc4.level = finalLevel2;
                    lcfg2.G();
                    Config lc5 = (Config) lcfg2.b_3;
                    lc5.bitField0 |= 8;
                    // Incremented before it is stored, so the end bound holds the day value plus
                    // one; a day value of 7 gives a start of 7 and an end of 8.
                    levels++;
                    lc5.levelValue = levels;
                    target3.G();
                    Target2 lt2 = (Target2) target3.b_3;
                    lt2.end = (Config) lcfg2.L();
                    lt2.bitField0 |= 16;
                    int levelsDir = DirectionKind.DIRECTION_TWO;
                    target3.G();
                    Target2 lt3 = (Target2) target3.b_3;
                    if (levelsDir == 0) throw new NullPointerException();
                    lt3.bitField0 |= 1;
                    if (levelsDir == 0) throw null;
                    lt3.direction = levelsDir;
                    sel.G();
                    Selection2 sel4 = (Selection2) sel.b_3;
                    if (!sel4.ranges.a()) {
                        sel4.ranges = bk.a(sel4.ranges);
                    }
                    sel4.ranges.add((Target2) target3.L());
                }

                // The selection is wrapped in a new Batch and stored in the hours slot of the
                // value, the same slot the opening-hours edit uses, but under its own edit type.
                FieldEditBuilder xp = (FieldEditBuilder) FieldEdit.DEFAULT_INSTANCE.a(br.e, null);
                xp.G();
                FieldEdit ap9 = (FieldEdit) xp.b_3;
                ap9.bitField0 |= 1;
                ap9.type = 40;
                FieldValueBuilder xp2 = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.a(br.e, null);
                BatchBuilder batch2 = (BatchBuilder) Batch.DEFAULT_INSTANCE.a(br.e, null);
                batch2.G();
                Batch batchMsg = (Batch) batch2.b_3;
                if (!batchMsg.selections.a()) {
                    batchMsg.selections = bk.a(batchMsg.selections);
                }
                batchMsg.selections.add((Selection2) sel.L());
                xp2.G();
                FieldValue xp3 = (FieldValue) xp2.b_3;
                xp3.hours = (Batch) batch2.L();
                xp3.bitField0 |= 2048;
                xp.G();
                FieldEdit xp4 = (FieldEdit) xp.b_3;
                xp4.newValue = (FieldValue) xp2.L();
                xp4.bitField0 |= 4;
                parts.add((FieldEdit) xp.L());
            }

            // model.response is cast to SerializableProto and parsed as a CategorySelection, so a
            // response of another type throws ClassCastException and a null one throws
            // NullPointerException. Each category id becomes one NameEntry, in selection order,
            // and a null id throws.
            ArrayList categoryEntries = new ArrayList();
            dp categoryParser = (dp) CategorySelection.DEFAULT_INSTANCE.a(br.d, null);
            CategorySelection selection = (CategorySelection) ((SerializableProto) model.response).parseValue(categoryParser, CategorySelection.DEFAULT_INSTANCE);
            Iterator iter = selection.categories.iterator();
            while (iter.hasNext()) {
                Category place = (Category) iter.next();
                NameEntryBuilder entryBuilder = (NameEntryBuilder) NameEntry.DEFAULT_INSTANCE.a(br.e, null);
                String categoryId = place.id;
                entryBuilder.G();
                NameEntry entry = (NameEntry) entryBuilder.b_3;
                if (categoryId == null) throw new NullPointerException();
                entry.bitField0 |= 1;
                entry.value = categoryId;
                categoryEntries.add((NameEntry) entryBuilder.L());
            }

            PlaceEditBuilder pb3 = (PlaceEditBuilder) PlaceEdit.DEFAULT_INSTANCE.a(br.e, null);
            PlaceCollectionBuilder pc2 = (PlaceCollectionBuilder) PlaceCollection.DEFAULT_INSTANCE.a(br.e, null);
            pc2.G();
            PlaceCollection pc3 = (PlaceCollection) pc2.b_3;
            // When a() on the edits list is false, the list is replaced by edits.a with an
            // argument of twice its size, or 10 when it is empty; three existing entries give 6.
            if (!pc3.edits.a()) {
                com.google.ag.ce<FieldEdit> edits = pc3.edits;
                int wanted = edits.size();
                pc3.edits = edits.a(wanted != 0 ? wanted + wanted : 10);
            }
            List ext = pc3.edits;
            // The copy rules match the existing-feature branch: parts is an ArrayList, so the
            // final else path runs, and a null element rolls back the partial copy before
            // throwing.
            bt.a(parts);
            if (parts instanceof cn) {
                List raw2 = ((cn) parts).c();
                cn rawCast2 = (cn) ext;
                int baseSize2 = ext.size();
                for (Object o : raw2) {
                    if (o == null) {
                        int rel2 = rawCast2.size();
                        StringBuilder msg2 = new StringBuilder(37);
                        msg2.append("Element at index ");
                        msg2.append(rel2 - baseSize2);
                        msg2.append(" is null.");
                        for (int i = rawCast2.size() - 1; i >= baseSize2; i--) rawCast2.remove(i);
                        throw new NullPointerException(msg2.toString());
                    } else if (o instanceof q) {
                        rawCast2.a((q) o);
                    } else {
                        rawCast2.add((String) o);
                    }
                }
            } else if (parts instanceof dq) {
                ext.addAll(parts);
            } else {
                if (ext instanceof ArrayList) {
                    ArrayList al = (ArrayList) ext;
                    int baseSize2 = ext.size();
                    al.ensureCapacity(parts.size() + baseSize2);
                }
                int baseSize2 = ext.size();
                // With a starting size of 0 and a null as the third element, the size is 2 at the
                // failure, so the message reads "Element at index 2 is null." and both copied
                // edits are removed.
                for (Object o : parts) {
                    if (o == null) {
                        int rel2 = ext.size();
                        StringBuilder msg2 = new StringBuilder(37);
                        msg2.append("Element at index ");
                        msg2.append(rel2 - baseSize2);
                        msg2.append(" is null.");
                        for (int i = ext.size() - 1; i >= baseSize2; i--) ext.remove(i);
                        throw new NullPointerException(msg2.toString());
                    }
                    ext.add(o);
                }
            }

            pc2.G();
            PlaceCollection pc5 = (PlaceCollection) pc2.b_3;
            // Same argument rule as for the edits: twice the current size, or 10 when the list is
            // empty.
            if (!pc5.nameEntries.a()) {
                com.google.ag.ce<NameEntry> entries = pc5.nameEntries;
                int wanted = entries.size();
                pc5.nameEntries = entries.a(wanted != 0 ? wanted + wanted : 10);
            }
            List names = pc5.nameEntries;
            bt.a(categoryEntries);
            // categoryEntries is a java.util.ArrayList, so the final else path copies it, and a
            // null entry rolls the name list back to its starting size before throwing.
            if (categoryEntries instanceof cn) {
                List raw3 = ((cn) categoryEntries).c();
                cn rawCast3 = (cn) names;
                int baseSize3 = names.size();
                for (Object o : raw3) {
                    if (o == null) {
                        int rel3 = rawCast3.size();
                        StringBuilder msg3 = new StringBuilder(37);
                        msg3.append("Element at index ");
                        msg3.append(rel3 - baseSize3);
                        msg3.append(" is null.");
                        for (int i = rawCast3.size() - 1; i >= baseSize3; i--) rawCast3.remove(i);
                        throw new NullPointerException(msg3.toString());
                    } else if (o instanceof q) {
                        rawCast3.a((q) o);
                    } else {
                        rawCast3.add((String) o);
                    }
                }
            } else if (categoryEntries instanceof dq) {
                names.addAll(categoryEntries);
            } else {
                if (names instanceof ArrayList) {
                    ArrayList al2 = (ArrayList) names;
                    int baseSize3 = names.size();
                    al2.ensureCapacity(categoryEntries.size() + baseSize3);
                }
                int baseSize3 = names.size();
                for (Object o : categoryEntries) {
                    if (o == null) {
                        int rel3 = names.size();
                        StringBuilder msg3 = new StringBuilder(37);
                        msg3.append("Element at index ");
                        msg3.append(rel3 - baseSize3);
                        msg3.append(" is null.");
                        for (int i = names.size() - 1; i >= baseSize3; i--) names.remove(i);
                        throw new NullPointerException(msg3.toString());
                    }
                    names.add(o);
                }
            }

            // Both the edits and the name entries are filled before pc2.L() is called here.
            pb3.G();
            PlaceEdit placeEdit2 = (PlaceEdit) pb3.b_3;
            placeEdit2.collection = (PlaceCollection) pc2.L();
            placeEdit2.bitField0 |= 1;
            rb.G();
            AddPlaceRequest reqMsg5 = (AddPlaceRequest) rb.b_3;
            reqMsg5.placeEdit = (PlaceEdit) pb3.L();
            reqMsg5.bitField0 |= 1;

            // The value is !done, so a model that is not done sends true and a done model sends
            // false; only this branch sets the preference.
            PreferenceBuilder pb2 = (PreferenceBuilder) Preference2.DEFAULT_INSTANCE.a(br.e, null);
            pb2.G();
            Preference2 notifyMsg = (Preference2) pb2.b_3;
            notifyMsg.bitField0 |= 1;
            notifyMsg.value = !done;
            rb.G();
            AddPlaceRequest reqMsg6 = (AddPlaceRequest) rb.b_3;
            reqMsg6.preference = (Preference2) pb2.L();
            reqMsg6.bitField0 |= 32;
            request = (AddPlaceRequest) rb.L();
        }

        // Both branches reach this point with request produced from rb; the SubmitResponseAdapter
        // built with this submitter receives the reply.
        rpcClient.sendSubmission(request, new SubmitResponseAdapter(this));
    }

    /**
     * Builds one postal address from the semi-structured model and appends it to parts as a single
     * edit whose value sits in postalAddress. The language code comes from the default Locale at
     * call time, not from the address. Region, locality and postal code are set unconditionally
     * after passing through bf.b, and a null result from any of them throws NullPointerException.
     */
    private static void appendStructuredAddress(List<FieldEdit> parts, SemiStructuredAddress address) {
        PostalAddressBuilder builder = (PostalAddressBuilder) PostalAddress.DEFAULT_INSTANCE.a(br.e, null);
        String languageCode = LocaleUtil.getLanguageCode(Locale.getDefault());
        builder.G();
        PostalAddress msg = (PostalAddress) builder.b_3;
        if (languageCode == null) throw new NullPointerException();
        msg.bitField0 |= 2;
        msg.languageCode = languageCode;

        String region = bf.b(address.region.text.replace("\u200b", "").trim());
        builder.G();
        PostalAddress msg2 = (PostalAddress) builder.b_3;
        if (region == null) throw new NullPointerException();
        msg2.bitField0 |= 1;
        msg2.regionCode = region;

        String locality = bf.b(address.locality.text.replace("\u200b", "").trim());
        builder.G();
        PostalAddress msg3 = (PostalAddress) builder.b_3;
        if (locality == null) throw new NullPointerException();
        msg3.bitField0 |= 4;
        msg3.locality = locality;

        String postalCode = bf.b(address.postalCode.text.replace("\u200b", "").trim());
        builder.G();
        PostalAddress msg4 = (PostalAddress) builder.b_3;
        if (postalCode == null) throw new NullPointerException();
        msg4.bitField0 |= 0x20;
        msg4.postalCode = postalCode;

        if (!bf.a(address.addressLine1.text.replace("\u200b", "").trim())) {
            String line = address.addressLine1.text.replace("\u200b", "").trim();
            builder.G();
            PostalAddress msg5 = (PostalAddress) builder.b_3;
            if (line == null) throw new NullPointerException();
            // Replaced first when a() is false, so the add goes to the replacement list.
            if (!msg5.addressLines.a()) {
                msg5.addressLines = bk.a(msg5.addressLines);
            }
            msg5.addressLines.add(line);
        }

        if (!bf.a(address.addressLine2.text.replace("\u200b", "").trim())) {
            String line = address.addressLine2.text.replace("\u200b", "").trim();
            builder.G();
            PostalAddress msg5 = (PostalAddress) builder.b_3;
            if (line == null) throw new NullPointerException();
            if (!msg5.addressLines.a()) {
                msg5.addressLines = bk.a(msg5.addressLines);
            }
            msg5.addressLines.add(line);
        }

        // The administrative area is set only when requiresAdministrativeArea is true, matching
        // the completeness check in submit; when it is not required, any text in that field is
        // left out.
        if (address.requiresAdministrativeArea()) {
            String area = bf.b(address.administrativeArea.text.replace("\u200b", "").trim());
            builder.G();
            PostalAddress msg5 = (PostalAddress) builder.b_3;
            if (area == null) throw new NullPointerException();
            msg5.bitField0 |= 0x10;
            msg5.administrativeArea = area;
        }

        // The edit carries only newValue and no source, unlike the plain-text address path.
        FieldEditBuilder editBuilder = (FieldEditBuilder) FieldEdit.DEFAULT_INSTANCE.a(br.e, null);
        editBuilder.G();
        FieldEdit edit = (FieldEdit) editBuilder.b_3;
        edit.bitField0 |= 1;
        edit.type = 2;
        FieldValueBuilder valueBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.a(br.e, null);
        valueBuilder.G();
        FieldValue value = (FieldValue) valueBuilder.b_3;
        value.postalAddress = (PostalAddress) builder.L();
        value.bitField0 |= 0x1000;
        editBuilder.G();
        FieldEdit edit2 = (FieldEdit) editBuilder.b_3;
        edit2.newValue = (FieldValue) valueBuilder.L();
        edit2.bitField0 |= 4;
        parts.add((FieldEdit) editBuilder.L());
    }

    /**
     * When bf.a(value) is true, no edit is built and Optional.absent() is returned.
     * Otherwise the result wraps an edit of the given type with value as its text. The source is
     * attached only when the result of buildValueSource passes a(). The three source arguments may
     * all be null.
     */
    private static Optional<FieldEditBuilder> buildAddressPart(int type, String value, @f.a.a_2 SourceType locationSource, @f.a.a_2 String secondaryValue, @f.a.a_2 String tertiaryValue) {
        // Used by submit for the name, plain-text address, gcid, description and website edits,
        // which differ only in the type and value passed.
        Optional result;
        if (bf.a(value)) {
            result = Optional.absent();
        } else {
            FieldEditBuilder ab = (FieldEditBuilder) FieldEdit.DEFAULT_INSTANCE.a(br.e, null);
            ab.G();
            FieldEdit ap = (FieldEdit) ab.b_3;
            ap.bitField0 |= 1;
            ap.type = type;

            FieldValueBuilder destBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.a(br.e, null);
            destBuilder.G();
            FieldValue srcLoc = (FieldValue) destBuilder.b_3;
            // value has already passed the bf.a test above, and a null value throws here before
            // any text is set.
            if (value == null) throw new NullPointerException();
            srcLoc.bitField0 |= 2;
            srcLoc.text = value;

            ab.G();
            FieldEdit ap2 = (FieldEdit) ab.b_3;
            ap2.newValue = (FieldValue) destBuilder.L();
            ap2.bitField0 |= 4;

            // The three source arguments reach buildValueSource unchanged; the edit gets a source
            // when the Optional is present, and bit 8 stays clear when it is absent.
            Optional<ValueSourceBuilder> locOpt = RequestBuilder.buildValueSource(locationSource, secondaryValue, tertiaryValue);
            if (locOpt.isPresent()) {
                bl builder = locOpt.get();
                ab.G();
                FieldEdit ap3 = (FieldEdit) ab.b_3;
                ap3.source = (ValueSource) builder.L();
                ap3.bitField0 |= 8;
            }

            // The builder, not a finished message, is returned, so callers can still change the
            // edit; the address path in submit does this to replace its source.
            if (ab == null) throw new NullPointerException();
            result = Optional.of(ab);
        }
        return result;
    }
}
