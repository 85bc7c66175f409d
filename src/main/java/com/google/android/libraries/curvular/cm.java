package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.m;

/**
 * {@link Evaluators} under the short names: the conditions and derived values that layouts bind,
 * which are evaluated against the view model when the layout is bound.
 */
public final class cm {
  private cm() {}

  /** The attribute {@code token} with a value, applied through {@code handler}. */
  public static <V extends ViewModel> Property2<V> a(
      ViewToken token, @f.a.a_2 Object value, EventHandler handler) {
    return Evaluators.createExpression(token, value, handler);
  }

  /**
   * The first node when the condition holds, else the second: attributes give a conditional
   * attribute, groups of attributes a group of conditional attributes.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static com.google.android.libraries.curvular.f.m a(Boolean condition, m thenNode, m elseNode) {
    if (thenNode instanceof Property2 && elseNode instanceof Property2) {
      return Evaluators.selectExpression(condition, (Property2) thenNode, (Property2) elseNode);
    }
    CompositeProperty thenGroup = thenNode instanceof CompositeProperty
        ? (CompositeProperty) thenNode
        : new CompositeProperty(new Node[] {(Node) thenNode});
    CompositeProperty elseGroup = elseNode instanceof CompositeProperty
        ? (CompositeProperty) elseNode
        : new CompositeProperty(new Node[] {(Node) elseNode});
    return Evaluators.selectNode(condition, thenGroup, elseGroup);
  }

  /** The first node while the condition that the provider computes holds, else the second. */
  public static com.google.android.libraries.curvular.f.m a(
      ValueProvider<?, Boolean> condition, m thenNode, m elseNode) {
    return Evaluators.mergeNodes(condition, group(thenNode), group(elseNode));
  }

  private static CompositeProperty group(m node) {
    return node instanceof CompositeProperty
        ? (CompositeProperty) node
        : new CompositeProperty(new Node[] {(Node) node});
  }

  /** Whether the value is null, empty text, or an empty collection or iterable. */
  public static <T> Boolean a(@f.a.a_2 T value) {
    return Evaluators.isEmpty3(value);
  }

  /** The condition negated. */
  public static Boolean a(Boolean value) {
    return Evaluators.not(value);
  }

  /** The string resource, as text. */
  public static CharSequence a(Integer stringId) {
    return Evaluators.resolveString(stringId);
  }

  /** Both conditions. */
  public static Boolean a(Boolean left, Boolean right) {
    return Evaluators.andPair(left, right);
  }

  /** All conditions. */
  public static Boolean a(Boolean... values) {
    return Evaluators.and(values);
  }

  /** Whether the two values are equal. */
  public static <V> Boolean a(V left, V right) {
    return Evaluators.equalsValues(left, right);
  }

  /** Either condition. */
  public static Boolean b(Boolean left, Boolean right) {
    return Evaluators.orPair(left, right);
  }

  /** Any condition. */
  public static Boolean b(Boolean... values) {
    return Evaluators.or(values);
  }

  /** The size of the collection. */
  public static <T> Integer c(@f.a.a_2 T value) {
    return Evaluators.size2(value);
  }
}
