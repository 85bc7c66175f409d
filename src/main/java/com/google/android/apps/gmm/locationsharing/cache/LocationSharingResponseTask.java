/*
 * Turns one completed SharingResponse into listener updates and account bookkeeping. An offering
 * goes into extraLocations when its name equals the account's raw id and into locations otherwise,
 * and that list goes to responseCache. Responses and storage entries with a PersonId become
 * profile records for lookupCache, storage entries go to pendingCache and all responses go to
 * stateCache, each tagged with the optional account. It then calls the dispatcher with the geo
 * data, updates the AccountUpdateState fields and counters, and hands the response to the sharer
 * registry. An exception at any step leaves earlier listeners updated and later steps undone.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.ByteString;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.Internal;
import com.google.ag.LazyStringList;
import com.google.ag.PrimitiveNonBoxingCollection;
import com.google.android.apps.gmm.locationsharing.api.SharingController;
import com.google.android.apps.gmm.locationsharing.proto.Locations;
import com.google.android.apps.gmm.locationsharing.proto.LocationsBuilder;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationList;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationListBuilder;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsList;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsListBuilder;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.PersonInfoBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.a.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.maps.proto.Response;
import com.google.maps.offering.detail.GeoProto;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.proto.offering.detail.OfferingMeta;
import com.google.maps.offering.detail.OfferingResponse;
import com.google.maps.offering.detail.StorageEntry;
import com.google.serverapi.proto.sharing.SharingResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class LocationSharingResponseTask implements Callable<Object> {
    private final LocationShareRefresher manager;
    private final ListenableFuture<SharingResponse> future;
    private final AccountId account;
    private final AccountUpdateState state;

    LocationSharingResponseTask(LocationShareRefresher manager,
                                ListenableFuture<SharingResponse> future,
                                AccountId account, AccountUpdateState state) {
        this.manager = manager;
        this.future = future;
        this.account = account;
        this.state = state;
    }

    @Override
    public final Object call() throws ExecutionException {
        LocationShareRefresher locationShareRefresher = this.manager;
        ListenableFuture listenableFuture = this.future;
        AccountId accountId = this.account;
        AccountUpdateState accountUpdateState = this.state;
        // Precondition: the future must already be done, so getUninterruptibly only fetches the
        // result, and a failed request surfaces as ExecutionException from call.
        if (!listenableFuture.isDone()) {
            throw new IllegalStateException(
                    com.google.common.a.ct.a("Future was expected to be done: %s", listenableFuture));
        }
        SharingResponse sharingResponse = (SharingResponse) Uninterruptibles.getUninterruptibly(listenableFuture);
        SnapshotListener<SharedLocationsList, TimedSharingOp> snapshotListener = locationShareRefresher.responseCache;
        // Holds the account as an Optional, absent when accountId is null, in which case every
        // offering goes to locations.
        Optional<AccountId> absent = accountId != null ? Optional.of(accountId)
                : (Optional<AccountId>) (Optional) Optional.absent();
        SharedLocationsListBuilder locationsList = (SharedLocationsListBuilder) SharedLocationsList.DEFAULT_INSTANCE.dynamicMethod(
                GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        for (OfferingResponse offeringResponse : sharingResponse.offerings) {
            if (absent.isPresent()) {
                // Missing meta or details fall back to default instances, so a name is always
                // read.
                OfferingMeta meta = offeringResponse.meta_;
                if (meta == null) {
                    meta = OfferingMeta.DEFAULT_INSTANCE;
                }
                OfferingDetails details = meta.details_;
                if (details == null) {
                    details = OfferingDetails.DEFAULT_INSTANCE;
                }
                String str = details.name_;
                AccountId account = absent.get();
                // A null rawId is rejected before the placeholder check.
                if (account.rawId == null) {
                    throw new UnsupportedOperationException();
                }
                String profiles;
                if (!AccountId.isPlaceholderId(account.rawId)) {
                    profiles = account.rawId;
                    if (profiles == null) {
                        throw new UnsupportedOperationException();
                    }
                    // Strips the 10-character accountId= prefix, so accountId=123 becomes 123 and
                    // matches an offering named 123.
                    if (profiles.startsWith("accountId=")) {
                        profiles = profiles.substring(10);
                    }
                } else {
                    // Placeholder ids yield null, and str.equals(null) is false, so those
                    // offerings fall through to locations.
                    profiles = null;
                }
                // Offerings belonging to the current account are kept separately.
                if (str.equals(profiles)) {
                    // copyOnWrite runs before each mutation of the builder's instance, and
                    // mutableCopy replaces an unmodifiable list before add.
                    locationsList.copyOnWrite();

                    SharedLocationsList locationsInstance =
                            (SharedLocationsList) locationsList.instance;
                    if (offeringResponse == null) {
                        throw new NullPointerException();
                    }
                    if (!locationsInstance.extraLocations.isModifiable()) {
                        locationsInstance.extraLocations =
                                GeneratedMessageLite.mutableCopy(locationsInstance.extraLocations);
                    }
                    locationsInstance.extraLocations.add(offeringResponse);
                    // continue skips the append to locations, so each offering lands in exactly
                    // one list.
                    continue;
                }
            }
            locationsList.copyOnWrite();

            SharedLocationsList locationsInstance =
                    (SharedLocationsList) locationsList.instance;
            if (offeringResponse == null) {
                throw new NullPointerException();
            }

            if (!locationsInstance.locations.isModifiable()) {
                locationsInstance.locations =
                        GeneratedMessageLite.mutableCopy(locationsInstance.locations);
            }
            locationsInstance.locations.add(offeringResponse);
        }
        // responseCache gets the split list before any profile records are built.
        snapshotListener.onModelUpdated((SharedLocationsList) locationsList.build(),
                accountId != null ? Optional.of(accountId) : (Optional<AccountId>) (Optional) Optional.absent());
        ImmutableList.Builder<SharingRecord> builder = ImmutableList.<SharingRecord>builder();
        // Every record built below shares the response's timestampMillis, not the local clock.
        org.b.a.u observed = new org.b.a.u(sharingResponse.timestampMillis);
        for (Response response : sharingResponse.responses) {
            PersonId personId = PersonId.fromProto(response);
            // Responses without a PersonId are skipped here but are still copied into Locations
            // below.
            if (personId != null) {
                OfferingDetails details = response.metadata;
                if (details == null) {
                    details = OfferingDetails.DEFAULT_INSTANCE;
                }
                // Empty text_, note_ or label_ become absent instead of empty strings.
                builder.add(new VisibleProfileRecord(observed, new PersonInfoBuilder().setPersonId(personId)
                        .setDisplayName(details.text_.isEmpty() ? (Optional<String>) (Optional) Optional.absent() : Optional.of(details.text_))
                        .setGivenName(details.note_.isEmpty() ? (Optional<String>) (Optional) Optional.absent() : Optional.of(details.note_))
                        .setAvatarUrl(details.label_.isEmpty() ? (Optional<String>) (Optional) Optional.absent() : Optional.of(details.label_))
                        .build()));
            }
        }
        for (StorageEntry storageEntry : sharingResponse.storageEntries) {
            PersonId personId = PersonId.fromProto(storageEntry);
            if (personId != null) {
                // Storage entries have no matching Response, so names are resolved from a
                // one-entry list with an absent response.
                builder.add(new VisibleProfileRecord(observed, new PersonInfoBuilder().setPersonId(personId)
                        .setDisplayName(PersonSharer.resolveName((Optional<Response>) (Optional) Optional.absent(), ImmutableList.of(storageEntry)))
                        .setGivenName(PersonSharer.resolveNickname((Optional<Response>) (Optional) Optional.absent(), ImmutableList.of(storageEntry)))
                        .setAvatarUrl(PersonSharer.resolveAlias((Optional<Response>) (Optional) Optional.absent(), ImmutableList.of(storageEntry)))
                        .build()));
            }
        }
        ImmutableList<SharingRecord> items = builder.build();
        for (SharingRecord sharingRecord : items) {
            SnapshotListener<?, SharingRecord> lookupCache = locationShareRefresher.lookupCache;
            // With a null lookupCache the records are built but delivered to no one.
            if (lookupCache != null) {
                lookupCache.onViewUpdated(sharingRecord,
                        accountId != null ? Optional.of(accountId) : (Optional<AccountId>) (Optional) Optional.absent());
            }
        }
        SnapshotListener<SharedLocationList, ?> pendingCache = locationShareRefresher.pendingCache;
        SharedLocationListBuilder locationListBuilder = (SharedLocationListBuilder) SharedLocationList.DEFAULT_INSTANCE.dynamicMethod(
                GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        // Every storage entry is copied, including those skipped above for lacking a PersonId, and
        // a null entry throws NullPointerException.
        for (StorageEntry storageEntry : sharingResponse.storageEntries) {
            locationListBuilder.copyOnWrite();

            SharedLocationList locationsInstance =
                    (SharedLocationList) locationListBuilder.instance;
            if (storageEntry == null) {
                throw new NullPointerException();
            }

            if (!locationsInstance.items.isModifiable()) {
                locationsInstance.items =
                        GeneratedMessageLite.mutableCopy(locationsInstance.items);
            }
            locationsInstance.items.add(storageEntry);
        }
        pendingCache.onModelUpdated((SharedLocationList) locationListBuilder.build(),
                accountId != null ? Optional.of(accountId) : (Optional<AccountId>) (Optional) Optional.absent());
        SnapshotListener<Locations, ?> stateCache = locationShareRefresher.stateCache;
        LocationsBuilder locations = (LocationsBuilder) Locations.defaultInstance.dynamicMethod(
                GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        // The steps through the end of the branch below append all responses to
        // Locations.locations, checking each element for null.
        Iterable responseList = sharingResponse.responses;
        locations.copyOnWrite();

        Locations locationsInstance = (Locations) locations.instance;

        if (!locationsInstance.locations.isModifiable()) {
            locationsInstance.locations =
                    GeneratedMessageLite.mutableCopy(locationsInstance.locations);
        }

        List dest = locationsInstance.locations;
        // A null responses list is rejected before any element is copied.
        Internal.checkNotNull(responseList);
        if (responseList instanceof LazyStringList) {
            List<?> underlyingElements =
                    ((LazyStringList) responseList).getUnderlyingElements();
            LazyStringList lazyStringList = (LazyStringList) dest;
            // retained is the size before this append, so the index in the message is the null
            // element's position in the source.
            int retained = dest.size();
            for (Object value : underlyingElements) {
                if (value == null) {
                    int index = lazyStringList.size() - retained;
                    String errorMsg = new StringBuilder(37)
                            .append("Element at index ")
                            .append(index)
                            .append(" is null.").toString();
                    // Rolls back the elements added in this call before throwing: with retained 0
                    // and a null third element, two adds are removed and the message says index 2.
                    for (index = lazyStringList.size() - 1; index >= retained; --index) {
                        lazyStringList.remove(index);
                    }
                    throw new NullPointerException(errorMsg);
                }

                // ByteString elements keep their byte form, and everything else is added as a
                // String.
                if (value instanceof ByteString) {
                    lazyStringList.add((ByteString) value);
                } else {
                    lazyStringList.add((String) value);
                }
            }
        } else {
            if (responseList instanceof PrimitiveNonBoxingCollection) {
                dest.addAll((Collection) responseList);
            } else {
                // Pre-sizes an ArrayList destination when the source size is known.
                if (dest instanceof ArrayList
                        && responseList instanceof Collection) {
                    ((ArrayList) dest).ensureCapacity(
                            dest.size() + ((Collection) responseList).size());
                }
                int maxSize = dest.size();
                for (Object value : responseList) {
                    if (value == null) {
                        int index = dest.size() - maxSize;
                        String errorMsg = new StringBuilder(37)
                                .append("Element at index ")
                                .append(index)
                                .append(" is null.").toString();
                        // Same rollback as the lazy-list branch: only elements added past maxSize
                        // are removed.
                        for (index = dest.size() - 1; index >= maxSize; --index) {
                            dest.remove(index);
                        }
                        throw new NullPointerException(errorMsg);
                    }
                    dest.add(value);
                }
            }
        }
        // Reached only if no element was null; otherwise the earlier listeners have already
        // received this response while stateCache and the account state have not.
        stateCache.onModelUpdated((Locations) locations.build(),
                accountId != null ? Optional.of(accountId) : (Optional<AccountId>) (Optional) Optional.absent());
        SharingController sharingController = locationShareRefresher.dispatcher;
        absent = accountId != null ? Optional.of(accountId) : (Optional<AccountId>) (Optional) Optional.absent();
        GeoProto geoProto = sharingResponse.geo;
        // A missing geo is passed as GeoProto.DEFAULT_INSTANCE, so stopSharing never gets null.
        sharingController.stopSharing(absent, geoProto == null ? GeoProto.DEFAULT_INSTANCE : geoProto);
        // lastUpdate uses the local clock, not the response timestamp.
        accountUpdateState.lastUpdate = new org.b.a.u(locationShareRefresher.clock.now());
        int timezoneOffsetMillis = sharingResponse.zoneOffsetMillis;
        // Only a positive offset replaces pendingFilter, while zero or a negative value keeps the
        // previous one, which starts absent.
        if (timezoneOffsetMillis > 0) {
            org.b.a.n timeZone = org.b.a.n.d(timezoneOffsetMillis);
            if (timeZone == null) {
                throw new NullPointerException();
            }

            accountUpdateState.pendingFilter = Optional.of(timeZone);
        }
        // The token is copied only when the 2 bit of bitField2 is set; otherwise the previous
        // token, initially empty, is kept.
        if ((sharingResponse.bitField2 & 2) == 2) {
            accountUpdateState.token = sharingResponse.token_;
        }
        // Both counters advance together on every response that reaches this point.
        accountUpdateState.successCount++;
        accountUpdateState.retryCount++;
        // The registry receives the whole response only after all listeners and account state are
        // updated.
        locationShareRefresher.sharerRegistry.update(sharingResponse, accountId);
        // No path returns false, and failures end the call with an exception instead.
        return true;
    }
}
