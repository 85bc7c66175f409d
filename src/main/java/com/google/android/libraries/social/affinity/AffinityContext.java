/*
 * Immutable ScoreSnapshot value holding an optional affinity version and a threshold, with
 * value-based equals, hashCode and toString. Equality is checked through the ScoreSnapshot
 * getters, so it can match any ScoreSnapshot carrying the same two values. hashCode mixes the same
 * two fields that equals compares.
 */
package com.google.android.libraries.social.affinity;

import javax.annotation.Nullable;

class AffinityContext extends ScoreSnapshot {
    /**
     * Null means no version; equals, hashCode and toString each have a null branch for it.
     */
    private final Integer affinityVersion;
    private final double affinityThreshold;

    AffinityContext(@Nullable Integer affinityVersion, double threshold) {
        super();
        this.affinityVersion = affinityVersion;
        this.affinityThreshold = threshold;
    }

    @Override
    @Nullable
    public Integer getAffinityVersion() {
        return this.affinityVersion;
    }

    @Override
    public double getAffinityThreshold() {
        return this.affinityThreshold;
    }

    @Override
    public String toString() {
        // String.valueOf turns a null version into the text null rather than throwing.
        String s = String.valueOf(this.affinityVersion);
        double threshold = this.affinityThreshold;
        int length = String.valueOf(s).length();
        // The capacity is only a sizing hint; StringBuilder grows if the text turns out longer.
        StringBuilder sb = new StringBuilder(length + 77);
        sb.append("AffinityContext{affinityVersion=").append(s).append(", affinityThreshold=").append(threshold).append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        boolean value;
        if(other == this) {
            value = true;
        }
        else if(other instanceof ScoreSnapshot && (this.affinityVersion == null ? ((ScoreSnapshot)other).getAffinityVersion() == null : this.affinityVersion.equals(((ScoreSnapshot)other).getAffinityVersion())) && Double.doubleToLongBits(this.affinityThreshold) == Double.doubleToLongBits(((ScoreSnapshot)other).getAffinityThreshold())) {
            value = true;
        }
        else {
            value = false;
        }

        return value;
    }

    @Override
    public int hashCode() {
        // Folds the threshold's 64 bits into an int by XORing the high and low halves; a null
        // version contributes 0 before mixing.
        return ((this.affinityVersion == null ? 0 : this.affinityVersion.hashCode()) ^ 1000003) * 1000003 ^ (((int)(Double.doubleToLongBits(this.affinityThreshold) ^ Double.doubleToLongBits(this.affinityThreshold) >>> 32)));
    }
}
