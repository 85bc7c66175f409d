/*
 * Bottom-sheet dialog that asks the user to confirm removing the next stop. b reads the Waypoint
 * from the arguments and builds the title, the description and the view model. createContentView
 * binds that view model to a recycled or newly inflated view. e fixes the sheet in its collapsed
 * state, and g unbinds the view. Because the view model is bound in createContentView, b must run
 * before it. The dialog window is allowed to show over the lock screen.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.fragments.ExpandingScrollViewDialogFragment;
import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.RemoveNextStopViewModelImpl;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.NavigationExitLayout;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.RemoveNextStopViewModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBase;
import com.google.android.libraries.curvular.ViewHandle;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.concurrent.Callable;

/**
 * A dialog that allows the user to confirm that they want to remove the next stop.
 */
public class RemoveNextStopFragment extends ExpandingScrollViewDialogFragment {
  public static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/navigation/ui/guidednav/ag");
  /**
   * Created in b with this fragment, and passed into the view model.
   */
  private RemoveNextStopCallbacks callbacks;
  @Nullable
  private RemoveNextStopViewModel viewModel;
  @Nullable
  private ViewModelHolder<RemoveNextStopViewModel> viewHolder;

  /**
   * Set in b from the "nextDestination" argument.
   */
  public Waypoint nextDestination;

  @Inject
  public DefaultBase curvularFactory;
  @Inject
  public ViewBase viewFactory;
  @Inject
  public EventBus eventBus;

  /**
   * Supplies the height of the sheet.
   */
  private final Callable<Integer> scrollCallback = new RemoveNextStopHeightCallable(this);

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // FLAG_SHOW_WHEN_LOCKED lets the dialog window appear over the lock screen.
    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    return dialog;
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    callbacks = new RemoveNextStopCallbacks(this);

    // getSerializable returns null when the key is absent; getLabel on the next line would then
    // throw, so the arguments must carry a Waypoint under this key.
    nextDestination = (Waypoint) mArguments.getSerializable("nextDestination");
    String title = nextDestination.getLabel(true);
    FragmentHostCallback host = mHost;
    // The activity is null when the fragment has no host, and getName below dereferences it, so b
    // needs the fragment to be attached.
    FragmentActivity activity = host != null ? (FragmentActivity) host.mActivity : null;
    String name = nextDestination.getName(activity.getResources());
    // The name falls back in order: the resource-based name first, then the description, then the
    // same label used as the title.
    if (name == null) {
      name = nextDestination.getDescription();
      if (name == null) {
        name = nextDestination.getLabel(true);
      }
    }
    // The chosen name is the format argument of the remove-next-stop string, and the result
    // becomes the description shown by the view model.
    String description = activity.getString(R.string.MENU_REMOVE_NEXT_STOP_ACTION, name);
    viewModel = new RemoveNextStopViewModelImpl(curvularFactory, callbacks, title, description);
  }

  @Override
  public final void e() {
    super.e();

    ExpandingScrollView scrollView = expandingScrollView;
    // The sheet height comes from scrollCallback. COLLAPSED_ONLY is given for both policies, and
    // the sheet is then moved to COLLAPSED, so it cannot be expanded.
    scrollView.heightCallable = scrollCallback;
    scrollView.setExpandingStateTransition(
        SheetStatePolicy.COLLAPSED_ONLY, SheetStatePolicy.COLLAPSED_ONLY, true);
    scrollView.setExpandingState(SheetState.COLLAPSED, true);
  }

  @Override
  protected final View createContentView() {
    FragmentHostCallback host;
    LinearLayout parentContainer =
        new LinearLayout((host = mHost) != null ? (FragmentActivity) host.mActivity : null);
    ViewBase factory = viewFactory;
    NavigationExitLayout layout = new NavigationExitLayout();
    // Reuse a recycled view if one is available, otherwise inflate a new one.
    ViewModelHolder holder = factory.recycler.acquire(layout);
    // A recycled holder's root view is attached to the new container. If none is available, a view
    // is inflated into the container and a new holder is linked back to its handle through
    // setHolder.
    if (holder != null) {
      factory.attacher.attach(parentContainer, holder.viewHandle.rootView, true);
    }
    if (holder == null) {
      ViewHandle handle = factory.inflater.inflate(layout, parentContainer, true, true, null);
      holder = new ViewModelHolder<>(handle);
      handle.setHolder(holder);
    }
    this.viewHolder = holder;
    // Binds the view model built in b.
    this.viewHolder.setViewModel(viewModel);

    return parentContainer;
  }

  @Override
  public final void g() {
    // Clearing the view model before super.g() releases it from the view. Nulling the field means
    // a second call skips the unbinding.
    ViewModelHolder<RemoveNextStopViewModel> viewHolder = this.viewHolder;
    if (viewHolder != null) {
      viewHolder.setViewModel((RemoveNextStopViewModel) null);
      this.viewHolder = null;
    }
    super.g();
  }

  @Override
  protected final boolean handlesBackPress() {
    return false;
  }

  @Override
  public final aq getVisualElementType() {
    return aq.Ed;
  }

  @Override
  public final dk getVisualElement() {
    return getVisualElementType();
  }
}
