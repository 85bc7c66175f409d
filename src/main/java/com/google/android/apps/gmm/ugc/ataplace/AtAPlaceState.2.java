package com.google.android.apps.gmm.ugc.ataplace;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Saved as a whole through the recorder's consumed subscriber state store.
 */
class AtAPlaceState
  implements Serializable
{
  // The field name is part of the serialized form.
  public final Set<String> a = new HashSet<>();
}
