/*
 * Holds the refinement state of a search: selected label tokens grouped by integer refinement
 * type, filter protos, route-batch entries, an optional payload token and VE metadata.
 * updateFromProto replaces that state from a PlaceDetails, and toProto builds a new PlaceDetails
 * from it. select, deselect and pruneUnappliedFilters change the selections and keep filters
 * marked SHOW_ONLY_WHEN_APPLIED in step with them. Filter and entry protos are stored inside
 * SerializableProto wrappers and are parsed again each time they are read.
 */
package com.google.android.apps.gmm.search.refinements.model;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.ao;
import com.google.common.c.gz;
import com.google.common.c.oi;
import com.google.maps.fuel.FilterVisibility;
import com.google.maps.fuel.IntRange;
import com.google.maps.fuel.IntRangeBuilder;
import com.google.maps.fuel.PlaceDetails;
import com.google.maps.fuel.PlaceDetailsBuilder;
import com.google.maps.fuel.RefinementFilter;
import com.google.maps.fuel.RefinementType;
import com.google.maps.fuel.ReviewSummary;
import com.google.maps.fuel.ReviewSummaryBuilder;
import com.google.maps.fuel.RouteBatch;
import com.google.maps.fuel.SearchRefinement;
import com.google.maps.fuel.SearchRefinementBuilder;
import com.google.maps.fuel.SelectionMode;
import com.google.maps.fuel.StatusCode2;
import com.google.maps.fuel.StatusKind;
import com.google.maps.fuel.TextValue;
import com.google.maps.proto.TypedLabel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RefinementsModel implements Serializable {
    /**
     * Used when reading: turns each summary item into its label token.
     */
    private static final ao<TextValue, q> protoToSelection = new ProtoToSelection();
    /**
     * Used when writing: wraps each selected token back into a TextValue item.
     */
    private static final ao<q, TextValue> selectionToProto = new SelectionToProto();
    /**
     * Built once at class load from an IntRange with maximum STATUS_WARNING minus one, placed in a
     * SearchRefinement with priceLevel 12; it is not read anywhere in this class.
     */
    public static final q defaultParams;
    /**
     * Entries in the order they were received, with HOTEL_DATES entries left out.
     */
    private final List<SerializableProto<RouteBatch>> refinementEntries;
    /**
     * Filters in the order they were received, with refinementType 14 left out; pruning may remove
     * some later.
     */
    public final List<SerializableProto<RefinementFilter>> filters;
    /**
     * True only when the last updateFromProto saw a row equal to the VALUE_THREE price request.
     */
    public boolean hasSpecialRefinement;
    /**
     * Keyed by refinement type, which is a row's maxValue. Sets created by select are
     * LinkedHashSets, so tokens keep the order they were added in. A set may stay in the map after
     * it becomes empty.
     */
    public final Map<Integer, Set<q>> selectedTokens;
    @f.a.a_2
    private q searchToken;
    @f.a.a_2
    public SerializableProto<TypedLabel> veMetadata;

    static {
        SearchRefinementBuilder refinementBuilder = (SearchRefinementBuilder) SearchRefinement.DEFAULT_INSTANCE.a(br.e, null);
        IntRangeBuilder b = (IntRangeBuilder) IntRange.DEFAULT_INSTANCE.a(br.e, null);
        int statusWarning = StatusKind.STATUS_WARNING;
        b.G();
        IntRange intRange = (IntRange) b.b_3;
        if (statusWarning != 0) {
            intRange.minimum |= 1;
            if (statusWarning != 0) {
                // Same shift-by-one pattern as RefinementRequestFactory. A STATUS_WARNING of zero
                // would make the class fail to load, by throwing from this initializer.
                intRange.maximum = statusWarning - 1;
                refinementBuilder.G();
                SearchRefinement searchRefinement = (SearchRefinement) refinementBuilder.b_3;
                searchRefinement.value = (bk) b.L();
                searchRefinement.priceLevel = 12;
                defaultParams = ((SearchRefinement) refinementBuilder.L()).F();
            } else {
                throw null;
            }
        } else {
            throw new NullPointerException();
        }
    }

    public RefinementsModel() {
        this.selectedTokens = new HashMap();
        this.filters = new ArrayList();
        this.refinementEntries = new ArrayList();
    }

    /**
     * The lists are new, but they hold the same SerializableProto wrappers as the source.
     * searchToken and veMetadata are the same references.
     */
    public RefinementsModel(RefinementsModel other) {
        this.selectedTokens = new HashMap();
        this.filters = new ArrayList();
        this.refinementEntries = new ArrayList();
        for (Map.Entry<Integer, Set<q>> entry : other.selectedTokens.entrySet()) {
            // Each source set is passed through oi.b rather than stored directly.
            this.selectedTokens.put(entry.getKey(), oi.b(entry.getValue()));
        }
        this.filters.addAll(other.filters);
        this.refinementEntries.addAll(other.refinementEntries);
        this.searchToken = other.searchToken;
        this.veMetadata = other.veMetadata;
        this.hasSpecialRefinement = other.hasSpecialRefinement;
    }

    /**
     * Replaces the selections, filters, entries and payload from the proto; veMetadata is left as
     * it was.
     */
    public void updateFromProto(PlaceDetails proto) {
        this.selectedTokens.clear();
        this.hasSpecialRefinement = false;
        for (ReviewSummary summary : proto.ratings) {
            // The row's maxValue is its refinement type and becomes the map key.
            int minValue = summary.maxValue;
            // Rows of type 14 are skipped entirely, so they contribute no selections.
            if (minValue != 14) {
                if (minValue == 25) {
                    ReviewSummary priceLevelRow = RefinementRequestFactory.buildRefinementRequest(StatusCode2.VALUE_THREE);
                    // Full proto equality: the row must match the built request in every field,
                    // including its single label item.
                    if (summary.equals(priceLevelRow)) {
                        this.hasSpecialRefinement = true;
                    }
                }
                if (summary.items == null) {
                    throw new NullPointerException();
                }
                if (protoToSelection == null) {
                    throw new NullPointerException();
                }
                // If two rows share a maxValue, the later row replaces the earlier one's set.
                this.selectedTokens.put(Integer.valueOf(summary.maxValue), oi.b(new gz(summary.items, protoToSelection)));
            }
        }
        this.filters.clear();
        for (RefinementFilter tag : proto.tags) {
            if (tag.refinementType != 14) {
                this.filters.add(new SerializableProto<>(tag));
            }
        }
        this.refinementEntries.clear();
        for (RouteBatch entry : proto.entries) {
            // Page-size numbers that RefinementType does not know are treated as
            // UNKNOWN_REFINEMENT_TYPE, so those entries are kept.
            RefinementType type = RefinementType.forNumber(entry.pageSize);
            if (type == null) {
                type = RefinementType.UNKNOWN_REFINEMENT_TYPE;
            }
            if (type != RefinementType.HOTEL_DATES) {
                this.refinementEntries.add(new SerializableProto<>(entry));
            }
        }
        // Assigned unconditionally, so a proto without a payload replaces any earlier token.
        this.searchToken = proto.payload;
    }

    /**
     * Writes one ratings row per refinement type that has a non-empty set, then the entries, then
     * the filters, then the payload. Rows follow HashMap iteration order, so their order is not
     * fixed.
     */
    public PlaceDetails toProto() {
        PlaceDetailsBuilder builder = (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
        for (Map.Entry<Integer, Set<q>> entry : this.selectedTokens.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                ReviewSummaryBuilder summaryBuilder = (ReviewSummaryBuilder) ReviewSummary.DEFAULT_INSTANCE.a(br.e, null);
                int intValue = entry.getKey().intValue();
                summaryBuilder.G();
                ReviewSummary builtRatingSummary = (ReviewSummary) summaryBuilder.b_3;
                // Bit 1 of minValue is set alongside maxValue, matching the rows that
                // RefinementRequestFactory builds.
                builtRatingSummary.minValue |= 1;
                builtRatingSummary.maxValue = intValue;
                if (entry.getValue() == null) {
                    throw new NullPointerException();
                }
                if (selectionToProto == null) {
                    throw new NullPointerException();
                }
                // Lazy view: each token is wrapped into a TextValue only when the loop below reads
                // it.
                Iterable gzVar = new gz(entry.getValue(), selectionToProto);
                summaryBuilder.G();
                ReviewSummary builtRatingSummary2 = (ReviewSummary) summaryBuilder.b_3;
                if (!builtRatingSummary2.items.a()) {
                    builtRatingSummary2.items = bk.a(builtRatingSummary2.items);
                }
                List oldFlavor = builtRatingSummary2.items;
                bt.a((Iterable<?>) gzVar);
                if (gzVar instanceof cn) {
                    List<?> underlyingElements = ((cn) gzVar).c();
                    cn lazyStringList = (cn) oldFlavor;
                    int i = oldFlavor.size();
                    int listSize = underlyingElements.size();
                    for (int i2 = 0; i2 < listSize; i2++) {
                        Object element = underlyingElements.get(i2);
                        // On a null element, everything appended in this call is removed before
                        // throwing, so the list returns to its earlier size. The index counts from
                        // the start of the append: if the third new element is null, the message
                        // reads "Element at index 2 is null."
                        if (element == null) {
                            int count = lazyStringList.size() - i;
                            StringBuilder sb = new StringBuilder(37);
                            sb.append("Element at index ");
                            sb.append(count);
                            sb.append(" is null.");
                            String message = sb.toString();
                            for (int i3 = lazyStringList.size() - 1; i3 >= i; i3--) {
                                lazyStringList.remove(i3);
                            }
                            throw new NullPointerException(message);
                        } else if (element instanceof q) {
                            lazyStringList.a((q) element);
                        } else {
                            lazyStringList.add((String) element);
                        }
                    }
                } else if (gzVar instanceof dq) {
                    oldFlavor.addAll((Collection) gzVar);
                } else {
                    if ((oldFlavor instanceof ArrayList) && (gzVar instanceof Collection)) {
                        ((ArrayList) oldFlavor).ensureCapacity(oldFlavor.size() + ((Collection) gzVar).size());
                    }
                    int i4 = oldFlavor.size();
                    // Same rollback as above: with i4 = 5 and a null as the second new element,
                    // the list is cut back to 5 items and the message says index 1.
                    for (Object element2 : gzVar) {
                        if (element2 == null) {
                            int count2 = oldFlavor.size() - i4;
                            StringBuilder sb2 = new StringBuilder(37);
                            sb2.append("Element at index ");
                            sb2.append(count2);
                            sb2.append(" is null.");
                            String message2 = sb2.toString();
                            for (int i5 = oldFlavor.size() - 1; i5 >= i4; i5--) {
                                oldFlavor.remove(i5);
                            }
                            throw new NullPointerException(message2);
                        }
                        oldFlavor.add(element2);
                    }
                }
                ReviewSummary reviewSummary = (ReviewSummary) summaryBuilder.L();
                builder.G();
                PlaceDetails details = (PlaceDetails) builder.b_3;
                if (!details.ratings.a()) {
                    details.ratings = bk.a(details.ratings);
                }
                details.ratings.add(reviewSummary);
            }
        }
        for (SerializableProto<RouteBatch> routeBatchWrapper : this.refinementEntries) {
            RouteBatch routeBatch = routeBatchWrapper.parseValue((dp) RouteBatch.DEFAULT_INSTANCE.a(br.d, null), RouteBatch.DEFAULT_INSTANCE);
            builder.G();
            PlaceDetails details2 = (PlaceDetails) builder.b_3;
            // An entry that parses to null aborts the whole build with NullPointerException.
            if (routeBatch != null) {
                if (!details2.entries.a()) {
                    details2.entries = bk.a(details2.entries);
                }
                details2.entries.add(routeBatch);
            } else {
                throw new NullPointerException();
            }
        }
        for (SerializableProto<RefinementFilter> tagWrapper : this.filters) {
            RefinementFilter tag = tagWrapper.parseValue((dp) RefinementFilter.DEFAULT_INSTANCE.a(br.d, null), RefinementFilter.DEFAULT_INSTANCE);
            builder.G();
            PlaceDetails details3 = (PlaceDetails) builder.b_3;
            if (tag != null) {
                if (!details3.tags.a()) {
                    details3.tags = bk.a(details3.tags);
                }
                details3.tags.add(tag);
            } else {
                throw new NullPointerException();
            }
        }
        q qVar = this.searchToken;
        if (qVar != null) {
            builder.G();
            PlaceDetails details4 = (PlaceDetails) builder.b_3;
            if (qVar != null) {
                // Bit 1 of revision is set together with the payload.
                details4.revision |= 1;
                details4.payload = qVar;
            } else {
                throw new NullPointerException();
            }
        }
        return (PlaceDetails) builder.L();
    }

    /**
     * Selections are not counted here; hasSelections covers them.
     */
    public boolean hasRefinements() {
        return !this.filters.isEmpty() || !this.refinementEntries.isEmpty() || this.veMetadata != null || this.hasSpecialRefinement;
    }

    public boolean hasSelections() {
        // Empty sets left behind by deselect or by a cleared select count as no selection.
        for (Set<q> tokens : this.selectedTokens.values()) {
            if (!tokens.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first entry whose pageSize maps to the type, or null when there is none. Asking
     * for UNKNOWN_REFINEMENT_TYPE also matches entries with unrecognized numbers. HOTEL_DATES is
     * never found, because such entries are never stored.
     */
    @f.a.a_2
    public RouteBatch getRefinement(RefinementType type) {
        for (SerializableProto<RouteBatch> routeBatchWrapper : this.refinementEntries) {
            RouteBatch routeBatch = routeBatchWrapper.parseValue((dp) RouteBatch.DEFAULT_INSTANCE.a(br.d, null), RouteBatch.DEFAULT_INSTANCE);
            RefinementType entryType = RefinementType.forNumber(routeBatch.pageSize);
            if (entryType == null) {
                entryType = RefinementType.UNKNOWN_REFINEMENT_TYPE;
            }
            if (entryType.equals(type)) {
                return routeBatch;
            }
        }
        return null;
    }

    public boolean isSelected(int refineType, q token) {
        Set<q> tokens = this.selectedTokens.get(Integer.valueOf(refineType));
        // A type with no set at all counts as not selected.
        return tokens != null && tokens.contains(token);
    }

    public void deselect(int refineType, q token) {
        Set<q> tokens = this.selectedTokens.get(Integer.valueOf(refineType));
        if (tokens != null) {
            // The set stays in the map even when this leaves it empty.
            tokens.remove(token);
        }
        pruneUnappliedFilters();
    }

    // Drops filters shown only when applied whose token is no longer selected.
    public void pruneUnappliedFilters() {
        Iterator<SerializableProto<RefinementFilter>> iter = this.filters.iterator();
        while (iter.hasNext()) {
            RefinementFilter filter = iter.next().parseValue((dp) RefinementFilter.DEFAULT_INSTANCE.a(br.d, null), RefinementFilter.DEFAULT_INSTANCE);
            // Filters whose token is still selected under their type are always kept.
            if (!isSelected(filter.refinementType, filter.token)) {
                FilterVisibility etaPredictionPrecision = FilterVisibility.forNumber(filter.visibility);
                if (etaPredictionPrecision == null) {
                    // A visibility number that FilterVisibility does not know is treated as
                    // ALWAYS_SHOW, so that filter is kept.
                    etaPredictionPrecision = FilterVisibility.ALWAYS_SHOW;
                }
                if (etaPredictionPrecision == FilterVisibility.SHOW_ONLY_WHEN_APPLIED) {
                    iter.remove();
                }
            }
        }
    }

    public void select(int refineType, q token, int selectionMethod) {
        Set<q> tokens = this.selectedTokens.get(Integer.valueOf(refineType));
        if (tokens == null) {
            tokens = new LinkedHashSet<>();
            this.selectedTokens.put(Integer.valueOf(refineType), tokens);
        }
        // Any mode other than MULTIPLE keeps at most one token per type: the set is cleared and
        // filters are pruned before the new token is added. MULTIPLE adds the token to the set and
        // does not prune.
        if (selectionMethod != SelectionMode.MULTIPLE) {
            tokens.clear();
            pruneUnappliedFilters();
        }
        tokens.add(token);
    }
}
