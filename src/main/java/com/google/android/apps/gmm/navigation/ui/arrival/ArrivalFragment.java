/*
 * Arrival dialog fragment whose content view is the ArrivalPlaceLayout produced by the injected
 * binder. One FragmentHolder, created with the fragment, serves as the key for the event-bus
 * registration made in e() and as the payload of the ArrivalEventSubscriber, which can dismiss the
 * dialog once navigation is no longer active. The injected fields must be filled before
 * onCreateView, e() or f() run.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.navigation.service.model.DefaultConfig;
import com.google.android.apps.gmm.navigation.ui.arrival.layouts.ArrivalPlaceLayout;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Dialog fragment shown on arrival.
 */
public class ArrivalFragment extends ManagedDialogFragment {
  /**
   * Created once per fragment, so the object that registers handlers in e() is the same one posted
   * in f().
   */
  private final FragmentHolder fragmentRef = new FragmentHolder(this);

  @Inject
  public EventBus eventBus;

  @Inject
  public FragmentStack dismisser;

  @Inject
  public NavigationState navigationState;

  @Inject
  public ExecutorProvider uiExecutor;

  @Inject
  public Binder2 binder;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Binder2 binder = this.binder;
    ArrivalPlaceLayout arrivalPlaceLayout = new ArrivalPlaceLayout();
    // A holder already registered for this layout is reused and its view attached. Only when the
    // lookup yields null is the layout inflated and a new holder created and attached to its
    // properties.
    ViewModelHolder<?> viewModelHolder = binder.registry.lookup(arrivalPlaceLayout);
    if (viewModelHolder != null) {
      binder.viewFactory.attachView(null, viewModelHolder.properties.view, true);
    }
    if (viewModelHolder == null) {
      ViewProperties inflate = binder.inflater.inflate(arrivalPlaceLayout, null, true, true,
          null);
      ViewModelHolder<?> holder = new ViewModelHolder<>(inflate);
      inflate.onHolderAttached(holder);
      viewModelHolder = holder;
    }
    return viewModelHolder.properties.view;
  }

  @Override
  public final void e() {
    super.e();
    EventBus bus = this.eventBus;
    FragmentHolder fragment = this.fragmentRef;
    fn<Class<?>, TypedEvent<?>> builder = new gf<>();
    // The map has a single entry: DefaultConfig events go to an ArrivalEventSubscriber on the UI
    // thread, carrying the fragment holder.
    builder.a(DefaultConfig.class, new ArrivalEventSubscriber(DefaultConfig.class, fragment,
        ThreadType.UI_THREAD));
    bus.registerHandlers(fragment, (ge) builder.a());
  }

  @Override
  public final void f() {
    // Posts the same holder that was used as the registration key in e().
    this.eventBus.postQuietly(this.fragmentRef);
    super.f();
  }

  @Override
  public final EventCode getLoggingType() {
    return EventCode.ARRIVAL_DIALOG;
  }

  @Override
  public final UiElementValue getVisualElementType() {
    // Reuses the logging type, so both report ARRIVAL_DIALOG.
    return getLoggingType();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog gets the context from z_3 when z_3 is set, or null otherwise, and true as its
    // second argument.
    return new TitledDialog(this.z_3 != null
        ? (android.support.v4.app.s) this.z_3.a
        : null, true);
  }
}
