/*
 * Model for the profile sheet. save() walks getOptions() in order, collects the label of each
 * option whose isSelected() is true, and passes that list to put under
 * SettingKey.SELECTED_EV_CONNECTORS, the key ProfilePresenterImpl.hasSelections() reads, before
 * calling submit(); reset() calls dismiss().
 */
package com.google.android.apps.gmm.search.evprofile.presenter;

import com.google.android.apps.gmm.search.evprofile.model.ConnectorOption;
import com.google.android.apps.gmm.search.evprofile.model.ProfileViewModel;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.dk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileViewModelImpl implements ProfileViewModel {

  public ProfileViewModelImpl() {
    throw new IllegalStateException();
  }

  @Override
  public List<ConnectorOption> getOptions() {
    return null;
  }

  @Override
  public dk reset() {
    ProfileActions actions = null;
    actions.dismiss();
    return dk.a;
  }

  @Override
  public dk save() {
    ArrayList arrayList = new ArrayList();
    List<ConnectorOption> options = getOptions();
    Iterator options_itr = options.iterator();
    while (options_itr.hasNext()) {
      ConnectorOption option = (ConnectorOption)options_itr.next();
      // isSelected() returns a Boolean that is unboxed here, so a null value throws
      // NullPointerException; duplicate labels are all kept.
      if (option.isSelected()) {
        arrayList.add(option.getLabel());
      }
    }
    PreferenceStore preferences = null;
    preferences.put(SettingKey.SELECTED_EV_CONNECTORS, arrayList);
    ProfileActions actions = null;
    actions.submit();
    return dk.a;
  }

}
