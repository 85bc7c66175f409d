/*
 * Holds two bu lists, one for segments and one for points, plus an int source type, and answers
 * indexed calls to a(int, Object) as the other records do. Case 2 passes a three-entry array to
 * du, and case 6 creates a bm once and returns the same one afterwards.
 */
package com.google.maps.lodging.metrics;

import com.google.ag.ar;
import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bu;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteSummary extends bk<RouteSummary, RouteSummaryBuilder> implements dh {
  public static final RouteSummary defaultInstance = new RouteSummary();
  /**
   * Volatile so that the bm set under the class lock is seen fully constructed by threads that
   * read it without the lock.
   */
  private static volatile dp<RouteSummary> parser;
  public bu segmentsList_;
  public int sourceType_;
  public bu pointsList_;

  static {
    // Registers the default instance with the message base class.
    bk.ag_2.put(RouteSummary.class, defaultInstance);
  }

  private RouteSummary() {
    // Both lists start as the same static ar.b reference, which they share with the default
    // instance, and sourceType_ stays 0.
    segmentsList_ = ar.b;
    pointsList_ = ar.b;
  }

  // Dispatches the generated message operations by their index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    if (method == 0) {
      throw null;
    }
    // For example, a(4, null) reaches case 3 and returns a new RouteSummary whose lists are again
    // ar.b.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        {
          Object[] objects = {
              "",
              "",
              ""
              };
          RouteSummary instance = defaultInstance;
          result = new du(instance, 
                  "", 
                  objects);
          }
        break;
      case 3:
        result = new RouteSummary();
        break;
      case 4:
        result = new RouteSummaryBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        dp<RouteSummary> current = parser;
        dp<RouteSummary> resolved = current;
        if (current == null) {
          synchronized (RouteSummary.class) {
            resolved = parser;
            if (resolved == null) {
              bm<RouteSummary> p = new bm<>(defaultInstance);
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
