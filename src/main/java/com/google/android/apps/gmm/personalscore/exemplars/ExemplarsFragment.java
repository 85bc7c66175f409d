/*
 * Hosts the exemplars screen: it restores a Place result callback, builds an ExemplarsPresenter
 * around it and binds that presenter to a view made from ExemplarPageLayout. The callback travels
 * in the argument or saved-state Bundle under the key "cp" and is read and written through
 * clockProvider. onSaveInstanceState writes it back under the same key, so a recreated fragment
 * gets it again. onStart and onStop are paired: each registration, binding and orientation lock
 * made on start is undone on stop. onCreate reads the injected clockProvider and modelFactory, so
 * injection has to come first.
 */
package com.google.android.apps.gmm.personalscore.exemplars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.exemplars.feedback.ExemplarModelFactory;
import com.google.android.apps.gmm.personalscore.exemplars.feedback.ExemplarsPresenter;
import com.google.android.apps.gmm.personalscore.exemplars.layout.ExemplarPageLayout;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ExemplarModel;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import java.io.IOException;

public final class ExemplarsFragment extends BaseFragment {
  private ExemplarsPresenter presenter;
  private dg<ExemplarModel> viewHolder;
  @f.b.a_2
  public ClockProvider clockProvider;
  @f.b.a_2
  public dh binder;
  @f.b.a_2
  public ExemplarModelFactory modelFactory;
  @f.b.a_2
  public ActivityHelper orientationLock;
  @f.b.a_2
  public PopupLifecycleListener popupListener;
  /**
   * Stays null when there is neither saved state nor arguments; it is then handed to the presenter
   * and saved as null.
   */
  private ResultCallback<Place> resultCallback;

  @Override
  protected final void injectDependencies() {
    ExemplarsFragmentComponent component =
        (ExemplarsFragmentComponent) FragmentInjectUtil.findFragmentComponent(this);
    component.inject(this);
  }

  @Override
  public final void onCreate(@f.a.a_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On first creation there is no saved state, so the arguments Bundle built by
    // ExemplarsPromptHelper.show is read instead; after recreation the Bundle from
    // onSaveInstanceState is used.
    if (savedInstanceState == null) {
      savedInstanceState = arguments;
    }
    if(savedInstanceState != null) {
      try {
        ClockProvider clockprovider = clockProvider;
        Bundle bundle = savedInstanceState;
        // A null result throws NullPointerException, and an IOException from reading is rethrown
        // unchecked as IllegalStateException, so the fragment never starts without a callback when
        // a Bundle is present.
        ResultCallback resultCallback = clockprovider.getCallback(ResultCallback.class, bundle, "cp");
        if(resultCallback == null) {
          throw new NullPointerException();
        }
        this.resultCallback = resultCallback;
      } catch (IOException ioexception) {
        throw new IllegalStateException(ioexception);
      }
    }
    ExemplarModelFactory factory = modelFactory;
    ResultCallback<Place> callback = resultCallback;
    // Rebuilt on every creation from fresh values of the factory's nine providers, each passed to
    // checkNotNull with its position 1 to 9, plus the restored callback.
    presenter = new ExemplarsPresenter(
        ExemplarModelFactory.checkNotNull(factory.argument1Provider.a(), 1),
        ExemplarModelFactory.checkNotNull(factory.argument2Provider.a(), 2),
        ExemplarModelFactory.checkNotNull(factory.argument3Provider.a(), 3),
        ExemplarModelFactory.checkNotNull(factory.argument4Provider.a(), 4),
        ExemplarModelFactory.checkNotNull(factory.argument5Provider.a(), 5),
        ExemplarModelFactory.checkNotNull(factory.argument6Provider.a(), 6),
        ExemplarModelFactory.checkNotNull(factory.argument7Provider.a(), 7),
        ExemplarModelFactory.checkNotNull(factory.argument8Provider.a(), 8),
        ExemplarModelFactory.checkNotNull(factory.argument9Provider.a(), 9),
        callback);
  }

  @Override
  @f.a.a_2
  public final View onCreateView(LayoutInflater inflater, @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle savedInstanceState) {
    dh binder2 = binder;
    ExemplarPageLayout exemplarpagelayout = new ExemplarPageLayout();
    dg viewmodelholder;
    // When this lookup yields a holder, its view goes to the binder's c.a call; otherwise a new
    // holder is made from b.a and handed back to viewproperties.a, so viewHolder is non-null
    // either way.
    viewmodelholder = binder2.d.a(exemplarpagelayout);
    if(viewmodelholder != null) {
        binder2.c.a(null, viewmodelholder.a.g, true);
    }
    if(viewmodelholder == null) {
        cy viewproperties = binder2.b.a(exemplarpagelayout, null, true, true, null);
        viewmodelholder = new dg<>(viewproperties);
        viewproperties.a(viewmodelholder);
    }
    viewHolder = viewmodelholder;
    return viewHolder.a.g;
  }

  @Override
  public final void onStart() {
    super.onStart();
    presenter.registry.listeners.add(presenter);
    presenter.registry.observers.add(presenter);
    dg<ExemplarModel> holder = viewHolder;
    ExemplarsPresenter presenter = this.presenter;
    holder.a(presenter);
    BaseFragmentActivity baseActivity = activity;
    if (baseActivity == null) {
      throw new NullPointerException();
    }
    if (!AppFlags.getFlags(baseActivity).isTablet) {
      ActivityHelper lock = orientationLock;
      // The locked flag keeps the first saved orientation: without it, a second lock would save
      // the forced value and onStop could not restore the original.
      if (!lock.locked) {
        lock.savedOrientation = lock.activity.getRequestedOrientation();
        lock.locked = true;
      }
      // Value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, requested on every phone start even
      // when already locked.
      lock.activity.setRequestedOrientation(1);
    }
    PageBuilder builder = new PageBuilder();
    View view = getView();
    builder.state.statusBarView = null;
    builder.state.isAnimating = true;
    builder.state.overlayView = view;
    builder.state.hasStateChanged = true;
    if (view != null) {
      builder.state.isScrollable = true;
    }
    builder.state.sheetDelegate = this;
    popupListener.removePopup(builder.build());
  }

  @Override
  public final void onStop() {
    // Unbinds first and then unregisters, the reverse of onStart's order.
    viewHolder.a((ExemplarModel) null);
    presenter.registry.listeners.remove(presenter);
    presenter.registry.observers.remove(presenter);
    BaseFragmentActivity baseActivity = activity;
    if (baseActivity == null) {
      throw new NullPointerException();
    }
    if (!AppFlags.getFlags(baseActivity).isTablet) {
      ActivityHelper lock = orientationLock;
      // Restores only if onStart locked it, so an unmatched stop leaves the orientation alone.
      if (lock.locked) {
        lock.locked = false;
        lock.activity.setRequestedOrientation(lock.savedOrientation);
      }
    }
    super.onStop();
  }

  @Override
  public final void onSaveInstanceState(Bundle outstate) {
    super.onSaveInstanceState(outstate);
    clockProvider.putCallback(outstate, "cp", resultCallback);
  }

  @Override
  public final aq getEventCode() {
    return aq.pI;
  }

  @Override
  public final dk getUiElement() {
    // Reuses getEventCode so the two values cannot diverge.
    return getEventCode();
  }
}
