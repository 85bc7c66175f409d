// Stand-in for the GCM network manager: a plain stand-in, as no Play services app is on the
// device to run tasks; it keeps the tasks scheduled (by service and tag) until they are
// cancelled.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import java.util.LinkedHashMap;
import java.util.Map;

public class GcmNetworkManager {
  public static final int RESULT_SUCCESS = 0;
  public static final int RESULT_RESCHEDULE = 1;
  public static final int RESULT_FAILURE = 2;
  private static b_2 instance;

  /** The context. */
  public final Context a;
  /** The scheduled tasks, by service and tag. */
  final Map<String, Object> tasks = new LinkedHashMap<>();

  GcmNetworkManager(Context context) {
    this.a = context;
  }

  public static synchronized GcmNetworkManager getInstance(Context context) {
    if (instance == null) {
      instance = new b_2(context.getApplicationContext() != null
          ? context.getApplicationContext() : context);
    }
    return instance;
  }

  static b_2 shared(Context context) {
    return (b_2) getInstance(context);
  }

  /** The intent of the Play services scheduler: none, as no Play services app is present. */
  public Intent a() {
    return null;
  }

  public synchronized void schedule(OneoffTask task) {
    if (!task.settings.g && tasks.containsKey(key(task.settings.d, task.settings.i))) {
      return;
    }
    tasks.put(key(task.settings.d, task.settings.i), task);
  }

  public synchronized void schedule(PeriodicTask task) {
    tasks.put(key(task.settings.d, task.settings.i), task);
  }

  /** Schedules a task. */
  public void a(OneoffTask task) {
    schedule(task);
  }

  public void a(PeriodicTask task) {
    schedule(task);
  }

  /** Cancels a service's task of a tag. */
  public synchronized void a(String tag, Class<?> service) {
    tasks.remove(key(service.getName(), tag));
  }

  public void cancelTask(String tag, Class<?> service) {
    a(tag, service);
  }

  /** Cancels all tasks of a service, given its class name. */
  public synchronized void b(String serviceName) {
    tasks.keySet().removeIf(k -> k.startsWith(serviceName + "/"));
  }

  public void cancelAllTasks(Class<?> service) {
    b(service.getName());
  }

  /** Checks a tag: present and at most 100 characters. */
  public static void a(String tag) {
    if (tag == null) {
      throw new IllegalArgumentException("Must provide a valid tag.");
    }
    if (tag.length() > 100) {
      throw new IllegalArgumentException("Tag is larger than max permissible tag length (100)");
    }
  }

  private static String key(String service, String tag) {
    return service + "/" + tag;
  }
}
