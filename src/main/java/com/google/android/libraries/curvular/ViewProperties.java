package com.google.android.libraries.curvular;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;

import f.meta.RuntimeMarker;

import java.util.HashMap;
import java.util.Map;

/**
 * Properties for a single view node in an inflated view tree. Instances of
 * this get attached to views as the {@code R.id.view_properties} tag.
 */
public class ViewProperties<V extends ViewModel> extends cy<V> {

  /** The view named by these properties */
  public final View view;

  /** Origin of the view named by these properties  */
  public final Placeholder scope;

  /** Input bindings for this view */
  public final ViewModelBinder<V> layout;

  /**
   * Binding set this view's own bindings are applied from in bindWithMode, with or without a view
   * model.
   */
  public final BindingSet<V> bindingContext;

  /** Binder spec whose property binder and event handler are created lazily. */
  public final ViewBinderBase spec;

  /** Custom view attributes. */
  public Map<Box<?>, Object> attributes;

  /** Whether this object is for a dynamic viewtype. */
  public final boolean dynamic;

  /*
   * The ViewModel used for binding the view state named by these properties.
   */
  @RuntimeMarker
  public V viewModel;

  /**
   * Previous orientation state of the view.
   */
  private int orientation;

  /*
   * Creates a new ViewProperties for a view model and view for an implementation.
   */
  public ViewProperties(
      View view,
      ViewBinderBase spec,
      BindingSet<V> bindingContext,
      Placeholder scope,
      ViewModelBinder<V> binder,
      int orientation, boolean dynamic) {
    super(view, spec);
    // attributes and viewModel start null, and the orientation field starts at 0.
    this.view = view;
    this.spec = spec;
    this.bindingContext = bindingContext;
    this.scope = scope;
    this.layout = binder;
    this.dynamic = dynamic;
  }

  public final View getView() {
    return view;
  }

  /**
   * Rebinds the view with its current {@link #viewModel}.
   */
  public final void update() {
    // Both locals read the same field, so the swap callback does not run from here;
    // onViewModelChanged and a mode 2 bind always follow.
    V oldModel = viewModel;
    V newModel = viewModel;
    viewModel = newModel;
    if (newModel != oldModel) {
      onViewModelSwapped(oldModel, newModel);
    }
    onViewModelChanged(newModel);
    bindWithMode(newModel, 2);
  }

  /*
   * Returns a view model holder for this properties instance. By default this
   * returns null.
   *
   * Override to customize holders.
   */
  @RuntimeMarker
  public ViewModelHolder<V> createHolder() {
    return null;
  }

  /*
   * Called when the view model has been replaced by a different instance.
   *
   * Override to customize.
   */
  public void onViewModelSwapped(@RuntimeMarker V oldModel, @RuntimeMarker V newModel) {}

  /*
   * Similar to onViewModelSwapped(): called whether or not a new view model has
   * been assigned.
   */
  public void onViewModelChanged(@RuntimeMarker V newModel) {}

  /*
   * Called when a view model has been requested for a view named by these view
   * properties.
   *
   * Override to customize.
   */
  @RuntimeMarker
  V convertViewModel(@RuntimeMarker ViewModel model, Context context) {
    // Unchecked cast: the model is returned as-is, so a model of the wrong type fails where it is
    // first used as V, not here.
    @SuppressWarnings("unchecked")
    V v = (V) model;
    return v;
  }

  /*
   * Called when a holder has been created for these properties.
   *
   * Override to customize (rare).
   */
  @RuntimeMarker
  public void onHolderAttached(ViewModelHolder<V> holder) {}

  @SuppressWarnings("unchecked")
  @Override
  final void attachHolder(ViewModelHolder<?> holder) {
    onHolderAttached((ViewModelHolder<V>) holder);
  }

  /*
   * Adds an attribute with the specified Accessor key. If the given value is
   * null, any existing attribute with that accessor is removed.
   */
  public final <T> void putAttribute(Box<T> accessor, @RuntimeMarker T value) {
    // A null value means removal. The map is created only when the first non-null value arrives,
    // so attributes stays null until then.
    if (value == null) {
      if (attributes != null) {
        attributes.remove(accessor);
      }
    } else {
      if (attributes == null) {
        // HashMap compares Box keys by equals, unlike the identity maps in ClickListenerManager.
        attributes = new HashMap<Box<?>, Object>();
      }
      attributes.put(accessor, value);
    }
  }

  /**
   * Binding set used when these properties are bound as a child view; empty
   * by default.
   */
  BindingSet<?> getBindingContext() {
    return BindingSet.EMPTY_SET;
  }

  /**
   * Find properties by predicate in this view by looking in the tag if possible
   * and then searching children.
   * <p>This will only find the first child that matches.
   */
  @RuntimeMarker
  public static ViewProperties<?> findProperties(View view, com.google.common.a.bi<? super ViewProperties<?>> predicate) {
    // Views made outside binding carry no tag; they are searched through their children instead.
    ViewProperties<?> properties = (ViewProperties<?>) view.getTag(R.id.view_properties);

    if (properties != null) {

      // Depth-first in child order: the first match wins, and a matching node's children are never
      // searched.
      return predicate.a(properties) ? properties : findInChildren(properties.view, predicate);

    } else {

      return findInChildren(view, predicate);
    }
  }

  /**
   * Returns the first match among descendants, or null when the view is not a ViewGroup or nothing
   * matches.
   */
  @RuntimeMarker
  public static ViewProperties<?> findInChildren(View view, com.google.common.a.bi<? super ViewProperties<?>> predicate) {

    if (view instanceof ViewGroup) {

      ViewGroup viewGroup = (ViewGroup) view;

      for (int i = 0, n = viewGroup.getChildCount(); i < n; i++) {

        View child = viewGroup.getChildAt(i);
        ViewProperties<?> childProperties = findProperties(child, predicate);

        if (childProperties != null) {
          return childProperties;
        }
      }
    }

    return null;
  }

  /**
   * Applies the function to every tagged node in pre-order, a node before its children; untagged
   * views are passed through to reach tagged descendants.
   */
  public static void forEachProperties(View view, com.google.common.a.ao<? super ViewProperties<?>, ?> function) {
    ViewProperties<?> properties = (ViewProperties<?>) view.getTag(R.id.view_properties);

    if (properties != null) {

      function.a(properties);
      forEachInChildren(properties.view, function);

    } else {
      forEachInChildren(view, function);
    }
  }

  public static void forEachInChildren(View view, com.google.common.a.ao<? super ViewProperties<?>, ?> function) {

    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;

      for (int i = 0, n = viewGroup.getChildCount(); i < n; i++) {
        forEachProperties(viewGroup.getChildAt(i), function);
      }
    }
  }

  /**
   * Binds this view and its children with the given view model.
   * @param bindingMode The mode with which to bind.
   */
  public final void bindWithMode(V viewModel, int bindingMode) {

    View view = this.view;

    // Only views marked with invalid bindings are rebound on removal; the marker is cleared.
    if (bindingMode == BindingModes.REMOVE) {
      if (view.getTag(R.id.contains_invalid_bindings) == null) {
        return;
      }
      view.setTag(R.id.contains_invalid_bindings, null);
    }

    // Bind all the children first
    bindChildren(this.view, viewModel, bindingMode);

    // The spec's property binder and event handler are created on first use.
    ViewBinderBase spec = this.spec;
    if (spec.propertyBinder == null) {
      spec.propertyBinder = spec.createPropertyBinder();
    }
    PropertyBinder propertyBinder = spec.propertyBinder;

    // The model bound here comes from the field; the viewModel argument only reaches bindChildren.
    V vm = this.viewModel;

    if (spec.eventHandler == null) {
      spec.eventHandler = spec.createEventHandler();
    }
    EventHandler eventHandler = spec.eventHandler;

    // Bind them if there is a view model
    if (this.viewModel != null) {
      // Unbinding is rejected while a view model is set; clear viewModel before binding with
      // UNBIND.
      if (bindingMode == BindingModes.UNBIND) {
        throw new IllegalStateException();
      }

      // A change of orientation since the last bind with a model forces REWRITE for this bind.
      int newOrientation = view.getContext().getResources().getConfiguration().orientation;
      if (newOrientation != orientation) {
        orientation = newOrientation;
        bindingMode = BindingModes.REWRITE;
      }

      PropertyBinder.applyBindingsToViewModel(bindingContext, eventHandler, vm, bindingMode);

    } else {
      // No view model: apply the bindings without one.
      propertyBinder.applyBindings(bindingContext, eventHandler, bindingMode);
      // Reset so the next bind with a model compares against 0, and any nonzero orientation then
      // forces REWRITE.
      orientation = 0;
    }
  }

  /*
   * Trigger the binding for each child of the view.
   */
  private static void bindChildren(View container, ViewModel vm, int bindingMode) {

    if (container instanceof ViewGroup) {

      // Children are bound before their parent's own bindings. Tagged children get a converted
      // model; untagged ones are recursed through with the parent's model.
      int start = 0;
      int n = ((ViewGroup) container).getChildCount();

      for (int i = start; i < n; i++) {

        View child = ((ViewGroup) container).getChildAt(i);

        if (child != null) {

          ViewProperties childProperties = (ViewProperties) child.getTag(R.id.view_properties);

          if (childProperties != null) {

            ViewModel oldModel = childProperties.viewModel;
            // oldModel is read before conversion and oldModel2 after, in case convertViewModel
            // changed the field; the swap callback uses the later value, the mode choice the
            // earlier.
            ViewModel newModel = childProperties.convertViewModel(vm, childProperties.view.getContext());

            ViewModel oldModel2 = childProperties.viewModel;

            childProperties.viewModel = newModel;

            if (newModel != oldModel2) { // This is to invoke the view model(s) swapped callback after viewModel is updated.
              childProperties.onViewModelSwapped(oldModel2, newModel);
            }

            int subBindingMode;

            // Modes 1 and 4 pass through unchanged; any other mode becomes REBIND when the child's
            // model instance changed.
            switch (bindingMode - 1) {

            case 0:
            case 3:
                subBindingMode = bindingMode;
                break;

            default:
                // The child's view model has changed.
                subBindingMode = newModel != oldModel ? BindingModes.REBIND : bindingMode;
                break;
            }

            childProperties.bindWithMode(newModel, subBindingMode);

            // Bind the BindingSet for this subview as well.
            ViewBinderBase childSpec = childProperties.spec;
            if (childSpec.propertyBinder == null) {
              childSpec.propertyBinder = childSpec.createPropertyBinder();
            }
            PropertyBinder viewBinder = childSpec.propertyBinder;

            // The child's binding set is applied in the parent's mode, not subBindingMode, and
            // against the parent's vm, not the converted model.
            if (vm == null) {

              BindingSet<?> bindingSet = childProperties.getBindingContext();

              if (childSpec.eventHandler == null) {
                childSpec.eventHandler = childSpec.createEventHandler();
              }
              EventHandler eventHandler = childSpec.eventHandler;
              viewBinder.applyBindings(bindingSet, eventHandler, bindingMode);

            } else {

              BindingSet<?> bindingSet = childProperties.getBindingContext();

              if (childSpec.eventHandler == null) {
                childSpec.eventHandler = childSpec.createEventHandler();
              }
              EventHandler eventHandler = childSpec.eventHandler;
              PropertyBinder.applyBindingsToViewModel((BindingSet) bindingSet, eventHandler, vm, bindingMode);
            }

          } else {

            childProperties = (ViewProperties) child.getTag(R.id.view_properties);

            if (childProperties != null) {

              // Just forward the incoming view model
              childProperties.bindWithMode(vm, bindingMode);

            } else {

              // In REMOVE mode, untagged subtrees without the invalid-bindings marker are skipped
              // entirely; the marker is cleared on those visited.
              if (bindingMode == BindingModes.REMOVE) {
                if (child.getTag(R.id.contains_invalid_bindings) == null) {
                  continue;
                }
                child.setTag(R.id.contains_invalid_bindings, null);
              }

              bindChildren(child, vm, bindingMode);
            }
          }
        }
      }
    }
  }
}
