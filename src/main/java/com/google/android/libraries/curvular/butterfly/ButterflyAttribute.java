package com.google.android.libraries.curvular.butterfly;

import com.google.android.libraries.curvular.ViewToken;

/** The properties of a butterfly view that ButterflyAttributeHandler applies. */
public enum ButterflyAttribute implements ViewToken {
  LOOP,
  STAGE,
  SCALE_TYPE;
}
