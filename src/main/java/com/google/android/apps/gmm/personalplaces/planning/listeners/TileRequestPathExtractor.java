/*
 * Stateless Function, shared through INSTANCE, reading the path field after casting; other input
 * types throw ClassCastException, and a null input throws NullPointerException.
 */
package com.google.android.apps.gmm.personalplaces.planning.listeners;

import com.google.common.base.Function;
import com.google.au.proto.TileRequest2;

/**
 * Returns the path of a {@link TileRequest2}.
 */
final class TileRequestPathExtractor implements Function {
  public static final Function INSTANCE = new TileRequestPathExtractor();

  @Override
  public Object apply(Object in) {
    return ((TileRequest2) in).path;
  }

  private TileRequestPathExtractor() {
  }
}
