package com.google.android.apps.gmm.offline.settingsui;

import com.google.android.libraries.curvular.node.Node;

/**
 * Storage settings layout without extra content.
 */
public class StorageSettingsBinder extends StorageSettingsBinderBase {

  @Override
  protected final Node getExtraSpec() {
    // Node.NONE leaves nothing between the title and the radio group.
    return Node.NONE;
  }
}
