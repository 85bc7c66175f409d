/*
 * Adapts StorageSettingsController into the dialog's view model. Strings are read through the
 * controller's context on each call, selection state is read from controller.selectedChoice and
 * written to it by the two listeners, and storage sizes and SD availability come from
 * StorageSizes.
 */
package com.google.android.apps.gmm.offline.settingsui;

import com.google.android.apps.gmm.shared.util.StorageSizes;
import com.google.android.apps.gmm.shared.util.WrappedException;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class StorageSettingsModelImpl implements StorageSettingsModel {

  public final StorageSettingsController controller;

  private final ViewModelViewCallback<StorageSettingsModel> phoneSelectListener;
  private final ViewModelViewCallback<StorageSettingsModel> sdCardSelectListener;

  StorageSettingsModelImpl(StorageSettingsController controller) {
    this.controller = controller;
    // Both listeners are built once per model, so the getters return the same instances on every
    // call.
    phoneSelectListener = new SelectPhoneStorageListener(this);
    sdCardSelectListener = new SelectSdCardStorageListener(this);
  }

  @Override
  public String getTitle() {
    return controller.context.getString(controller.titleResId);
  }

  @Override
  public String getDescription() {
    return controller.context.getString(
        R.string.OFFLINE_MAPS_SETTINGS_STORAGE_SETTINGS_DESCRIPTION);
  }

  @Override
  public String getPhoneDescription() {
    double bytesPerMegabyte =
        1024.0 * 1024;
    // Bytes are rounded up to whole megabytes: 1,048,577 bytes is just over 1 MB, which ceil turns
    // into 2, while exactly 0 bytes stays 0.
    double mbytes =
        Math.ceil(
            StorageSizes.getPhoneStorageBytes(controller.context) / bytesPerMegabyte);
    return controller.context.getString(
        R.string.OFFLINE_MAPS_SETTINGS_STORAGE_SETTINGS_PHONE_DESCRIPTION,
        (long) mbytes);
  }

  @Override
  public String getPhoneDescriptionPart2() {
    return controller.context.getString(
        R.string.OFFLINE_MAPS_SETTINGS_STORAGE_SETTINGS_PHONE_DESCRIPTION_PART_2);
  }

  @Override
  public String getSdDescription() {
    double bytesPerMegabyte =
        1024.0 * 1024;
    // Same rounding as the phone size, using the SD card byte count.
    double mbytes =
        Math.ceil(
            StorageSizes.getSdCardStorageBytes(controller.context) / bytesPerMegabyte);
    return controller.context.getString(
        R.string.OFFLINE_MAPS_SETTINGS_STORAGE_SETTINGS_SD_DESCRIPTION,
        (long) mbytes);
  }

  @Override
  public ViewModelViewCallback<StorageSettingsModel> getSelectPhoneListener() {
    return phoneSelectListener;
  }

  @Override
  public ViewModelViewCallback<StorageSettingsModel> getSelectSdCardListener() {
    return sdCardSelectListener;
  }

  @Override
  public Boolean isPhoneSelected() {
    // Any value other than phoneOption, including sdCardOption, reads as not selected.
    return controller.selectedChoice == StorageOptions.phoneOption;
  }

  @Override
  public Boolean isSdCardAvailable() {
    try {
      // A WrappedException is treated as no SD card, which leaves the SD radio button disabled and
      // unclickable.
      return StorageSizes.isSdCardAvailable(controller.context);
    } catch (WrappedException e) {
      return false;
    }
  }
}
