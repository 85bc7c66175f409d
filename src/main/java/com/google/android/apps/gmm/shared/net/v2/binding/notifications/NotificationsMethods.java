/*
 * Holds one lazily built, cached descriptor for each of eleven NotificationsApiService calls, each
 * pairing a request message class with its response class. Every getter uses double-checked
 * locking. It reads its volatile field once into a local, and only when that is null does it lock
 * on NotificationsMethods.class, re-read, and build the descriptor from the service name, the
 * call's name and both types' default instances. All getters share this lock, so first calls to
 * different getters run one at a time, while later calls return the cached instance without
 * locking.
 */
package com.google.android.apps.gmm.shared.net.v2.binding.notifications;

import com.google.ac.messages.ac;
import com.google.ac.messages.Placeholder;
import com.google.ac.messages.ai;
import com.google.ac.messages.Spacer;
import com.google.ac.messages.am;
import com.google.ac.messages.Marker;
import com.google.ac.messages.aq;
import com.google.ac.messages.Schedule;
import com.google.ac.messages.au;
import com.google.ac.messages.Token;
import com.google.ac.messages.ay;
import com.google.ac.messages.ItemList;
import com.google.ac.messages.be;
import com.google.ac.messages.PlaceholderMessage;
import com.google.ac.messages.bi;
import com.google.ac.messages.SignalMessage;
import com.google.ac.messages.bm;
import com.google.ac.messages.StatusMessage;
import com.google.ac.messages.bq;
import com.google.ac.messages.AckMessage;
import com.google.ac.messages.bu;
import com.google.ac.messages.PingMessage;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/**
 * Defines static objects representing the api methods in NotificationsApiService.
 */
public final class NotificationsMethods {

  /**
   * No instances; all state lives in the static fields.
   */
  private NotificationsMethods() {}

  /**
   * volatile makes a descriptor stored by one thread visible in full to threads that read it
   * without the lock. Without it, the unsynchronized first read could see a partly built object.
   */
  private static volatile bz<aq, Schedule> fetchLatestThreadsDescriptor;

  public static bz<aq, Schedule> fetchLatestThreads() {
    bz<aq, Schedule> descriptor;
    // Reading the field once into a local means the fast path touches the volatile only once and
    // returns exactly the value it checked.
    descriptor = fetchLatestThreadsDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        // Re-checked under the lock because another thread may have built the descriptor while
        // this one waited; skipping the check would build a second instance.
        descriptor = fetchLatestThreadsDescriptor;
        if (descriptor == null) {
          ca<aq, Schedule> builder = new ca<>();
          // These nulls are overwritten below before builder.a() is called, so the built
          // descriptor never receives them.
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          // The service name is the same literal in all eleven getters; only the second argument,
          // the call's name, differs.
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "FetchLatestThreads");
          builder.d = true;
          // Built from the request type's default instance, which must be the same class as the
          // field's first type parameter, here aq.
          builder.b =
              b_2.a(aq.DEFAULT_INSTANCE);
          builder.c =
              b_2.a(Schedule.DEFAULT_INSTANCE);
          // The chained assignment stores into the volatile field only after builder.a() has
          // returned the finished object, and keeps the local in step for the return.
          fetchLatestThreadsDescriptor = descriptor = builder.a();
        }
      }
    }
    return descriptor;
  }

  /**
   * Same pattern as fetchLatestThreads but with its own field, so caching one descriptor never
   * initializes another.
   */
  private static volatile bz<au, Token> fetchThreadsByIdDescriptor;

  /**
   * NotificationsTypeRegistry.getMethods calls this for the request class name ending in .au, the
   * same letters as this getter's request type.
   */
  public static bz<au, Token> fetchThreadsById() {
    bz<au, Token> descriptor;
    descriptor = fetchThreadsByIdDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        descriptor = fetchThreadsByIdDescriptor;
        if (descriptor == null) {
          ca<au, Token> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "FetchThreadsById");
          builder.d = true;
          builder.b =
              b_2.a(au.DEFAULT_INSTANCE);
          builder.c =
              b_2.a(Token.DEFAULT_INSTANCE);
          fetchThreadsByIdDescriptor = descriptor = builder.a();
        }
      }
    }
    return descriptor;
  }

  private static volatile bz<ay, ItemList> fetchUpdatedThreadsDescriptor;

  public static bz<ay, ItemList> fetchUpdatedThreads() {
    bz<ay, ItemList> descriptor;
    descriptor = fetchUpdatedThreadsDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        descriptor = fetchUpdatedThreadsDescriptor;
        if (descriptor == null) {
          ca<ay, ItemList> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          // Call names are plain string literals, so the compiler does not catch a misspelling.
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "FetchUpdatedThreads");
          builder.d = true;
          builder.b =
              b_2.a(ay.DEFAULT_INSTANCE);
          builder.c =
              b_2.a(ItemList.DEFAULT_INSTANCE);
          fetchUpdatedThreadsDescriptor = descriptor = builder.a();
        }
      }
    }
    return descriptor;
  }

  private static volatile bz<bq, AckMessage> storeTargetDescriptor;

  /**
   * Reached from the registry for the class name ending in .bq.
   */
  public static bz<bq, AckMessage> storeTarget() {
    bz<bq, AckMessage> descriptor;
    descriptor = storeTargetDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        descriptor = storeTargetDescriptor;
        if (descriptor == null) {
          ca<bq, AckMessage> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "StoreTarget");
          builder.d = true;
          builder.b =
              b_2.a(bq.DEFAULT_INSTANCE);
          builder.c =
              b_2.a(AckMessage.DEFAULT_INSTANCE);
          storeTargetDescriptor = descriptor = builder.a();
        }
      }
    }
    return descriptor;
  }

  private static volatile bz<bi, SignalMessage> removeTargetDescriptor;

  public static bz<bi, SignalMessage> removeTarget() {
    bz<bi, SignalMessage> descriptor;
    descriptor = removeTargetDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        descriptor = removeTargetDescriptor;
        if (descriptor == null) {
          ca<bi, SignalMessage> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "RemoveTarget");
          builder.d = true;
          builder.b =
              b_2.a(bi.DEFAULT_INSTANCE);
          // This default instance must be of the same class as the field's second type parameter,
          // SignalMessage.
          builder.c =
              b_2.a(SignalMessage.DEFAULT_INSTANCE);
          removeTargetDescriptor = descriptor = builder.a();
        }
      }
    }
    return descriptor;
  }

  /**
   * The field name differs from its getter, createUserSubscription, and the getter uses it in
   * three places that must change together.
   */
  private static volatile bz<ai, Spacer> createSubscriptionDescriptor;

  public static bz<ai, Spacer> createUserSubscription() {
    bz<ai, Spacer> descriptor;
    descriptor = createSubscriptionDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        descriptor = createSubscriptionDescriptor;
        if (descriptor == null) {
          ca<ai, Spacer> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "CreateUserSubscription");
          builder.d = true;
          builder.b =
              b_2.a(ai.DEFAULT_INSTANCE);
          builder.c =
              b_2.a(Spacer.DEFAULT_INSTANCE);
          createSubscriptionDescriptor = descriptor = builder.a();
        }
      }
    }
    return descriptor;
  }

  private static volatile bz<am, Marker> deleteSubscriptionDescriptor;

  /**
   * Unlike the other getters, this one has a Method suffix; the registry calls it by this name for
   * the class ending in .am.
   */
  public static bz<am, Marker> deleteUserSubscriptionMethod() {
    bz<am, Marker> descriptor;
    descriptor = deleteSubscriptionDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        descriptor = deleteSubscriptionDescriptor;
        if (descriptor == null) {
          ca<am, Marker> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "DeleteUserSubscription");
          builder.d = true;
          builder.b =
              b_2.a(am.DEFAULT_INSTANCE);
          builder.c =
              b_2.a(Marker.DEFAULT_INSTANCE);
          deleteSubscriptionDescriptor = descriptor = builder.a();
        }
      }
    }
    return descriptor;
  }

  private static volatile bz<be, PlaceholderMessage> fetchPreferencesDescriptor;

  public static bz<be, PlaceholderMessage> fetchUserPreferences() {
    bz<be, PlaceholderMessage> descriptor;
    descriptor = fetchPreferencesDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        descriptor = fetchPreferencesDescriptor;
        if (descriptor == null) {
          ca<be, PlaceholderMessage> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "FetchUserPreferences");
          builder.d = true;
          builder.b =
              b_2.a(be.DEFAULT_INSTANCE);
          builder.c =
              b_2.a(PlaceholderMessage.DEFAULT_INSTANCE);
          // Nothing resets the field once it is assigned, so the same descriptor object is
          // returned from then on.
          fetchPreferencesDescriptor = descriptor = builder.a();
        }
      }
    }
    return descriptor;
  }

  private static volatile bz<bm, StatusMessage> setPreferenceDescriptor;

  /**
   * Called by the registry for the class name ending in .bm.
   */
  public static bz<bm, StatusMessage> setUserPreference() {
    bz<bm, StatusMessage> descriptor;
    descriptor = setPreferenceDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        descriptor = setPreferenceDescriptor;
        if (descriptor == null) {
          ca<bm, StatusMessage> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "SetUserPreference");
          builder.d = true;
          builder.b =
              b_2.a(bm.DEFAULT_INSTANCE);
          builder.c =
              b_2.a(StatusMessage.DEFAULT_INSTANCE);
          setPreferenceDescriptor = descriptor = builder.a();
        }
      }
    }
    return descriptor;
  }

  private static volatile bz<bu, PingMessage> updateThreadStateDescriptor;

  /**
   * Called for the class ending in .bu. The registry checks it second after .ai, but order there
   * does not matter because only one name can match.
   */
  public static bz<bu, PingMessage> updateThreadStateByToken() {
    bz<bu, PingMessage> descriptor;
    descriptor = updateThreadStateDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        descriptor = updateThreadStateDescriptor;
        if (descriptor == null) {
          ca<bu, PingMessage> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "UpdateThreadStateByToken");
          builder.d = true;
          builder.b =
              b_2.a(bu.DEFAULT_INSTANCE);
          builder.c =
              b_2.a(PingMessage.DEFAULT_INSTANCE);
          updateThreadStateDescriptor = descriptor = builder.a();
        }
      }
    }
    return descriptor;
  }

  private static volatile bz<ac, Placeholder> batchUpdateDescriptor;

  /**
   * Last of the eleven getters. Adding a twelfth call means a new field and getter here plus
   * matching entries in all three lists of NotificationsTypeRegistry.
   */
  public static bz<ac, Placeholder> batchUpdateThreadState() {
    bz<ac, Placeholder> descriptor;
    descriptor = batchUpdateDescriptor;
    if (descriptor == null) {
      synchronized (NotificationsMethods.class) {
        descriptor = batchUpdateDescriptor;
        if (descriptor == null) {
          ca<ac, Placeholder> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a("google.internal.notifications.v1.NotificationsApiService",
              "BatchUpdateThreadState");
          builder.d = true;
          builder.b =
              b_2.a(ac.DEFAULT_INSTANCE);
          builder.c =
              b_2.a(Placeholder.DEFAULT_INSTANCE);
          batchUpdateDescriptor = descriptor = builder.a();
        }
      }
    }
    // On the fast path this returns without locking; on a first call it returns the descriptor
    // that this thread or a concurrent one just stored.
    return descriptor;
  }
}
