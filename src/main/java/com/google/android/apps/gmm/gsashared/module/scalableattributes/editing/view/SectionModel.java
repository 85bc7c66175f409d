/*
 * Titled section with a description binding and an untyped list of items.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

public interface SectionModel extends di {

  CharSequence getTitle();

  dk getDescription();

  List<Object> getItems();
}
