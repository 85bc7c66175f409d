/*
 * Implements LocalStreamModel by routing requests to the fragment host. It shows
 * LocalStreamFragment, LocalStreamFragment2, LocalStreamFragment3 and LocalStreamListFragment
 * pages, builds and sends action log records, and opens the AreaNameDialog. resume() and stop()
 * pair up the account listener, the data source and the PlaceItem event handler, and the
 * featureFlags check makes many methods do nothing when the feature is off.
 * registerRequestFragment and showRequestPage share requestFragments and the static
 * nextRequestCode counter: a LocalStreamFragment3 registers to get a code, and a later
 * showRequestPage with that code passes the stored value into a new LocalStreamFragment3.
 */
package com.google.android.apps.gmm.localstream;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.cards.CardBundle;
import com.google.android.apps.gmm.localstream.cards.CardController;
import com.google.android.apps.gmm.localstream.cards.StreamController;
import com.google.android.apps.gmm.localstream.header.LocalStreamRequester;
import com.google.android.apps.gmm.localstream.layout.TextBoxContainerBinder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.ao;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.au.proto.BatchConfig;
import com.google.maps.fuel.AddressRecordMessage;
import com.google.maps.fuel.AddressRecordMessageBuilder;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Default implementation of {@link LocalStreamModel}.
 */
public final class LocalStreamManager extends VeneerBase implements LocalStreamModel {

  /**
   * Static, so request codes are unique across instances. It starts at 1, which keeps the issued
   * codes apart from the -1 that registerRequestFragment returns for rejected fragments.
   */
  private static final AtomicInteger nextRequestCode = new AtomicInteger(1);

  public static long lastUpdateTime = Long.MIN_VALUE;

  private final ChartRenderer localStreamListener = new ChartRenderer(this);
  private final AccountListener accountListener = new AccountListener(this);
  /**
   * Holds one entry per registered request code; registerRequestFragment fills it and
   * showRequestPage reads it. It belongs to each instance, while the code counter is shared by all
   * of them.
   */
  private final android.support.v4.g.k_2<Integer, android.support.v4.app.q> requestFragments =
      new android.support.v4.g.k_2<>(1);
  /**
   * When true, the next enabled showMapWithLayers call refreshes an existing LocalStreamFragment2
   * even if refresh is false; each enabled call clears it.
   */
  public boolean refreshPending;

  public final com.google.android.apps.gmm.shared.net.parameters.ServerParameters serviceConfig;
  public final com.google.android.libraries.time.Clock clock;
  private final com.google.android.apps.gmm.localstream.AreaNameDialogFactory dataHolder;
  public final com.google.android.apps.gmm.localstream.library.area.PlaceListService dataSource;
  private final com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack;
  private final com.google.android.apps.gmm.shared.events.EventBus eventBus;
  public final com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentManager;
  private final com.google.android.apps.gmm.cache.ClockProvider taskLauncher;
  private final dagger.Lazy<com.google.android.apps.gmm.login.api.AccountManager2> accountProvider;
  public final com.google.common.util.a.cg executor;
  /**
   * Holds the localStreamFeature constructor argument; its isEnabled() gates resume, stop,
   * loadPlaces, logActionIfEnabled, dispatch and the methods that show LocalStreamFragment,
   * LocalStreamFragment2 and LocalStreamListFragment.
   */
  private final com.google.android.apps.gmm.localstream.api.LocalStreamFactory featureFlags;
  public final com.google.android.apps.gmm.localstream.header.LocalStreamRequester requestLogger;
  public final com.google.android.apps.gmm.localstream.header.LocalStreamHeaderManager presenter;

  @f.a.a_2
  public com.google.android.apps.gmm.shared.account.AccountId appState;

  @f.b.a_2
  public LocalStreamManager(
      com.google.android.apps.gmm.shared.net.parameters.ServerParameters serviceConfig,
      com.google.android.libraries.time.Clock clock,
      com.google.android.apps.gmm.localstream.AreaNameDialogFactory dataHolder,
      com.google.android.apps.gmm.localstream.library.area.PlaceListService dataSource,
      com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack,
      com.google.android.apps.gmm.shared.events.EventBus eventBus,
      com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentManager,
      com.google.android.apps.gmm.cache.ClockProvider taskLauncher,
      dagger.Lazy<com.google.android.apps.gmm.login.api.AccountManager2> accountProvider,
      com.google.common.util.a.cg executor,
      com.google.android.apps.gmm.localstream.api.LocalStreamFactory localStreamFeature,
      com.google.android.apps.gmm.localstream.header.LocalStreamRequester requestLogger,
      com.google.android.apps.gmm.localstream.header.LocalStreamHeaderManager presenter) {
    this.serviceConfig = serviceConfig;
    this.clock = clock;
    this.dataHolder = dataHolder;
    this.dataSource = dataSource;
    this.fragmentStack = fragmentStack;
    this.eventBus = eventBus;
    this.fragmentManager = fragmentManager;
    this.taskLauncher = taskLauncher;
    this.accountProvider = accountProvider;
    this.executor = executor;
    this.featureFlags = localStreamFeature;
    this.requestLogger = requestLogger;
    this.presenter = presenter;
  }

  @Override
  public final void resume() {
    super.resume();
    if (featureFlags.isEnabled()) {
      // Account events are delivered on executor; stop() removes this same accountListener.
      accountProvider.get().getAccountEvents().addListener(accountListener, executor);
      dataSource.start();
      com.google.android.apps.gmm.shared.events.EventBus eventBus = this.eventBus;
      com.google.android.apps.gmm.localstream.ChartRenderer listener = localStreamListener;
      fn builder = new gf<>();
      // DataProvider carries localStreamListener and is registered for PlaceItem events on the UI
      // thread, keyed by that listener so that stop() can unregister it.
      builder.a(com.google.android.apps.gmm.localstream.library.area.PlaceItem.class, new DataProvider(com.google.android.apps.gmm.localstream.library.area.PlaceItem.class, listener, ThreadType.UI_THREAD));
      eventBus.registerHandlers(listener, (ge) builder.a());
    }
  }

  @Override
  public final void stop() {
    super.stop();

    if (featureFlags.isEnabled()) {
      // Undoes resume() in reverse order: first the event handler, then the data source, then the
      // account listener.
      eventBus.unregister(localStreamListener);
      dataSource.stop();
      accountProvider.get().getAccountEvents().removeListener(accountListener);
    }
  }

  /**
   * Builds an AddressRecordMessage whose origin is a UserActionEvent and sends it for the selected
   * account. feedback may be null, in which case the note field is left unset.
   */
  void logAction(@f.a.a_2 com.google.ag.q feedback) {
    AddressRecordMessageBuilder addressRecordMessageBuilder =
        (AddressRecordMessageBuilder)
            (bl)
                AddressRecordMessage.DEFAULT_INSTANCE.a(br.e, null);
    UserActionEventBuilder userActionEventBuilder =
        (UserActionEventBuilder)
            (bl)
                UserActionEvent.defaultInstance.a(br.e, null);
    LoggingFieldTypes loggingFieldTypes = LoggingFieldTypes.PROPERTY_GMM;
    userActionEventBuilder.G();
    UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
    if (loggingFieldTypes == null) {
      throw new NullPointerException();
    }
    // Each field write is paired with a bit OR-ed into flags: 0x10000 goes with sourceId here and
    // 0x800 with flagged below.
    userActionEvent.flags |= 0x10000;
    userActionEvent.sourceId = loggingFieldTypes.number;
    userActionEventBuilder.G();
    UserActionEvent userActionEvent_2 = (UserActionEvent) userActionEventBuilder.b_3;
    userActionEvent_2.flags |= 0x800;
    userActionEvent_2.flagged = true;
    addressRecordMessageBuilder.G();
    AddressRecordMessage addressRecordMessage = (AddressRecordMessage) addressRecordMessageBuilder.b_3;
    // The event is fully built before it is stored as origin, and bit 1 is set in version
    // alongside it.
    UserActionEvent userActionEvent_3 = (UserActionEvent)
        ((bk) userActionEventBuilder.L());
    addressRecordMessage.origin = userActionEvent_3;
    addressRecordMessage.version |= 1;
    // Falls back to BatchConfig.DEFAULT_INSTANCE when the server parameters carry no batch config,
    // so limit always receives a value.
    BatchConfig batchConfig = this.serviceConfig.getLocalStreamParameters().batchConfig;
    if (batchConfig == null) {
      batchConfig = BatchConfig.DEFAULT_INSTANCE;
    }
    int flushIntervalSeconds = batchConfig.flushIntervalSeconds;
    addressRecordMessageBuilder.G();
    AddressRecordMessage addressRecordMessage_2 = (AddressRecordMessage) addressRecordMessageBuilder.b_3;
    addressRecordMessage_2.version |= 0x40;
    addressRecordMessage_2.limit = flushIntervalSeconds;
    // Example: with feedback, the version bits 1 | 0x40 | 0x20 = 0x61 are OR-ed in; without it,
    // only 1 | 0x40 = 0x41.
    if (feedback != null) {
      addressRecordMessageBuilder.G();
      AddressRecordMessage addressRecordMessage_4 =
          (AddressRecordMessage) addressRecordMessageBuilder.b_3;
      if (feedback == null) {
        throw new NullPointerException();
      }
      addressRecordMessage_4.version |= 0x20;
      addressRecordMessage_4.note = feedback;
    }
    // requestLogger fills in further fields on the builder before the final build, and the built
    // record is sent with the account that accountProvider currently has selected.
    requestLogger.populate(addressRecordMessageBuilder);
    LocalStreamRequester localStreamRequester = requestLogger;
    AddressRecordMessage addressRecordMessage_3 = (AddressRecordMessage)
        ((bk) addressRecordMessageBuilder.L());
    localStreamRequester.send(addressRecordMessage_3, accountProvider.get().getSelectedAccount());
  }

  @Override
  public final void loadPlaces() {
    if (featureFlags.isEnabled()) {
      // The load future's result goes to a new PlacesResultCallback, which is wrapped together
      // with the future and attached on executor. Nothing is loaded when the feature is off.
      com.google.common.util.a.cc future = dataSource.load();
      PlacesResultCallback listener = new PlacesResultCallback(this);
      com.google.common.util.a.cg executor = this.executor;
      future.a(new com.google.common.util.a.bl<>(future, listener), executor);
    }
  }

  @Override
  public final void showEntry(com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry requestDescription) {
    if (featureFlags.isEnabled()) {
      com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentManager = this.fragmentManager;
      // If newInstanceForRequest returns null, throw null raises a NullPointerException and no
      // fragment is shown.
      LocalStreamFragment localStreamFragment = LocalStreamFragment.newInstanceForRequest(requestDescription);
      if (localStreamFragment == null) {
        throw null;
      }
      fragmentManager.showFragment(localStreamFragment, localStreamFragment.getFragmentType());
    }
  }

  @Override
  public final void showPlaceListItem(com.google.android.apps.gmm.localstream.library.area.PlaceListItem areaDescription) {
    if (featureFlags.isEnabled()) {
      com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentManager = this.fragmentManager;
      // Same flow as showEntry, except that the fragment is created for an area.
      LocalStreamFragment localStreamFragment = LocalStreamFragment.newInstanceForArea(areaDescription);
      if (localStreamFragment == null) {
        throw null;
      }
      fragmentManager.showFragment(localStreamFragment, localStreamFragment.getFragmentType());
    }
  }

  @Override
  public final void dispatch(FragmentCallbacks fragmentCallbacks) {
    if (featureFlags.isEnabled()) {
      // When the feature is off, fragmentCallbacks receives no result at all.
      fragmentCallbacks.setResult(LocalStreamFragment.newDispatchingInstance());
    }
  }

  @Override
  public final void showMapWithLayers(boolean refresh) {
    if (featureFlags.isEnabled()) {
      // Searches the fragment stack for LocalStreamFragment2 by index, whereas refreshCurrentCards
      // looks only at the current fragment.
      if (fragmentStack.indexOfFragment(LocalStreamFragment2.class) >= 0) {
        LocalStreamFragment2 currentFragment = fragmentManager.findFragmentByClass(LocalStreamFragment2.class);
        // Example: refresh false with refreshPending true still refreshes, while both false leaves
        // the cards as they are. A null lookup skips the refresh.
        if (currentFragment != null && (refresh || refreshPending)) {
          currentFragment.refreshCards();
        }
      } else {
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentManager = this.fragmentManager;
        // The new fragment needs no refresh call here, since its b() refreshes every card.
        LocalStreamFragment2 localStreamFragment2 = new LocalStreamFragment2();
        fragmentManager.showFragment(localStreamFragment2, localStreamFragment2.getFragmentType());
      }
      // Cleared on both branches, so a pending refresh is used up even when a new fragment is
      // shown instead.
      refreshPending = false;
    }
  }

  @Override
  public final void showList() {
    if (featureFlags.isEnabled()) {
      com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentManager = this.fragmentManager;
      LocalStreamListFragment localStreamListFragment = new LocalStreamListFragment();
      fragmentManager.showFragment(localStreamListFragment, localStreamListFragment.getFragmentType());
    }
  }

  @Override
  public final void logActionIfEnabled(com.google.ag.q action) {
    if (featureFlags.isEnabled()) {
      logAction(action);
    }
  }

  @Override
  public final void showDefaultPage() {
    // Neither a message nor a request value is passed, so LocalStreamFragment3 is created from the
    // selected account and taskLauncher alone.
    com.google.ag.q message = null;
    com.google.ag.q message_2 = null;
    android.support.v4.app.q requestFragment = null;
    showPage(message, message_2, requestFragment);
  }

  @Override
  public final void showPageForMessage(com.google.ag.q message) {
    com.google.ag.q message_2 = null;
    android.support.v4.app.q requestFragment = null;
    // The message is passed in the cardMessage position, which is the one showPage forwards to
    // LocalStreamFragment3.newInstance.
    showPage(message_2, message, requestFragment);
  }

  @Override
  public final void showRequestPage(int requestCode) {
    com.google.ag.q message = null;
    com.google.ag.q message_2 = null;
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseFragmentActivity = fragmentManager;
    android.support.v4.app.k_2 currentFragment = baseFragmentActivity.fragmentStack.getCurrentFragment();
    // Does nothing when a LocalStreamFragment3 is already the current fragment; otherwise the
    // value stored for requestCode goes to showPage.
    if (!(currentFragment instanceof LocalStreamFragment3)) {
      android.support.v4.app.q requestFragment =
          requestFragments.b(Integer.valueOf(requestCode));
      showPage(message, message_2, requestFragment);
    }
  }

  /**
   * Creates a LocalStreamFragment3 from taskLauncher, the selected account, null, cardMessage and
   * requestFragment; a null result raises NullPointerException through throw null.
   */
  private final void showPage(
      @f.a.a_2 com.google.ag.q requestDescription,
      @f.a.a_2 com.google.ag.q cardMessage,
      @f.a.a_2 android.support.v4.app.q requestFragment) {

    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentManager = this.fragmentManager;
    LocalStreamFragment3 localStreamFragment = LocalStreamFragment3.newInstance(taskLauncher, accountProvider.get().getSelectedAccount(), null, cardMessage, requestFragment);
    if (localStreamFragment == null) {
      throw null;
    }
    fragmentManager.showFragment(localStreamFragment, localStreamFragment.getFragmentType());
  }

  @Override
  public final int registerRequestFragment(@f.a.a_2 android.support.v4.app.k_2 fragment) {
    // Returns -1 for null or for any fragment that is not a LocalStreamFragment3, and stores
    // nothing in that case.
    int requestCode = -1;
    if (fragment instanceof LocalStreamFragment3) {
      // Example: the first registration in the process gets 1 and the next gets 2, whichever
      // LocalStreamManager instance handles them.
      requestCode = nextRequestCode.getAndIncrement();
      android.support.v4.g.k_2<Integer, android.support.v4.app.q>
          requestFragments = this.requestFragments;
      Integer requestCode_2 = requestCode;
      android.support.v4.app.ad owner = fragment.u_3;
      // A fragment whose u_3 is null raises NullPointerException after its code has already been
      // taken from the counter.
      if (owner == null) {
        throw new NullPointerException();
      }
      // The value stored under the code is produced by the owner from the fragment, and
      // showRequestPage later passes it into a new LocalStreamFragment3.
      requestFragments.a(requestCode_2, ((android.support.v4.app.z) owner).a(fragment));
    }

    return requestCode;
  }

  @Override
  public final void scrollToCard(com.google.ag.q feedback) {
    // Acts only when the current fragment is a LocalStreamFragment3 with a non-null streamSession;
    // otherwise the call is ignored.
    android.support.v4.app.k_2 currentFragment = fragmentManager.fragmentStack.getCurrentFragment();
    if (currentFragment instanceof LocalStreamFragment3) {
      LocalStreamFragment3 localStreamFragment3 = (LocalStreamFragment3) currentFragment;
      StreamController streamSession = localStreamFragment3.streamSession;
      if (streamSession != null) {
        List<CardBundle> _iterable_ = streamSession.items;
        com.google.common.c.cr fluentItems;
        if (_iterable_ instanceof com.google.common.c.cr) {
          fluentItems = (com.google.common.c.cr) _iterable_;
        } else {
          fluentItems = new com.google.common.c.cs(_iterable_,
              _iterable_);
        }
        // Each CardBundle in streamSession.items is mapped to its CardController through
        // StreamController::getModel before the search.
        ao<CardBundle, CardController> function =
            StreamController::getModel;
        Iterable<CardBundle> _iterable_2 = (Iterable) fluentItems.a.or(fluentItems);
        if (_iterable_2 == null) {
          throw new NullPointerException();
        }
        if (function == null) {
          throw new NullPointerException();
        }
        com.google.common.c.cr fluentCards =
            (com.google.common.c.cr) new com.google.common.c.gz(_iterable_2, function);
        CardController cardController2 =
            null;
        for (Object item : en.a((Iterable) fluentCards.a.or(fluentCards))) {
          CardController cardController = (CardController) item;
          // The first controller whose proto.id equals feedback is used; with no match, the method
          // returns without scrolling.
          if (cardController.proto.id.equals(feedback)) {
            cardController2 = cardController;
            break;
          }
        }
        CardController card = cardController2;
        if (card != null) {
          View findViewById =
              localStreamFragment3.accountSession.findViewById(
                  android.R.id.content);
          CardScrollListener listener =
              new CardScrollListener(
                  localStreamFragment3, findViewById, card);
          // CardScrollListener runs on the next global layout of the content view, and
          // requestLayout ensures that such a layout pass happens even if nothing else changes.
          findViewById.getViewTreeObserver().addOnGlobalLayoutListener(listener);
          findViewById.requestLayout();
        }
      }
    }
  }

  @Override
  public final void showAreaNameDialog(String areaType, com.google.android.apps.gmm.localstream.model.NameListener listener) {
    AreaNameDialogFactory dataHolder = this.dataHolder;
    AreaNameDialog dialog = new AreaNameDialog(
        AreaNameDialogFactory.checkNotNull(dataHolder.firstArgProvider.a(), 1),
        AreaNameDialogFactory.checkNotNull(dataHolder.secondArgProvider.a(), 2),
        AreaNameDialogFactory.checkNotNull(dataHolder.thirdArgProvider.a(), 3),
        AreaNameDialogFactory.checkNotNull(areaType, 4),
        AreaNameDialogFactory.checkNotNull(listener, 5));

    dialog.listener.onDismissed();
    Binder2 binder = dialog.viewManager;
    TextBoxContainerBinder layout = new TextBoxContainerBinder();
    // Same obtain-or-inflate pattern the fragments use; the text box view found or created here is
    // bound to the dialog model.
    ViewModelHolder holder = binder.registry.obtain(layout);
    if (holder != null) {
      binder.viewFactory.prepare(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder(properties);
      properties.onHolderAttached(holder);
    }
    holder.setViewModel(dialog);

    // The builder's fields receive the title, cancel and save strings from resources, the bound
    // view, and the dialog placed next to each button string.
    android.support.v7.app.o builder = new android.support.v7.app.o(dialog.activity);

    String string = dialog.activity.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_DIALOG_TITLE_TEXT);
    android.support.v7.app.h_2 p = builder.a;
    p.v = string;
    p.w = holder.properties.view;
    p.x = 0;

    String string_2 = dialog.activity.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_DIALOG_BUTTON_TEXT_CANCEL);
    android.support.v7.app.h_2 p_2 = builder.a;
    p_2.n = string_2;
    p_2.m = dialog;

    String string_3 = dialog.activity.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_DIALOG_BUTTON_TEXT_SAVE);
    android.support.v7.app.h_2 p_3 = builder.a;
    p_3.u = string_3;
    p_3.t = dialog;

    // The created alert dialog is stored on dialog.dialog before the show listener is attached to
    // it.
    android.support.v7.app.n alertDialog = builder.a();
    dialog.dialog = alertDialog;
    DialogShowListener onShowListener = new DialogShowListener(dialog);
    dialog.dialog.setOnShowListener(onShowListener);

    // The bound view must contain an EditText; a layout without one raises NullPointerException.
    EditText input =
        CurvularViews.findViewOfType(
            holder.properties.view, TextBoxContainerBinder.DEFAULT_CONFIG, EditText.class);
    if (input == null) {
      throw new NullPointerException();
    }
    Context context = dialog.activity;
    InputMethodManager service = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // post defers focusing the field and showing the keyboard to a later turn of the view's
    // message queue, after show() below.
    input.post(() -> AreaNameDialog.focusAndShowKeyboard(input, service));

    android.support.v7.app.n alertDialog_2 = dialog.dialog;
    if (alertDialog_2 == null) {
      throw new NullPointerException();
    }
    alertDialog_2.show();
  }

  @Override
  public final void refreshCurrentCards() {
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseFragmentActivity = fragmentManager;

    // Only the current fragment is checked, so a LocalStreamFragment2 lower on the stack is not
    // refreshed, unlike in showMapWithLayers.
    if (baseFragmentActivity.fragmentStack.getCurrentFragment() instanceof LocalStreamFragment2) {
      android.support.v4.app.k_2 currentFragment = fragmentManager.fragmentStack.getCurrentFragment();
      if (currentFragment == null) {
        throw new NullPointerException();
      }
      ((LocalStreamFragment2) currentFragment).refreshCards();
    }
  }
}
