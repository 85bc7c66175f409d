/*
 * Screen made of pages with one selected index that callers can read and change, plus a titled
 * header.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view;

import com.google.android.libraries.curvular.di;

import java.util.List;

public interface ScreenModel extends di {

  List<PageModel> getSections();

  void setSelectedIndex(int newSelectedIndex);

  TitledModel getHeader();

  Integer getSelectedIndex();
}
