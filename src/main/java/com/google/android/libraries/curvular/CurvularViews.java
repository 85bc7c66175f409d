/*
 * Static lookups that connect ViewModels and the Views bound to them. Searches down a tree start
 * from a containing view and go through ViewProperties.findProperties or forEachProperties,
 * matching the Placeholder's scope and often a view class. Reverse lookups go through the shared
 * trackers set: forEachBoundView reads each tracker's viewMap for the weak references stored under
 * a view model and hands each live observer to a visitor. unbind builds on that, updating each
 * binding still showing the model and then running any Callback2 stored for it in cleanups.
 */
package com.google.android.libraries.curvular;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cache.CollectionAdder;
import com.google.android.libraries.curvular.cache.ConditionalFunction;
import com.google.android.libraries.curvular.cache.IdentityFunction;
import com.google.android.libraries.curvular.cache.WeakIdentityMap;
import com.google.common.a.ao;
import com.google.common.a.aq;
import com.google.common.a.bi;
import com.google.common.a.bk;
import com.google.common.c.gz;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Static helpers to find the {@link View}s and bindings that belong to {@link ViewModel}s.
 */
public class CurvularViews {
  private CurvularViews() {}

  /**
   * Backed by a WeakHashMap, so adding a binder here does not keep it reachable, and a binder with
   * no other references can drop out of the set.
   */
  public static final Set<ViewBinderBase> trackers = Collections.newSetFromMap(
      new WeakHashMap<ViewBinderBase, Boolean>());

  /**
   * Read by unbind after it has updated the model's bindings.
   */
  public static final
      WeakIdentityMap<ViewModel, Callback2> cleanups = new WeakIdentityMap<>();

  /**
   * Walks the tree depth-first until it reaches views that carry a ViewProperties tag; children of
   * a tagged view are not visited, and each tagged view is bound again to the model it already
   * holds, with mode 1.
   */
  static void refreshViewTree(View containingView) {
    ViewProperties props =
        (ViewProperties) containingView.getTag(R.id.view_properties);

    if (props == null) {
      if (containingView instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) containingView;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
          refreshViewTree(viewGroup.getChildAt(i));
        }
      }
    } else {
      // Rebind the current view model so the view's attributes are refreshed.
      ViewModel viewModel = props.viewModel;
      ViewModel previousViewModel = props.viewModel;
      props.viewModel = viewModel;
      if (viewModel != previousViewModel) {
        props.onViewModelSwapped(previousViewModel, viewModel);
      }
      props.onViewModelChanged(viewModel);
      props.bindWithMode(viewModel, 1);
    }
  }

  @Deprecated
  public static int getTotalCount() {
    return IdGenerator.generateId();
  }

  /**
   * Returns the view of the binding that findProperties matches against the placeholder's scope,
   * or null when nothing matches.
   */
  @Deprecated
  public static View findView(View containingView, Placeholder type) {
    ViewProperties matchingBinding =
        ViewProperties.findProperties(
            containingView, new ParentScopeMatcher(type));
    if (matchingBinding == null) {
      return null;
    }
    return matchingBinding.view;
  }

  /** Same as {@link #findViewOfType}, but a missing view is an error. */
  @Deprecated
  public static <T extends View> T requireViewWithKey(
      View containingView, Placeholder type, Class<? extends T> clazz) {
    // A null result covers two cases: nothing bound under the placeholder, or a bound view that is
    // not an instance of clazz.
    T view = findViewOfType(containingView, type, clazz);
    if (view == null) {
      throw new IllegalStateException("No " + clazz.getSimpleName() + " bound under " + type);
    }
    return view;
  }

  /** Same as {@link #unbind}, under the names that view models call it by after a change. */
  @Deprecated
  public static <V extends ViewModel> int notifyChange(V viewModel) {
    return unbind(viewModel);
  }

  @Deprecated
  public static <V extends ViewModel> int notifyPropertyChanged(V viewModel) {
    return unbind(viewModel);
  }

  @Deprecated
  public static <V extends ViewModel> int onPropertiesChanged(V viewModel) {
    return unbind(viewModel);
  }

  @Deprecated
  public static <V extends ViewModel> int onModelChanged(V viewModel) {
    return unbind(viewModel);
  }

  /** Same as {@link #findViewOfType}, under the name that some callers give it. */
  @Deprecated
  public static <T extends View> T findView(
      View containingView, Placeholder type, Class<? extends T> clazz) {
    return findViewOfType(containingView, type, clazz);
  }

  /**
   * The class check runs after the lookup, so a match of the wrong type gives null and no other
   * match is searched for.
   */
  @Deprecated
  public static <T extends View> T findViewOfType(
      View containingView, Placeholder type, Class<? extends T> clazz) {
    ViewProperties matchingBinding =
        ViewProperties.findProperties(
            containingView, new ParentScopeMatcher(type));
    if (matchingBinding == null) {
      return null;
    }
    if (clazz.isInstance(matchingBinding.view)) {
      return (T) matchingBinding.view;
    }
    return null;
  }

  @Deprecated
  public static void collectViews(View containingView, Placeholder type,
      Collection<? super View> coll) {
    // Only bindings that pass both the placeholder-scope matcher and the View instance check are
    // meant to reach the chain that ends in ViewPropertiesToViewFunction and this collector.
    CollectionAdder collector = new CollectionAdder(coll);

    bk predicate = new bk<>(Arrays.asList(
        new bi[] {new ParentScopeMatcher(type), new ClassInstanceMatcher(View.class)}));

    ConditionalFunction cPV = new ConditionalFunction(
        predicate,
        new aq<>(
            collector,
            new aq<>(
                new IdentityFunction(), new ViewPropertiesToViewFunction())));

    ViewProperties.forEachProperties(containingView, cPV);
  }

  @Deprecated
  public static <V extends View> void collectViewsOfType(
      View containingView, Placeholder type, Class<V> clazz, Collection<? super V> coll) {
    // Same pipeline as collectViews, except the class matcher uses clazz, so only views of that
    // type are added to coll.
    CollectionAdder collector = new CollectionAdder(coll);

    bk predicate = new bk<>(
        Arrays.asList(new bi[] {new ParentScopeMatcher(type), new ClassInstanceMatcher(clazz)}));

    ConditionalFunction cPV = new ConditionalFunction(
        predicate,
        new aq<>(
            collector,
            new aq<>(
                new IdentityFunction(), new ViewPropertiesToViewFunction())));

    ViewProperties.forEachProperties(containingView, cPV);
  }

  /**
   * Runs action on each matching view instead of collecting it, with the same scope and class
   * matchers as collectViewsOfType.
   */
  public static <V extends View> void applyToViews(
      View containingView, Placeholder type, Class<V> clazz,
      ao<? super V, ?> action) {
    bk predicate = new bk<>(
        Arrays.asList(new bi[] {new ParentScopeMatcher(type), new ClassInstanceMatcher(clazz)}));

    aq viewAction =
        new aq<>(
            action,
            new aq<>(
                new IdentityFunction(), new ViewPropertiesToViewFunction()));

    ConditionalFunction cPV = new ConditionalFunction(predicate,
        viewAction);

    ViewProperties.forEachProperties(containingView, cPV);
  }

  @Deprecated
  public static ViewModel getViewModel(View view) {
    // Only this view's own tag is read; ancestors are not searched, so an untagged child of a
    // bound view gives null.
    ViewProperties matchingBinding = (ViewProperties) view
        .getTag(R.id.view_properties);
    if (matchingBinding == null) {
      return null;
    }
    return matchingBinding.viewModel;
  }

  /**
   * Updates every binding that is still bound to the given {@link ViewModel} and runs its
   * registered {@link Callback2}, if any. Returns the number of bindings updated.
   */
  @Deprecated
  public static <V extends ViewModel> int unbind(V viewModel) {
    int numUnbound = 0;

    // Bindings are gathered first and updated afterwards, so no update() runs while
    // forEachBoundView is still walking the trackers and their maps.
    List<ViewProperties> viewPropertiesInstances = new ArrayList<>();
    CurvularViews.forEachBoundView(
        viewModel, new CollectionAdder(viewPropertiesInstances));
    for (int i = 0, size = viewPropertiesInstances.size(); i < size; i++) {
      ViewProperties binding = viewPropertiesInstances.get(i);
      // A binding reached through a view map may no longer hold this model, so only those still
      // showing it are updated and counted; three live observers with one rebound elsewhere return
      // 2.
      if (binding.viewModel == viewModel) {
        numUnbound++;
        binding.update();
      }
    }
    // The cleanup runs even when no binding was updated.
    Callback2 detachCallback = cleanups.get(viewModel);
    if (detachCallback != null) {
      detachCallback.execute();
    }
    return numUnbound;
  }

  /**
   * Apply {@code visitor} to all {@link WeakBindingObserver}s which are bound to the given
   * {@link ViewModel}.
   */
  @SuppressWarnings("unchecked")
  private static <V extends ViewModel> void forEachBoundView(V viewModel, ao<? super
      WeakBindingObserver<V>, ?> visitor) {
    for (ViewBinderBase tracker : trackers) {
      // The map is created on first use, so a tracker that has never been queried still gets one
      // before it is read.
      if (tracker.viewMap == null) {
        tracker.viewMap = tracker.createViewMap();
      }
      // A null list means this tracker has nothing registered for the model.
      List ref = tracker.viewMap.getAndClean(viewModel, false);
      if (ref == null) {
        // The viewModel is not being displayed anywhere.
        continue;
      }
      for (int i = 0, size = ref.size(); i < size; i++) {
        // Entries are weak references; an observer already collected comes back null and is
        // skipped, so the visitor sees only live observers.
        WeakBindingObserver<V> observer =
            (WeakBindingObserver<V>) ((WeakReference) ref.get(i)).get();
        if (observer != null) {
          ((ao) visitor).a(observer);
        }
      }
    }
  }

  /**
   * The returned list is filled before it is returned, so bindings made or dropped later do not
   * change it.
   */
  public static <V extends ViewModel> Iterable<WeakBindingObserver<V>> getViewBindings(
      V viewModel) {
    List<WeakBindingObserver<V>> viewPropertiesInstances = new ArrayList<>();
    forEachBoundView(viewModel, new CollectionAdder(viewPropertiesInstances));
    return viewPropertiesInstances;
  }

  /**
   * Returns a lazy view of all Android {@link View}s to which the
   * given {@link ViewModel} is bound.
   */
  public static Iterable<View> getViews(ViewModel viewModel) {
    List<ViewProperties> propList = new ArrayList<>();
    forEachBoundView(viewModel, new CollectionAdder(propList));

    // The bindings are collected now, and ViewExtractor maps each one to its view.
    return new gz(propList, new ViewExtractor());
  }

  /**
   * Returns the view of the first binding found for the given {@link ViewModel}, or null if
   * there is none.
   */
  @f.a.a_2
  public static <V extends View> V getFirstView(ViewModel viewModel) {
    // Every bound observer is still collected, because the capacity of 1 is only an initial size;
    // only the first is used, and a model bound nowhere gives null.
    List<ViewProperties> firstView = new ArrayList<>(1);
    forEachBoundView(viewModel, new CollectionAdder(firstView));
    ViewProperties viewProperties = firstView.iterator().hasNext() ? firstView.iterator().next() : null;
    // The cast to V is unchecked, so a wrong V shows up as a ClassCastException where the caller
    // uses the result.
    return (V) (viewProperties != null ? viewProperties.view : null);
  }
}
