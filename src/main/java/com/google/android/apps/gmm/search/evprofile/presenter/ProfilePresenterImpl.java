/*
 * Backs the banner. hasSelections() checks whether any connectors are stored in preferences. Each
 * action method forwards to an optional ProfileListener: clearSelections to reset, apply to save,
 * and cancel to dismiss. With no listener set, each action does nothing, and all of them return
 * dk.a.
 */
package com.google.android.apps.gmm.search.evprofile.presenter;

import com.google.android.apps.gmm.search.evprofile.model.ProfileListener;
import com.google.android.apps.gmm.search.evprofile.model.ProfilePresenter;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.dk;

import java.util.ArrayList;
import java.util.List;

public final class ProfilePresenterImpl implements ProfilePresenter {

  private final PreferenceStore preferences;

  @f.a.a_2
  public ProfileListener listener;

  @f.b.a_2
  public ProfilePresenterImpl(PreferenceStore preferences) {
    this.preferences = preferences;
  }

  @f.a.a_2
  @Override
  public dk clearSelections() {
    ProfileListener listener = this.listener;
    if (listener != null) {
      listener.reset();
    }
    return dk.a;
  }

  @Override
  public Boolean hasSelections() {
    SettingKey settingKey = SettingKey.SELECTED_EV_CONNECTORS;
    ArrayList arrayList = new ArrayList();
    // A new empty list is passed as the default, so if get returns that default the result is
    // false; a stored list with even one label gives true.
    List<String> list = this.preferences.get(settingKey, arrayList);
    return !list.isEmpty();
  }

  @f.a.a_2
  @Override
  public dk apply() {
    ProfileListener listener = this.listener;
    if (listener != null) {
      listener.save();
    }
    return dk.a;
  }

  @f.a.a_2
  @Override
  public dk cancel() {
    ProfileListener listener = this.listener;
    if (listener != null) {
      listener.dismiss();
    }
    return dk.a;
  }
}
