/*
 * Supplies a header layout holding one spacing value; it reads nothing from its bound PhotoItem.
 */
package com.google.android.apps.gmm.photo.upload;

import java.math.RoundingMode;

/**
 * Section header layout that only adds spacing.
 */
public class PaddingBinder extends com.google.android.libraries.curvular.bs<PhotoItem> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    // The spacing uses the same packed-value choice as the other binders, from 16.0 and 2048.0
    // with 4097 as the fixed constant.
    return com.google.android.libraries.curvular.v.B(
        com.google.android.libraries.curvular.v.a(
            (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(16.0)
                    ? ((com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                    : 4097)
        )
    );
  }
}
