/*
 * Hosts ProfileSheetLayout in a managed dialog. createDialog supplies a TitledDialog, onCreate
 * builds the view model, and onCreateView inflates or reuses the sheet's view and binds that model
 * to it. The model lives from onCreate until onDestroy clears it, so onCreateView has to run
 * between those two calls. The injected searchManager is read by ProfileSubmitter, which the
 * fragment creates with itself as owner.
 */
package com.google.android.apps.gmm.search.evprofile;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.evprofile.layouts.ProfileSheetLayout;
import com.google.android.apps.gmm.search.evprofile.model.ProfileViewModel;
import com.google.android.apps.gmm.search.evprofile.presenter.ProfileActions;
import com.google.android.apps.gmm.search.evprofile.presenter.ProfileViewModelImpl;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;

public class EvProfileFragment extends ManagedDialogFragment {

  @f.b.a_2
  public SearchService searchManager;
  @f.b.a_2
  public dh viewBinder;
  @f.a.a_2
  private ProfileViewModel viewModel;
  /**
   * Created when the fragment is constructed, before injection fills searchManager;
   * ProfileSubmitter stores the fragment and reads that field only when submit() runs.
   */
  private final ProfileActions presenter = new ProfileSubmitter(this);

  @Override
  public final void onCreate(@f.a.a_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    y host = this.z_3;
    Application appContext = (host != null ? (s) host.a : null).getApplication();
    PreferenceStore preferenceStore = new PreferenceStore(appContext);
    preferenceStore.init();
    viewModel = new ProfileViewModelImpl();
  }

  @Override
  public final void onDestroy() {
    // Cleared before the superclass teardown, so the fragment keeps no model after destruction; an
    // onCreateView after this point would bind null.
    viewModel = null;
    super.onDestroy();
  }

  @Override
  public final Dialog createDialog(Bundle savedInstanceState) {
    y host = this.z_3;
    // When z_3 is null, the dialog receives null as its first argument.
    return new TitledDialog(host != null ? (s) host.a : null, true);
  }

  @Override
  public final View onCreateView(
      LayoutInflater layoutInflater, @f.a.a_2 ViewGroup viewGroup, @f.a.a_2 Bundle savedInstanceState) {
    ProfileSheetLayout layout = new ProfileSheetLayout();
    dh binder = this.viewBinder;
    // Reuses a cached view for the layout when one exists, otherwise inflates a new one.
    dg holder = binder.d.a(layout);
    // Exactly one of the two branches runs: the reuse branch leaves holder unchanged, so the
    // second test still sees the original value.
    if (holder != null) {
      binder.c.a(viewGroup, holder.a.g, true);
    }
    if (holder == null) {
      cy view = binder.b.a(layout, viewGroup, true, true, null);
      holder = new dg<>(view);
      view.a(holder);
    }
    // Binding happens after both paths, so a reused view also receives the viewModel created in
    // onCreate.
    holder.a(viewModel);
    return holder.a.g;
  }
}
