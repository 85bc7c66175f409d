/*
 * Holds one notification type's setting key, enabled flag, order, title resource and four
 * EventCode values for impression, click, dismiss and shown logging, all in final fields set once
 * by the constructor. NotificationPreferenceBase keeps one in its spec field, which its first
 * constructor leaves null.
 */
package com.google.android.apps.gmm.notification.channel;

import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.logging.EventCode;

public final class NotificationEventSpec {
   public final SettingKey settings;
   public final boolean enabled;
   public final int order;
   public final int titleRes;
   public final EventCode impressionLog;
   public final EventCode clickLog;
   public final EventCode dismissLog;
   public final EventCode shownLog;

   /**
    * The four EventCode parameters share one type, so a swap still compiles. Keep the order impression,
    * click, dismiss, shown.
    */
   public NotificationEventSpec(SettingKey settings, boolean enabled, int order, int titleRes, EventCode impressionLog, EventCode clickLog, EventCode dismissLog, EventCode shownLog) {
      this.settings = settings;
      this.enabled = enabled;
      this.order = order;
      this.titleRes = titleRes;
      this.impressionLog = impressionLog;
      this.clickLog = clickLog;
      this.dismissLog = dismissLog;
      this.shownLog = shownLog;
   }
}
