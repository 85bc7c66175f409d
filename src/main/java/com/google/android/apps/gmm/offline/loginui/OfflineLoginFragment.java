/*
 * Hosts the offline sign-in screen. b(Bundle) reads the camera and area name from the bundle, and
 * a(...) builds OfflineLoginViewModelImpl from them and the injected objects, then gets a view for
 * OfflineLoginLayout. e() binds the model and hands that view to pageManager as page content, and
 * f() unbinds it. Both e() and f() use the binding and the model that a(...) creates, so a(...)
 * must run first.
 */
package com.google.android.apps.gmm.offline.loginui;

import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public class OfflineLoginFragment extends BaseFragment {

  private OfflineLoginViewModel viewModel;

  @f.a.a_2
  private CameraPosition camera;

  @f.a.a_2
  private String areaName;

  /**
   * None of these four fields is assigned in this class, yet a(...) and e() read them, so they
   * must be set from outside before those calls.
   */
  @f.b.a_2
  public LoginView loginManager;

  @f.b.a_2
  public dagger.Lazy<OfflineProvider> offlineManagerProvider;

  @f.b.a_2
  public PopupLifecycleListener pageManager;

  @f.b.a_2
  public dh layoutBinder;

  private dg<OfflineLoginViewModel> binding;

  @Override
  protected final void injectMembers() {
    dagger.a.b.a_2.a(this);
  }

  @Override
  public final aq getVisualElement() {
    return aq.Ji;
  }

  @Override
  public final void b(@f.a.a_2 Bundle bundle) {
    super.b(bundle);
    Bundle arguments = this.k;
    // A bundle returns null for a missing key, so camera and areaName can stay null and are passed
    // on as null.
    camera = (CameraPosition) arguments.getSerializable("camera");
    areaName = arguments.getString("area_name");
  }

  @Override
  public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    y host;
    // With no host the activity argument is null, but the view model's constructor calls getString
    // on it, so this needs an attached host.
    viewModel = new OfflineLoginViewModelImpl((host = this.z_3) != null ? (s) host.a : null,
        this,
        loginManager,
        camera,
        areaName,
        offlineManagerProvider);
    dh binder = this.layoutBinder;
    OfflineLoginLayout layout = new OfflineLoginLayout();
    // Reuse a recycled view for this layout if there is one, otherwise inflate a new one.
    dg holder = binder.d.a(layout);
    if (holder != null) {
      binder.c.a(null, holder.a.g, true);
    }
    if (holder == null) {
      cy created = binder.b.a(layout, null, true, true, null);
      holder = new dg<>(created);
      created.a(holder);
    }
    binding = holder;
    return binding.a.g;
  }

  @Override
  public final void e() {
    super.e();
    binding.a(viewModel);
    PopupLifecycleListener listener = pageManager;
    PageBuilder pageBuilder = new PageBuilder(this);
    BottomSheetState headerState = pageBuilder.config;
    headerState.headerView = null;
    headerState.headerViewSet = true;
    View view = q();
    BottomSheetState contentState = pageBuilder.config;
    contentState.contentView = view;
    contentState.contentViewSet = true;
    // contentViewSet is raised in every case, but hasContentView is raised only when q() gave a
    // non-null view.
    if (view != null) {
      contentState.hasContentView = true;
    }
    listener.removePopup(pageBuilder.build());
  }

  @Override
  public final void f() {
    // The cast selects the overload that takes the view model, so the model is unbound before
    // super.f() runs.
    binding.a((OfflineLoginViewModel) null);
    super.f();
  }

  @Override
  public final dk getLoggingVisualElementType() {
    return getVisualElement();
  }
}
