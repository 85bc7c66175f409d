/*
 * Reports, for any view model, whether the language of the Context's configured locale is in
 * FabLayoutDefinition.compactLanguages; the private constructor leaves INSTANCE as the one shared
 * object.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class LanguageCheck implements ad {

  public static final ad INSTANCE = new LanguageCheck();

  private LanguageCheck() {}

  @Override
  public final Object a(di viewModel, Context context) {
    return FabLayoutDefinition.compactLanguages
        .contains(context.getResources().getConfiguration().locale.getLanguage());
  }
}
