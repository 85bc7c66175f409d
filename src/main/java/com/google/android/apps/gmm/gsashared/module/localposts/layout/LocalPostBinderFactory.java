/*
 * Creates, for each bound item, a LocalPostExpansionListener that shares the single
 * LocalPostCardLayout3 owner given at construction.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.module.localposts.model.PostEntryModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class LocalPostBinderFactory implements ad {

  private final LocalPostCardLayout3 owner;

  LocalPostBinderFactory(LocalPostCardLayout3 owner) {
    this.owner = owner;
  }

  @Override
  public final Object a(di item, Context context) {
    // The item is cast to PostEntryModel, so binding any other di type throws ClassCastException.
    return new LocalPostExpansionListener(owner, (PostEntryModel) item);
  }
}
