/*
 * Hosts the widget's destination search screen. b(Bundle) prepares a view inflater and the
 * suggestion dependencies. The three-argument a(...) builds or reuses the widget view and binds it
 * to a WidgetModelAdapter over searchViewModel and presenterList. r() and s() form a pair: r()
 * shows the keyboard and subscribes to SuggestResultEvent, and s() hides the keyboard and
 * unsubscribes. Results come back through SuggestionsSubscriber, which writes into presenterList.
 * The fields marked @f.b.a_2 are read but never assigned here, so they must be filled before
 * b(Bundle) and the view-building a(...) run.
 */
package com.google.android.apps.gmm.directions.appwidget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.s;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.directions.appwidget.dependencies.WidgetDependencies;
import com.google.android.apps.gmm.directions.appwidget.layout.AppWidgetLayout;
import com.google.android.apps.gmm.directions.appwidget.model.WidgetModel;
import com.google.android.apps.gmm.directions.appwidget.suggest.KeyboardController;
import com.google.android.apps.gmm.directions.appwidget.suggest.SearchViewModel;
import com.google.android.apps.gmm.directions.appwidget.suggest.WidgetSuggestFactory;
import com.google.android.apps.gmm.directions.appwidget.suggest.WidgetSuggestModel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.suggest.events.SuggestResultEvent;
import com.google.android.apps.gmm.suggest.session.SuggestSessionState;
import com.google.android.apps.gmm.suggest.model2.SuggestHeader;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.curvular.CurvularInflater;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.InflaterFactory;
import com.google.android.libraries.curvular.LayoutRegistry;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewContext;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Fragment hosting the destination search box and the suggestion list of the
 * directions app widget.
 */
public class SearchWidgetFragment extends android.support.v4.app.k_2 implements KeyboardController {
  /**
   * Taken from z_3.a in b(Bundle) and handed to SearchViewModel and WidgetSuggestModel, so that
   * value must implement SuggestEventHandler or the cast throws ClassCastException; an earlier
   * value is kept.
   */
  private SuggestEventHandler suggestState;
  @f.b.a_2
  public Clock clock;
  @f.b.a_2
  public EventBus eventBus;
  @f.b.a_2
  public SuggestManager suggestService;
  @f.b.a_2
  public dagger.b_2<LocationProvider> locationProvider;
  /**
   * Rebuilt on every b(Bundle) call with a new SuggestSessionState, so suggestion session state
   * does not outlive that call.
   */
  private WidgetDependencies dependencies;
  @f.b.a_2
  public ViewBinder viewFactory;
  @f.b.a_2
  public LayoutRegistry componentFactory;
  @f.b.a_2
  public PreferenceStore userPreferences;
  @f.b.a_2
  public EventLogger analytics;
  /**
   * Built once through WidgetItemList and reused for every later view.
   */
  private CurvularInflater viewBinder;
  /**
   * Set by the view-building a(...); showKeyboard and s() dereference it, so they need that call
   * to have run first.
   */
  public ViewModelHolder<WidgetModel> viewHolder;
  @f.b.a_2
  public WidgetSuggestFactory presenterFactory;
  @f.b.a_2
  public SuggestHeader suggestSession;
  /**
   * Created together in the view-building a(...); presenterList receives searchViewModel, and
   * SuggestionsSubscriber replaces presenterList's suggestions.
   */
  public SearchViewModel searchViewModel;
  public WidgetSuggestModel presenterList;
  private WidgetModel widgetModel;

  public SearchWidgetFragment() {}

  /**
   * Focuses the EditText found under the compact search layout key, then asks the input method to
   * show the keyboard for the view with id search_omnibox_edit_text; a null z_3 or viewHolder ends
   * in NullPointerException.
   */
  @Override
  public final void showKeyboard() {
    View searchTextBox =
        CurvularViews.findViewOfType(this.viewHolder.properties.view,
            SearchLayoutSelector.compactLayoutKey, EditText.class);
    searchTextBox.requestFocus();
    InputMethodManager imm =
        (InputMethodManager) (this.z_3 != null ? (s) this.z_3.a : null)
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    View suggestBox =
        viewHolder.properties.view.findViewById(
            com.google.android.apps.maps.R.id.search_omnibox_edit_text);
    imm.showSoftInput(suggestBox, InputMethodManager.SHOW_IMPLICIT);
  }

  @Override
  public final void a(Context context) {
    dagger.a.b.a_2.a(this);
    super.a(context);
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Only the first call creates a WidgetItemList, filling its inflater field through
    // createInflater when still null, and keeps that inflater.
    if (this.viewBinder == null) {
      InflaterFactory factory =
          new WidgetItemList(this, this.z_3 != null ? (s) this.z_3.a : null, componentFactory);
      if (factory.inflater == null) {
        factory.inflater = factory.createInflater();
      }
      this.viewBinder = factory.inflater;
    }
    if (suggestState == null) {
      suggestState = (SuggestEventHandler) (this.z_3 != null ? (s) this.z_3.a : null);
    }
    dependencies =
        new WidgetDependencies(clock, eventBus, suggestService, locationProvider,
            new SuggestSessionState());
  }

  /**
   * Inflates the widget layout, or reuses a cached one, and binds it to the search and
   * suggestion view models.
   */
  @Override
  public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    CurvularInflater curvularInflater = this.viewBinder;
    AppWidgetLayout layout = new AppWidgetLayout();
    // A view cached for this layout is reused and reattached; otherwise fresh properties and a
    // holder are created and linked to each other.
    ViewModelHolder holder = curvularInflater.viewCache.take(layout);
    if (holder != null) {
      curvularInflater.viewAttacher.attach(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties =
          curvularInflater.propertiesFactory.create(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setViewHolder(holder);
    }
    viewHolder = holder;
    // Must be built before the checks below, because presenterList is constructed with it.
    searchViewModel =
        new SearchViewModel(suggestState, dependencies, this.z_3 != null ? (s) this.z_3.a : null,
            this, viewFactory);
    WidgetSuggestFactory factory = this.presenterFactory;
    // Each dependency passes through checkNotNull with its position number 1 to 6; the third
    // result is only checked, not kept.
    ViewContext viewContext =
        WidgetSuggestFactory.checkNotNull(factory.viewContextProvider.a(), 1);
    SuggestHistoryProvider historyProvider =
        WidgetSuggestFactory.checkNotNull(factory.historyProviderSource.a(), 2);
    WidgetSuggestFactory.checkNotNull(factory.auxiliaryProvider.a(), 3);
    SuggestEventHandler eventHandler = WidgetSuggestFactory.checkNotNull(this.suggestState, 4);
    SuggestHeader header = WidgetSuggestFactory.checkNotNull(suggestSession, 5);
    SearchViewModel viewModel = WidgetSuggestFactory.checkNotNull(searchViewModel, 6);
    presenterList =
        new WidgetSuggestModel(viewContext, historyProvider, eventHandler, header, viewModel);
    // The adapter reads the fragment's fields on every call, so later replacements of
    // searchViewModel or presenterList show through.
    widgetModel = new WidgetModelAdapter(this);
    viewHolder.setViewModel(widgetModel);
    return viewHolder.properties.view;
  }

  /**
   * Shows the keyboard, then registers a SuggestionsSubscriber for SuggestResultEvent on the UI
   * thread with this fragment as its target; s() removes that registration.
   */
  @Override
  public final void r() {
    super.r();
    showKeyboard();
    EventBus bus = eventBus;
    fn subscribers = new gf<>();
    subscribers.a(SuggestResultEvent.class,
        new SuggestionsSubscriber(SuggestResultEvent.class, this, ThreadType.UI_THREAD));
    bus.register(this, (ge) subscribers.a());
  }

  /**
   * Clears focus from the compact-layout EditText, hides the keyboard using the omnibox view's
   * window token and unregisters this fragment from the event bus, undoing what r() set up.
   */
  @Override
  public final void s() {
    super.s();
    View searchTextBox =
        CurvularViews.findViewOfType(this.viewHolder.properties.view,
            SearchLayoutSelector.compactLayoutKey, EditText.class);
    searchTextBox.clearFocus();
    InputMethodManager inputMethodManager =
        (InputMethodManager) (this.z_3 != null ? (s) this.z_3.a : null)
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    View suggestBox =
        viewHolder.properties.view.findViewById(
            com.google.android.apps.maps.R.id.search_omnibox_edit_text);
    inputMethodManager.hideSoftInputFromWindow(suggestBox.getWindowToken(),
        InputMethodManager.HIDE_IMPLICIT_ONLY);
    eventBus.unregister(this);
  }
}
