/*
 * A timed sharing operation carrying a list of id strings. mergeInto starts from a builder taken
 * from the source SharedLocationsList and appends to its extraLocations each source response
 * mapped by SharedEntryMapper, which marks entries whose details name is in ids as inactive
 * through clearFlagIfListed. toProto writes an Update with mode 4 and a Names payload holding the
 * ids, and fromProto reads one back and rejects any other mode.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.locationsharing.proto.Names;
import com.google.android.apps.gmm.locationsharing.proto.NamesBuilder;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsList;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsListBuilder;
import com.google.android.apps.gmm.locationsharing.proto.Update;
import com.google.android.apps.gmm.locationsharing.proto.UpdateBuilder;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingEntryBuilder;
import com.google.maps.offering.detail.OfferingResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.b.a.n;

public final class StringSetSharingOp extends TimedSharingOp {
    /**
     * Fixed duration given to TimedSharingOp for every instance; it is not part of the Update that
     * toProto writes.
     */
    private static final n TIMEOUT = n.c(10L);
    /**
     * Matched against each entry's details name in clearFlagIfListed and written out as Names.ids
     * by toProto.
     */
    public final en<String> ids;

    public StringSetSharingOp(org.b.a.u start, en<String> gaiaIds) {
        super(start, TIMEOUT);
        ids = gaiaIds;
    }

    @Override
    final SharedLocationsList mergeInto(SharedLocationsList source) {
        // Unlike in GaiaTargetUpdate, the builder here is taken from source itself and filled by
        // ds.a...b with source, rather than taken from DEFAULT_INSTANCE.
        com.google.ag.bl copyBuilder = (com.google.ag.bl) source.a(com.google.ag.br.e, null);
        copyBuilder.G();
        com.google.ag.bk copyTarget = copyBuilder.b_3;
        ds.a.a(copyTarget.getClass()).b(copyTarget, source);
        SharedLocationsListBuilder resultBuilder = (SharedLocationsListBuilder) copyBuilder;
        // The mapped responses come from source.extraLocations, the message passed in, not from
        // the builder's list they are appended to.
        com.google.ag.ce<OfferingResponse> extraLocations = source.extraLocations;
        SharedEntryMapper mapper = new SharedEntryMapper(this);
        // A null list throws NullPointerException before the builder's list is touched.
        if (extraLocations == null) {
            throw new NullPointerException();
        }
        Iterable mapped = new gz(extraLocations, mapper);
        resultBuilder.G();
        SharedLocationsList result = (SharedLocationsList) resultBuilder.b_3;
        if (!result.extraLocations.a()) {
            result.extraLocations = com.google.ag.bk.a(result.extraLocations);
        }
        List targetExtraLocations = result.extraLocations;
        com.google.ag.bt.a(mapped);
        // Appends all elements; a null element undoes the partial append and throws.
        if (mapped instanceof com.google.ag.cn) {
            List elements = ((com.google.ag.cn) mapped).c();
            com.google.ag.cn lazyTarget = (com.google.ag.cn) targetExtraLocations;
            int startSize = targetExtraLocations.size();
            for (Object element : elements) {
                if (element == null) {
                    int currentSize = lazyTarget.size();
                    // With startSize 4 and one mapped response already appended, a null next one
                    // gives index 1, and only that one response is removed, leaving the first 4.
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    for (int i = lazyTarget.size() - 1; i >= startSize; i--) {
                        lazyTarget.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof com.google.ag.q) {
                    lazyTarget.a((com.google.ag.q) element);
                    continue;
                }
                lazyTarget.add((String) element);
            }
        } else if (mapped instanceof dq) {
            // A dq input goes to addAll in one call, skipping the per-element null check and
            // rollback.
            targetExtraLocations.addAll((Collection) mapped);
        } else {
            // ensureCapacity covers existing plus incoming elements, and runs only when the target
            // is an ArrayList and the input is a Collection.
            if (targetExtraLocations instanceof ArrayList && mapped instanceof Collection) {
                ArrayList arrayList = (ArrayList) targetExtraLocations;
                int size = targetExtraLocations.size();
                arrayList.ensureCapacity(((Collection) mapped).size() + size);
            }
            int startSize = targetExtraLocations.size();
            for (Object element : mapped) {
                if (element == null) {
                    int currentSize = targetExtraLocations.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    for (int i = targetExtraLocations.size() - 1; i >= startSize; i--) {
                        targetExtraLocations.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                targetExtraLocations.add(element);
            }
        }
        return (SharedLocationsList) (com.google.ag.bk) resultBuilder.L();
    }

    @Override
    final Update toProto() {
        // Same two-stage build as GaiaTargetUpdate.toProto: timestamp and bit 1 of flags first,
        // then payload and mode on a second builder taken from that result.
        UpdateBuilder builder = (UpdateBuilder) (com.google.ag.bl) Update.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                null);
        // startTime.a becomes the timestamp that fromProto hands to the org.b.a.u constructor.
        long millis = this.startTime.a;
        builder.G();
        Update update = (Update) builder.b_3;
        update.flags |= 1;
        update.timestamp = millis;
        com.google.ag.bk built = (Update) (com.google.ag.bk) builder.L();
        com.google.ag.bl copyBuilder = (com.google.ag.bl) built.a(com.google.ag.br.e, null);
        copyBuilder.G();
        com.google.ag.bk copyTarget = copyBuilder.b_3;
        ds.a.a(copyTarget.getClass()).b(copyTarget, built);
        UpdateBuilder updateBuilder = (UpdateBuilder) copyBuilder;
        NamesBuilder names = (NamesBuilder) (com.google.ag.bl) Names.defaultInstance.a(com.google.ag.br.e,
                null);
        // The en list is treated as a plain Iterable for the type checks below, so which branch
        // runs depends on its runtime class.
        Iterable idList = this.ids;
        names.G();
        Names namesMessage = (Names) names.b_3;
        if (!namesMessage.ids.a()) {
            namesMessage.ids = com.google.ag.bk.a(namesMessage.ids);
        }
        List targetIds = namesMessage.ids;
        com.google.ag.bt.a(idList);
        // Appends all ids; a null id undoes the partial append and throws.
        if (idList instanceof com.google.ag.cn) {
            List elements = ((com.google.ag.cn) idList).c();
            com.google.ag.cn lazyTarget = (com.google.ag.cn) targetIds;
            int startSize = targetIds.size();
            for (Object element : elements) {
                if (element == null) {
                    int currentSize = lazyTarget.size();
                    // Example: ids ["a", null] on an empty Names list appends "a", then reports
                    // index 1, removes "a" and throws.
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    for (int i = lazyTarget.size() - 1; i >= startSize; i--) {
                        lazyTarget.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof com.google.ag.q) {
                    lazyTarget.a((com.google.ag.q) element);
                    continue;
                }
                lazyTarget.add((String) element);
            }
        } else if (idList instanceof dq) {
            targetIds.addAll((Collection) idList);
        } else {
            if (targetIds instanceof ArrayList && idList instanceof Collection) {
                ArrayList arrayList = (ArrayList) targetIds;
                int size = targetIds.size();
                arrayList.ensureCapacity(((Collection) idList).size() + size);
            }
            int startSize = targetIds.size();
            for (Object element : idList) {
                if (element == null) {
                    int currentSize = targetIds.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    for (int i = targetIds.size() - 1; i >= startSize; i--) {
                        targetIds.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                targetIds.add(element);
            }
        }
        updateBuilder.G();
        Update result = (Update) updateBuilder.b_3;
        result.payload = (com.google.ag.bk) names.L();
        // Mode 4 is the value fromProto checks, so toProto output is accepted by it.
        result.mode = 4;
        return (Update) (com.google.ag.bk) updateBuilder.L();
    }

    public static TimedSharingOp fromProto(Update update) {
        // Other modes throw IllegalStateException, so the conditional below always takes the Names
        // branch.
        if (update.mode != 4) {
            throw new IllegalStateException();
        }
        org.b.a.u start = new org.b.a.u(update.timestamp);
        // en.a builds the id list from Names.ids; a mode 4 Update whose payload is not a Names
        // fails the cast with ClassCastException.
        en idList = en.a((update.mode == 4 ? (Names) update.payload
                : Names.defaultInstance).ids);
        return new StringSetSharingOp(start, idList);
    }

    /**
     * Returns entry itself, the same object, unless its details name (or the DEFAULT_INSTANCE name
     * when details is null) is in ids; then it returns a copy with bit 4 of flags set and active
     * false. Example: ids ["a"] turns an active entry named "a" into an inactive copy, while an
     * entry named "b" is returned as it is.
     */
    static final OfferingEntry clearFlagIfListed(en ids, OfferingEntry entry) {
        OfferingDetails gaiaOfferingDetails = entry.details;
        OfferingEntry result;
        if (ids.contains((gaiaOfferingDetails == null ? OfferingDetails.DEFAULT_INSTANCE : gaiaOfferingDetails).name)) {
            com.google.ag.bl entryBuilder = (com.google.ag.bl) entry.a(com.google.ag.br.e, null);
            entryBuilder.G();
            com.google.ag.bk m = entryBuilder.b_3;
            ds.a.a(m.getClass()).b(m, entry);
            OfferingEntryBuilder copy = (OfferingEntryBuilder) entryBuilder;
            copy.G();
            OfferingEntry o = (OfferingEntry) copy.b_3;
            // Bit 4 of flags is set together with active = false.
            o.flags |= 4;
            o.active = false;
            result = (OfferingEntry) (com.google.ag.bk) copy.L();
        } else {
            result = entry;
        }
        return result;
    }
}
