package com.google.android.apps.gmm.offline.settingsui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.LayoutInstance;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Controller for the dialog that lets users choose where offline data is stored.
 * <p>
 * Call showDialog() each time the user should see the Storage Settings dialog.
 */
public final class StorageSettingsController {

  public final Context context;
  public final ExternalStorage storageUtil;
  public final AlertDialog.Builder dialogBuilder;
  final PreferenceStore preferences;
  private final Binder2 viewFactory;
  public final EventBusHolder eventBusHolder;
  @Nullable
  final AccountId accountKey;
  /**
   * Fixed at construction. The apply click compares it with selectedChoice to decide whether
   * anything changed.
   */
  final int initialChoice;

  /** @see StorageSettingsModel#getTitle */
  public int titleResId;
  /** Logs a dialog-display event, if not null, when the dialog is shown. */
  @Nullable
  public Ue3LoggingParams initialParams;
  /**
   * Logged, if not null, when the dialog is shown while phone storage is not in use, and when
   * phone storage is applied.
   */
  @Nullable
  public Ue3LoggingParams phoneParams;
  /**
   * Logged, if not null, when the dialog is shown while SD card storage is not in use and an SD
   * card is available, and when SD card storage is applied.
   */
  @Nullable
  public Ue3LoggingParams sdCardParams;
  /** Layout of the dialog content; must be set before showDialog() is called. */
  @Nullable
  public ViewModelBinder<StorageSettingsModel> pageSpec = null;
  /** Run when a changed storage choice is applied. */
  @Nullable
  public Runnable applyCallback = null;
  /** A list of callback actions to be run when apply is tapped. */
  public final List<Runnable> onApplyListeners = new ArrayList<>();

  /**
   * Starts equal to initialChoice and is changed only by the select listeners.
   */
  public int selectedChoice;
  public final EventLogger ueLogger;

  public static final Placeholder phoneStorageTag = new Placeholder();
  public static final Placeholder sdCardStorageTag = new Placeholder();
  public static final Placeholder sectionTag = new Placeholder();

  @Inject
  public StorageSettingsController(
      Activity activity,
      PreferenceStore preferences,
      Binder2 viewFactory,
      EventBusHolder eventBusHolder,
      Lazy<AccountManager2> accountManager,
      EventLogger ueLogger,
      ExternalStorage storageUtil) {
    this.context = activity;
    this.preferences = preferences;
    this.viewFactory = viewFactory;
    this.eventBusHolder = eventBusHolder;
    // The account is resolved once, and may be null. The stored choice is keyed per account.
    this.accountKey = accountManager.get().getSelectedAccount();
    this.ueLogger = ueLogger;

    SettingKey setting = SettingKey.offlineStorageInternal;
    // If the setting is not syncable, phone storage is assumed. If no value is stored, the choice
    // also defaults to phone.
    boolean isUsingPhone =
        !setting.isSyncable()
            || preferences.getBoolean(PreferenceStore.getKey(setting, accountKey), true);
    this.initialChoice = isUsingPhone ? StorageOptions.phoneOption : StorageOptions.sdCardOption;
    this.selectedChoice = initialChoice;

    this.storageUtil = storageUtil;
    // One builder serves every showDialog() call; each call sets the title and view again and
    // shows a new dialog.
    this.dialogBuilder = new AlertDialog.Builder(this.context);
  }

  /** Binds the dialog's views and shows the dialog. */
  public final void showDialog() {
    // pageSpec must be set first.
    if (pageSpec == null) {
      throw new NullPointerException();
    }
    // A new model is built each call, so it reflects the current selectedChoice.
    StorageSettingsModel viewModel = new StorageSettingsModelImpl(this);
    Binder2 factory = this.viewFactory;
    ViewModelBinder<StorageSettingsModel> spec = this.pageSpec;
    // A cached layout for the spec is reused; only when none exists is one created and linked to
    // its BoundLayout.
    BoundLayout contentLayout = factory.cachedLayouts.find(spec);
    if (contentLayout != null) {
      factory.viewAttacher.attach(null, contentLayout.instance.view, false);
    }
    if (contentLayout == null) {
      LayoutInstance instance = factory.layoutCreator.create(spec, null, false, true, null);
      contentLayout = new BoundLayout<>(instance);
      instance.setBoundLayout(contentLayout);
    }
    // Binding happens after the layout exists, so the views show this model's values.
    contentLayout.bind(viewModel);

    Binder2 titleFactory = this.viewFactory;
    EmptySettingsBinder titleSpec = new EmptySettingsBinder();
    BoundLayout titleLayout = titleFactory.cachedLayouts.find(titleSpec);
    if (titleLayout != null) {
      titleFactory.viewAttacher.attach(null, titleLayout.instance.view, false);
    }
    if (titleLayout == null) {
      LayoutInstance instance = titleFactory.layoutCreator.create(titleSpec, null, false, true, null);
      titleLayout = new BoundLayout<>(instance);
      instance.setBoundLayout(titleLayout);
    }
    View titleView = titleLayout.instance.view;
    dialogBuilder.setCustomTitle(titleView).setView(contentLayout.instance.view).show();

    // Impressions are logged only for an option that is not currently in use. The SD card one also
    // requires an available card.
    if (phoneParams != null && initialChoice != StorageOptions.phoneOption) {
      ueLogger.logImpression(phoneParams);
    }
    if (sdCardParams != null && initialChoice != StorageOptions.sdCardOption
        && viewModel.isSdCardAvailable()) {
      ueLogger.logImpression(sdCardParams);
    }
    if (initialParams != null) {
      ueLogger.logImpression(initialParams);
    }
  }

  /** Stores whether the given choice is phone storage. */
  static void persistChoice(StorageSettingsController controller, int choice) {
    PreferenceStore preferenceStore = controller.preferences;
    SettingKey setting = SettingKey.offlineStorageInternal;
    AccountId accountId = controller.accountKey;
    boolean isPhone = choice == StorageOptions.phoneOption;
    if (setting.isSyncable()) {
      String key = PreferenceStore.getKey(setting, accountId);
      preferenceStore.sharedPreferences.edit().putBoolean(key, isPhone).apply();
    }
  }
}
