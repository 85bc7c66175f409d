/*
 * The contract the debug layout binds to: the toolbar config, the button's click holder from
 * getLabel, and the message strings shown in the list.
 */
package com.google.android.apps.gmm.settings.offline;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

interface OfflineDebugViewModel extends ViewModel {

  ToolbarConfig getView();

  DefaultInstanceHolder getLabel();

  List<String> getMessages();
}
