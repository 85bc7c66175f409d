/*
 * A timed sharing operation tied to one target id. mergeInto builds a new SharedLocationsList from
 * the source's locations and extraLocations lists, each wrapped in gy with ExcludeGaiaIdPredicate
 * or ExcludeGaiaIdPredicateAlt, so a response passes only when ba.a(payload, targetId) is false.
 * toProto and fromProto convert to and from an Update whose mode is 3 and whose payload is a
 * Report carrying the id, and fromProto rejects any other mode. The constructor is private, so
 * fromProto is how instances are made.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.locationsharing.proto.Report;
import com.google.android.apps.gmm.locationsharing.proto.ReportBuilder;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsList;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsListBuilder;
import com.google.android.apps.gmm.locationsharing.proto.Update;
import com.google.android.apps.gmm.locationsharing.proto.UpdateBuilder;
import com.google.common.c.gy;
import com.google.maps.offering.detail.OfferingResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.b.a.n;

public final class GaiaTargetUpdate extends TimedSharingOp {
    /**
     * Fixed duration handed to TimedSharingOp for every instance; fromProto reads no duration from
     * the Update.
     */
    private static final n TIMEOUT = n.c(10L);
    /**
     * Compared against each response's payload in mergeInto and written as the Report gaiaId in
     * toProto.
     */
    public final com.google.ag.q targetId;

    private GaiaTargetUpdate(org.b.a.u start, com.google.ag.q gaiaId) {
        super(start, TIMEOUT);
        targetId = gaiaId;
    }

    @Override
    final SharedLocationsList mergeInto(SharedLocationsList source) {
        // The builder comes from DEFAULT_INSTANCE, not from source, and the only fields set on it
        // below are locations and extraLocations.
        SharedLocationsListBuilder out = (SharedLocationsListBuilder) (com.google.ag.bl) SharedLocationsList.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                null);
        com.google.ag.ce<OfferingResponse> locations = source.locations;
        ExcludeGaiaIdPredicate locationFilter = new ExcludeGaiaIdPredicate(this);
        // A null list is rejected here, before anything is added to out.
        if (locations == null) {
            throw new NullPointerException();
        }
        Iterable keptLocations = new gy(locations, locationFilter);
        // G() precedes each direct read of b_3 on a builder throughout these methods; keep that
        // order when adding writes.
        out.G();
        SharedLocationsList result = (SharedLocationsList) out.b_3;
        // When the a() check on the list fails, the list is replaced by bk.a of itself before
        // anything is appended.
        if (!result.locations.a()) {
            result.locations = com.google.ag.bk.a(result.locations);
        }
        List targetLocations = result.locations;
        com.google.ag.bt.a(keptLocations);
        // Appends all elements; a null element undoes the partial append and throws.
        if (keptLocations instanceof com.google.ag.cn) {
            // For a cn source its c() list is walked element by element; com.google.ag.q values go
            // through a(), anything else is cast to String, so any other type fails with
            // ClassCastException.
            List elements = ((com.google.ag.cn) keptLocations).c();
            com.google.ag.cn lazyTarget = (com.google.ag.cn) targetLocations;
            int startSize = targetLocations.size();
            for (Object element : elements) {
                if (element == null) {
                    int currentSize = lazyTarget.size();
                    // The index is relative to where this call began: with startSize 3 and two
                    // elements already appended, a null third element gives "Element at index 2 is
                    // null." and the loop below trims the list back to size 3.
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
        } else if (keptLocations instanceof dq) {
            // A dq source goes to addAll in one call, with no per-element null check or rollback
            // here.
            targetLocations.addAll((Collection) keptLocations);
        } else {
            // Capacity is reserved only when the target is an ArrayList and the source is a
            // Collection that reports its size.
            if (targetLocations instanceof ArrayList && keptLocations instanceof Collection) {
                ArrayList arrayList = (ArrayList) targetLocations;
                int size = targetLocations.size();
                arrayList.ensureCapacity(((Collection) keptLocations).size() + size);
            }
            int startSize = targetLocations.size();
            for (Object element : keptLocations) {
                if (element == null) {
                    int currentSize = targetLocations.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    for (int i = targetLocations.size() - 1; i >= startSize; i--) {
                        targetLocations.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                targetLocations.add(element);
            }
        }
        // Second pass: the same steps as above for extraLocations, on the same builder, so out
        // holds both filtered lists before L().
        com.google.ag.ce<OfferingResponse> extraLocations = source.extraLocations;
        ExcludeGaiaIdPredicateAlt extraFilter = new ExcludeGaiaIdPredicateAlt(this);
        // Rejected here after locations has already been appended to out.
        if (extraLocations == null) {
            throw new NullPointerException();
        }
        Iterable keptExtraLocations = new gy(extraLocations, extraFilter);
        out.G();
        SharedLocationsList extraResult = (SharedLocationsList) out.b_3;
        if (!extraResult.extraLocations.a()) {
            extraResult.extraLocations = com.google.ag.bk.a(extraResult.extraLocations);
        }
        List targetExtraLocations = extraResult.extraLocations;
        com.google.ag.bt.a(keptExtraLocations);
        if (keptExtraLocations instanceof com.google.ag.cn) {
            List elements = ((com.google.ag.cn) keptExtraLocations).c();
            com.google.ag.cn lazyTarget = (com.google.ag.cn) targetExtraLocations;
            int startSize = targetExtraLocations.size();
            for (Object element : elements) {
                if (element == null) {
                    int currentSize = lazyTarget.size();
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
        } else if (keptExtraLocations instanceof dq) {
            targetExtraLocations.addAll((Collection) keptExtraLocations);
        } else {
            if (targetExtraLocations instanceof ArrayList && keptExtraLocations instanceof Collection) {
                ArrayList arrayList = (ArrayList) targetExtraLocations;
                int size = targetExtraLocations.size();
                arrayList.ensureCapacity(((Collection) keptExtraLocations).size() + size);
            }
            int startSize = targetExtraLocations.size();
            for (Object element : keptExtraLocations) {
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
        // Both lists were appended to the same builder, so L() yields one message carrying the two
        // filtered lists.
        return (SharedLocationsList) (com.google.ag.bk) out.L();
    }

    @Override
    final Update toProto() {
        // The Update is built in two stages: first with only the timestamp, then a second builder
        // taken from that result receives the Report payload and mode.
        UpdateBuilder builder = (UpdateBuilder) (com.google.ag.bl) Update.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                null);
        // startTime.a is stored as the Update timestamp; fromProto passes that same value to the
        // org.b.a.u constructor.
        long millis = startTime.a;
        builder.G();
        Update update = (Update) builder.b_3;
        update.flags |= 1;
        update.timestamp = millis;
        com.google.ag.bk built = (Update) (com.google.ag.bk) builder.L();
        // copyBuilder comes from built.a and is filled by ds.a...b with built; every later write
        // goes to it, not to builder.
        com.google.ag.bl copyBuilder = (com.google.ag.bl) built.a(com.google.ag.br.e, null);
        copyBuilder.G();
        com.google.ag.bk copyTarget = copyBuilder.b_3;
        ds.a.a(copyTarget.getClass()).b(copyTarget, built);
        UpdateBuilder updateBuilder = (UpdateBuilder) copyBuilder;
        ReportBuilder report = (ReportBuilder) (com.google.ag.bl) Report.defaultInstance.a(com.google.ag.br.e,
                null);
        com.google.ag.q gaiaId = this.targetId;
        report.G();
        Report reportMessage = (Report) report.b_3;
        // A null targetId throws NullPointerException here, before the Report is changed.
        if (gaiaId == null) {
            throw new NullPointerException();
        }
        reportMessage.flags |= 1;
        reportMessage.gaiaId = gaiaId;
        updateBuilder.G();
        Update result = (Update) updateBuilder.b_3;
        result.payload = (com.google.ag.bk) report.L();
        // Mode 3 is the only value fromProto accepts, so toProto output can be read back by it.
        result.mode = 3;
        return (Update) (com.google.ag.bk) updateBuilder.L();
    }

    public static TimedSharingOp fromProto(Update update) {
        // Any mode other than 3 throws IllegalStateException; this guard makes the conditional
        // below always take the Report cast.
        if (update.mode != 3) {
            throw new IllegalStateException();
        }
        org.b.a.u start = new org.b.a.u(update.timestamp);
        // The payload is cast to Report, so a mode 3 Update carrying another payload type fails
        // with ClassCastException.
        com.google.ag.q gaiaId = (update.mode == 3 ? (Report) update.payload
                : Report.defaultInstance).gaiaId;
        return new GaiaTargetUpdate(start, gaiaId);
    }
}
