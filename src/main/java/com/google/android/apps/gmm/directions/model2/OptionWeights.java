/*
 * Holds the list of avoidance sets an option came from, plus a mutable weight for each avoid type
 * flattened from their entries. The copy constructor shares the set list but copies the map, so
 * changing one object's weights never shows in the other. Equality needs both the sets and the
 * weights to match.
 */
package com.google.android.apps.gmm.directions.model2;

import com.google.android.apps.gmm.directions.options.avoid.AvoidanceEntry;
import com.google.android.apps.gmm.directions.options.avoid.AvoidanceSet;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.common.c.en;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

public final class OptionWeights implements Serializable {
    private final en<AvoidanceSet> options;
    public final EnumMap<AvoidType, Integer> weights;

    public OptionWeights(en<AvoidanceSet> avoidanceSets) {
        this.options = avoidanceSets;
        this.weights = new EnumMap<>(AvoidType.class);
        Iterator iterator = avoidanceSets.iterator();
        while (iterator.hasNext()) {
            // Entries are applied in iteration order, so a type that appears more than once keeps
            // the weight seen last.
            for (AvoidanceEntry entry : ((AvoidanceSet) iterator.next()).entries) {
                this.weights.put(entry.type, Integer.valueOf(entry.weight));
            }
        }
    }

    public OptionWeights(OptionWeights other) {
        this.options = other.options;
        EnumMap<AvoidType, Integer> otherWeights = other.weights;
        this.weights = new EnumMap<>((Map) otherWeights);
    }

    /** Instances are mutable and must not be used as hash keys. */
    @Override
    public final int hashCode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(@f.a.a_2 Object o) {
        boolean result = false;
        // Null or any other type fails the instanceof check and yields false.
        if (o instanceof OptionWeights) {
            OptionWeights other = (OptionWeights) o;
            if (this.options.equals(other.options) && this.weights.equals(other.weights)) {
                result = true;
            }
        }
        return result;
    }
}
