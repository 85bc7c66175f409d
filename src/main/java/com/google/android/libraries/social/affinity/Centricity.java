/*
 * Two result orderings that differ only in which entity origin, PROFILE or CONTACT, comes first in
 * the list handed to the constructor. The constructor builds each constant's ordering once,
 * combining the criteria named in its comment. Every key has a fallback for missing metadata, so
 * results without metadata can still be placed.
 */
package com.google.android.libraries.social.affinity;

import com.google.common.c.ij;
import com.google.common.c.nh;

import java.util.Comparator;

public enum Centricity {
    /**
     * PROFILE is passed first here and CONTACT first below; that list order is the only difference
     * between the two constants.
     */
    PROFILE_CENTRIC(com.google.common.c.en.a(EntityOrigin.PROFILE, EntityOrigin.CONTACT)),
    CONTACT_CENTRIC(com.google.common.c.en.a(EntityOrigin.CONTACT, EntityOrigin.PROFILE));

    public final nh<RankedResult> ordering;

    Centricity(com.google.common.c.en<EntityOrigin> originOrder) {
        // This extractor gives the CONTACT origin to results with no metadata or no primary entry.
        PrimaryTypeExtractor originExtractor = new PrimaryTypeExtractor();
        Boolean falseValue = false;
        Boolean trueValue = true;
        // Compare by priority (non-prioritized first), then by origin, then results with a
        // matching entry first, then flagged results first.
        ij falseFirst = new ij<>(falseValue, new Boolean[] {trueValue});
        com.google.common.c.cq falseFirstOrder = new com.google.common.c.cq<>(falseFirst);
        // Anything that is not a PrioritizedResult counts as not prioritized.
        com.google.common.a.ao isPrioritized = o -> o instanceof PrioritizedResult && ((PrioritizedResult) o).isPrioritized();
        com.google.common.c.bd byPriority = new com.google.common.c.bd<>(isPrioritized, falseFirstOrder);
        com.google.common.c.cq originOrdering = new com.google.common.c.cq<>(originOrder);
        com.google.common.c.bd byOrigin = new com.google.common.c.bd<>(originExtractor, originOrdering);
        com.google.common.c.ca byPriorityThenOrigin = new com.google.common.c.ca<>(byPriority, (Comparator) byOrigin);
        ij matchFirst = new ij<>(trueValue, new Boolean[] {falseValue});
        com.google.common.c.cq matchFirstOrder = new com.google.common.c.cq<>(matchFirst);
        // Missing metadata gives false. Otherwise the result is true only when hd.b over the
        // metadata entries with EntryFilters.DEFAULT_FILTER returns something other than -1.
        com.google.common.a.ao hasMatchingEntry = (com.google.common.a.ao<RankedResult, Boolean>) result -> {
            boolean matches = false;
            if (result.getMetadata() != null) {
                Iterable entries = result.getMetadata().entries;
                com.google.common.a.bi filter = EntryFilters.DEFAULT_FILTER;
                if (com.google.common.c.hd.b(entries.iterator(), filter) != -1) {
                    matches = true;
                }
            }
            return matches;
        };
        com.google.common.c.bd byMatchingEntry = new com.google.common.c.bd<>(hasMatchingEntry, matchFirstOrder);
        com.google.common.c.ca byPriorityOriginAndMatch = new com.google.common.c.ca<>(byPriorityThenOrigin, (Comparator) byMatchingEntry);
        ij flaggedFirst = new ij<>(trueValue, new Boolean[] {falseValue});
        com.google.common.c.cq flaggedFirstOrder = new com.google.common.c.cq<>(flaggedFirst);
        // Null metadata counts as not flagged.
        com.google.common.a.ao isFlagged = (com.google.common.a.ao<RankedResult, Boolean>) result -> result.getMetadata() != null && result.getMetadata().isFlagged();
        com.google.common.c.bd byFlagged = new com.google.common.c.bd<>(isFlagged, flaggedFirstOrder);
        this.ordering = new com.google.common.c.ca<>(byPriorityOriginAndMatch, (Comparator) byFlagged);
    }
}
