/*
 * Maps one OfferingResponse for StringSetSharingOp.mergeInto to a copy whose entries list is
 * rebuilt. The copy's entries are swapped for OfferingResponse.O(), then each original entry,
 * passed through StringSetSharingOp.clearFlagIfListed with the op's ids by way of gz, is appended.
 * Entries named in ids come back as inactive copies, and other entries are kept as the same
 * objects.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.dq;
import com.google.ag.ds;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingResponse;
import com.google.maps.offering.detail.OfferingResponseBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class SharedEntryMapper implements com.google.common.a.ao {
    private final StringSetSharingOp outer;

    @Override
    public final Object a(Object obj) {
        // The cast admits only OfferingResponse inputs; anything else throws ClassCastException.
        return clearGaiaEntries(outer, (OfferingResponse) obj);
    }

    private static final OfferingResponse clearGaiaEntries(StringSetSharingOp op, OfferingResponse offeringresponse) {
        // The ids are read once here and captured by the lambda below, so every entry of this
        // response is tested against the same list.
        en en1 = op.ids;
        // A builder from the response's own a(br.e) call, filled by ds.a...b with the response,
        // gives the copy that is edited below.
        com.google.ag.bl builder = (com.google.ag.bl) offeringresponse.a(com.google.ag.br.e, null);
        builder.G();
        com.google.ag.bk copyTarget = builder.b_3;
        ds.a.a(copyTarget.getClass()).b(copyTarget, offeringresponse);
        OfferingResponseBuilder copy = (OfferingResponseBuilder) builder;
        // The copy's entries list is swapped for OfferingResponse.O(), so the entries copied from
        // the input are not kept next to the mapped ones.
        copy.G();
        ((OfferingResponse) copy.b_3).entries = OfferingResponse.O();
        // Mapping reads the input's entries, not the copy's, so swapping the copy's list above
        // does not lose them.
        com.google.ag.ce<OfferingEntry> entries = offeringresponse.entries;
        com.google.common.a.ao entryMapper = (com.google.common.a.ao<OfferingEntry, OfferingEntry>) entry -> StringSetSharingOp.clearFlagIfListed(en1,
                entry);
        // A null entries list throws NullPointerException before anything is appended.
        if (entries == null) {
            throw new NullPointerException();
        }
        Iterable mapped = new gz(entries, entryMapper);
        copy.G();
        OfferingResponse result = (OfferingResponse) copy.b_3;
        if (!result.entries.a()) {
            result.entries = com.google.ag.bk.a(result.entries);
        }
        List targetEntries = result.entries;
        com.google.ag.bt.a(mapped);
        // Appends all entries; a null entry undoes the partial append and throws.
        if (mapped instanceof com.google.ag.cn) {
            List elements = ((com.google.ag.cn) mapped).c();
            com.google.ag.cn lazyTarget = (com.google.ag.cn) targetEntries;
            int startSize = targetEntries.size();
            for (Object element : elements) {
                if (element == null) {
                    int currentSize = lazyTarget.size();
                    // The index counts from startSize: after entries 0 and 1 are appended, a null
                    // third entry reports index 2 and those two are removed again.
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
            targetEntries.addAll((Collection) mapped);
        } else {
            if (targetEntries instanceof ArrayList && mapped instanceof Collection) {
                ArrayList arrayList = (ArrayList) targetEntries;
                int size = targetEntries.size();
                arrayList.ensureCapacity(((Collection) mapped).size() + size);
            }
            int startSize = targetEntries.size();
            for (Object element : mapped) {
                if (element == null) {
                    int currentSize = targetEntries.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    for (int i = targetEntries.size() - 1; i >= startSize; i--) {
                        targetEntries.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                targetEntries.add(element);
            }
        }
        return (OfferingResponse) (com.google.ag.bk) copy.L();
    }

    SharedEntryMapper(StringSetSharingOp outer) {
        this.outer = outer;
    }
}
