/*
 * Shows a to-do list of places as a full-page sheet. onCreate asks the manager to fetch the list
 * and builds a view model around the manager and its observable holder. onCreateView binds that
 * view model to a view, reusing a cached view holder when there is one. onResume shows that view
 * as a full page with no header, not expanded at start. onSaveInstanceState saves a marker from
 * the manager in a section message, and onCreate reads it back from the bundle, so the injected
 * fields must be set before onCreate runs.
 */
package com.google.android.apps.gmm.ugc.todolist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.layout.api.PageShower;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.ugc.todolist.manager.ToDoListManager;
import com.google.android.apps.gmm.ugc.todolist.data.ToDoListHolder;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoMarker;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoSection;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoSectionBuilder;
import com.google.android.apps.gmm.ugc.todolist.ui.ToDoListLayout;
import com.google.android.apps.gmm.ugc.todolist.ui.ToDoListViewModel;
import com.google.android.apps.gmm.ugc.todolist.ui.ToDoListViewModelFactory;
import com.google.android.apps.gmm.ugc.todolist.ui.ToDoListViewModelImpl;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.observable.core.Observable;

/**
 * A fragment that shows a todo list of places. The todo list will be fetched from the server.
 */
public class TodoListFragment extends BaseFragment {
  /**
   * Injected fields; onCreate uses controller and dependencies directly, so they must be filled
   * before the fragment is created.
   */
  @f.b.a_2 public PageShower pageShower;
  @f.b.a_2 public ToDoListManager controller;
  @f.b.a_2 public ToDoListViewModelFactory dependencies;
  @f.b.a_2 public Binder2 viewFactory;
  /**
   * Set in onCreate and bound in onCreateView, so onCreate must run first.
   */
  private ToDoListViewModelImpl viewModel;
  private ViewModelHolder<ToDoListViewModel> binding;

  @Override
  public final void onCreate(@f.a.a_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The bundle key is the section's class name, matching the key onSaveInstanceState writes;
    // null is passed as the fallback value.
    dp parser = (dp) ToDoSection.DEFAULT_INSTANCE.a(br.d, null);
    ToDoSection section =
        (ToDoSection) ProtoParsers.parseFromBundle(savedInstanceState, ToDoSection.class.getName(), parser, null);
    // The restored marker is not used yet.
    if (section == null || section.marker != null) {
    }
    // The fetch runs asynchronously; the holder starts as an empty list, and the callback later
    // sets a new value on this observable, so the view model sees the result without being
    // rebuilt.
    controller.fetchList();
    Observable<ToDoListHolder> holder = controller.getHolder();
    // Each constructor argument goes through checkNotNull with its position, 1 to 5.
    this.viewModel =
        new ToDoListViewModelImpl(
            ToDoListViewModelFactory.checkNotNull(dependencies.firstArgumentProvider.a(), 1),
            ToDoListViewModelFactory.checkNotNull(dependencies.secondArgumentProvider.a(), 2),
            ToDoListViewModelFactory.checkNotNull(dependencies.thirdArgumentProvider.a(), 3),
            ToDoListViewModelFactory.checkNotNull(controller, 4),
            ToDoListViewModelFactory.checkNotNull(holder, 5));
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    Binder2 factory = viewFactory;
    ToDoListLayout layout = new ToDoListLayout();
    // Reuses a cached holder for the layout if there is one.
    ViewModelHolder holder = factory.holderCache.take(layout);
    if (holder != null) {
      factory.attacher.attach(container, holder.properties.view, false);
    }
    if (holder == null) {
      // A new view is created and linked back to its holder, so both paths end with a holder whose
      // view can be returned.
      ViewProperties properties = factory.viewCreator.create(layout, container, false, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    binding = holder;
    binding.bind(viewModel);
    return binding.properties.view;
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    ToDoSectionBuilder builder = (ToDoSectionBuilder) ToDoSection.DEFAULT_INSTANCE.a(br.e, null);
    // Marker from the manager; newMarker returns a marker built from the default instance with no
    // fields set.
    ToDoMarker marker = controller.newMarker();
    builder.G();
    ToDoSection instance = (ToDoSection) builder.b_3;
    // A null marker throws before the section is changed.
    if (marker == null) {
      throw new NullPointerException();
    }
    instance.marker = marker;
    // Bit 1 records that the marker field is set.
    instance.bitField0 |= 1;
    ToDoSection section = (ToDoSection) builder.L();
    section.G();
    // The class name is the key onCreate reads the section back from.
    bundle.putByteArray(section.getClass().getName(), section.G());
  }

  @Override
  public final void onResume() {
    super.onResume();
    PageShower shower = pageShower;
    PageBuilder builder = new PageBuilder(this);
    BottomSheetState state = builder.state;
    state.header = null;
    state.headerSet = true;
    state.startWithExpandedState = false;
    // The full-page flag is set whatever the view is, but hasFullPageView is set only when the
    // view is non-null.
    View view = q();
    state.fullPageView = view;
    state.fullPageViewSet = true;
    if (view != null) {
      state.hasFullPageView = true;
    }
    shower.show(builder.build());
  }
}
