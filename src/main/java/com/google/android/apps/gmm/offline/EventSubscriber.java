/*
 * Runs one of four OfflineMapsPresenter actions for each received event, chosen by the eventType
 * fixed at construction. The TypedEvent context is cast to the presenter in every branch. Index 0
 * passes a new OfflineEventListener2 with no message to the presenter's dialogs.show. Index 1
 * treats the event as an AppEvent: it may show a one-time auto-download bottom sheet and may apply
 * a pending auto-update setting. Indexes 2 and 3 both queue updateAutoDownloadState on the
 * presenter's background executor, and any other index throws.
 */
package com.google.android.apps.gmm.offline;

import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.offline.api.model.OfflineSettings;
import com.google.android.apps.gmm.offline.api.model.PromptType;
import com.google.android.apps.gmm.offline.autodownload.AutoDownloadLayout;
import com.google.android.apps.gmm.offline.autodownload.AutoDownloadPrompt;
import com.google.android.apps.gmm.offline.autodownload.AutoDownloadViewModelImpl;
import com.google.android.apps.gmm.offline.autodownload.DismissListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewNode;

/** Routes subscribed events to the presenter's handlers, selected by index. */
public final class EventSubscriber<T> extends TypedEvent<T> {

  /**
   * Selects the branch in handleEvent; only 0 through 3 are handled.
   */
  private final int eventType;

  EventSubscriber(int eventType, Class<?> cls, T ctx) {
    super(cls, ctx);
    this.eventType = eventType;
  }

  /**
   * Identical to the other constructor, except that thread is passed on to TypedEvent.
   */
  EventSubscriber(int eventType, Class<?> cls, T ctx, ThreadType thread) {
    super(cls, ctx, thread);
    this.eventType = eventType;
  }

  @Override
  public final void handleEvent(Object evt) {
    switch (eventType) {
      case 0:
          {
            OfflineMapsPresenter ctx = (OfflineMapsPresenter) context;
            ctx.dialogs.show(new OfflineEventListener2(ctx, null));
          }
          break;
      case 1:
          {
            OfflineMapsPresenter ctx = (OfflineMapsPresenter) context;
            // Only this branch casts evt, so events routed to index 1 must be AppEvent instances.
            // accountId may be null and is still used to build the preference keys below.
            AccountId accountId = ((AppEvent) evt).accountId;
            String autoDownloadRegionName;
            // When this setting key is disabled, the name stays null, and that alone stops the
            // prompt from showing.
            if (SettingKey.offlineAutodownloadRegionName.isEnabled()) {
              autoDownloadRegionName =
                  ctx.preferences.getString(
                      PreferenceStore.getKey(SettingKey.offlineAutodownloadRegionName, accountId),
                      null);
            } else {
              autoDownloadRegionName = null;
            }
            long autoDownloadRegionSizeMb;
            if (SettingKey.offlineAutodownloadRegionSizeMb.isEnabled()) {
              autoDownloadRegionSizeMb =
                  ctx.preferences.getLong(
                      PreferenceStore.getKey(SettingKey.offlineAutodownloadRegionSizeMb, accountId),
                      0L);
            } else {
              autoDownloadRegionSizeMb = 0L;
            }
            // The prompt needs a stored name, which may be empty, and a positive size. For
            // example, name "" with size 120 uses the inferred-region text with 120, while a size
            // of 0 skips the prompt entirely.
            if (autoDownloadRegionName != null && autoDownloadRegionSizeMb > 0L) {
              AutoDownloadPrompt prompt = ctx.autoDownloader;
              AutoDownloadListener listener = new AutoDownloadListener(ctx);
              String body = autoDownloadRegionName.isEmpty()
                  ? prompt.context.getString(R.string.OFFLINE_AUTODOWNLOAD_DIALOG_BODY_INFERRED_FAST,
                      Long.valueOf(autoDownloadRegionSizeMb))
                  : prompt.context.getString(R.string.OFFLINE_AUTODOWNLOAD_DIALOG_BODY_FAST,
                      autoDownloadRegionName, Long.valueOf(autoDownloadRegionSizeMb));
              BottomSheetDialog dialog = new BottomSheetDialog(prompt.context);
              AutoDownloadViewModelImpl viewModel =
                  new AutoDownloadViewModelImpl(body, listener, dialog);
              LayoutBinder binder = prompt.layoutBinder;
              AutoDownloadLayout layout = new AutoDownloadLayout();
              // Reuse a cached view for this layout when one is available.
              ViewModelHolder holder = binder.recycler.obtain(layout);
              // A holder taken from the recycler first goes through binder.detacher. When none is
              // available, a node is inflated and attached to a new holder, so holder is non-null
              // by the time bind runs.
              if (holder != null) {
                binder.detacher.detach(null, holder.node.view, true);
              }
              if (holder == null) {
                ViewNode node = binder.inflater.inflate(layout, null, true, true, null);
                holder = new ViewModelHolder<>(node);
                node.attach(holder);
              }
              holder.bind(viewModel);
              dialog.setContentView(holder.node.view);
              // The sheet view is looked up after setContentView and must be present; a null
              // result throws NullPointerException.
              View view = dialog.findViewById(R.id.design_bottom_sheet);
              if (view == null) {
                throw new NullPointerException();
              }
              ((BottomSheetBehavior) android.support.design.bottomsheet.BottomSheetBehavior.a(view)).c(3);
              // DismissListener receives the same holder that backs this dialog's view.
              dialog.setOnDismissListener(new DismissListener(holder));
              dialog.show();
              // Both stored values are removed once the prompt is shown, so the next AppEvent
              // reads a null name and does not offer the same prompt again.
              if (SettingKey.offlineAutodownloadRegionName.isEnabled()) {
                String key =
                    PreferenceStore.getKey(SettingKey.offlineAutodownloadRegionName, accountId);
                ctx.preferences.sharedPreferences.edit().remove(key).apply();
              }
              if (SettingKey.offlineAutodownloadRegionSizeMb.isEnabled()) {
                String key =
                    PreferenceStore.getKey(SettingKey.offlineAutodownloadRegionSizeMb, accountId);
                ctx.preferences.sharedPreferences.edit().remove(key).apply();
              }
            }
            // The auto-update flag is read only when there is an account.
            if (accountId != null) {
              if (SettingKey.offroadAutoupdateOnNextLaunch.isEnabled()
                  && ctx.preferences.getBoolean(
                      PreferenceStore.getKey(SettingKey.offroadAutoupdateOnNextLaunch, accountId),
                      false)) {
                // The flag is cleared before the settings are applied, which makes this a one-shot
                // switch to auto-update: enabled, not limited to Wi-Fi or charging, and with no
                // prompt.
                if (SettingKey.offroadAutoupdateOnNextLaunch.isEnabled()) {
                  String key =
                      PreferenceStore.getKey(SettingKey.offroadAutoupdateOnNextLaunch, accountId);
                  ctx.preferences.sharedPreferences.edit().remove(key).apply();
                }
                OfflineSettings settings =
                    OfflineSettings.builder()
                        .setEnabled(true)
                        .setWifiOnly(false)
                        .setChargingOnly(false)
                        .setPromptType(PromptType.NONE)
                        .build();
                ctx.offlineSettingsProvider.get().setSettings(settings);
              }
            }
          }
          break;
      case 2:
          {
            OfflineMapsPresenter ctx = (OfflineMapsPresenter) context;
            // Cases 2 and 3 do the same work, handing updateAutoDownloadState to the background
            // executor instead of running it on the thread that delivered the event.
            ctx.backgroundExecutor.execute(ctx::updateAutoDownloadState);
          }
          break;
      case 3:
          {
            OfflineMapsPresenter ctx = (OfflineMapsPresenter) context;
            ctx.backgroundExecutor.execute(ctx::updateAutoDownloadState);
          }
          break;
      default:
          // Reached only when eventType is outside 0 through 3.
          throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
