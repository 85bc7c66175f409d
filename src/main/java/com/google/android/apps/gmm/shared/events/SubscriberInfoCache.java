/*
 * Computes, for each class, the set of all its supertypes and the subset annotated with
 * PerformanceMonitored. Each result is cached in a static map that no shown code clears, and the
 * map is locked during every lookup.
 */
package com.google.android.apps.gmm.shared.events;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SubscriberInfoCache {
  private static final Map<Class<?>, SubscriberInfo> subscriberInfoCache = new HashMap<>();

  public static SubscriberInfo getSubscriberInfo(Class<? extends Object> cls) {
    SubscriberInfo subscriberInfo;
    synchronized (subscriberInfoCache) {
      subscriberInfo = subscriberInfoCache.get(cls);
      // A miss is computed inside the lock, so concurrent first lookups for the same class build
      // its entry only once.
      if (subscriberInfo == null) {
        com.google.common.r.i_2 typeToken = new com.google.common.r.i_2<>(cls);
        com.google.common.r.q typeSet = new com.google.common.r.q(typeToken);
        // All supertypes of the class, as an immutable set.
        Set types = gb.a(com.google.common.r.j_2.b.a(typeSet.a.b()));
        eh builder = new gc<>();
        Iterator it = types.iterator();
        while (it.hasNext()) {
          Class type = (Class) it.next();
          // Only annotated types are kept; for example, if one supertype alone carries
          // PerformanceMonitored, the second set holds just that type.
          if (type.getAnnotation(PerformanceMonitored.class) != null) {
            builder.b(type);
          }
        }
        // The full type set becomes subscriberTypes and the annotated subset becomes
        // annotatedTypes.
        subscriberInfo = new SubscriberInfo(types, (gb) builder.a());
        subscriberInfoCache.put(cls, subscriberInfo);
      }
    }
    return subscriberInfo;
  }
}
