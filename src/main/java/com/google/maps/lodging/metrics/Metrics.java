/*
 * Holds 24 numeric values: start, end, minimum, maximum and center coordinates, four compass
 * bounds, peak, mean and variance values, three weights, an average distance and three int counts.
 * The class only stores these values and nothing here computes them. Indexed calls to a(int,
 * Object) return the same kinds of result as the other records, with a 24-entry array passed to du
 * and one lazily shared bm.
 */
package com.google.maps.lodging.metrics;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Metrics extends bk<Metrics, MetricsBuilder> implements dh {
  public static final Metrics defaultInstance = new Metrics();
  /**
   * Volatile for the double-checked creation in case 6.
   */
  private static volatile dp<Metrics> parser;
  public double startLatitude_;
  /**
   * pointCount_, segmentCount_ and modeCount_ are the only int fields, and the rest are double.
   */
  public int pointCount_;
  public double startLongitude_;
  public double endLatitude_;
  public double endLongitude_;
  public double minLatitude_;
  public double minLongitude_;
  public double maxLatitude_;
  public double maxLongitude_;
  public double centerLatitude_;
  public double centerLongitude_;
  public double northBound_;
  public double southBound_;
  public int segmentCount_;
  public double eastBound_;
  public double westBound_;
  public double peakValue_;
  public double meanValue_;
  public double varianceValue_;
  public double weightX_;
  public int modeCount_;
  public double weightY_;
  public double weightZ_;
  public double averageDistance_;

  static {
    // Registers the default instance with the message base class.
    bk.ag_2.put(Metrics.class, defaultInstance);
  }

  /**
   * Leaves every field at its Java default, so a new instance has every double at 0.0 and every
   * count at 0.
   */
  private Metrics() {}

  // Dispatches the generated message operations by their index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        {
          // Has 24 entries, the same number as the instance fields declared above.
          Object[] objects = {
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              ""
            };
          Metrics instance = defaultInstance;
          result = new du(instance, 
                  "", 
                  objects);
          }
        break;
      case 3:
        result = new Metrics();
        break;
      case 4:
        result = new MetricsBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        dp<Metrics> current = parser;
        dp<Metrics> resolved = current;
        // Only the first callers take the lock, and once parser is set every call returns it
        // without locking.
        if (current == null) {
          synchronized (Metrics.class) {
            resolved = parser;
            if (resolved == null) {
              bm<Metrics> p = new bm<>(defaultInstance);
              resolved = p;
              parser = p;
            }
          }
        }
        result = resolved;
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
