/*
 * Hosts the messaging inbox. onCreateView inflates or reuses the conversation list layout, finds
 * its ConversationListView and creates a ConversationListController, which becomes the layout's
 * view model. e() sets up the page state, starts account loading and starts timing metrics. f()
 * cancels a pending account load and detaches the presenter, and g() asks an existing presenter to
 * reload its first page. Only onCreateView sets the controller field, so the other three rely on
 * it having run first.
 */
package com.google.android.apps.gmm.messaging.inbox;

import android.os.Bundle;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.FragmentBase;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.messaging.MessagingStrings;
import com.google.android.apps.gmm.messaging.MessagingHelper;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.MessagingEvents;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.LayoutProperties;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.observable.ObservableValue;
import com.google.android.libraries.messaging.lighter.ui.conversationlist.ConversationListPresenterImpl;
import com.google.android.libraries.messaging.lighter.ui.conversationlist.ConversationListView;
import com.google.android.libraries.messaging.lighter.ui.conversationlist.ReloadCallback;
import com.google.android.libraries.performance.primes.TimerEventName;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;

public final class MessagingInboxFragment extends FragmentBase {
  /**
   * Set in onCreateView and null before it runs.
   */
  private ConversationListController controller;
  @f.provide.Inject public dagger.Lazy<MessagingHelper> messagingProvider;
  @f.provide.Inject public ViewBinder layoutBinder;
  @f.provide.Inject public Binder2 presenterBinder;
  @f.provide.Inject public InboxPresenterFactory presenterFactory;
  @f.provide.Inject public PopupLifecycleListener navigator;
  @f.provide.Inject public AnalyticsLogger eventLogger;
  @f.provide.Inject public ImageLoader primesLogger;

  @Override
  protected final void injectMembers() {
    ((MessagingInboxComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  @f.meta.RuntimeMarker
  public final View onCreateView(
      LayoutInflater inflater,
      @f.meta.RuntimeMarker ViewGroup container,
      @f.meta.RuntimeMarker Bundle savedInstanceState) {
    Binder2 presenterBinder = this.presenterBinder;
    ConversationListViewModel layout = new ConversationListViewModel();
    // A presenter recycled for this layout is preferred over inflating a new one; a reused view
    // first goes through viewReparenter.
    ItemPresenter itemPresenter = presenterBinder.recycledPresenters.take(layout);
    if (itemPresenter != null) {
      presenterBinder.viewReparenter.reparent(null, itemPresenter.properties.view, false);
    }
    // Inflates the layout with no parent and links the new properties back to their presenter.
    // Both paths therefore end with an itemPresenter whose properties.view is the root.
    if (itemPresenter == null) {
      LayoutProperties properties = presenterBinder.layoutInflater.inflate(layout, null, false, true, null);
      itemPresenter = new ItemPresenter<>(properties);
      properties.setPresenter(itemPresenter);
    }
    InboxPresenterFactory presenterFactory = this.presenterFactory;
    ConversationClickListener selectionListener = new ConversationClickListener(this);
    View rootView = itemPresenter.properties.view;
    // A null root gives a null listView, which the controller tolerates by not creating a
    // presenter.
    ConversationListView listView =
        rootView != null
            ? (ConversationListView)
                CurvularViews.findViewOfType(
                    rootView, ConversationListViewModel.CONVERSATION_LIST_BINDER, View.class)
            : null;
    // Positions 1 to 5 and 7 go through requireNonNull. Position 6, listView, skips the check
    // because it may be null.
    this.controller = new ConversationListController(
        InboxPresenterFactory.requireNonNull(presenterFactory.fragmentProvider.provide(), 1),
        InboxPresenterFactory.requireNonNull(presenterFactory.schedulerProvider.provide(), 2),
        InboxPresenterFactory.requireNonNull(presenterFactory.messagingProvider.provide(), 3),
        InboxPresenterFactory.requireNonNull(presenterFactory.messagingCommonProvider.provide(), 4),
        InboxPresenterFactory.requireNonNull(selectionListener, 5),
        listView,
        InboxPresenterFactory.requireNonNull(this, 7));
    // Makes the controller the view model the inflated layout binds to.
    itemPresenter.setViewModel(this.controller);
    return itemPresenter.properties.view;
  }

  @Override
  public final void e() {
    super.e();
    // Page setup, loading and metrics below all run only when q() returns a non-null view.
    View view = q();
    if (view != null) {
      View scrollableView = scrollViewFinder.findScrollableView(view);
      PageBuilder builder = new PageBuilder(this);
      BottomSheetState bottomSheetState = builder.state;
      bottomSheetState.statusBarView = null;
      bottomSheetState.isAnimating = true;
      bottomSheetState.isVisible = false;
      BottomSheetState bottomSheetState2 = builder.state;
      bottomSheetState2.overlayView = scrollableView;
      bottomSheetState2.hasStateChanged = true;
      // isScrollable is set only when scrollViewFinder found a scrollable view; that view is also
      // stored as the overlay view.
      if (scrollableView != null) {
        bottomSheetState2.isScrollable = true;
      }
      builder.state.hasPeek = false;
      navigator.removePopup(builder.build());
      // Loading starts on each e() call that has a view; f() cancels accountFuture if it has not
      // completed.
      this.controller.startLoading();
      // Starts the Primes timer event and resumes the inbox start-time Clearcut session once
      // loading has begun.
      primesLogger.startEvent(new TimerEventName("MessagingInboxStartedEvent").toString(), null);
      ((ClearcutSession) eventLogger.getMetric(MessagingEvents.MESSAGING_INBOX_START_TIME)).resume();
    }
  }

  @Override
  public final void f() {
    super.f();
    ConversationListController conversationListController = this.controller;
    cc<Optional<Account2>> accountFuture = conversationListController.accountFuture;
    boolean pending = false;
    // A pending accountFuture is cancelled with interruption allowed; a finished or absent one is
    // left alone.
    if (accountFuture != null) {
      if (!accountFuture.isDone()) {
        pending = true;
      }
      if (pending) {
        conversationListController.accountFuture.cancel(true);
      }
    }
    ConversationListPresenterImpl conversationListPresenterImpl =
        conversationListController.conversationListPresenter;
    // Only a presenter built by onAccountLoaded needs undoing. Its view state controller is
    // deactivated to match the activate() call there.
    if (conversationListPresenterImpl != null) {
      conversationListPresenterImpl.viewStateController.deactivate();
      // Mirrors the registration in onAccountLoaded: the observer is removed and the flag cleared
      // only if it was registered and conversations is non-null.
      if (conversationListPresenterImpl.observing) {
        ObservableValue<en<ConversationFilter>> conversations =
            conversationListPresenterImpl.conversations;
        if (conversations != null) {
          conversations.removeObserver(conversationListPresenterImpl);
          conversationListPresenterImpl.observing = false;
        }
      }
      conversationListPresenterImpl.reset();
    }
  }

  @Override
  public final void g() {
    super.g();
    ConversationListPresenterImpl conversationListPresenterImpl =
        this.controller.conversationListPresenter;
    // Nothing reloads until a presenter exists. Otherwise its data provider loads page 1, and the
    // result goes with a ReloadCallback for that presenter and ax.INSTANCE to s.a.
    if (conversationListPresenterImpl != null) {
      s.a(
          conversationListPresenterImpl.dataProvider.loadPage(1),
          new ReloadCallback(conversationListPresenterImpl),
          ax.INSTANCE);
    }
  }

  @Override
  protected final ToolbarConfig getToolbarConfig() {
    // The title is looked up with MESSAGING_INBOX_TITLE through getString on host.a; the same
    // object is passed as the first argument of withTitle.
    y host = this.z_3;
    ToolbarConfig toolbarConfig =
        ToolbarConfig.withTitle(
            host != null ? (android.support.v4.app.s) host.a : null,
            (host != null ? (android.support.v4.app.s) host.a : null)
                .getString(MessagingStrings.MESSAGING_INBOX_TITLE));
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder(toolbarConfig);
    EventCode eventCode = EventCode.MESSAGING_INBOX_PAGE;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    // An error is reported only when bf.a holds for both serverEi and serverVed and clientLeafVe
    // is null. The config is built and returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    toolbarBuilder.visualElement = params;
    return new ToolbarConfig(toolbarBuilder);
  }
}
