/*
 * Holds one person's location-sharing state as an immutable LocationSharer in the state field, and
 * replaces it with a rebuilt copy on each change. Construction builds the first state from a
 * location response and an ACL. applyUpdate merges new location responses and applyAcl merges new
 * ACL entries, while setSharingEnabled, clearExpiry and clearTransientState turn sharing off and
 * strip the origin, place, context and markers. After each update the display name, nickname and
 * alias are re-resolved, from the location first and the ACL second. Equality, hashing and
 * ordering use only personId, and most mutators check that they run on the UI thread.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.AclBuilder;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.MarkerFactory;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.model.PersonInfoBuilder;
import com.google.android.apps.gmm.locationsharing.model.SharingStateBuilder;
import com.google.android.apps.gmm.locationsharing.model.SharingStates;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.Place4;
import com.google.maps.proto.Response;
import com.google.maps.proto.ResponseBuilder;
import com.google.maps.proto.Session;
import com.google.maps.offering.detail.CacheHint;
import com.google.maps.offering.detail.HintKind;
import com.google.maps.proto.offering.detail.LocationOrigin;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.PlaceDetails;
import com.google.maps.offering.detail.PlaceName;
import com.google.maps.offering.detail.StorageEntry;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Protobuf;
import javax.annotation.Nullable;

/**
 * This class is responsible for maintaining location-sharing state for one person.
 */
public final class PersonSharer implements Comparable<PersonSharer> {

  // The ID of the person represented by this object.
  public final PersonId personId;

  // The clock for creating timestamps.
  public final Clock clock;

  // Finds the markers for a location's context.
  private final MarkerFactory sharerRegistry;

  // The current state of the sharer.
  public LocationSharer state;

  // For fetching server parameters.
  private final ServerParameters settings;

  /** Creates a new PersonSharer from the given location and ACL data. */
  PersonSharer(PersonId person, Response location, boolean enabled, ImmutableList<StorageEntry> acl,
      Clock clock, MarkerFactory sharerRegistry, long updateTimestampMs,
      ServerParameters settings) {
    // The first state gets its name, nickname and alias from the location and ACL, and its
    // received, refreshed and updated times from the clock.
    this(
        buildInitialState(
            person, location, enabled, acl, clock, sharerRegistry, updateTimestampMs),
        clock,
        sharerRegistry,
        settings);
  }

  /**
   * Creates a new PersonSharer from an existing state.
   */
  PersonSharer(LocationSharer initial, Clock clock, MarkerFactory sharerRegistry,
      ServerParameters settings) {
    // The identity is read from the state once and never reassigned, so applyUpdate can reject
    // responses that belong to other people.
    this.personId = initial.getLegacyStatus();
    this.clock = clock;
    this.sharerRegistry = sharerRegistry;
    this.state = initial;
    this.settings = settings;
  }

  private static LocationSharer buildInitialState(PersonId personId, Response location,
        boolean enabled, ImmutableList<StorageEntry> acl,
        Clock clock, MarkerFactory sharerRegistry,
        long updateTimestampMs) {
    // Each timestamp setter reads the clock separately. A response without a context finds markers
    // for the default Session.
    return SharingStates.newBuilder()
        .setPersonInfo(new PersonInfoBuilder().setPersonId(personId)
            .setName(resolveName(Optional.of(location), acl))
            .setNickname(resolveNickname(Optional.of(location), acl))
            .setAlias(resolveAlias(Optional.of(location), acl))
            .build())
        .setLocation(location)
        .setSharingEnabled(enabled)
        .setAcl(acl)
        .setAllEntriesVisible(allEntriesVisible(acl))
        .setMarkers(sharerRegistry.findMarkers(
            location.context == null ? Session.DEFAULT_INSTANCE : location.context))
        .setRefreshedAtMillis(clock.currentTimeMillis())
        .setReceivedAtMillis(clock.currentTimeMillis())
        .setUpdatedAtMillis(clock.currentTimeMillis())
        .setUpdateTimestampMs(updateTimestampMs)
        .setRecipientIds(SharingStates.recipientIds(acl))
        .build();
  }

  /**
   * Applies new location data to this sharer.
   */
  public void applyUpdate(Response location, long updateTimestampMs) {
    ThreadType.UI_THREAD.checkThread(true);
    // A response for any other person is rejected with IllegalStateException before the state is
    // touched.
    if (!PersonId.fromLocation(location).equals(personId)) {
      throw new IllegalStateException("Invalid person.");
    }

    // Keep the current place data if the update's place would regress it.
    if ((location.bitField0 & 8) == 8) {
      Place4 place = location.place;
      long cacheKey = (place == null ? Place4.DEFAULT_INSTANCE : place).cacheKey;
      Place4 currentPlace = state.getRawLocation().place;
      // If the incoming place's cacheKey is lower than the current one, the response is rebuilt
      // with the current place. For example, incoming key 5 against current key 7 keeps the
      // current place, while 7 against 5 takes the new one.
      if (cacheKey < (currentPlace == null ? Place4.DEFAULT_INSTANCE : currentPlace).cacheKey) {
        // Copy the location into a new builder.
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)
            location.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        // The response is copied into a fresh builder with mergeFrom, so the caller's message is
        // left unchanged and only the copy gets the old place.
        builder.copyOnWrite();
        GeneratedMessageLite copy = builder.instance;
        Protobuf.INSTANCE.schemaFor((Class) copy.getClass()).mergeFrom(copy, location);
        ResponseBuilder responseBuilder = (ResponseBuilder) builder;
        Place4 previousPlace = state.getRawLocation().place;
        if (previousPlace == null) {
          previousPlace = Place4.DEFAULT_INSTANCE;
        }
        responseBuilder.copyOnWrite();
        Response updated = (Response) responseBuilder.instance;
        updated.place = previousPlace;
        // Bit 8 marks the place as present, so it stays set even when the previous place was the
        // default instance.
        updated.bitField0 |= 8;
        location = (Response) responseBuilder.build();
      }
    }

    // Set when the previous origin is carried over; it also stops updatedAt from advancing below.
    boolean serverTimeoutCaught = false;
    // One clock reading serves as both the receive time and the update time.
    long now = clock.currentTimeMillis();
    // While the server timeout window is open, an update without its own origin keeps the
    // previous origin.
    if ((location.bitField0 & 0x800) == 2048
        && (location.origin == null ? LocationOrigin.DEFAULT_INSTANCE : location.origin)
            .delaySeconds > 0) {
      // The update carries its own origin.
    } else if ((state.getRawLocation().bitField0 & 0x800) == 2048) {
      // The window is open while the last update time plus serverTimeoutMs is after now. For
      // example, updated at 1000 with timeout 60000 and now 30000 gives 61000 > 30000, so the old
      // origin is kept.
      if ((state.getUpdatedAtMillis() + settings.getLocationSharingParameters().serverTimeoutMs)
          > now) {
        LocationOrigin previousOrigin = state.getRawLocation().origin;
        if (previousOrigin == null) {
          previousOrigin = LocationOrigin.DEFAULT_INSTANCE;
        }
        // Copy the location into a new builder.
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)
            location.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        builder.copyOnWrite();
        GeneratedMessageLite copy = builder.instance;
        Protobuf.INSTANCE.schemaFor((Class) copy.getClass()).mergeFrom(copy, location);
        ResponseBuilder responseBuilder = (ResponseBuilder) builder;
        responseBuilder.copyOnWrite();
        Response updated = (Response) responseBuilder.instance;
        updated.origin = previousOrigin;
        // Bit 0x800 marks the origin as present, so later updates and clearExpiry see it.
        updated.bitField0 |= 0x800;
        location = (Response) responseBuilder.build();
        serverTimeoutCaught = true;
      }
    }

    SharingStateBuilder updateBuilder = SharingStates.toBuilder(state);
    Session context = location.context;
    // Any accepted update turns sharing on and resets the duration to 0.
    updateBuilder.setLocation(location)
        .setMarkers(sharerRegistry.findMarkers(
            context == null ? Session.DEFAULT_INSTANCE : context))
        .setSharingEnabled(true)
        .setReceivedAtMillis(now)
        .setDurationMs(0L)
        .setUpdateTimestampMs(updateTimestampMs);
    // Leaving updatedAt unchanged means the window checked above still runs from the last update
    // that did not keep an old origin.
    if (!serverTimeoutCaught) {
      // Only advance the update time when no previous origin was kept.
      updateBuilder.setUpdatedAtMillis(now);
    }
    // Names come from the new location, then from getSegments in place of an ACL. A name that
    // fails to resolve keeps its earlier value.
    state = copyResolvedNames(
        updateBuilder, state.getPrivacySettings(), location, state.getSegments()).build();
  }

  /**
   * Applies new ACL data to this sharer.
   */
  public void applyAcl(ImmutableList<StorageEntry> acl, long updateTimestampMs) {
    ThreadType.UI_THREAD.checkThread(true);
    // The ACL fields and update timestamp always change. The receive time and recipient IDs change
    // only under the conditions below.
    SharingStateBuilder builder = SharingStates.toBuilder(state)
        .setAcl(acl)
        .setAllEntriesVisible(allEntriesVisible(acl))
        .setUpdateTimestampMs(updateTimestampMs);
    // An empty ACL for someone other than self leaves the receive time as it was.
    if (state.isSelf() || !acl.isEmpty()) {
      builder.setReceivedAtMillis(clock.currentTimeMillis()); // sharing with self or someone
    }
    // Recipient IDs are recomputed from the new ACL only when getRecipientIds().a() is false.
    if (!state.getRecipientIds().a()) {
      builder.setRecipientIds(SharingStates.recipientIds(acl));
    }
    // Names are re-resolved against the stored location and the new ACL.
    state = copyResolvedNames(builder, state.getPrivacySettings(), state.getRawLocation(), acl)
        .build();
  }

  /**
   * Enables or disables sharing for this sharer.
   */
  public void setSharingEnabled(boolean enabled) {
    // Enabling, or touching an expired state, stamps the current time. Disabling an unexpired
    // state keeps the earlier receive time.
    long updateMs = enabled || state.isExpired()
        ? clock.currentTimeMillis()
        : state.getReceivedAtMillis();
    state = SharingStates.toBuilder(state)
        .setSharingEnabled(enabled)
        .setReceivedAtMillis(updateMs)
        .build();
    // Disabling also drops the origin, resets the update time to 0, and strips the place, context
    // and markers. clearTransientState sets sharing to false again, which matches the value just
    // stored.
    if (!enabled) {
      clearExpiry();
      clearTransientState();
    }
  }

  /**
   * Refreshes the sharer timestamp.
   */
  public void refreshTimestamp() {
    ThreadType.UI_THREAD.checkThread(true);
    // Clears the stale flag along with setting the new refresh time.
    state = SharingStates.toBuilder(state)
        .setRefreshedAtMillis(clock.currentTimeMillis())
        .setStale(false)
        .build();
  }

  /**
   * Clears the origin of the location and resets the update time, if the location has an origin.
   */
  public void clearExpiry() {
    ThreadType.UI_THREAD.checkThread(true);
    // Does nothing when the origin bit 0x800 is unset, so updatedAt is left as it is in that case.
    if ((state.getRawLocation().bitField0 & 0x800) == 2048) {
      Response current = state.getRawLocation();
      // Copy the location into a new builder.
      GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)
          current.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      builder.copyOnWrite();
      GeneratedMessageLite copy = builder.instance;
      Protobuf.INSTANCE.schemaFor((Class) copy.getClass()).mergeFrom(copy, current);
      ResponseBuilder responseBuilder = (ResponseBuilder) builder;
      responseBuilder.copyOnWrite();
      Response cleared = (Response) responseBuilder.instance;
      // Both the field and its presence bit are cleared, so the next applyUpdate finds no origin
      // to carry over.
      cleared.origin = null;
      cleared.bitField0 &= ~0x800;
      Response response = (Response) responseBuilder.build();
      state = SharingStates.toBuilder(state)
          .setUpdatedAtMillis(0L)
          .setLocation(response)
          .build();
    }
  }

  /**
   * Clears transient data such as the place and context of the location and the markers, and
   * disables sharing.
   */
  public void clearTransientState() {
    ThreadType.UI_THREAD.checkThread(true);
    Response current = state.getRawLocation();
    // Copy the location into a new builder.
    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)
        current.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    builder.copyOnWrite();
    GeneratedMessageLite copy = builder.instance;
    Protobuf.INSTANCE.schemaFor((Class) copy.getClass()).mergeFrom(copy, current);
    ResponseBuilder responseBuilder = (ResponseBuilder) builder;
    responseBuilder.copyOnWrite();
    Response cleared = (Response) responseBuilder.instance;
    // The place (bit 8) and the context (bit 0x80) are removed together with their presence bits.
    cleared.place = null;
    cleared.bitField0 &= ~8;
    responseBuilder.copyOnWrite();
    cleared = (Response) responseBuilder.instance;
    cleared.context = null;
    cleared.bitField0 &= ~0x80;
    Response response = (Response) responseBuilder.build();
    // Markers become absent and sharing is turned off, while the ACL and resolved names stay as
    // they were.
    state = SharingStates.toBuilder(state)
        .setSharingEnabled(false)
        .setMarkers((Optional) Optional.absent())
        .setLocation(response)
        .build();
  }

  @Override
  public int hashCode() {
    ThreadType.UI_THREAD.checkThread(true);
    // Hashing uses only personId, matching equals below.
    return personId.hashCode();
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // Any object that is not a PersonSharer, including null, is unequal. Two sharers are equal
    // exactly when their person IDs are equal.
    if (obj instanceof PersonSharer) {
      PersonSharer that = (PersonSharer) obj;
      ThreadType.UI_THREAD.checkThread(true);
      PersonId id = this.personId;
      ThreadType.UI_THREAD.checkThread(true);
      return id.equals(that.personId);
    }
    return false;
  }

  /**
   * Returns the display name associated with the latest update, or absent if none could be
   * resolved. The name is resolved by examining the location metadata, then the ACL entries.
   */
  public static Optional<String> resolveName(Optional<Response> item,
      ImmutableList<StorageEntry> acl) {
    // The location's appearance name wins when bit 8 is set. Otherwise the ACL is scanned in
    // order, and the first entry with any usable field decides.
    if (item.isPresent()) {
      OfferingDetails appearance = item.get().appearance;
      if (((appearance == null ? OfferingDetails.DEFAULT_INSTANCE : appearance).bitField0 & 8)
          == 8) {
        OfferingDetails current = item.get().appearance;
        String name = (current == null ? OfferingDetails.DEFAULT_INSTANCE : current).name;
        return Optional.of(name);
      }
    }
    // Within each entry the order is offering name, then short, long and local place name, then
    // title, phone and website. An entry with details case 1 has only offering data, and one with
    // case 2 has only place data. For example, an ACL holding a bare entry followed by one with
    // only a phone yields that phone.
    for (StorageEntry entry : acl) {
      PlaceDetails details = entry.detailsCase == 2
          ? (PlaceDetails) entry.details
          : PlaceDetails.DEFAULT_INSTANCE;
      PlaceName name = details.nameCase == 6
          ? (PlaceName) details.name
          : PlaceName.DEFAULT_INSTANCE;
      OfferingDetails offering = entry.detailsCase == 1
          ? (OfferingDetails) entry.details
          : OfferingDetails.DEFAULT_INSTANCE;
      if ((offering.bitField0 & 8) == 8) {
        return Optional.of(offering.name);
      }
      if ((name.bitField0 & 0x00000001) != 0) {
        return Optional.of(name.shortName);
      }
      if ((name.bitField0 & 0x00000002) == 0x00000002) {
        return Optional.of(name.longName);
      }
      if ((name.bitField0 & 0x00000004) == 0x00000004) {
        return Optional.of(name.localName);
      }
      if ((details.bitField0 & 0x00000040) == 0x00000040) {
        return Optional.of(details.title);
      }
      if ((details.bitField0 & 0x00000010) == 0x00000010) {
        return Optional.of(details.phone);
      }
      if ((details.bitField0 & 0x00000020) == 0x00000020) {
        return Optional.of(details.website);
      }
    }
    // Absent when the location has no appearance name and no ACL entry has any of those fields,
    // which includes an empty ACL.
    return (Optional<String>) (Optional) Optional.absent();
  }

  /**
   * Returns the nickname associated with the latest update, or absent if none could be resolved.
   * The name is resolved by examining the location metadata, then the first ACL entry.
   */
  public static Optional<String> resolveNickname(Optional<Response> item,
      ImmutableList<StorageEntry> acl) {
    // Location metadata overrides ACL metadata
    if (item.isPresent()) {
      OfferingDetails appearance = item.get().appearance;
      if (((appearance == null ? OfferingDetails.DEFAULT_INSTANCE : appearance).bitField0 & 0x10)
          == 16) {
        OfferingDetails current = item.get().appearance;
        return Optional.of(
            (current == null ? OfferingDetails.DEFAULT_INSTANCE : current).nickname);
      }
    }
    // Unlike resolveName, only the first ACL entry is checked, and only for its offering nickname
    // under bit 0x10.
    if (!acl.isEmpty()) {
      StorageEntry first = acl.get(0);
      if (((first.detailsCase == 1
          ? (OfferingDetails) first.details
          : OfferingDetails.DEFAULT_INSTANCE).bitField0 & 0x10) == 16) {
        StorageEntry entry = acl.get(0);
        return Optional.of((entry.detailsCase == 1
            ? (OfferingDetails) entry.details
            : OfferingDetails.DEFAULT_INSTANCE).nickname);
      }
    }
    return (Optional<String>) (Optional) Optional.absent();
  }

  /**
   * Returns the alias associated with the latest update, or absent if none could be resolved. The
   * alias is resolved by examining the location metadata, then the first ACL entry.
   */
  public static Optional<String> resolveAlias(Optional<Response> item,
      ImmutableList<StorageEntry> acl) {
    // Location metadata overrides ACL metadata
    if (item.isPresent()) {
      OfferingDetails appearance = item.get().appearance;
      if (((appearance == null ? OfferingDetails.DEFAULT_INSTANCE : appearance).bitField0 & 4)
          == 4) {
        OfferingDetails current = item.get().appearance;
        return Optional.of(
            (current == null ? OfferingDetails.DEFAULT_INSTANCE : current).alias);
      }
    }
    // Works like resolveNickname, but uses the alias under bit 4.
    if (!acl.isEmpty()) {
      StorageEntry first = acl.get(0);
      if (((first.detailsCase == 1
          ? (OfferingDetails) first.details
          : OfferingDetails.DEFAULT_INSTANCE).bitField0 & 4) == 4) {
        StorageEntry entry = acl.get(0);
        return Optional.of((entry.detailsCase == 1
            ? (OfferingDetails) entry.details
            : OfferingDetails.DEFAULT_INSTANCE).alias);
      }
    }
    return (Optional<String>) (Optional) Optional.absent();
  }

  /**
   * Returns true if the ACL is non-empty and all of its entries are visible, or false otherwise.
   */
  private static boolean allEntriesVisible(ImmutableList<StorageEntry> acl) {
    // An empty ACL counts as not visible.
    if (acl.isEmpty()) {
      return false;
    }
    for (StorageEntry entry : acl) {
      CacheHint hint = entry.hint;
      if (hint == null) {
        hint = CacheHint.DEFAULT_INSTANCE;
      }
      // A kind of 0 from forNumber is replaced by UNKNOWN before the check.
      int kind = HintKind.forNumber(hint.kind);
      if (kind == 0) {
        kind = HintKind.UNKNOWN;
      }
      // A single entry that is not VISIBLE makes the whole ACL not visible.
      if (kind != HintKind.VISIBLE) {
        return false;
      }
    }
    return true;
  }

  /** Copies the resolved names from ACL and location metadata into the builder. */
  private static SharingStateBuilder copyResolvedNames(
      SharingStateBuilder builder, PersonInfo info, Response response,
      ImmutableList<StorageEntry> acl) {
    // Starts from the current person info, so any of the three names that resolves to absent keeps
    // its previous value instead of being cleared.
    AclBuilder nameBuilder = info.toBuilder();
    Optional<String> name = resolveName(Optional.of(response), acl);
    if (name.isPresent()) {
      nameBuilder.setName(name);
    }
    Optional<String> nick = resolveNickname(Optional.of(response), acl);
    if (nick.isPresent()) {
      nameBuilder.setNickname(nick);
    }
    Optional<String> alias = resolveAlias(Optional.of(response), acl);
    if (alias.isPresent()) {
      nameBuilder.setAlias(alias);
    }
    return builder.setPersonInfo(nameBuilder.build());
  }

  @Override
  public int compareTo(PersonSharer that) {
    PersonId id = this.personId;
    PersonId otherId = that.personId;
    // Orders by idType first, then by id; no UI-thread check is made here.
    return ComparisonChain.start()
        .compare(id.idType, otherId.idType)
        .compare(id.id, otherId.id)
        .result();
  }
}
