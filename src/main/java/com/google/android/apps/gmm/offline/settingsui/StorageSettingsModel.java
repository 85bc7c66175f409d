package com.google.android.apps.gmm.offline.settingsui;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** The model for the storage settings view. */
public interface StorageSettingsModel extends ViewModel {

  /** A short title for the dialog. */
  String getTitle();
  /** A description for the dialog. */
  String getDescription();
  /** A short message to the user for phone storage. */
  String getPhoneDescription();

  /** Additional text shown below the phone storage option. */
  String getPhoneDescriptionPart2();

  /** A short message to the user for SD card storage. */
  String getSdDescription();

  /** Callback that selects phone storage. */
  ViewModelViewCallback<StorageSettingsModel> getSelectPhoneListener();

  /** Callback that selects SD card storage. */
  ViewModelViewCallback<StorageSettingsModel> getSelectSdCardListener();

  /** True when the phone is the selected storage. To be manipulated by the listeners.*/
  Boolean isPhoneSelected();

  /** True only when there is external storage. */
  Boolean isSdCardAvailable();
}
