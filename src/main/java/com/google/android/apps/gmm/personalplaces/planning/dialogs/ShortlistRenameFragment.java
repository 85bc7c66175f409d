/*
 * Shows a dialog for naming a shortlist, built from a PlanSummary view model bound to a
 * PlanTitleLayout view. newInstance packs the shared flag and current title into a Bundle handed
 * to f, and b reads the same keys from k. From them b picks the dialog and button strings and
 * passes a ShortlistRenameListener that ends the dialog with the chosen name. a(Bundle) builds the
 * dialog around the holder's view, e and f attach and detach the view model, and r asks for the
 * soft keyboard.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.y;
import android.view.View;
import android.view.WindowManager;

import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.layout.PlanTitleLayout;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCardFactory;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummary;
import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import javax.annotation.Nullable;
import javax.inject.Inject;

/** Dialog fragment for renaming a shortlist. */
public final class ShortlistRenameFragment extends ManagedDialogFragment {

  /**
   * Assigned in a(Bundle) and used by e and f to attach and detach renameController.
   */
  private ViewModelHolder<PlanSummary> renameView;
  private PlanSummary renameController;

  /**
   * Assigned only in a(Bundle); r reads its window, so r needs a(Bundle) to have run.
   */
  private Dialog dialog;

  @Inject public PlanCardFactory renameModel;
  @Inject public Binder2 viewFactory;
  @Inject public BaseFragmentActivity hostActivity;

  public static ShortlistRenameFragment newInstance(boolean isShared, String title) {
    Bundle args = new Bundle();
    args.putBoolean("is_shared", isShared);
    args.putString("current_title", title);
    ShortlistRenameFragment fragment = new ShortlistRenameFragment();
    fragment.f(args);
    return fragment;
  }

  @Override
  protected final void injectMembers() {
    // The fragment component must implement RenameFragmentInjector, or the cast throws a
    // ClassCastException.
    FragmentComponent component = FragmentInjectUtil.findFragmentComponent(this);
    RenameFragmentInjector injector = (RenameFragmentInjector) component;
    injector.inject(this);
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.SHORTLIST_RENAME_DIALOG;
  }

  @Override
  public final UiElementValue getUiElementValue() {
    return getEventCode();
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Without k the dialog acts as not shared with no title. Shared with title "Trip" gives the
    // rename-without-sharing title, the save button and "Trip" as the final text argument. Not
    // shared gives the rename title, the share button and an empty final text whatever the title
    // was.
    boolean preShared = k != null ? k.getBoolean("is_shared") : false;
    String currentTitle = k != null ? k.getString("current_title") : null;
    renameController =
        renameModel.create(
            new ShortlistRenameListener(this),
            preShared
                ? R.string.SHORTLIST_RENAME_WITHOUT_SHARING_DIALOG_TITLE
                : R.string.SHORTLIST_RENAME_DIALOG_TITLE,
            preShared ? R.string.SHORTLIST_SAVE_BUTTON : R.string.SHORTLIST_SHARE_BUTTON,
            hostActivity.getResources().getString(R.string.DEFAULT_SHARED_SHORTLIST_TITLE),
            preShared && currentTitle != null ? currentTitle : "");
  }

  @Override
  public final void f() {
    // The view model is cleared before super.f and set again after super.e, so the view holds
    // renameController only between e and f.
    renameView.setViewModel((PlanSummary) null);
    super.f();
  }

  @Override
  public final void e() {
    super.e();
    renameView.setViewModel(renameController);
  }

  @Override
  public final void r() {
    super.r();
    // SOFT_INPUT_STATE_ALWAYS_VISIBLE shows the keyboard when the window gains focus, and
    // ADJUST_RESIZE resizes the window to leave room for it.
    dialog
        .getWindow()
        .setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  @Override
  public final Dialog a(Bundle savedInstanceState) {
    PlanTitleLayout pageLayout = new PlanTitleLayout();
    // Reuse a cached holder for this layout if there is one, otherwise create a new one.
    ViewModelHolder holder = viewFactory.holderCache.get(pageLayout);
    if (holder != null) {
      viewFactory.viewDetacher.detach(null, holder.presenter.view, true);
    }
    if (holder == null) {
      ItemPresenter presenter = viewFactory.presenterFactory.create(pageLayout, null, true, true, null);
      holder = new ViewModelHolder<>(presenter);
      presenter.setHolder(holder);
    }
    renameView = holder;
    renameView.setViewModel(renameController);
    y host = this.z_3;
    android.support.v7.app.o builder =
        new android.support.v7.app.o(
            host != null ? (android.support.v4.app.s) host.a : null,
            R.style.PlanningAlertDialogTheme);
    View view = renameView.presenter.view;
    android.support.v7.app.h_2 params = builder.a;
    params.w = view;
    params.x = 0;
    dialog = builder.a();
    return dialog;
  }
}
