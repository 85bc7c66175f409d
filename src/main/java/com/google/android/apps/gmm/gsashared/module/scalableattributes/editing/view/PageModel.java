package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view;

import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * A page shown in a {@link ScreenModel}.
 */
public interface PageModel extends di {

  String getName();

  List<ItemModel> getChildren();

  Boolean isEnabled();
}
