/*
 * Card rule that opts the user into rover notifications when an action has bit 7 of flagsC. apply
 * first enables the rover notification setting, then shows a long toast with the opt-in text and
 * one uppercase Settings button. Clicking that button runs RoverOptInClickListener, which reads
 * this class's public userSettingsProvider to open the rover notification settings. That field
 * therefore has to stay reachable from the listener.
 */
package com.google.android.apps.gmm.cardui.actions;

import android.app.Activity;
import android.app.Application;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.android.apps.maps.R;
import com.google.common.a.ct;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;
import dagger.Lazy;

import java.util.Locale;
import java.util.Set;

/**
 * Opts into {@link NotificationType#ROVER rover notifications}.
 */
public final class RoverNotificationsOptInAction implements CardRule {

  private final Lazy<NotificationManager3> notificationSettingsProvider;
  private final Lazy<ToastManager> toastManagerProvider;
  /**
   * Public because RoverOptInClickListener reads it when the button is clicked.
   */
  public final Lazy<SettingsProvider> userSettingsProvider;
  private final Activity activity;

  @f.b.a_2
  public RoverNotificationsOptInAction(
      ExecutorProvider executor,
      Lazy<NotificationManager3> notificationSettingsProvider,
      Lazy<ToastManager> toastManagerProvider,
      Lazy<SettingsProvider> userSettingsProvider,
      Application application,
      Activity activity) {
    this.notificationSettingsProvider = notificationSettingsProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.activity = activity;
  }

  @Override
  public boolean matches(CardActionProto cardAction) {
    // Bit 7 of flagsC, value 128.
    return (cardAction.flagsC & (1 << 7)) == (1 << 7);
  }

  @Override
  public void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.OPT_INTO_ROVER_NOTIFICATIONS);
  }

  @Override
  public void apply(CardContext context) {
    // The setting is enabled before the toast is built, so it stays on whether or not the toast
    // appears or its button is pressed.
    notificationSettingsProvider.get().setEnabled(SettingKey.roverNotifications.toString(), true);
    ToastManager toastManager = toastManagerProvider.get();
    toastManager.enabled = false;
    ToastBuilder builder = Toast2.builder(toastManager);
    // The message text comes from the builder's own context, while the button label below is read
    // from the activity.
    builder.text = builder.context.getString(
        R.string.ROVER_NOTIFICATIONS_OPT_IN_ACTIONABLE_TOAST, new Object[0]);
    // Uppercased with the default locale, so letter casing follows the device's locale rules.
    String label = activity.getString(R.string.SETTINGS).toUpperCase(Locale.getDefault());
    RoverOptInClickListener listener = new RoverOptInClickListener(this);
    // A toast holds at most three buttons.
    if (builder.buttons.size() >= 3) {
      throw new IllegalStateException(ct.a("You can only add %s buttons.", 3));
    }
    // Adds the Settings button, whose listener keeps a reference back to this action.
    builder.buttons.add(new ToastButton(label, listener, 0));
    builder.duration = ToastDuration.LONG;
    ToastQueue queue = builder.manager.queue;
    Toast2 toast = new Toast2(builder);
    // The toast's own presenter shows it; apply returns without waiting for the toast or a click.
    toast.presenter.show(toast);
  }
}
