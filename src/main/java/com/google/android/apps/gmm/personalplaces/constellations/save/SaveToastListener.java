/*
 * Shows toasts when the save model reports a change. A save shows a saved-in-list toast, with a
 * see-list button if the activity is started. A removal shows a removed-from-list toast with an
 * undo button. Both methods check that they run on the UI thread. Both name the list by its title,
 * or by the default starred-places name when the list is null.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.constellations.save.presenter.SaveCallback;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.a_2;
import com.google.android.libraries.view.toast.c_2;
import com.google.android.libraries.view.toast.d_2;
import com.google.android.libraries.view.toast.f_2;
import com.google.android.libraries.view.toast.g_2;
import com.google.android.libraries.view.toast.q;

final class SaveToastListener implements SaveCallback {
  public final SaveToPlaceListDialog dialog;
  public final BaseFragmentActivity activity;

  SaveToastListener(SaveToPlaceListDialog dialog, BaseFragmentActivity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void onPlaceChanged(@f.a.a_2 PlaceList2 placeList) {
    ThreadType.UI_THREAD.checkThread(true);
    g_2 toastManager = dialog.toastManager;
    // Points the toast manager at this activity's window before the builder is created from it.
    toastManager.h = activity.getWindowManager();
    toastManager.g = true;
    c_2 builder = a_2.a(dialog.toastManager);
    BaseFragmentActivity activity = this.activity;
    Object[] objArr = new Object[1];
    objArr[0] = placeList == null ? activity.getString(R.string.DEFAULT_LIST_STARRED_PLACES)
        : placeList.getTitle(this.activity);
    builder.h = activity.getString(R.string.SAVED_IN_LIST, objArr);
    builder.d = d_2.LONG;
    if (activity.started) {
      String s = this.activity.getString(R.string.SEE_LIST);
      SavedPlacesClickListener click = new SavedPlacesClickListener(this, placeList);
      // The builder rejects a fourth button with IllegalStateException.
      if (builder.a.size() >= 3) throw new IllegalStateException(String.format("You can only add %s buttons.", 3));
      builder.a.add(new f_2(s, click, 0));
    }
    q queue = builder.g.f;
    a_2 toast = new a_2(builder);
    toast.j.a(toast);
  }

  @Override
  public final void onPlaceChangedThen(@f.a.a_2 PlaceList2 placeList, Runnable undo) {
    ThreadType.UI_THREAD.checkThread(true);
    c_2 builder = a_2.a(dialog.toastManager);
    Object[] objArr = new Object[1];
    objArr[0] = placeList == null ? activity.getString(R.string.DEFAULT_LIST_STARRED_PLACES)
        : placeList.getTitle(activity);
    builder.h = activity.getString(R.string.REMOVED_FROM_LIST, objArr);
    String undoLabel = activity.getString(R.string.UNDO);
    // When pressed, the button logs its UE3 params and then runs undo.
    UndoClickListener click = new UndoClickListener(this, undo);
    if (builder.a.size() >= 3) throw new IllegalStateException(String.format("You can only add %s buttons.", 3));
    builder.a.add(new f_2(undoLabel, click, 0));
    builder.d = d_2.LONG;
    q queue = builder.g.f;
    a_2 toast = new a_2(builder);
    toast.j.a(toast);
  }
}
