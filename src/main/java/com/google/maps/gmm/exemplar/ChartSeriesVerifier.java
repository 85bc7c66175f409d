/*
 * Accepts exactly the numbers ChartSeries defines: 1, 2 and 3 pass, while 0 or 4 fail.
 */
package com.google.maps.gmm.exemplar;

final class ChartSeriesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ChartSeriesVerifier();

    private ChartSeriesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ChartSeries.forNumber(number) != 0;
    }
}
