/*
 * Builds Summary objects, seeded with Summary.defaultInstance through the package-private
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SummaryBuilder2 extends bl<Summary, SummaryBuilder2> implements dh {
  SummaryBuilder2() {
    super(Summary.defaultInstance);
  }
}
