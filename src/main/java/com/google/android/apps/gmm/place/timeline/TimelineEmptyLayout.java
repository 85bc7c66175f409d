/*
 * Builds a three-property node tree for an empty timeline entry: a 1px dimension, plus UE3 logging
 * params whose client leaf element is set to aq.yI, so the placeholder still carries logging data.
 */
package com.google.android.apps.gmm.place.timeline;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.math.RoundingMode;

/**
 * An empty, one pixel high layout used in place of the timeline visits.
 */
class TimelineEmptyLayout extends bs<di> {

  @Override
  protected final h_2 a() {
    // The array length must match the three slots filled below; adding a property without
    // enlarging the array throws ArrayIndexOutOfBoundsException.
    m[] properties = new m[3];
    properties[0] = v.B(Integer.valueOf(-1));
    // Complex dimension value of 1px.
    properties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 256));
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.yI;
    Ue3LoggingParams params = builder.build();
    // This check only calls Logger.error. The params are attached either way, so a set that fails
    // the check does not stop the layout from being built.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    properties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e);
    return v.B(properties);
  }
}
