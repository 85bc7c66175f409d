package com.google.android.libraries.aplos.chart.common.support;

import java.util.HashMap;
import java.util.Map;

/** Named values a chart part keeps for its helpers. */
public final class Registry<K, V> {
  public final Map<K, V> entries = new HashMap<>();
}
