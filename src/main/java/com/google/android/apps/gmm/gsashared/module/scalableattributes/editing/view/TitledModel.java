/*
 * Minimal view model exposing only a title; ScreenModel uses it as its header.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view;

import com.google.android.libraries.curvular.di;

public interface TitledModel extends di {

  CharSequence getTitle();
}
