/*
 * Predicate over NetworkTarget inputs, used by AtAPlaceConfigSelector, that reads the selector's
 * public notifier to check the target's priority channel.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.common.a.bi;
import com.google.au.proto.NetworkTarget;

/** Accepts secure targets whose notification priority is enabled. */
final class NotificationChannelPredicate implements bi {

      private final AtAPlaceConfigSelector owner;

      @Override
      public final boolean a(Object input) {
        NetworkTarget t = (NetworkTarget)input;

        AtAPlaceConfigSelector selector = this.owner;

        NotificationManager3 notifier = selector.notifier;

        boolean secure = t.secure;
        int priority = t.priority;

        // Accepts only when both hold; insecure targets return false without querying the
        // notifier. Example: a secure target whose priority is disabled returns false.
        if (secure) {
          if (notifier.isEnabled(priority)) {
            return true;
          }
        }
        return false;
      }

      NotificationChannelPredicate(AtAPlaceConfigSelector selector) {
        this.owner = selector;
      }
    }
