package com.google.android.libraries.curvular;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.ImageBindingNode;
import com.google.android.libraries.curvular.node.LayoutBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.StyleResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the node tree of a layout into views: each {@link PropertyNode} becomes a view made by the
 * {@link ViewFactory2}, its child nodes become child views, and its {@link Property2} attributes
 * become the bindings of the {@link ViewProperties} tagged on the view, which apply the view
 * model's values through the event handlers.
 */
public class BindingContext {
  private final ViewBinderBase spec;
  private final LayoutRegistry registry;
  private final EventHandler eventHandlers;
  private final ViewFactory2 viewFactory;

  /** For {@link BindingContext2}, the list of items, which inflates nothing itself. */
  protected BindingContext() {
    this(null, null, null, null);
  }

  public BindingContext(ViewBinderBase spec, LayoutRegistry registry, EventHandler eventHandlers,
      ViewFactory2 viewFactory) {
    this.spec = spec;
    this.registry = registry;
    this.eventHandlers = eventHandlers;
    this.viewFactory = viewFactory;
  }

  /** Inflates the layout's views under root, attaching them if asked. */
  public final <T extends ViewModel> ViewProperties<T> inflate(ViewModelBinder<T> layout,
      @f.a.a_2 ViewGroup root, boolean attachToRoot, boolean dynamic,
      @f.a.a_2 Placeholder scope) {
    PropertyNode node = registry.getNode(layout);
    View view = node.createView(viewFactory, 0, StyleResource.find(node.children, node.childCount), null, root, false);
    ViewProperties<T> properties = bind(layout, node, view, scope, dynamic, true, NO_NODES);
    if (root != null && attachToRoot) {
      viewFactory.attachView(root, view, true);
    }
    return properties;
  }

  private static final List<Property2> NO_NODES = new ArrayList<>();

  /** Same as {@link #inflate}. */
  public final <T extends ViewModel> ViewProperties<T> a(ViewModelBinder<T> layout,
      @f.a.a_2 ViewGroup root, boolean attachToRoot, boolean dynamic,
      @f.a.a_2 Placeholder scope) {
    return inflate(layout, root, attachToRoot, dynamic, scope);
  }

  /**
   * Binds an existing view, the root of the layout, to the node; child nodes are inflated into it.
   */
  public final <T extends ViewModel> ViewProperties<T> bindToView(ViewModelBinder<T> layout,
      PropertyNode node, @f.a.a_2 ViewGroup root, boolean attachToRoot, View view,
      @f.a.a_2 Placeholder scope, boolean dynamic, @f.a.a_2 Integer theme) {
    ViewProperties<T> properties = bind(layout, node, view, scope, dynamic, true, NO_NODES);
    if (root != null && attachToRoot) {
      viewFactory.attachView(root, view, true);
    }
    return properties;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private <T extends ViewModel> ViewProperties<T> bind(ViewModelBinder<T> layout,
      PropertyNode node, View view, @f.a.a_2 Placeholder scope, boolean dynamic, boolean isRoot,
      List<Property2> extraAttributes) {
    List<Property2<T>> attributes = new ArrayList<>();
    List<Node> children = new ArrayList<>();
    // The visibility that a ConditionalNode gives each view among its children.
    Map<Node, Property2> conditions = new IdentityHashMap<>();
    Placeholder viewScope = scope;
    for (Property2 extra : extraAttributes) {
      attributes.add(extra);
    }
    for (Node child : flatten(node.children, node.childCount, conditions, null)) {
      if (child instanceof Property2) {
        attributes.add((Property2<T>) child);
      } else if (child instanceof ImageBindingNode) {
        viewScope = ((ImageBindingNode) child).scope;
      } else if (child instanceof PropertyNode || child instanceof LayoutBinding) {
        children.add(child);
      }
    }
    Binding<T>[] bindings = new Binding[attributes.size()];
    BindingSet<T> bindingSet = new BindingSet<>(bindings, bindings);
    int orientation = view.getResources().getConfiguration().orientation;
    ViewProperties<T> properties = isRoot
        ? new BoundView<>(view, spec, bindingSet, viewScope, layout, orientation, dynamic)
        : new WeakBindingObserver<>(view, spec, bindingSet, viewScope, layout, orientation, dynamic);
    for (int i = 0; i < bindings.length; i++) {
      bindings[i] = attributes.get(i).createBinding(properties);
    }
    view.setTag(R.id.view_properties, properties);

    for (Node child : children) {
      ViewGroup group = (ViewGroup) view;
      if (child instanceof PropertyNode) {
        PropertyNode childNode = (PropertyNode) child;
        View childView = childNode.createView(viewFactory, 0, StyleResource.find(childNode.children, childNode.childCount), null, group, false);
        Property2 condition = conditions.get(child);
        bind(layout, childNode, childView, viewScope, dynamic, false,
            condition == null ? NO_NODES : Collections.singletonList(condition));
        viewFactory.attachView(group, childView, true);
      } else {
        LayoutBinding included = (LayoutBinding) child;
        PropertyNode childNode = registry.getNode(included.layout);
        View childView = childNode.createView(viewFactory, 0, StyleResource.find(childNode.children, childNode.childCount), null, group, false);
        ViewProperties inner =
            bind(included.layout, childNode, childView, viewScope, dynamic, false, NO_NODES);
        // The included layout's root converts the outer view model with the binding's function;
        // the binding's own attributes are bound against the outer view model.
        List<Property2> outerAttributes = new ArrayList<>();
        for (Node outer : flatten(included.children, included.childCount, conditions, null)) {
          if (outer instanceof Property2) {
            outerAttributes.add((Property2) outer);
          }
        }
        Binding[] outerBindings = new Binding[outerAttributes.size()];
        TransformBinding transform = new TransformBinding(childView, spec,
            new BindingSet(outerBindings, outerBindings), included.function, inner.bindingContext,
            viewScope, included.layout, orientation, dynamic);
        for (int i = 0; i < outerBindings.length; i++) {
          outerBindings[i] = outerAttributes.get(i).createBinding(transform);
        }
        childView.setTag(R.id.view_properties, transform);
        viewFactory.attachView(group, childView, true);
      }
    }
    return properties;
  }

  /**
   * The nodes with every CompositeProperty and ConditionalNode opened up in place. A conditional
   * whose condition is constantly false is left out; otherwise each view among its children is
   * given the conditional's visibility attribute in {@code conditions}.
   */
  private static List<Node> flatten(Node[] nodes, int count, Map<Node, Property2> conditions,
      @f.a.a_2 Property2 condition) {
    List<Node> result = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      Node node = nodes[i];
      if (node instanceof CompositeProperty) {
        Node[] inner = ((CompositeProperty) node).children;
        result.addAll(flatten(inner, inner.length, conditions, condition));
      } else if (node instanceof ConditionalNode) {
        ConditionalNode conditional = (ConditionalNode) node;
        if (!Boolean.FALSE.equals(MethodRefs.normalize(conditional.enabled))) {
          Property2 visibility =
              conditional.conditionalProperty != null ? conditional.conditionalProperty : condition;
          result.addAll(flatten(conditional.children, conditional.children.length, conditions,
              visibility));
        }
      } else if (node != null && node != Node.NONE) {
        if (condition != null && node instanceof PropertyNode) {
          conditions.put(node, condition);
        }
        result.add(node);
      }
    }
    return result;
  }
}
