/*
 * Collects optional reminder fields through chained setters that each return this, and assembles
 * them into a TaskRequestMessage in build(). The viewport comes from the constructor; every other
 * field may be null and is then left out or replaced by a default. build() fills the top-level
 * message with a viewport, a fixed search response describing accepted inputs, a token block, an
 * optional submission, search options for camera type, place ranking and next token, optional
 * action info and an optional user action event, building each nested message in its own builder.
 * A setter called twice keeps only its last value.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders.impl;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderBuilder;
import com.google.au.proto.ugc.ActionInfo;
import com.google.au.proto.ugc.ActionInfoBuilder;
import com.google.au.proto.Attribution;
import com.google.au.proto.ugc.AttributionBuilder;
import com.google.au.proto.ugc.ComponentKind;
import com.google.au.proto.IconListRequest;
import com.google.au.proto.ugc.InputComponent;
import com.google.au.proto.ugc.InputComponentBuilder;
import com.google.au.proto.ugc.InputType;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.PlaceIconConfigBuilder;
import com.google.au.proto.Preference3;
import com.google.au.proto.PreferenceBuilder2;
import com.google.au.proto.RankedResult;
import com.google.au.proto.RankedResultBuilder;
import com.google.au.proto.RankingMode;
import com.google.au.proto.SearchMetadata;
import com.google.au.proto.ugc.SearchMetadataBuilder;
import com.google.au.proto.ugc.SearchOptions;
import com.google.au.proto.ugc.SearchOptionsBuilder;
import com.google.au.proto.SearchResponse2;
import com.google.au.proto.SearchResponseBuilder2;
import com.google.au.proto.ugc.TaskRequestMessage;
import com.google.au.proto.ugc.TaskRequestMessageBuilder;
import com.google.au.proto.ugc.TokenBlock;
import com.google.au.proto.ugc.TokenBlockBuilder;
import com.google.au.proto.ugc.ViewportCameraType;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.maps.geo.Extent;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.FeatureType;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.proto.entity.TaskType;

public final class TaskRequestBuilder implements ReminderBuilder {
    @f.a.a_2
    private FeatureType featureType;
    @f.a.a_2
    private q clientToken;
    @f.a.a_2
    private String placeName;
    @f.a.a_2
    private GeoPoint location;
    @f.a.a_2
    private UserActionEvent profile;
    @f.a.a_2
    private TaskType taskType;
    @f.a.a_2
    private q photoId;
    @f.a.a_2
    private IconListRequest contributionState;
    /**
     * Fixed at construction and read by every build(); a null viewport makes build() throw when it
     * reads the extent.
     */
    private final SegmentInfo viewport;

    static {
        ReminderBuilder.class.getSimpleName();
    }

    public TaskRequestBuilder(SegmentInfo viewport) {
        this.viewport = viewport;
    }

    /**
     * A null token, or one whose a() returns 0, clears clientToken rather than keeping an earlier
     * value. build() then still sends a token block, only without a token in it.
     */
    @Override
    public final ReminderBuilder withToken(@f.a.a_2 q token) {
        if (token != null && token.a() != 0) {
            this.clientToken = token;
        } else {
            this.clientToken = null;
        }
        return this;
    }

    /**
     * Stored as is; build() attaches it as the submission, with flag bit 16, only when it is
     * non-null.
     */
    @Override
    public final ReminderBuilder withSubmission(
            @f.a.a_2 IconListRequest contributionState) {
        this.contributionState = contributionState;
        return this;
    }

    /**
     * The task type drives three things in build(): the camera type for UGC_TASKS_NEARBY_NEED, the
     * ranking mode of the place entry, and whether action info is sent at all.
     */
    @Override
    public final ReminderBuilder withFeature(@f.a.a_2 TaskType taskType) {
        this.taskType = taskType;
        return this;
    }

    /**
     * When bf.a(placeName) holds, the name is cleared to null. A null name removes the ranked
     * place entry from build()'s options and changes which camera type is chosen.
     */
    @Override
    public final ReminderBuilder withName(@f.a.a_2 String placeName) {
        if (bf.a(placeName)) {
            this.placeName = null;
        } else {
            this.placeName = placeName;
        }
        return this;
    }

    /**
     * Same rule as withToken: null, or an a() of 0, clears photoId. build() sends a kept value as
     * the options' next token with flag bit 1.
     */
    @Override
    public final ReminderBuilder withNextToken(@f.a.a_2 q photoId) {
        if (photoId != null && photoId.a() != 0) {
            this.photoId = photoId;
        } else {
            this.photoId = null;
        }
        return this;
    }

    /**
     * Used only when a place name is set; build() converts it to a LatLngPoint and attaches it to
     * the place config.
     */
    @Override
    public final ReminderBuilder withLocation(
            @f.a.a_2 GeoPoint location) {
        this.location = location;
        return this;
    }

    /**
     * Reaches the message only as the action's labelId, and only for TaskType.FACTUAL_MODERATION.
     */
    @Override
    public final ReminderBuilder withLabel(
            @f.a.a_2 FeatureType featureType) {
        this.featureType = featureType;
        return this;
    }

    /**
     * Sent as the message's user action event, with flag bit 1, when it is non-null.
     */
    @Override
    public final ReminderBuilder withImage(
            @f.a.a_2 UserActionEvent profile) {
        this.profile = profile;
        return this;
    }

    /**
     * Each build starts from a fresh message builder and only reads the fields. It may therefore
     * be called repeatedly, and each result reflects the latest setter values.
     */
    @Override
    public final TaskRequestMessage build() {
        FeatureType featureType = this.featureType;
        q clientToken = this.clientToken;
        TaskType taskType = this.taskType;
        String placeName = this.placeName;
        IconListRequest contributionState = this.contributionState;
        Optional cameraTypeOption;
        // Every write below follows one pattern: call G() on a builder, take its b_3 as the
        // message being filled, set a field (often together with a bit in flags), and call L()
        // once the nested message is complete. Keep G() before each b_3 read when adding a field.
        bl builder = (bl) TaskRequestMessage.DEFAULT_INSTANCE.a(br.e, null);
        SegmentInfo viewport = this.viewport;
        Extent extent = viewport.extent;
        // A viewport with a non-zero extent margin is sent with the default extent instead.
        if ((extent == null ? Extent.DEFAULT_INSTANCE : extent).margin != 0.0f) {
            // Rebuilds the viewport through a builder seeded from it, with the default Extent and
            // flag bit 2 set; only the local variable is replaced, and the field is not
            // reassigned. Example: a margin of 0.5f triggers this, while a margin of 0.0f or an
            // unset extent sends the viewport unchanged.
            bl generatedMessageLiteBuilder = (bl) viewport.a(br.e, null);
            generatedMessageLiteBuilder.G();
            bk generatedMessageLite = generatedMessageLiteBuilder.b_3;
            ds.a.a(generatedMessageLite.getClass()).b(generatedMessageLite, viewport);
            SegmentInfoBuilder segmentInfoBuilder = (SegmentInfoBuilder) generatedMessageLiteBuilder;
            Extent extent2 = Extent.DEFAULT_INSTANCE;
            segmentInfoBuilder.G();
            SegmentInfo segmentInfo = (SegmentInfo) segmentInfoBuilder.b_3;
            if (extent2 == null) {
                throw new NullPointerException();
            }
            segmentInfo.extent = extent2;
            segmentInfo.flags |= 2;
            viewport = (SegmentInfo) segmentInfoBuilder.L();
        }

        ((TaskRequestMessageBuilder) builder).G();
        TaskRequestMessage taskRequestMessage = (TaskRequestMessage) ((TaskRequestMessageBuilder) builder).b_3;
        if (viewport == null) {
            throw new NullPointerException();
        }
        // The viewport, rebuilt or not, is always set, with flag bit 2.
        taskRequestMessage.viewport = viewport;
        taskRequestMessage.flags |= 2;
        // The search response built next is the same on every call; no setter affects it.
        SearchResponseBuilder2 newBuilder =
                (SearchResponseBuilder2) SearchResponse2.DEFAULT_INSTANCE.a(br.e, null);
        SearchMetadataBuilder newBuilder2 =
                (SearchMetadataBuilder) SearchMetadata.DEFAULT_INSTANCE.a(br.e, null);
        // Each of the five appends below repeats one sequence: the types list is replaced with
        // bk.a(list) whenever its a() reports false, and that must happen before d() adds the
        // type's number.
        InputType inputType = InputType.TITLE;
        newBuilder2.G();
        SearchMetadata searchMetadata = (SearchMetadata) newBuilder2.b_3;
        if (inputType == null) {
            throw new NullPointerException();
        }
        if (!searchMetadata.types.a()) {
            searchMetadata.types = bk.a(searchMetadata.types);
        }
        searchMetadata.types.d(inputType.number);
        InputType inputType2 = InputType.PARAGRAPH;
        newBuilder2.G();
        SearchMetadata searchMetadata2 = (SearchMetadata) newBuilder2.b_3;
        if (inputType2 == null) {
            throw new NullPointerException();
        }
        if (!searchMetadata2.types.a()) {
            searchMetadata2.types = bk.a(searchMetadata2.types);
        }
        searchMetadata2.types.d(inputType2.number);
        InputType inputType3 = InputType.BOOLEAN_INPUT;
        newBuilder2.G();
        SearchMetadata searchMetadata3 = (SearchMetadata) newBuilder2.b_3;
        if (inputType3 == null) {
            throw new NullPointerException();
        }
        if (!searchMetadata3.types.a()) {
            searchMetadata3.types = bk.a(searchMetadata3.types);
        }
        searchMetadata3.types.d(inputType3.number);
        InputType inputType4 = InputType.STRING_INPUT;
        newBuilder2.G();
        SearchMetadata searchMetadata4 = (SearchMetadata) newBuilder2.b_3;
        if (inputType4 == null) {
            throw new NullPointerException();
        }
        if (!searchMetadata4.types.a()) {
            searchMetadata4.types = bk.a(searchMetadata4.types);
        }
        searchMetadata4.types.d(inputType4.number);
        InputType inputType5 = InputType.IMAGES;
        newBuilder2.G();
        SearchMetadata searchMetadata5 = (SearchMetadata) newBuilder2.b_3;
        if (inputType5 == null) {
            throw new NullPointerException();
        }
        if (!searchMetadata5.types.a()) {
            searchMetadata5.types = bk.a(searchMetadata5.types);
        }
        searchMetadata5.types.d(inputType5.number);
        bl newBuilder3 = (bl) InputComponent.DEFAULT_INSTANCE.a(br.e, null);
        // ComponentKind.BASIC is an int constant. Zero is rejected with a NullPointerException,
        // and the stored type is the constant minus one.
        int i = ComponentKind.BASIC;
        ((InputComponentBuilder) newBuilder3).G();
        InputComponent inputComponent = (InputComponent) ((InputComponentBuilder) newBuilder3).b_3;
        if (i == 0) {
            throw new NullPointerException();
        }
        inputComponent.flags |= 1;
        int kindValue = i - 1;
        if (i == 0) {
            throw null;
        }
        inputComponent.type = kindValue;
        InputComponent inputComponent2 = (InputComponent) ((InputComponentBuilder) newBuilder3)
                .L();
        newBuilder2.G();
        SearchMetadata searchMetadata6 = (SearchMetadata) newBuilder2.b_3;
        if (inputComponent2 == null) {
            throw new NullPointerException();
        }
        if (!searchMetadata6.components.a()) {
            searchMetadata6.components = bk.a(searchMetadata6.components);
        }
        searchMetadata6.components.add(inputComponent2);
        SearchMetadata searchMetadata7 = (SearchMetadata) newBuilder2.L();
        newBuilder.G();
        SearchResponse2 searchResponse2 = (SearchResponse2) newBuilder.b_3;
        if (searchMetadata7 == null) {
            throw new NullPointerException();
        }
        // The response's three parts get flag bits 1, 2 and 4: the metadata, the attribution with
        // enabled true, and the preferences with active true.
        searchResponse2.metadata = searchMetadata7;
        searchResponse2.flags |= 1;
        bl newBuilder4 = (bl) Attribution.DEFAULT_INSTANCE.a(br.e, null);
        ((AttributionBuilder) newBuilder4).G();
        Attribution attribution = (Attribution) ((AttributionBuilder) newBuilder4).b_3;
        attribution.flags |= 1;
        attribution.enabled = true;
        Attribution attribution2 = (Attribution) ((AttributionBuilder) newBuilder4).L();
        newBuilder.G();
        SearchResponse2 searchResponse22 = (SearchResponse2) newBuilder.b_3;
        searchResponse22.attribution = attribution2;
        searchResponse22.flags |= 2;
        bl newBuilder5 = (bl) Preference3.DEFAULT_INSTANCE.a(br.e, null);
        ((PreferenceBuilder2) newBuilder5).G();
        Preference3 preference = (Preference3) ((PreferenceBuilder2) newBuilder5).b_3;
        preference.flags |= 1;
        preference.active = true;
        Preference3 preference2 = (Preference3) ((PreferenceBuilder2) newBuilder5).L();
        newBuilder.G();
        SearchResponse2 searchResponse23 = (SearchResponse2) newBuilder.b_3;
        searchResponse23.preferences = preference2;
        searchResponse23.flags |= 4;
        // searchResponse2 is reassigned to the built response; until now it referred to the
        // in-progress message taken from b_3.
        searchResponse2 = (SearchResponse2) newBuilder.L();
        ((TaskRequestMessageBuilder) builder).G();
        taskRequestMessage = (TaskRequestMessage) ((TaskRequestMessageBuilder) builder).b_3;
        if (searchResponse2 == null) {
            throw new NullPointerException();
        }
        taskRequestMessage.response = searchResponse2;
        taskRequestMessage.flags |= 256;
        // A token block is always attached, with tokenType 3. Without a client token it is the
        // empty default-built block, so the only thing that varies is whether it holds a token.
        bl newBuilder6 = (bl) TokenBlock.DEFAULT_INSTANCE.a(br.e, null);
        if (clientToken != null) {
            ((TokenBlockBuilder) newBuilder6).G();
            TokenBlock tokenBlock = (TokenBlock) ((TokenBlockBuilder) newBuilder6).b_3;
            if (clientToken == null) {
                throw new NullPointerException();
            }
            tokenBlock.flags |= 1;
            tokenBlock.token = clientToken;
        }
        TokenBlock tokenBlock2 = (TokenBlock) ((TokenBlockBuilder) newBuilder6).L();
        ((TaskRequestMessageBuilder) builder).G();
        taskRequestMessage = (TaskRequestMessage) ((TaskRequestMessageBuilder) builder).b_3;
        if (tokenBlock2 == null) {
            throw new NullPointerException();
        }
        taskRequestMessage.token = tokenBlock2;
        taskRequestMessage.tokenType = 3;
        if (contributionState != null) {
            ((TaskRequestMessageBuilder) builder).G();
            taskRequestMessage = (TaskRequestMessage) ((TaskRequestMessageBuilder) builder).b_3;
            if (contributionState == null) {
                throw new NullPointerException();
            }
            taskRequestMessage.submission = contributionState;
            taskRequestMessage.flags |= 16;
        }
        // Camera type choice: UGC_TASKS_NEARBY_NEED gives PLACES_CENTERED with a name and INITIAL
        // without one. Any other type, or a null type, gives PLACES_CENTERED with a name and
        // leaves the camera type unset without one. Example: a null type with a name set picks
        // PLACES_CENTERED.
        bl newBuilder7 = (bl) SearchOptions.DEFAULT_INSTANCE.a(br.e, null);
        TaskType taskType2 = this.taskType;
        if (taskType2 == TaskType.UGC_TASKS_NEARBY_NEED) {
            if (this.placeName != null) {
                ViewportCameraType viewportCameraType = ViewportCameraType.PLACES_CENTERED;
                if (viewportCameraType == null) {
                    throw new NullPointerException();
                }
                cameraTypeOption = Optional.of(viewportCameraType);
            } else {
                ViewportCameraType viewportCameraType2 = ViewportCameraType.INITIAL;
                if (viewportCameraType2 == null) {
                    throw new NullPointerException();
                }
                cameraTypeOption = Optional.of(viewportCameraType2);
            }
        } else if (this.placeName != null) {
            ViewportCameraType viewportCameraType3 = ViewportCameraType.PLACES_CENTERED;
            if (viewportCameraType3 == null) {
                throw new NullPointerException();
            }
            cameraTypeOption = Optional.of(viewportCameraType3);
        } else {
            cameraTypeOption = Optional.absent();
        }
        // A chosen camera type is stored by its number, with flag bit 2 on the options.
        if (cameraTypeOption.isPresent()) {
            ViewportCameraType viewportCameraType4 = (ViewportCameraType) cameraTypeOption.get();
            ((SearchOptionsBuilder) newBuilder7).G();
            SearchOptions searchOptions = (SearchOptions) ((SearchOptionsBuilder) newBuilder7).b_3;
            if (viewportCameraType4 == null) {
                throw new NullPointerException();
            }
            searchOptions.flags |= 2;
            searchOptions.cameraType = viewportCameraType4.number;
        }
        // With a name, one ranked result is appended to the options. Its coordinates hold the name
        // as url (flag bit 1) and, if a location was given, the point as style (flag bit 2).
        if (placeName != null) {
            bl newBuilder8 = (bl) RankedResult.DEFAULT_INSTANCE.a(br.e, null);
            GeoPoint location = this.location;
            bl newBuilder9 = (bl) PlaceIconConfig.DEFAULT_INSTANCE.a(br.e, null);
            ((PlaceIconConfigBuilder) newBuilder9).G();
            PlaceIconConfig placeIconConfig = (PlaceIconConfig) ((PlaceIconConfigBuilder)
                    newBuilder9).b_3;
            if (placeName == null) {
                throw new NullPointerException();
            }
            placeIconConfig.flags |= 1;
            placeIconConfig.url = placeName;
            // Without a location, the place config carries only the name and flag bit 1.
            if (location != null) {
                LatLngPoint toProto = (location != null ? new LatLng2(location.latitude_,
                        location.longitude_) : null).toProto();
                ((PlaceIconConfigBuilder) newBuilder9).G();
                PlaceIconConfig placeIconConfig2 = (PlaceIconConfig) ((PlaceIconConfigBuilder)
                        newBuilder9).b_3;
                if (toProto == null) {
                    throw new NullPointerException();
                }
                placeIconConfig2.style = toProto;
                placeIconConfig2.flags |= 2;
            }
            PlaceIconConfig placeIconConfig3 = (PlaceIconConfig) ((PlaceIconConfigBuilder)
                    newBuilder9).L();
            ((RankedResultBuilder) newBuilder8).G();
            RankedResult rankedResult = (RankedResult) ((RankedResultBuilder) newBuilder8).b_3;
            if (placeIconConfig3 == null) {
                throw new NullPointerException();
            }
            rankedResult.coordinates = placeIconConfig3;
            rankedResult.flags |= 1;
            TaskType taskType3 = this.taskType;
            int rankingMode;
            // Only the task type at ordinal 81 uses the alternate ranking mode.
            if (taskType3 != null) {
                switch (taskType3.ordinal()) {
                    case 81:
                        rankingMode = RankingMode.VALUE_THREE;
                        break;
                    default:
                        rankingMode = RankingMode.VALUE_TWO;
                        break;
                }
            } else {
                rankingMode = RankingMode.VALUE_TWO;
            }
            ((RankedResultBuilder) newBuilder8).G();
            RankedResult rankedResult2 = (RankedResult) ((RankedResultBuilder) newBuilder8).b_3;
            // As with the component kind, a zero ranking mode is rejected and rank stores the mode
            // minus one; rank gets flag bit 2.
            if (rankingMode == 0) {
                throw new NullPointerException();
            }
            rankedResult2.flags |= 2;
            int rankValue = rankingMode - 1;
            if (rankingMode == 0) {
                throw null;
            }
            rankedResult2.rank = rankValue;
            ((SearchOptionsBuilder) newBuilder7).G();
            SearchOptions searchOptions2 = (SearchOptions) ((SearchOptionsBuilder) newBuilder7).b_3;
            if (!searchOptions2.rankings.a()) {
                searchOptions2.rankings = bk.a(searchOptions2.rankings);
            }
            // Appended after rank is set, so the stored entry carries both the coordinates and the
            // rank.
            searchOptions2.rankings.add((RankedResult) ((RankedResultBuilder) newBuilder8).L());
        }
        q qVar = this.photoId;
        if (qVar != null) {
            ((SearchOptionsBuilder) newBuilder7).G();
            SearchOptions searchOptions3 = (SearchOptions) ((SearchOptionsBuilder) newBuilder7).b_3;
            if (qVar == null) {
                throw new NullPointerException();
            }
            searchOptions3.flags |= 1;
            searchOptions3.nextToken = qVar;
        }
        // The options are always set, with flag bit 32. When no camera type, place or next token
        // was added, they are the empty default-built message.
        SearchOptions searchOptions4 = (SearchOptions) ((SearchOptionsBuilder) newBuilder7).L();
        ((TaskRequestMessageBuilder) builder).G();
        taskRequestMessage = (TaskRequestMessage) ((TaskRequestMessageBuilder) builder).b_3;
        if (searchOptions4 == null) {
            throw new NullPointerException();
        }
        taskRequestMessage.options = searchOptions4;
        taskRequestMessage.flags |= 32;
        // Action info is sent only when there is a task type. action holds the type's number (flag
        // bit 1), and kind is set to 7 alongside it.
        if (taskType != null) {
            bl newBuilder10 = (bl) ActionInfo.DEFAULT_INSTANCE.a(br.e, null);
            ((ActionInfoBuilder) newBuilder10).G();
            ActionInfo actionInfo = (ActionInfo) ((ActionInfoBuilder) newBuilder10).b_3;
            if (taskType == null) {
                throw new NullPointerException();
            }
            actionInfo.flags |= 1;
            actionInfo.action = taskType.number;
            // The condition reads as featureType non-null and taskType FACTUAL_MODERATION; only
            // then does labelId get the feature's id, with flag bit 2.
            if (!(featureType == null || taskType != TaskType.FACTUAL_MODERATION)) {
                ((ActionInfoBuilder) newBuilder10).G();
                ActionInfo actionInfo2 = (ActionInfo) ((ActionInfoBuilder) newBuilder10).b_3;
                if (featureType == null) {
                    throw new NullPointerException();
                }
                actionInfo2.flags |= 2;
                actionInfo2.labelId = featureType.id;
            }
            ((TaskRequestMessageBuilder) builder).G();
            taskRequestMessage = (TaskRequestMessage) ((TaskRequestMessageBuilder) builder).b_3;
            taskRequestMessage.action = (bk) ((ActionInfoBuilder) newBuilder10).L();
            taskRequestMessage.kind = 7;
        }
        UserActionEvent userActionEvent = this.profile;
        if (userActionEvent != null) {
            ((TaskRequestMessageBuilder) builder).G();
            taskRequestMessage = (TaskRequestMessage) ((TaskRequestMessageBuilder) builder).b_3;
            if (userActionEvent == null) {
                throw new NullPointerException();
            }
            taskRequestMessage.userAction = userActionEvent;
            taskRequestMessage.flags |= 1;
        }
        // L() finishes the top-level message, into which the nested parts were set in the order
        // above.
        return (TaskRequestMessage) ((TaskRequestMessageBuilder) builder).L();
    }
}
