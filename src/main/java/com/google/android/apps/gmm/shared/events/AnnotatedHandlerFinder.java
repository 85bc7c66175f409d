/*
 * Finds an object's event-handler methods and pairs each with the thread it runs on.
 * getAnnotatedMethods scans a class's declared methods for OnThread, Subscribe or
 * com.google.common.f.b_2 annotations and caches the list per class in a static map, guarded by a
 * lock on that map. findHandlers walks the list for the object's runtime class and requires
 * exactly one parameter. It resolves a ThreadType from the method's annotations, then from the
 * declaring class's annotation, then CURRENT, and stores a Subscriber under the parameter's type.
 */
package com.google.android.apps.gmm.shared.events;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.cz;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.qm;
import com.google.common.util.a.ds;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class AnnotatedHandlerFinder implements HandlerFinder<Subscriber> {
  /**
   * Shared by all finders and threads; no shown code removes entries, so each class is scanned
   * once for the life of the process.
   */
  private static final Map<Class<?>, en<Method>> methodCache = new HashMap<>();

  private static en<Method> getAnnotatedMethods(Class<?> cls) {
    en<Method> annotatedMethods;
    try {
      synchronized (methodCache) {
        en<Method> cached = (en) methodCache.get(cls);
        if (cached == null) {
          eh Builder = en.g();
          // getDeclaredMethods returns only this class's own methods, so annotated methods
          // inherited from superclasses are not found.
          for (Method method : cls.getDeclaredMethods()) {
            if (method.isAnnotationPresent(OnThread.class)
                || method.isAnnotationPresent(Subscribe.class)
                || method.isAnnotationPresent(com.google.common.f.b_2.class)) {
              Builder.b(method);
            }
          }
          cached = (en) Builder.a();
          methodCache.put(cls, cached);
        }
        annotatedMethods = cached;
      }
      return annotatedMethods;
    } catch (ds e) {
      cz.a(e.getCause());
      throw new RuntimeException(e.getCause());
    }
  }

  @Override
  public final ge<Class<?>, Subscriber> findHandlers(Object obj) {
    fn handlers = new gf();
    qm it = getAnnotatedMethods(obj.getClass()).iterator();
    while (it.hasNext()) {
      Method method = (Method) it.next();
      Class[] parameterTypes = method.getParameterTypes();
      int length = parameterTypes.length;
      // Any other count rejects the whole object; for example, a two-parameter handler throws an
      // exception whose message says it "requires 2 arguments".
      if (length != 1) {
        String valueOf = String.valueOf(method);
        throw new IllegalArgumentException(new StringBuilder(String.valueOf(valueOf).length() + 125)
            .append("Method ").append(valueOf).append(" has @Subscribe annotation, but requires ").append(length)
            .append(" arguments.  Event handler methods must require a single argument.").toString());
      }
      Class cls = parameterTypes[0];
      LocationSensorsAnnotation locationSensorsAnnotation = (LocationSensorsAnnotation) method.getAnnotation(LocationSensorsAnnotation.class);
      OnThread onThread = (OnThread) method.getAnnotation(OnThread.class);
      // Only the pairing of LocationSensorsAnnotation with OnThread is rejected here.
      if (onThread != null && locationSensorsAnnotation != null) {
        throw new IllegalStateException(String.valueOf(
            "A method can't have both GMM's Subcsribe and OnThread annotation; use Subscribe(onThread = ...)"));
      }
      ThreadType threadType;
      // LocationSensorsAnnotation wins first, then OnThread, then Subscribe; a method matched only
      // by b_2 starts as UNSPECIFIED.
      if (locationSensorsAnnotation != null) {
        threadType = threadOf(locationSensorsAnnotation.threadType(),
            locationSensorsAnnotation.value(), locationSensorsAnnotation.thread());
      } else if (onThread != null) {
        threadType = onThread.threadType();
      } else if (method.isAnnotationPresent(Subscribe.class)) {
        Subscribe subscribe = method.getAnnotation(Subscribe.class);
        threadType = threadOf(subscribe.threadType(), subscribe.thread(), ThreadType.UNSPECIFIED);
      } else {
        threadType = ThreadType.UNSPECIFIED;
      }
      // Falls back to the declaring class's annotation, then to the current thread.
      if (threadType == ThreadType.UNSPECIFIED) {
        // For example, a plain Subscribe method with no thread set, in a class whose
        // LocationSensorsAnnotation sets a thread, takes the class's thread.
        locationSensorsAnnotation = (LocationSensorsAnnotation) method.getDeclaringClass().getAnnotation(LocationSensorsAnnotation.class);
        threadType = locationSensorsAnnotation == null ? ThreadType.UNSPECIFIED
            : threadOf(locationSensorsAnnotation.threadType(), locationSensorsAnnotation.value(),
                locationSensorsAnnotation.thread());
        if (threadType == ThreadType.UNSPECIFIED) {
          threadType = ThreadType.CURRENT;
        }
      }
      // Each handler is bound to obj and stored under its single parameter's class, which is the
      // event type it receives.
      handlers.a(cls, new Subscriber(obj, method, threadType));
    }
    return (ge) handlers.a();
  }

  /** The first of the names under which an annotation gives the thread that is set. */
  private static ThreadType threadOf(ThreadType first, ThreadType second, ThreadType third) {
    // For example, threadOf(UNSPECIFIED, X, Y) returns X; when all three are UNSPECIFIED it
    // returns the third, and callers fall back further.
    return first != ThreadType.UNSPECIFIED ? first
        : second != ThreadType.UNSPECIFIED ? second : third;
  }
}
