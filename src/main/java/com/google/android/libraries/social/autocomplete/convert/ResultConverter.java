/*
 * Turns people-sync protocol messages into a CacheSnapshot of emails, phones, document sets,
 * sorting documents and presence details. convertRequest first wraps a SubscriberChain into a
 * SyncRequest and, like convertRequestBuilder, passes it to buildResponse, which reads each part
 * of the request in turn. Every container-like Location2 goes through convertContainerWithFilter,
 * which yields an IconRef carrying scores, container type and a provenance flag. The email and
 * phone lists keep one slot per input record, so document-set members can point into them by
 * index. Their highest affinity also sets a floor for document-set filters, and a per-call
 * ApplicationComponent caches phone lookups for the whole build.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.Affinity;
import com.google.android.libraries.social.autocomplete.affinity.AffinityContext;
import com.google.android.libraries.social.autocomplete.affinity.AffinityInfo;
import com.google.android.libraries.social.autocomplete.affinity.AffinityType;
import com.google.android.libraries.social.autocomplete.affinity.AutoSuggestionBuilder;
import com.google.android.libraries.social.autocomplete.affinity.ClientConfig;
import com.google.android.libraries.social.autocomplete.affinity.ContactMethodType;
import com.google.android.libraries.social.autocomplete.affinity.ContainerBuilder;
import com.google.android.libraries.social.autocomplete.affinity.ContainerInfo;
import com.google.android.libraries.social.autocomplete.affinity.DefaultContainerBuilder;
import com.google.android.libraries.social.autocomplete.affinity.DocumentSet;
import com.google.android.libraries.social.autocomplete.affinity.DocumentSetBuilder;
import com.google.android.libraries.social.autocomplete.affinity.DocumentTypes;
import com.google.android.libraries.social.autocomplete.affinity.EmailMember;
import com.google.android.libraries.social.autocomplete.affinity.EmailMemberBuilder;
import com.google.android.libraries.social.autocomplete.affinity.Emails;
import com.google.android.libraries.social.affinity.EntityType;
import com.google.android.libraries.social.autocomplete.affinity.FieldEntry;
import com.google.android.libraries.social.affinity.IconRef;
import com.google.android.libraries.social.autocomplete.affinity.IconRefBuilder;
import com.google.android.libraries.social.autocomplete.affinity.KeyType;
import com.google.android.libraries.social.autocomplete.affinity.MapViewHolder;
import com.google.android.libraries.social.affinity.OptionalEventDetails;
import com.google.android.libraries.social.autocomplete.affinity.OwnerInfo;
import com.google.android.libraries.social.autocomplete.affinity.PersonKey;
import com.google.android.libraries.social.autocomplete.affinity.PhoneMember;
import com.google.android.libraries.social.autocomplete.affinity.PhoneMemberBuilder;
import com.google.android.libraries.social.autocomplete.affinity.PresenceDetails;
import com.google.android.libraries.social.autocomplete.affinity.PresenceEntityType;
import com.google.android.libraries.social.autocomplete.affinity.PresenceState;
import com.google.android.libraries.social.autocomplete.affinity.ProfileFlags;
import com.google.android.libraries.social.affinity.ProfileInfo;
import com.google.android.libraries.social.affinity.ShareFlag;
import com.google.android.libraries.social.autocomplete.affinity.SuggestionBuilder;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.config.schema.Attachment;
import com.google.contacts.graph.data.proto.internal.lite.DndStates;
import com.google.contacts.graph.data.proto.internal.lite.EntityTypes;
import com.google.config.schema.FieldType;
import com.google.config.schema.Item;
import com.google.config.schema.Kind;
import com.google.config.schema.Location2;
import com.google.config.schema.Location3;
import com.google.config.schema.Mode;
import com.google.config.schema.Option;
import com.google.contacts.graph.data.proto.internal.lite.PresenceRecord;
import com.google.contacts.graph.data.proto.internal.lite.PresenceStates;
import com.google.config.schema.Record;
import com.google.contacts.graph.data.proto.internal.lite.ResourceMode;
import com.google.config.schema.ResourceRecord;
import com.google.contacts.graph.data.proto.internal.lite.ScoreType;
import com.google.contacts.graph.data.proto.internal.lite.SourceContainer;
import com.google.config.schema.Tag;
import com.google.config.schema.TypeCode;
import com.google.messages.entry.Document;
import com.google.messages.entry.NameList;
import com.google.contacts.graph.data.proto.internal.lite.nano.PhoneResourceValue;
import com.google.contacts.graph.data.proto.internal.lite.nano.PresenceHolder;
import com.google.messages.entry.QueryStatsRecord;
import com.google.messages.entry.ResourceDescriptor;
import com.google.messages.entry.ResourceOptions;
import com.google.people.request.api.internal.nano.messages.SubscriberChain;
import com.google.people.sync.api.internal.nano.messages.SyncOptions;
import com.google.am.sync.proto.SyncRequest;
import com.google.am.sync.proto.SyncResponse;
import com.google.people.sync.api.scoring.proto.RecencySignal;
import com.google.people.sync.api.scoring.proto.ScoreSummary;
import com.google.people.sync.api.scoring.proto.SignalConfig;
import com.google.people.sync.api.scoring.proto.ThresholdConfig;
import com.google.signal.config.Point2;
import com.google.signal.config.Sample;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

public final class ResultConverter {
  /**
   * Class token handed to EnumConverter.convert in buildResponse to turn a document's zero-based
   * key mode index into a KeyType.
   */
  private static final Class<KeyType> keyTypeClass = KeyType.class;
  /**
   * Class token handed to EnumConverter.convert to turn an entry's zero-based score type index
   * into an AffinityType.
   */
  private static final Class<AffinityType> entityClass = AffinityType.class;
  /**
   * Shared by every call; buildResponse puts CacheSnapshot.EMPTY_PERSON in the slot of any record
   * whose email fails this match.
   */
  private static final StringPredicate emailValidator = new RegexStringMatcher();

  /**
   * Converts a single autocomplete response into a cache snapshot.
   *
   * @param config the currently active {@link ClientConfig}
   * @param context the current {@link RequestContext}
   * @param chain the response to convert
   * @param provenance the origin (role) of this request
   *
   * @return The CacheSnapshot object including all parsed response data.
   */
  public static CacheSnapshot convertRequest(
      ClientConfig config, RequestContext context, SubscriberChain chain, Provenance provenance) {
    // BASE tags snapshots built from a SubscriberChain, while convertRequestBuilder tags its
    // snapshots with ALT.
    int revision = Revisions.BASE;

    SyncRequest qSCRequest = new SyncRequest();

    // set query stats record
    qSCRequest.queryStats = new QueryStatsRecord();
    // The person id goes into queryStats and, below, onto the request itself: buildResponse uses
    // the queryStats copy as a fallback person id and the top-level copy as the snapshot's person
    // id.
    String personId = qSCRequest.queryStats.personId = chain.personId;

    // Only records, descriptors, person id and options are filled here; other request fields keep
    // whatever the SyncRequest constructor gave them.
    qSCRequest.records = chain.records;
    qSCRequest.descriptors = chain.descriptors;
    qSCRequest.personId = personId;

    // set options
    String suggestId = null;
    // Options are assigned only when both the holder and its presence exist; otherwise nothing
    // here sets them, and buildResponse takes its branch for absent options.
    if (chain.presenceHolder != null) {
      if (chain.presenceHolder.presence != null) {
        qSCRequest.options = new SyncOptions();
        // Visibility is forced to false, so the OptionalEventDetails built in buildResponse report
        // the presence as not visible.
        qSCRequest.options.visible = false;
        qSCRequest.options.presence = chain.presenceHolder.presence;
        // The presence status message is remembered here so it can become the value of an extra
        // sorting document after the snapshot builder exists.
        suggestId = chain.presenceHolder.presence.statusMessage;
      }
    }

    // The builder is made first so that its sorting-document list, built from resourceOptions, can
    // be replaced below before build.
    CacheSnapshotBuilder builder = buildResponse(config, context, qSCRequest, provenance, revision);

    // add suggestion
    if (suggestId != null) {
      // Replaces the whole sorting-document list with one suggestion; the second setMetadata call
      // overrides the empty IconRef with the missing-container metadata for this provenance, and
      // source 1 matches what buildResponse uses.
      builder.setSortingDocuments(
          ImmutableList.of(
              new AutoSuggestionBuilder()
                  .setMetadata(IconRef.builder().build())
                  .setSelected(false)
                  .setValue(suggestId)
                  .setSelected(false)
                  .setSource(1)
                  .setMetadata(
                      convertContainerWithFilter(
                          null,
                          Optional.absent(),
                          provenance))
                  .build()));
    }

    return builder.build();
  }

  /**
   * Same conversion as convertRequest for a ready-made SyncRequest, but tagged ALT and with no
   * presence suggestion added.
   */
  public static CacheSnapshot convertRequestBuilder(
      ClientConfig config, RequestContext context, SyncRequest qSCRequest, Provenance provenance) {
    int revision = Revisions.ALT;

    CacheSnapshotBuilder builder = buildResponse(config, context, qSCRequest, provenance, revision);
    return builder.build();
  }

  /**
   * Extracts the {@link ProfileInfo} from the score summary of the response.
   *
   * @param response The response to parse
   * @return A {@link ProfileInfo} instance.
   */
  public static ProfileInfo convertScore(SyncResponse response) {
    final ScoreSummary scores = response.scores;
    final ProfileInfo scoresProfileInfo;

    // The score summary is read only when bit 1 of its bitField0 is set; a missing score record is
    // replaced by the default instance, so its fields read as defaults.
    if (scores != null && (scores.bitField0 & 1) != 0) {
      ResourceRecord scoreSummaryRecord = scores.score;
      if (scoreSummaryRecord == null) {
        scoreSummaryRecord = ResourceRecord.DEFAULT_INSTANCE;
      }

      scoresProfileInfo = ProfileInfo.create(
          scoreSummaryRecord.score,
          scoreSummaryRecord.scoreDetail,
          convertMetadataFlags(scoreSummaryRecord));
    } else {
      // Missing scores, or the presence bit unset, give ProfileInfo.EMPTY.
      scoresProfileInfo = ProfileInfo.EMPTY;
    }
    return scoresProfileInfo;
  }

  /**
   * Builds a {@link ProfileFlags} instance from the signals of the given record.
   *
   * @param resources A {@link ResourceRecord} to parse.
   * @return A {@link ProfileFlags} instance.
   */
  private static ProfileFlags convertMetadataFlags(ResourceRecord resources) {
    // hasSignals starts true and turns false only when eventNoise is absent and neither the
    // threshold nor the recency bit is set.
    boolean hasSignals = true;
    double noise = 0.0;
    boolean recent = false;
    ProfileFlags vFlags;

    // Bit 0x40 gates the whole signal block; without it the record yields ProfileFlags.EMPTY.
    if ((resources.bitField0 & 0x40) == 64) {
      SignalConfig s =
          resources.signals == null ? SignalConfig.DEFAULT_INSTANCE : resources.signals;

      double threshold;
      boolean used;
      boolean anySignal;
      // No threshold bit leaves threshold 0.0 and used false, and does not yet count as a signal.
      if ((s.bitField0 & 1) == 0) {
        threshold = 0.0;
        used = false;
        anySignal = false;
      } else {
        ThresholdConfig t =
            s.threshold == null ? ThresholdConfig.DEFAULT_INSTANCE : s.threshold;
        // Each threshold field is read only when its own bit is set; for example t.bitField0 = 2
        // gives used false and threshold t.threshold.
        used = (t.bitField0 & 1) != 0 ? t.used : false;
        threshold = (t.bitField0 & 2) == 2 ? t.threshold : 0.0;
        anySignal = true;
      }

      // A missing recency message is read as the default instance, whose bit is then checked like
      // any other.
      RecencySignal rr = s.recency == null ? RecencySignal.DEFAULT_INSTANCE : s.recency;
      if ((rr.bitField0 & 1) != 0) {
        recent = rr.recent;
        anySignal = true;
      }

      // Example: s.bitField0 = 4 with no recency bit gives hasSignals true and noise = eventNoise;
      // s.bitField0 = 0 with no recency bit gives hasSignals false and all other flags at their
      // defaults.
      if ((s.bitField0 & 4) == 4) {
        noise = s.eventNoise;
      } else {
        hasSignals = anySignal;
      }

      vFlags = ProfileFlags.builder()
          .setHasSignals(hasSignals)
          .setUsed(used)
          .setRecent(recent)
          .setNoise(noise)
          .setThreshold(threshold)
          .build();
    } else {
      vFlags = ProfileFlags.EMPTY;
    }

    return vFlags;
  }

  /**
   * Converts a sample into an {@link AffinityInfo}; a missing weight falls back to the
   * weight of {@link AffinityInfo#EMPTY}.
   */
  public static AffinityInfo convertAffinity(Sample sample) {
    AffinityInfo affinityInfo;
    if (sample != null) {
      // A null weight falls back to the weight of AffinityInfo.EMPTY, so a sample without one
      // ranks like an empty affinity.
      double defaultWeight = AffinityInfo.EMPTY.getWeight();
      Double weight = sample.weight;
      double value = weight != null ? weight.doubleValue() : defaultWeight;
      affinityInfo = AffinityInfo.builder().setId(sample.id).setWeight(value).build();
    } else {
      affinityInfo = AffinityInfo.EMPTY;
    }
    return affinityInfo;
  }

  /**
   * Converts the attributes of a sample into ranking attributes, skipping unknown features.
   */
  public static ImmutableList<RankingAttribute> convertAttributes(Sample sample) {
    // set attributes
    ImmutableList.Builder attributesBuilder = ImmutableList.builder();
    if (sample != null) {
      Point2[] attributes = sample.attributes;
      if (attributes != null) {
        for (Point2 attribute : attributes) {
          int type = attribute.type;
          // Protocol types count from 1 and RankingFeature numbers from 0: type 3 matches the
          // feature numbered 2, and type 0 raises NullPointerException before any lookup.
          int number = type - 1;
          if (type == 0) {
            throw new NullPointerException();
          }
          RankingFeature rankingFeature = RankingFeature.UNKNOWN;
          // Linear scan of the enum; when no feature number matches, rankingFeature stays UNKNOWN
          // and the attribute is dropped below.
          for (RankingFeature feature : RankingFeature.values()) {
            if (feature.number == number) {
              rankingFeature = feature;
              break;
            }
          }
          if (rankingFeature != RankingFeature.UNKNOWN) {
            // attribute.value is unboxed here, so a null value raises NullPointerException.
            attributesBuilder.add(new RankingFeatureBuilder()
                .setFeature(rankingFeature)
                .setValue(attribute.value.doubleValue())
                .setLabel(attribute.label)
                .build());
          }
        }
      }
    }
    return attributesBuilder.build();
  }

  /**
   * Builds the metadata of a container.
   *
   * The container argument is not read; the result is always built as for a missing container.
   *
   * @param container the container record
   * @param provenance the origin (role) of this request
   */
  public static IconRef convertContainer(@nullness.annotation.Nullable Location2 container,
      Provenance provenance) {
    return convertContainerWithFilter(null, Optional.absent(), provenance);
  }

  /**
   * Builds the IconRef for one container: scores from its first record, its kind as an EntityType,
   * its source containers, its verified and primary flags, and a provenance set. A present isPage
   * overrides the container's own primary flag.
   */
  private static IconRef convertContainerWithFilter(@nullness.annotation.Nullable Location2 container,
      Optional<Boolean> isPage, Provenance provenance) {
    ProfileInfo profileInfo;
    // Only the first record is looked at, and its scores are kept only when bit 2 or bit 4 of its
    // bitField0 is set.
    if (container != null && container.records.size() > 0) {
      ResourceRecord resource = container.records.get(0);
      final int bits = resource.bitField0;
      if ((bits & 2) == 2 || (bits & 4) == 4) {
        profileInfo = ProfileInfo.create(
            resource.score,
            resource.scoreDetail,
            convertMetadataFlags(resource));
      } else {
        profileInfo = ProfileInfo.EMPTY;
      }
    } else {
      profileInfo = ProfileInfo.EMPTY;
    }

    IconRefBuilder iconBuilder = IconRef.builder();
    iconBuilder.profileInfo = profileInfo;
    // Affinity is copied from profileInfo so the IconRef's affinity field always agrees with its
    // profile info.
    iconBuilder.affinity = profileInfo.getAffinity();

    EntityType containerType;
    if (container == null) {
      containerType = EntityType.UNKNOWN_CONTAINER;
    } else {
      // forNumber returning 0 is treated as an unrecognised kind and swapped for Kind.UNKNOWN
      // before conversion.
      int kind = Kind.forNumber(container.containerType);
      containerType = toContainerType(kind == 0 ? Kind.UNKNOWN : kind);
    }

    IconRefBuilder typedBuilder = iconBuilder
        .setContainerType(containerType)
        .setEncodedContainerId(container != null
            ? (container.bitField0 & 0x10) == 16 ? container.encodedContainerId : null
            : null);

    ImmutableList labelBuilder;
    if (container != null) {
      ImmutableList.Builder containerInfos = ImmutableList.builder();
      // Each SourceContainer becomes one ContainerInfo in input order, with unrecognised kinds
      // mapped through Kind.UNKNOWN.
      for (SourceContainer source : container.containerInfos) {
        String containerId = source.containerId;
        int kind = Kind.forNumber(source.containerType);
        if (kind == 0) {
          kind = Kind.UNKNOWN;
        }
        containerInfos.add(new ContainerInfo(containerId, toContainerType(kind)));
      }
      labelBuilder = containerInfos.build();
    } else {
      labelBuilder = ImmutableList.of();
    }
    typedBuilder.containers = labelBuilder;

    final IconRefBuilder defBuilder = typedBuilder
        .setVerified(container != null ? container.verified : false)
        .setPrimary(isPage.or(Boolean.valueOf(container != null && container.primary))
            .booleanValue());

    ShareFlag shareFlag;

    // Maps the provenance ordinal onto a ShareFlag: for example ordinal 5 gives PAPI_TOPN, and
    // ordinal 0 or anything above 7 gives UNKNOWN_PROVENANCE.
    switch (provenance.ordinal()) {
      case 1:
        shareFlag = ShareFlag.DEVICE;
        break;
      case 2:
      case 3:
        shareFlag = ShareFlag.PAPI_AUTOCOMPLETE;
        break;
      case 4:
      case 5:
      case 6:
        shareFlag = ShareFlag.PAPI_TOPN;
        break;
      case 7:
        shareFlag = ShareFlag.PAPI_LIST_PEOPLE_BY_KNOWN_ID;
        break;
      default:
        shareFlag = ShareFlag.UNKNOWN_PROVENANCE;
        break;
    }
    // UNKNOWN_PROVENANCE is never stored; it yields an empty set instead of a one-element set.
    defBuilder.provenances = shareFlag == ShareFlag.UNKNOWN_PROVENANCE
        ? EnumSet.noneOf(ShareFlag.class)
            : EnumSet.of(shareFlag);

    return defBuilder.build();
  }

  /**
   * Constructs a new CacheSnapshotBuilder from the given request by parsing its
   * record data.
   *
   * @param config the related {@link ClientConfig}
   * @param context the request context
   * @param qSCRequest the request to parse
   * @param provenance the origin (role) of this request
   * @param revision revision for the result
   *
   * @return A CacheSnapshotBuilder object including all parsed response data.
   */
  private static CacheSnapshotBuilder buildResponse(
      ClientConfig config,
      RequestContext context,
      SyncRequest qSCRequest,
      Provenance provenance,
      int revision) {

    // One component per call: its nameMap and phoneMap cache phone lookups keyed by raw number,
    // shared by the phone loop and by document resolution below.
    ApplicationComponent component = new ApplicationComponent(context);

    // Use the first record whose field type matches the configured affinity type
    AffinityContext currentConfig = config.getAffinityContext();
    ProfileInfo profileInfo = ProfileInfo.EMPTY;
    if (qSCRequest.queryStats != null) {
      // Scans the query-stats records and takes scores from the first whose normalised field type
      // equals the configured affinity type; the break ignores later matches.
      for (ResourceRecord record : qSCRequest.queryStats.records) {
        int fieldType = FieldType.forNumber(record.fieldType);
        if (fieldType == 0) {
          fieldType = FieldType.UNKNOWN;
        }
        if (fieldType == FieldType.forNumber(currentConfig.affinityType)) {
          profileInfo = ProfileInfo.create(
              record.score,
              record.scoreDetail,
              convertMetadataFlags(record));
          break;
        }
      }
    }

    // Read resource descriptors
    ImmutableList.Builder dataContainers = ImmutableList.builder();
    ResourceDescriptor[] descriptors = qSCRequest.descriptors;
    if (descriptors != null) {
      for (ResourceDescriptor descriptor : descriptors) {
        // The filter is applied with an absent isPage; only the id, container infos and container
        // type of the resulting IconRef are kept in the descriptor.
        final IconRef container =
            convertContainerWithFilter(descriptor.metadata, Optional.absent(), provenance);

        dataContainers.add(new DescriptorBuilder()
            .setId(descriptor.id)
            .setContainerId(container.getContainerId())
            .setContainerInfos(container.getContainerInfos())
            .setContainerType(container.getContainerType())
            .build());
      }
    }
    final ImmutableList descriptorList = dataContainers.build();

    // Read person ids
    ImmutableList nameValues;
    if (qSCRequest.queryStats == null) {
      nameValues = ImmutableList.of();
    } else {
      final ImmutableList.Builder builder = ImmutableList.builder();
      final QueryStatsRecord queryStatsRecord = qSCRequest.queryStats;
      NameList nameListRecord = queryStatsRecord.nameList;
      boolean hasGivenFirstNameValue = false;
      if (nameListRecord != null) {
        // Non-null attachments of kind PROFILE with a non-empty id become person ids, in
        // attachment order.
        for (Attachment annotation : nameListRecord.attachments) {
          if (annotation != null) {
            int attachmentKind = Kind.forNumber(annotation.containerType);
            if (attachmentKind == 0) {
              attachmentKind = Kind.UNKNOWN;
            }
            if (attachmentKind == Kind.PROFILE && !annotation.containerId.isEmpty()) {
              builder.add(annotation.containerId);
              hasGivenFirstNameValue = true;
            }
          }
        }
      }
      // The query-stats person id is a fallback used only when no profile attachment gave an id;
      // example: no attachments and personId "123" give ["123"], while personId "0" or "" gives an
      // empty list.
      if (!hasGivenFirstNameValue) {
        if (!Strings.isNullOrEmpty(queryStatsRecord.personId)
            && !queryStatsRecord.personId.equals("0")) {
          builder.add(queryStatsRecord.personId);
        }
      }
      nameValues = builder.build();
    }

    // Read personal containers
    ImmutableList labels;
    if (qSCRequest.queryStats != null && qSCRequest.queryStats.nameList != null) {
      final ImmutableList.Builder personalContainerBuilder = ImmutableList.builder();
      // Every non-null attachment becomes a container whatever its kind; the id is set only when
      // bit 4 of its bitField0 is set, otherwise null.
      for (Attachment annotation : qSCRequest.queryStats.nameList.attachments) {
        if (annotation != null) {
          final ContainerBuilder container = new DefaultContainerBuilder()
              .setId(
                  (annotation.bitField0 & 4) == 4 ?
                      annotation.containerId : null);

          int attachmentKind = Kind.forNumber(annotation.containerType);
          if (attachmentKind == 0) {
            attachmentKind = Kind.UNKNOWN;
          }

          personalContainerBuilder.add(container.setType(
              toContainerType(attachmentKind)).build());
        }
      }
      labels = personalContainerBuilder.build();
    } else {
      labels = ImmutableList.of();
    }

    // set sorting documents
    final ImmutableList sortingDocuments;
    final ImmutableList.Builder sortingDocumentsBuilder = ImmutableList.builder();
    ResourceOptions[] resourceOptionsArray = qSCRequest.resourceOptions;
    if (resourceOptionsArray != null) {
      for (ResourceOptions resourceOptions : resourceOptionsArray) {
        // Built like the suggestion in convertRequest: the empty IconRef is replaced by the
        // option's container metadata, and selection is decided just below.
        SuggestionBuilder aSCDocument =
            new AutoSuggestionBuilder()
            .setMetadata(IconRef.builder().build())
            .setSelected(false)
            .setSource(1)
            .setValue(resourceOptions.value)
            .setMetadata(convertContainerWithFilter(
                resourceOptions.metadata, Optional.absent(), provenance));

        // A null selected flag counts as false.
        Boolean selected = resourceOptions.selected;
        sortingDocumentsBuilder.add(
            aSCDocument.setSelected(selected != null ? selected.booleanValue() : false).build());
      }
    }
    sortingDocuments = sortingDocumentsBuilder.build();

    // build profiles
    ImmutableList.Builder suggestionBuilder = ImmutableList.builder();
    // Exactly one entry is added per record, valid or not, so emails.get(i) matches record i;
    // document members depend on this through personIndex.
    for (Record item : qSCRequest.records) {
      String keyValue = item.email;

      // Reject any non-email keys
      if (!emailValidator.matches(keyValue)) {
        // Placeholder keeps later indexes aligned with the record array.
        suggestionBuilder.add(CacheSnapshot.EMPTY_PERSON);
        continue;
      }

      PersonDataBuilder metadata = new PersonBuilder()
          .setEntries(ImmutableList.of())
          .setSyncState(SyncState.DEFAULT)
          .setKeyType(ContactMethodType.EMAIL)
          .setKeyValue(keyValue);

      Location2 restricts;
      // With bit 1 set, the record's metadata is used, or the default instance if null; without it
      // the container is null and the icon gets UNKNOWN_CONTAINER.
      if ((item.bitField0 & 1) != 0) {
        restricts = item.metadata;
        if (restricts == null) {
          restricts = Location2.DEFAULT_INSTANCE;
        }
      } else {
        restricts = null;
      }

      metadata = metadata
          .setMetadata(convertContainerWithFilter(restricts,
              Optional.absent(),
              provenance))
          .setFormattedValue(Emails.normalize(keyValue));

      final OwnerInfo blame;
      // Owner info exists only when bit 0x20 is set; a null owner message reads as the default
      // instance.
      if ((item.bitField0 & 0x20) == 32) {
        Location3 blameProto = item.owner;
        if (blameProto == null) {
          blameProto = Location3.DEFAULT_INSTANCE;
        }
        final boolean isOwned = blameProto.owned;
        blame = new OwnerInfo(isOwned);
      } else {
        blame = null;
      }
      metadata = metadata.setOwnerInfo(blame);

      // set entries
      ImmutableList entries;
      if (item.items.size() != 0) {

        List<Item> itemValues;

        itemValues = item.items;

        ImmutableList.Builder entryBuilder = ImmutableList.builder();
        for (Item entry : itemValues) {
          // set entry icon
          IconRef icon;
          // A null entry gets the missing-container icon here, Affinity.EMPTY below and an empty
          // value.
          if (entry == null) {
            icon = convertContainerWithFilter(null, Optional.absent(), provenance);
          } else {
            Location2 entryProto;
            if ((entry.bitField0 & 1) != 0) {
              entryProto = entry.metadata;
              if (entryProto == null) {
                entryProto = Location2.DEFAULT_INSTANCE;
              }
            } else {
              entryProto = null;
            }
            icon = convertContainerWithFilter(entryProto, Optional.absent(), provenance);
          }

          // set entry score
          Tag entryScore;
          if (entry != null) {
            entryScore = entry.affinity;
            if (entryScore == null) {
              entryScore = Tag.DEFAULT_INSTANCE;
            }
          } else {
            entryScore = null;
          }
          Affinity score;
          if (entryScore != null) {
            double scoreValue = entryScore.value;
            // Unrecognised score types (forNumber 0) become ScoreType.UNKNOWN; the 1-based type
            // minus 1 gives the index EnumConverter maps onto AffinityType.
            int scoreType = ScoreType.forNumber(entryScore.type);
            if (scoreType == 0) {
              scoreType = ScoreType.UNKNOWN;
            }
            int scoreIndex = scoreType - 1;
            if (scoreType == 0) {
              throw new NullPointerException();
            }
            score = Affinity.create(scoreValue, EnumConverter.convert(scoreIndex, entityClass));
          } else {
            score = Affinity.EMPTY;
          }

          // The value is kept only when bit 4 of the entry's bitField0 is set; otherwise the entry
          // carries "".
          String value = entry == null || (entry.bitField0 & 4) != 4 ? "" : entry.value;
          entryBuilder.add(new FieldEntry(icon, score, value));
        }

        entries = entryBuilder.build();
      } else {
        entries = ImmutableList.of();
      }

      metadata = metadata.setEntries(entries);

      final PersonDataBuilder nodeBuilder = metadata;
      // The key is built last, from the key type and value already set on the builder.
      nodeBuilder.setKey(PersonKey.of(nodeBuilder.getKeyType(), nodeBuilder.getKeyValue()));
      suggestionBuilder.add(nodeBuilder.build());
    }

    final ImmutableList<PersonData> emails =
        suggestionBuilder.build();

    final boolean normalizePhones = config.shouldNormalizePhones();
    suggestionBuilder = ImmutableList.builder();
    // Extract phone matches
    for (PhoneResourceValue phone : qSCRequest.phones) {
      String rewrite;
      if (normalizePhones) {
        String number = phone.number;
        // With normalisation on, each raw number is resolved once through the resolver and cached
        // in nameMap by that raw number for the rest of the call.
        rewrite = component.nameMap.get(number);
        if (rewrite == null) {
          rewrite = component.resolver.lookup(number);
          component.nameMap.put(number, rewrite);
        }
      } else {
        rewrite = phone.number;
      }
      // A null rewrite still takes a slot as EMPTY_PERSON, so phones.get(i) matches phone i for
      // document members.
      if (rewrite != null) {
        PersonDataBuilder builder = new PersonBuilder().setEntries(ImmutableList.of())
            .setSyncState(SyncState.DEFAULT)
            .setKeyType(ContactMethodType.PHONE_NUMBER).setKeyValue(rewrite);

        String formatted = phone.formattedNumber;
        if (formatted != null && !formatted.isEmpty()) {
          // The first formatted string seen for a number is kept in phoneMap; without one,
          // component.resolve supplies the formatted value.
          if (!component.phoneMap.containsKey(phone.number)) {
            component.phoneMap.put(phone.number, phone.formattedNumber);
          }
        } else {
          formatted = component.resolve(phone.number);
        }

        builder = builder.setFormattedValue(formatted)
               .setMetadata(convertContainerWithFilter(phone.metadata,
                   Optional.absent(),
                   provenance));

        final PersonDataBuilder nodeBuilder = builder;
        nodeBuilder.setKey(PersonKey.of(nodeBuilder.getKeyType(), nodeBuilder.getKeyValue()));
        suggestionBuilder.add(nodeBuilder.build());
      } else {
        suggestionBuilder.add(CacheSnapshot.EMPTY_PERSON);
      }
    }

    final ImmutableList<PersonData> phones =
        suggestionBuilder.build();

    // Starts at 0.0, so negative affinities never lower it; placeholder entries take part in both
    // loops too.
    double maxSuggestionSignalScore = 0.0;
    // Get the max score among email responses
    for (PersonData coordinate : emails) {
      maxSuggestionSignalScore = Math.max(maxSuggestionSignalScore,
          coordinate.getMetadata().profileInfo.getAffinity());
    }

    // Get the max score among phone responses
    for (PersonData coordinate : phones) {
      maxSuggestionSignalScore = Math.max(maxSuggestionSignalScore,
          coordinate.getMetadata().profileInfo.getAffinity());
    }

    DocumentTypes documentTypes = config.getDocumentTypes();

    // extract document sets
    ImmutableList groups;
    ImmutableList.Builder documentsBuilder = ImmutableList.builder();
    for (Document item : qSCRequest.documents) {
      // Only documents whose type codes include the configured type code are converted; the rest
      // are skipped.
      if (Arrays.asList(item.typeCodes).contains(TypeCode.forNumber(documentTypes.typeCode))) {
        // phone keys are resolved before use
        String keyValue = item.keyMode == Mode.PHONE ? component.resolve(item.keyValue) : item.keyValue;

        // set key type
        int x = item.keyMode;
        // Key modes count from 1 and KeyType indexes from 0; a zero key mode raises
        // NullPointerException.
        int operatorType = x - 1;
        if (x == 0) {
          throw new NullPointerException();
        }

        KeyType keyType = EnumConverter.convert(operatorType, keyTypeClass);

        if (keyType == KeyType.UNKNOWN_KEY_TYPE) {
          // not a key type we track, ignore it
          continue;
        }

        // A filter without affinity is ranked just above the best email or phone match.
        final Location2 restricts = item.filter;
        IconRef documentSetFilter = convertContainerWithFilter(restricts, Optional.of(Boolean.TRUE),
            provenance);
        // Example: best email or phone affinity 0.75 and filter affinity exactly 0.0 give 0.751;
        // if the best is 0.0, the filter is left unchanged.
        if (Double.compare(documentSetFilter.profileInfo.getAffinity(), 0.0) == 0
            && maxSuggestionSignalScore > 0.0) {
          final ProfileInfo dfProfileInfo = ProfileInfo.create(
              0.001 + maxSuggestionSignalScore, documentSetFilter.profileInfo.getScoreDetail());
          IconRefBuilder filterBuilder = IconRef.builder().copyFrom(documentSetFilter);
          filterBuilder.profileInfo = dfProfileInfo;
          filterBuilder.affinity = dfProfileInfo.getAffinity();
          documentSetFilter = filterBuilder.build();
        }

        // Read Documents
        ImmutableList.Builder docMembersBuilder = ImmutableList.builder();
        for (Option resource : item.options) {
          // Unrecognised member types become ResourceMode.UNKNOWN; memberKind is the 1-based mode
          // minus 1, where 1 builds a phone member, 2 an email member, and any other kind is
          // dropped.
          int mode = ResourceMode.forNumber(resource.memberType);
          if (mode == 0) {
            mode = ResourceMode.UNKNOWN;
          }
          int memberKind = mode - 1;
          if (mode == 0) {
            throw new NullPointerException();
          }
          switch (memberKind) {
            case 1:
              {
                PhoneMemberBuilder docMember =
                    PhoneMember.builder().setValue(component.resolve(resource.value));
                // Person metadata is copied only when bit 2 is set and the index is in range; for
                // example with three phones, personIndex 3 leaves the member without metadata.
                if ((resource.bitField0 & 2) == 2 && phones.size() > resource.personIndex) {
                  final PersonData person = phones.get(resource.personIndex);
                  docMember.setMetadata(IconRef.builder().copyFrom(person.getMetadata())
                      .build());
                }
                docMembersBuilder.add((PhoneMember) docMember.build());
                break;
              }
            case 2:
              {
                EmailMemberBuilder circleMember = EmailMember.builder().setValue(resource.value);
                // Same index rule as for phones, but against the email list, which is aligned with
                // the input records.
                if ((resource.bitField0 & 2) == 2 && emails.size() > resource.personIndex) {
                  final PersonData person = emails.get(resource.personIndex);
                  circleMember.setMetadata(IconRef.builder().copyFrom(person.getMetadata())
                      .build());
                }
                docMembersBuilder.add((EmailMember) circleMember.build());
                break;
              }
            default:
              break;
          }
        }

        DocumentSetBuilder docGroup = (DocumentSetBuilder) DocumentSet.builder()
            .setKeyType(keyType)
            .setKeyValue(keyValue)
            .setMembers(docMembersBuilder.build())
            .setFilter(documentSetFilter);

        documentsBuilder.add((DocumentSet) docGroup.build());
      }
    }
    groups = documentsBuilder.build();

    // assemble the snapshot
    final CacheSnapshotBuilder results = CacheSnapshot
        .builder()
        .setRevision(revision)
        .setDescriptors(descriptorList)
        .setEmails(emails)
        .setPhones(phones)
        .setDocumentSets(groups)
        .setSortingDocuments(sortingDocuments)
        .setProfileInfo(profileInfo)
        .setPersonIds(nameValues)
        .setContainers(labels)
        .setProvenance(provenance)
        .setPersonId(qSCRequest.personId);

    // set optional fields
    final OptionalEventDetails optionalEventDetails;
    if (qSCRequest.options != null) {
      final Boolean visible = qSCRequest.options.visible;
      // A null visible flag counts as false.
      final boolean isVisible = visible != null ? visible.booleanValue() : false;

      final PresenceDetails profileData;
      PresenceRecord presenceProto = qSCRequest.options.presence;
      if (presenceProto != null) {

        final MapViewHolder dndState;
        {
          // Each of the three presence enums uses the same rule: forNumber 0 becomes UNKNOWN, then
          // the 1-based number minus 1 is matched against the enum's number; no match keeps the
          // UNKNOWN default.
          int y = DndStates.forNumber(presenceProto.dndState);
          if (y == 0) {
            y = DndStates.UNKNOWN;
          }
          MapViewHolder result = MapViewHolder.UNKNOWN_DND_STATE;
          for (MapViewHolder status : MapViewHolder.values()) {
            if (y == 0) {
              throw new NullPointerException();
            }
            if (status.number == y - 1) {
              result = status;
              break;
            }
          }
          dndState = result;
        }

        final PresenceEntityType entityType;
        {
          int y = EntityTypes.forNumber(presenceProto.entityType);
          if (y == 0) {
            y = EntityTypes.UNKNOWN;
          }
          PresenceEntityType result = PresenceEntityType.UNKNOWN_ENTITY_TYPE;
          for (PresenceEntityType statusCode : PresenceEntityType.values()) {
            if (y == 0) {
              throw new NullPointerException();
            }
            if (statusCode.number == y - 1) {
              result = statusCode;
              break;
            }
          }
          entityType = result;
        }

        final PresenceState presence;
        {
          int y = PresenceStates.forNumber(presenceProto.presence);
          if (y == 0) {
            y = PresenceStates.UNKNOWN;
          }
          PresenceState result = PresenceState.UNDEFINED_PRESENCE;
          for (PresenceState state : PresenceState.values()) {
            if (y == 0) {
              throw new NullPointerException();
            }
            if (state.number == y - 1) {
              result = state;
              break;
            }
          }
          presence = result;
        }

        // Each optional presence field is read only when its bit is set (4, 8, 0x10, 0x20);
        // otherwise it is null.
        final Long timeUntil = (presenceProto.bitField0 & 4) == 4
            ? Long.valueOf(presenceProto.minutesUntilEvent)
                : null;

        final int fieldPresence = presenceProto.bitField0;
        final String statusMessage = (fieldPresence & 8) == 8
            ? presenceProto.statusMessage
                : null;
        final String accountId = (fieldPresence & 0x10) == 16
            ? presenceProto.accountId
                : null;
        final String tagId = (fieldPresence & 0x20) == 32
            ? presenceProto.tagId
                : null;

        profileData = new PresenceDetails(
            dndState,
            entityType,
            presence,
            timeUntil,
            statusMessage,
            accountId,
            tagId);
      } else {
        profileData = null;
      }

      optionalEventDetails = new OptionalEventDetails(isVisible, profileData);
    } else {
      optionalEventDetails = null;
    }

    // The builder, not a built snapshot, is returned so that convertRequest can still replace the
    // sorting documents before building.
    return results.setOptionalEventDetails(optionalEventDetails);
  }

  /**
   * Converts a container kind number to an {@link EntityType}.
   */
  private static EntityType toContainerType(
      int vContainerType) {
    int containerType = vContainerType;

    // Zero maps straight to UNKNOWN_CONTAINER; otherwise the 1-based kind is matched against the
    // 0-based EntityType number, so 2 picks the type numbered 1, and no match also gives
    // UNKNOWN_CONTAINER.
    if (containerType != 0) {
      final EntityType[] values = EntityType.values();
      final int N = values.length;
      for (int i = 0; i < N; ++i) {
        final EntityType value = values[i];
        if (value.number == containerType - 1) {
          return value;
        }
      }
    }

    return EntityType.UNKNOWN_CONTAINER;
  }
}
