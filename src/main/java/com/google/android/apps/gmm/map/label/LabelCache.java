/*
 * Keyed label cache that sets flag 4 on a label while it is cached and clears that flag on
 * eviction; reads must go through getLabel because get throws.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CacheType;
import com.google.android.apps.gmm.shared.cache.KeyedCache;

public class LabelCache extends KeyedCache {
  LabelCache(CacheManager manager) {
    super(96, CacheType.GL_LABEL, manager);
  }

  public final void cacheLabel(Label label) {
    // Only the first label stored for an id is kept and flagged; a later label with the same id is
    // ignored.
    if (super.get(label.getId()) == null) {
      label.addFlag(4);
      super.put(label.getId(), label);
    }
  }

  @f.a.a_2 public final synchronized Label getLabel(long id) {
    Label l = (Label) super.get(id);
    if (l != null) {
      // Each cache hit adds flag 1 to the returned label, and a miss returns null.
      l.addFlag(1);
    }
    return l;
  }

  public final void releaseLabel(@f.a.a_2 Label label) {
    if (label != null) {
      super.remove(label.getId());
    }
  }

  @Override
  @Deprecated
  public final Object get(long key) {
    throw new UnsupportedOperationException();
  }

  @Override
  protected final void onEvict(Object value) {
    ((Label) value).removeFlag(4);
  }
}
