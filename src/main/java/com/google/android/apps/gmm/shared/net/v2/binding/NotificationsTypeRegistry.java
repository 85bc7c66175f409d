/*
 * Maps eleven notification request message classes to their service method descriptors. supports
 * and getMethods compare the class's binary name against the same eleven string literals, so every
 * supported class gets exactly one descriptor from NotificationsMethods. getMessageTypes lists the
 * imported classes. The three lists must be edited together: a name added to supports but not to
 * getMethods would be reported as supported yet resolve to an empty set.
 */
package com.google.android.apps.gmm.shared.net.v2.binding;

import com.google.ac.messages.ac;
import com.google.ac.messages.ai;
import com.google.ac.messages.am;
import com.google.ac.messages.aq;
import com.google.ac.messages.au;
import com.google.ac.messages.ay;
import com.google.ac.messages.be;
import com.google.ac.messages.bi;
import com.google.ac.messages.bm;
import com.google.ac.messages.bq;
import com.google.ac.messages.bu;
import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.rpc.DescriptorProvider;
import com.google.android.apps.gmm.shared.net.v2.binding.notifications.NotificationsMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Registry of the request types handled by the NotificationsApiService methods. */
public final class NotificationsTypeRegistry extends DescriptorProvider {

  @f.b.a_2
  public NotificationsTypeRegistry() {
    super();
  }

  @Override
  public final boolean supports(Class<? extends df> requestClass) {
    // Matching uses the exact Class.getName() string, so subclasses, or classes with the same
    // simple name in another package, return false.
    return "com.google.ac.a.a.ai".equals(requestClass.getName())
        || "com.google.ac.a.a.bu".equals(requestClass.getName())
        || "com.google.ac.a.a.bm".equals(requestClass.getName())
        || "com.google.ac.a.a.bq".equals(requestClass.getName())
        || "com.google.ac.a.a.am".equals(requestClass.getName())
        || "com.google.ac.a.a.ac".equals(requestClass.getName())
        || "com.google.ac.a.a.au".equals(requestClass.getName())
        || "com.google.ac.a.a.be".equals(requestClass.getName())
        || "com.google.ac.a.a.ay".equals(requestClass.getName())
        || "com.google.ac.a.a.bi".equals(requestClass.getName())
        || "com.google.ac.a.a.aq".equals(requestClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMethods(
      Class<? extends df> requestClass) {
    // A new set is built on every call, so callers may change it freely; for an unsupported class
    // it comes back empty, not null.
    Set<bz<? extends df, ? extends df>> methods = new HashSet<>();

    // These are independent ifs, but the literals are all distinct, so at most one can match and
    // the set's size is zero or one.
    if ("com.google.ac.a.a.ai".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.createUserSubscription());
    }
    if ("com.google.ac.a.a.bu".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.updateThreadStateByToken());
    }
    if ("com.google.ac.a.a.bm".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.setUserPreference());
    }
    if ("com.google.ac.a.a.bq".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.storeTarget());
    }
    if ("com.google.ac.a.a.am".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.deleteUserSubscriptionMethod());
    }
    if ("com.google.ac.a.a.ac".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.batchUpdateThreadState());
    }
    if ("com.google.ac.a.a.au".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.fetchThreadsById());
    }
    if ("com.google.ac.a.a.be".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.fetchUserPreferences());
    }
    if ("com.google.ac.a.a.ay".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.fetchUpdatedThreads());
    }
    if ("com.google.ac.a.a.bi".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.removeTarget());
    }
    if ("com.google.ac.a.a.aq".equals(requestClass.getName())) {
      methods.add(NotificationsMethods.fetchLatestThreads());
    }

    return methods;
  }

  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    // Built from class literals rather than name strings, so the compiler checks this list, while
    // the two name lists above are checked by no one.
    Set<Class<? extends df>> classes = new HashSet<>();

    classes.add(ai.class);

    classes.add(bu.class);

    classes.add(bm.class);

    classes.add(bq.class);

    classes.add(am.class);

    classes.add(ac.class);

    classes.add(au.class);

    classes.add(be.class);

    classes.add(ay.class);

    classes.add(bi.class);

    classes.add(aq.class);

    return classes;
  }
}
