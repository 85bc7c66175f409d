/*
 * Single-constant enum: LATEST_AGMM_FORMAT carries the number 2, which the bv method a returns.
 */
package com.google.maps.gmm.format;

import com.google.ag.bv;

public enum FormatVersion implements bv {
    LATEST_AGMM_FORMAT(2);

    public final int number;

    FormatVersion(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
