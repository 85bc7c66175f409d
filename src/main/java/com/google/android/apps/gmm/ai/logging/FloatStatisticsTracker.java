/*
 * Accumulates the count, sum and sum of squares of float samples. toProto writes those three raw
 * totals into a FloatStatistics proto, while toString also derives the mean and standard deviation
 * from them. Nothing resets the totals, so every report covers all samples added since
 * construction.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.ag.br;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.logging.proto.FloatStatistics;
import com.google.common.logging.proto.FloatStatisticsBuilder;

public final class FloatStatisticsTracker {

  private float sum;
  private float sumSquares;
  private int count;

  public final void addSample(float sample) {
    this.count += 1;
    this.sum += sample;
    this.sumSquares += sample * sample;
  }

  public final FloatStatistics toProto() {
    FloatStatisticsBuilder builder =
        (FloatStatisticsBuilder) FloatStatistics.DEFAULT_INSTANCE.a(br.e, null);
    int count = this.count;
    builder.G();
    FloatStatistics countStats = (FloatStatistics) builder.b_3;
    countStats.bitField0 |= 1;
    countStats.count = count;
    float sum = this.sum;
    builder.G();
    FloatStatistics sumStats = (FloatStatistics) builder.b_3;
    sumStats.bitField0 |= 2;
    sumStats.sum = sum;
    float sumSquares = this.sumSquares;
    builder.G();
    FloatStatistics squaresStats = (FloatStatistics) builder.b_3;
    squaresStats.bitField0 |= 4;
    squaresStats.sumSquares = sumSquares;
    return (FloatStatistics) builder.L();
  }

  @Override
  public final String toString() {
    float dev = 0.0f;
    int count = this.count;
    // With no samples, avg and dev stay 0 instead of dividing by zero.
    float avg = count != 0 ? this.sum / count : 0.0f;
    if (count != 0) {
      float sumSquares = this.sumSquares;
      float sum = this.sum;
      // Population standard deviation from the totals: for samples 1 and 3, count is 2, sum is 4
      // and sumSquares is 10, so sqrt(2*10 - 16) / 2 = 1, with avg 2.
      dev = (float) (Math.sqrt(sumSquares * count - sum * sum) / this.count);
    }
    ay helper = new ay("FLOAT_STATISTICS_TRACKER");
    String countText = String.valueOf(this.count);
    // Each holder is linked after helper.a and then becomes helper.a, so the labels chain in the
    // order N, SUM, SUM_SQUARES, AVG, DEV.
    az countHolder = new az();
    helper.a.b = countHolder;
    helper.a = countHolder;
    countHolder.c = countText;
    countHolder.a = "N";
    String sumText = String.valueOf(this.sum);
    az sumHolder = new az();
    helper.a.b = sumHolder;
    helper.a = sumHolder;
    sumHolder.c = sumText;
    sumHolder.a = "SUM";
    String squaresText = String.valueOf(this.sumSquares);
    az squaresHolder = new az();
    helper.a.b = squaresHolder;
    helper.a = squaresHolder;
    squaresHolder.c = squaresText;
    squaresHolder.a = "SUM_SQUARES";
    String avgText = String.valueOf(avg);
    az avgHolder = new az();
    helper.a.b = avgHolder;
    helper.a = avgHolder;
    avgHolder.c = avgText;
    avgHolder.a = "AVG";
    String str = String.valueOf(dev);
    az devHolder = new az();
    helper.a.b = devHolder;
    helper.a = devHolder;
    devHolder.c = str;
    devHolder.a = "DEV";
    return helper.toString();
  }
}
