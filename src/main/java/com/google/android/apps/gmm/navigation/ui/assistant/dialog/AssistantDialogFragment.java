/*
 * Shows the Assistant card as a dialog whose content view is bound to the injected
 * AssistantCardState, and feeds that state with events while the fragment is active. The fragment
 * injects itself in a(Context) and builds the dialog around the header view. In e() it registers
 * two AssistantSubscriber handlers on the card state's event bus, and in f() it posts the state
 * quietly. Cancelling the dialog toggles the voice session.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.bottomsheet.g_2;
import android.support.design.bottomsheet.l;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.WindowManager;

import com.google.android.apps.gmm.navigation.service.alert.events.AlertStateEvent;
import com.google.android.apps.gmm.navigation.ui.assistant.impl.AssistantCardState;
import com.google.android.apps.gmm.navigation.ui.assistant.impl.AssistantSubscriber;
import com.google.android.apps.gmm.navigation.ui.assistant.layout.AssistantHeaderLayout;
import com.google.android.apps.gmm.search.events.SearchEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assistant UI wrapper for bottom sheet fragment.
 */
public class AssistantDialogFragment extends l {

  private static final String TAG = AssistantDialogFragment.class.getSimpleName();

  @Inject
  public AssistantCardState cardState;

  @Inject
  public Provider<VoiceRecognizer> voiceControllerProvider;

  @Inject
  public Binder2 viewBinder;
  @Inject
  public DefaultBase viewFactory;

  @Override
  public final void a(Context context) {
    // Injection runs before the superclass call, so cardState, viewBinder and the voice provider
    // are set before any later method of this fragment reads them.
    FragmentInjectUtil.<AssistantDialogComponent>createFragmentComponent(
        AssistantDialogComponent.class, this).inject(this);
    super.a(context);
  }

  @Override
  public final Dialog a(@Nullable Bundle savedInstanceState) {
    Binder2 binder = viewBinder;
    AssistantHeaderLayout headerFactory = new AssistantHeaderLayout();
    // A view already registered for this layout is recycled and reused; only when the lookup
    // returns null is a fresh holder inflated and attached to new properties.
    ViewProperties properties = binder.registry.lookup(headerFactory);
    if (properties != null) {
      binder.recycler.recycle(null, properties.holder.view, true);
    }
    if (properties == null) {
      ViewModelHolder holder = binder.inflater.inflate(headerFactory, null, true, true, null);
      properties = new ViewProperties<>(holder);
      holder.attach(properties);
    }
    // This is the same AssistantCardState instance that AssistantSubscriber mutates, so the dialog
    // content follows its title, subtitle and state fields.
    properties.setViewModel(cardState);

    y host = this.z_3;
    // When the fragment has no host, null is passed as the first constructor argument.
    Dialog dialog = new g_2((s) (host == null ? null : host.a), g);
    dialog.setContentView(properties.holder.view);
    // A dim amount of 0.4 darkens the screen behind the dialog to 40 percent, and
    // FLAG_SHOW_WHEN_LOCKED lets the window appear over the lock screen.
    dialog.getWindow().setDimAmount(0.4F);
    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    return dialog;
  }

  /**
   * Register AssistantCardState events.
   */
  @Override
  public final void e() {
    super.e();
    AssistantCardState cardState = this.cardState;
    EventBus eventBus = cardState.eventBus;
    fn<Class<?>, AssistantSubscriber> map = new gf<>();
    // Subscriber type 0 routes AlertStateEvent and type 1 routes SearchEvent in
    // AssistantSubscriber.handleEvent, so these numbers must stay in step with that switch, whose
    // default case throws; both are delivered on the UI thread.
    map.a(AlertStateEvent.class, new AssistantSubscriber<AssistantCardState>(
        0, AlertStateEvent.class, cardState, ThreadType.UI_THREAD));
    map.a(SearchEvent.class, new AssistantSubscriber<AssistantCardState>(
        1, SearchEvent.class, cardState, ThreadType.UI_THREAD));
    eventBus.registerHandlers(cardState, (ge<Class<?>, AssistantSubscriber>) map.a());
  }

  /**
   * Unregister AssistantCardState events.
   */
  @Override
  public final void f() {
    AssistantCardState cardState = this.cardState;
    // postQuietly receives the same cardState object used as the registration key in e(), and this
    // runs before the superclass call.
    cardState.eventBus.postQuietly(cardState);
    super.f();
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Makes the same CurvularViews.unbind call on cardState that AssistantSubscriber makes after
    // it changes card fields.
    CurvularViews.unbind(cardState);
 }

  /**
   * Handle dialog cancellation.
   */
  @Override
  public final void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    y host = this.z_3;
    s activity = (s) (host == null ? null : host.a);
    // The nested check and call run only while the fragment still has an activity host.
    if (activity != null && !activity.a.a.c.g()) {
      activity.a.a.c.d();
    }
    // The voice session is toggled on every cancel, whether or not an activity host exists, just
    // as the card's own action toggles it.
    voiceControllerProvider.get().toggleVoiceSession();
  }
}
