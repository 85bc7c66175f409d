package com.google.android.libraries.aplos.chart.common.scale;

/** The edge an inset is measured from; NONE means no edge, so the inset has no effect. */
public enum Anchor {
  NONE
}
