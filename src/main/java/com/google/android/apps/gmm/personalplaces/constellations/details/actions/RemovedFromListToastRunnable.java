/*
 * Builds a REMOVED_FROM_LIST message with the model's title and adds an UNDO button wired to
 * UndoRemoveClickListener2. It sets duration d_2.LONG and creates the toast from model.toaster.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.a_2;
import com.google.android.libraries.view.toast.c_2;
import com.google.android.libraries.view.toast.d_2;
import com.google.android.libraries.view.toast.f_2;
import com.google.android.libraries.view.toast.q;
import com.google.common.a.ct;

final class RemovedFromListToastRunnable implements Runnable {
  private final PlaceCardModel model;
  private final PlaceList2 list;

  RemovedFromListToastRunnable(PlaceCardModel model, PlaceList2 list) {
    this.model = model;
    this.list = list;
  }

  @Override
  public final void run() {
    PlaceCardModel model = this.model;
    PlaceList2 list = this.list;
    c_2 builder = a_2.a(model.toaster);
    builder.h = model.fragment.getString(R.string.REMOVED_FROM_LIST, model.title);
    String name = model.fragment.getString(R.string.UNDO);
    // Undo receives the same model and list that this runnable was given.
    UndoRemoveClickListener2 callback = new UndoRemoveClickListener2(model, list);
    // The builder accepts at most 3 buttons; adding one more throws IllegalStateException.
    if (builder.a.size() >= 3) {
      String s = ct.a("You can only add %s buttons.", 3);
      throw new IllegalStateException(s);
    }
    builder.a.add(new f_2(name, callback, (byte) 0));
    d_2 duration = d_2.LONG;
    if (duration == null) {
      throw new NullPointerException();
    }
    builder.d = duration;
    q queue = builder.g.f;
    // Enqueue toast.
    a_2 toast = new a_2(builder);
    toast.j.a(toast);
  }
}
