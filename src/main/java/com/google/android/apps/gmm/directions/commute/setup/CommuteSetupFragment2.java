/*
 * Fragment that shows the commute setup card list. Its b method builds a CommuteSetupPresenter
 * from thirteen injected providers plus the fragment itself. Its a method reuses a cached view
 * holder for CommuteSetupListLayout3 or inflates a new one. Its e method refreshes settings, binds
 * the presenter to that holder and passes the view to the popup listener as bottom-sheet page
 * state, and f unbinds it again. A ClearCommuteEvent resets the home and work options, then
 * refreshes the settings once the changes are applied.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteSetupFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteSetupPresenter;
import com.google.android.apps.gmm.directions.commute.setup.impl.RouteHelper;
import com.google.android.apps.gmm.directions.commute.setup.layout.CommuteSetupListLayout3;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardListModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.Binder2;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.proto.OptionTypes;

/** Fragment containing the UI for the commute setup. */
public class CommuteSetupFragment2 extends BaseFragment {

  @f.b.a_2 public Binder2 viewBinder;

  @f.b.a_2 public CommuteSetupFactory setupComponent;

  /**
   * Created in b and used by e and onEvent, so b must run before either of them.
   */
  private CommuteSetupPresenter listAdapter;

  /**
   * Set by a and dereferenced by e and f, so a must run before both.
   */
  private ViewModelHolder<CardListModel> viewHolder;

  @f.b.a_2 public PopupLifecycleListener navigator;

  @Override
  public void b(@f.a.a_2 Bundle bundle) {
    CommuteSetupFactory factory = setupComponent;
    // Each provider value is null-checked together with its argument position, 1 to 13; the
    // fragment itself is argument 14.
    listAdapter = new CommuteSetupPresenter(
        CommuteSetupFactory.checkNotNull(factory.firstArgumentProvider.a(), 1),
        CommuteSetupFactory.checkNotNull(factory.secondArgumentProvider.a(), 2),
        CommuteSetupFactory.checkNotNull(factory.thirdArgumentProvider.a(), 3),
        CommuteSetupFactory.checkNotNull(factory.fourthArgumentProvider.a(), 4),
        CommuteSetupFactory.checkNotNull(factory.fifthArgumentProvider.a(), 5),
        CommuteSetupFactory.checkNotNull(factory.sixthArgumentProvider.a(), 6),
        CommuteSetupFactory.checkNotNull(factory.seventhArgumentProvider.a(), 7),
        CommuteSetupFactory.checkNotNull(factory.eighthArgumentProvider.a(), 8),
        CommuteSetupFactory.checkNotNull(factory.ninthArgumentProvider.a(), 9),
        CommuteSetupFactory.checkNotNull(factory.tenthArgumentProvider.a(), 10),
        CommuteSetupFactory.checkNotNull(factory.eleventhArgumentProvider.a(), 11),
        CommuteSetupFactory.checkNotNull(factory.twelfthArgumentProvider.a(), 12),
        CommuteSetupFactory.checkNotNull(factory.thirteenthArgumentProvider.a(), 13),
        CommuteSetupFactory.checkNotNull(this, 14));
    super.b(bundle);
  }

  @Override
  public @f.a.a_2 View a(LayoutInflater inflater,
      @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle savedInstanceState) {
    Binder2 binder = viewBinder;
    CommuteSetupListLayout3 layout = new CommuteSetupListLayout3();
    // A cached holder for this layout is re-attached to the container instead of being inflated
    // again.
    ViewModelHolder holder = binder.registry.findCached(layout);
    if (holder != null) {
      binder.viewFactory.attachView(container, holder.properties.view, false);
    }
    // Inflation path: a new holder wraps the fresh view properties, which are then told about
    // their holder.
    if (holder == null) {
      ViewProperties viewProperties = binder.inflater.inflate(
          layout, container, false, true, null);
      holder = new ViewModelHolder<>(viewProperties);
      viewProperties.onHolderAttached(holder);
    }
    viewHolder = holder;
    return null;
  }

  @Override
  public void e() {
    super.e();
    // Settings are refreshed before binding, so the first model the view receives already holds
    // current values.
    listAdapter.refreshCommuteSettings();
    viewHolder.setViewModel(listAdapter);
    PageBuilder pageBuilder = new PageBuilder(this);
    ViewModelHolder<CardListModel> holder = viewHolder;
    if (holder == null) {
      throw new NullPointerException();
    }
    View view = holder.properties.view;
    BottomSheetState bottomSheetState = pageBuilder.state;
    // The setup view becomes the sheet's overlay, and scrolling is turned on only when that view
    // exists.
    bottomSheetState.overlayView = view;
    bottomSheetState.hasStateChanged = true;
    if (view != null) {
      bottomSheetState.isScrollable = true;
    }
    BottomSheetState bottomSheetState2 = pageBuilder.state;
    // Clears the status-bar view and sets the animating flag before the final state is built.
    bottomSheetState2.statusBarView = null;
    bottomSheetState2.isAnimating = true;
    BottomSheetState bottomSheetState3 = pageBuilder.build();
    navigator.removePopup(bottomSheetState3);
  }

  @Override
  public void f() {
    // Unbinds the presenter so the view holds no model once f has run.
    viewHolder.setViewModel((CardListModel) null);
    super.f();
  }

  @Override
  public EventCode getVisualElementType() {
    return EventCode.COMMUTE_SETUP;
  }

  @Override
  public UiElementValue getLoggingType() {
    // Logging uses the same element type, COMMUTE_SETUP.
    return getVisualElementType();
  }

  @Override
  public void onEvent(@f.a.a_2 Object event) {
    // All other events are ignored.
    if (event instanceof ClearCommuteEvent) {
      CommuteSetupPresenter listAdapter = this.listAdapter;
      RouteHelper routeHelper = listAdapter.routeHelper;
      // Home and work each receive a value from optionSupplier, and applyChanges then runs the
      // refresh callback so the list reflects the new options.
      routeHelper.optionStore.put(OptionTypes.HOME, routeHelper.optionSupplier.a());
      routeHelper.optionStore.put(OptionTypes.WORK, routeHelper.optionSupplier.a());
      listAdapter.routeHelper.applyChanges(() -> listAdapter.refreshCommuteSettings());
    }
  }
}
