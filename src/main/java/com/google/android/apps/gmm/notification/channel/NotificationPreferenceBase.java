/*
 * Serves as the base for a notification type, storing its group, int id, enabled flag, optional
 * window and event specs and a ServerParameters source, and declaring hooks a subclass can
 * override. Subclasses must supply shouldShow and createNotification; most other hooks return
 * false or null or do nothing unless overridden. The three final checks read shared state on every
 * call: isNotificationAllowed and hasMatchingAlertType read the server's notification parameters,
 * and passesSettingCheck reads a stored boolean through the global component holder.
 */
package com.google.android.apps.gmm.notification.channel;

import android.app.Activity;
import android.content.Context;
import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.api.SettingsComponent;
import com.google.au.proto.PointSize;
import com.google.common.c.en;
import com.google.maps.gmm.proto2.Marker;

import java.util.Iterator;

public abstract class NotificationPreferenceBase {
   public final int typeId;
   public final NotificationWindowSpec window;
   public final NotificationType group;
   public final boolean enabled;
   public final NotificationEventSpec spec;
   /**
    * True only for objects built through the constructor that copies enabled and window from
    * another instance.
    */
   public final boolean deferred;
   private final ServerParameters configSource;

   public NotificationPreferenceBase(NotificationType type, boolean enabled, int typeId, ServerParameters configSource) {
      // Leaves window and spec null, so passesSettingCheck succeeds without reading settings.
      this(type, enabled, null, typeId, null, false, configSource);
   }

   public NotificationPreferenceBase(NotificationType type, NotificationPreferenceBase base, int typeId, NotificationEventSpec spec, ServerParameters configSource) {
      // Takes enabled and window from base but not its group, id or spec, and sets deferred; a
      // null base throws NullPointerException.
      this(type, base.enabled, base.window, typeId, spec, true, configSource);
   }

   public NotificationPreferenceBase(NotificationType type, boolean enabled, NotificationWindowSpec window, int typeId, NotificationEventSpec spec, ServerParameters configSource) {
      this(type, enabled, window, typeId, spec, false, configSource);
   }

   /**
    * Every public constructor ends here and no argument is checked for null; a null configSource
    * fails only later, in isNotificationAllowed or hasMatchingAlertType.
    */
   private NotificationPreferenceBase(NotificationType type, boolean enabled, NotificationWindowSpec window, int typeId, NotificationEventSpec spec, boolean deferred, ServerParameters configSource) {
      this.group = type;
      this.window = window;
      this.enabled = enabled;
      this.spec = spec;
      this.typeId = typeId;
      this.deferred = deferred;
      this.configSource = configSource;
   }

   public abstract boolean shouldShow();

   public void onVisibilityChanged(boolean visible) {
   }

   public boolean handleResponse(Marker marker, AccountId accountId) {
      return false;
   }

   public void onDismissed() {
   }

   public boolean isSticky() {
      return false;
   }

   public abstract ChannelConfig createNotification();

   public void onShown(AccountId accountId, Marker marker) {
   }

   public ChannelLogging getAction() {
      return null;
   }

   public ChannelLogTarget getPreferenceSection() {
      return null;
   }

   public en<Preference> getPreferences(Activity activity, Context context) {
      return en.c();
   }

   public boolean isPersistent() {
      return false;
   }

   public boolean isDismissable() {
      return false;
   }

   /** Whether posting this type is held back by its rate limit; such posts are logged as repressed. */
   public boolean isThrottled() {
      return false;
   }

   /** Whether this type is about a place, so that its interactions carry the set location. */
   public boolean isLocationBased() {
      return false;
   }

   /**
    * Requires the global enabled switch on and this typeId absent from flags: with enabled true
    * and flags holding 42, typeId 42 gives false and typeId 7 gives true; with enabled false every
    * type gives false.
    */
   public final boolean isNotificationAllowed() {
      return this.configSource.getNotificationsParameters().enabled && !this.configSource.getNotificationsParameters().flags.contains(this.typeId);
   }

   /**
    * True if any server alert type's pointHeight equals the number of this type's category log code. An
    * empty list gives false. group and its category must not be null.
    */
   public final boolean hasMatchingAlertType() {
      Iterator<PointSize> iterator = this.configSource.getNotificationsParameters().sizes.iterator();

      while (iterator.hasNext()) {
         PointSize e = iterator.next();
         // With a category whose log value is 7 and heights 3 then 7, the loop returns true on the
         // second element without reading the rest.
         if(e.pointHeight == group.category.logCategory.value) {
            return true;
         }
      }

      return false;
   }

   /**
    * Without a window the check passes; otherwise it returns the boolean stored under
    * window.settings, falling back to window.active, so an active window with nothing stored
    * passes and an inactive one fails.
    */
   public final boolean passesSettingCheck() {
      if(this.window != null) {
         // The component is fetched from the static holder on each call, so componentFactory must
         // be set before this runs.
         SettingsComponent settingsComponent = ComponentFactoryHolder.componentFactory.getComponent(SettingsComponent.class);
         PreferenceStore preferenceStore = settingsComponent.getPreferenceStore();
         if(!preferenceStore.getBoolean(this.window.settings, this.window.active)) {
            return false;
         }
      }
      return true;
   }
}
