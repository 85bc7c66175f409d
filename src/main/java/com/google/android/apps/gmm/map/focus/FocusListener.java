package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.data.model.indoor.area.level.AreaLevel;

/** Listens for indoor focus events. */
public interface FocusListener {

  /** Called with an updated level. */
  void onLevelChanged(AreaLevel level);

  /** Called when the focus state has been updated. */
  void onFocusChanged(FocusState state);
}
