/*
 * Builds a layout's binding expressions and evaluates them later. Each operator first passes its
 * arguments through MethodRefs.lookup, using the argument itself when that returns null. If every
 * argument is a plain value, the result is computed at once; otherwise a fresh boxed instance is
 * returned and a deferred ValueProvider is registered under MethodRefs.keyFor of it, so nested
 * operators chain into evaluator trees. evaluate runs such a tree against a ViewModel and Context,
 * createExpression wraps a value as a Property2, and the select methods choose a branch at build
 * time or through IfThenElseProperty.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.AbstractProperty;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Attribute;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.ObservableProperty;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ValueProviderProperty;
import com.google.android.libraries.curvular.g.ActionHandler;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.drawable.Decorable;
import com.google.android.libraries.curvular.drawable.SpecMarker;
import com.google.android.libraries.curvular.drawable.VariableContent;
import com.google.common.a.ba;

import java.util.Collection;

public class Evaluators {
    public static final Class<?>[] EMPTY_CLASSES;
    /**
     * Shared zero-length argument array for the ActionHandler calls in evaluate, so no array is
     * allocated per evaluation.
     */
    private static final Object[] EMPTY_ARGS;

    static {
        EMPTY_CLASSES = new Class[0];
        EMPTY_ARGS = new Object[0];
    }

    /**
     * Only static members; the private constructor keeps callers from creating instances.
     */
    private Evaluators() {
        super();
    }

    /**
     * Runs one deferred value. An ActionHandler is invoked with the ViewModel and no arguments, a
     * ValueProvider is resolved with the ViewModel and Context, and anything else, including null,
     * throws. The result is cast unchecked to T, so a wrong type fails only where the caller uses
     * it.
     */
    public static <T> T evaluate(Object obj, ViewModel vm, Context context) {
        Object ret;
        if (obj instanceof ActionHandler) {
            ret = ((ActionHandler) obj).invoke(vm, EMPTY_ARGS);
        } else {
            if (!(obj instanceof ValueProvider)) {
                throw new RuntimeException(("Can\'t evaluate property: " + obj));
            }

            ret = ((ValueProvider) obj).resolve(vm, context);
        }

        return (T) ret;
    }

    /**
     * If the index is registered to a CharSequence, that is returned. Otherwise a new empty String
     * is returned as a key, with a ResourceStringEvaluator registered under it that reads the
     * resource at resolve time, from the Integer itself or from a registered value that gives one.
     */
    public static CharSequence resolveString(Integer index) {
        Object ref = MethodRefs.lookup(index);
        if (ref == null) {
            ref = index;
        }

        CharSequence result;
        if (ref instanceof CharSequence) {
            result = (CharSequence) ref;
        } else {
            // new String() is a distinct object on each call, unlike the interned empty literal.
            result = new String();
            ResourceStringEvaluator evaluator = new ResourceStringEvaluator(ref);
            MethodRefs.registry.register(MethodRefs.keyFor(result), evaluator);
        }

        return result;
    }

    /**
     * Turns a layout argument into a Property2 by what it is registered to. A ValueProvider
     * becomes a ValueProviderProperty and an ActionHandler an ObservableProperty; anything else,
     * including an unregistered value, becomes a ListenerBinding that holds the original argument.
     */
    public static <V extends ViewModel> Property2<V> createExpression(ViewToken view, @f.a.a_2 Object obj, EventHandler handler) {
        Object ref = MethodRefs.lookup(obj);
        if (ref == null) {
            ref = obj;
        }

        AbstractProperty result;
        if (ref instanceof ValueProvider) {
            ValueProvider provider = (ValueProvider) ref;
            result = new ValueProviderProperty<>(view, provider, handler);
        } else if (ref instanceof ActionHandler) {
            ActionHandler actionHandler = (ActionHandler) ref;
            result = new ObservableProperty<>(view, actionHandler, handler);
        } else {
            // The ListenerBinding flag is false only for a VariableContent that reports variable
            // content, or for another SpecMarker that is Decorable. This test looks at the
            // original argument, not its registered value.
            boolean isLiteral;
            if (obj instanceof SpecMarker) {
                SpecMarker spec = (SpecMarker) obj;
                if (spec instanceof VariableContent) {
                    isLiteral = ((VariableContent) spec).hasVariableContent();
                } else {
                    isLiteral = spec instanceof Decorable;
                }
            } else {
                isLiteral = false;
            }

            result = new ListenerBinding<>(view, obj, handler, !isLiteral);
        }

        return result;
    }

    /** Same as {@link #createExpression}. */
    public static <V extends ViewModel> Property2<V> expression(ViewToken view, @f.a.a_2 Object obj, EventHandler handler) {
        return createExpression(view, obj, handler);
    }

    /** Same as {@link #createExpression}. */
    public static <V extends ViewModel> Property2<V> attribute(ViewToken view, @f.a.a_2 Object obj, EventHandler handler) {
        return createExpression(view, obj, handler);
    }

    /** Same as {@link #createExpression}. */
    public static <V extends ViewModel> Property2<V> withProperty(ViewToken view, @f.a.a_2 Object obj, EventHandler handler) {
        return createExpression(view, obj, handler);
    }

    /** Same as {@link #createExpression}. */
    public static <V extends ViewModel> Property2<V> evaluateValue(ViewToken view, @f.a.a_2 Object obj, EventHandler handler) {
        return createExpression(view, obj, handler);
    }

    /** Same as {@link #createExpression}. */
    public static <V extends ViewModel> Property2<V> bindProperty(ViewToken view, @f.a.a_2 Object obj, EventHandler handler) {
        return createExpression(view, obj, handler);
    }

    /** Same as {@link #createExpression}. */
    public static <V extends ViewModel> Property2<V> property(ViewToken view, @f.a.a_2 Object obj, EventHandler handler) {
        return createExpression(view, obj, handler);
    }

    /** The event handlers that callers name here: the same as {@link BindingMode}'s. */
    public static final EventHandler DEFAULT = BindingMode.DEFAULT;
    public static final EventHandler CONSTANT = BindingMode.DEFAULT;

    /** Same as {@link #createExpression}. */
    public static <V extends ViewModel> Property2<V> bind(ViewToken view, @f.a.a_2 Object obj, EventHandler handler) {
        return createExpression(view, obj, handler);
    }

    /**
     * A condition that is a plain Boolean, or is registered to one, picks a branch now. Any other
     * value becomes the condition of an IfThenElseProperty that chooses on each evaluation.
     * Example: selectExpression(TRUE, a, b) returns a itself.
     */
    public static <T extends ViewModel> Property2<T> selectExpression(Boolean condition, Attribute<T> thenExpr, Attribute<T> elseExpr) {
        Object ref = MethodRefs.lookup(condition);
        if (ref == null) {
            ref = condition;
        }

        // Every attribute that LayoutFactory and this class build is a Property2.
        Property2<T> result;
        if (ref instanceof Boolean) {
            result = (Property2<T>) (((Boolean) ref).booleanValue() ? thenExpr : elseExpr);
        } else {
            result = new IfThenElseProperty<>(ref, (Property2<T>) thenExpr, (Property2<T>) elseExpr);
        }

        return result;
    }

    /** Same as {@link #selectExpression}. */
    public static <T extends ViewModel> Property2<T> conditional(Boolean condition, Attribute<T> thenExpr, Attribute<T> elseExpr) {
        return selectExpression(condition, thenExpr, elseExpr);
    }

    /** Same as {@link #selectExpression}. */
    public static <T extends ViewModel> Property2<T> select(Boolean condition, Attribute<T> thenExpr, Attribute<T> elseExpr) {
        return selectExpression(condition, thenExpr, elseExpr);
    }

    /** Same as {@link #selectExpression}. */
    public static <T extends ViewModel> Property2<T> ifElse(Boolean condition, Attribute<T> thenExpr, Attribute<T> elseExpr) {
        return selectExpression(condition, thenExpr, elseExpr);
    }

    /** Same as {@link #selectExpression}. */
    public static <T extends ViewModel> Property2<T> ifThenElse(Boolean condition, Attribute<T> thenExpr, Attribute<T> elseExpr) {
        return selectExpression(condition, thenExpr, elseExpr);
    }

    /** Same as {@link #selectExpression}. */
    public static <T extends ViewModel> Property2<T> choose(Boolean condition, Attribute<T> thenExpr, Attribute<T> elseExpr) {
        return selectExpression(condition, thenExpr, elseExpr);
    }

    /** Same as {@link #selectExpression}, for callers that pick between two single attributes. */
    public static <T extends ViewModel> Property2<T> selectNode(Boolean condition, Attribute<T> thenExpr, Attribute<T> elseExpr) {
        return selectExpression(condition, thenExpr, elseExpr);
    }

    /**
     * A constant condition returns one node unchanged; otherwise mergeNodes merges both trees
     * child by child under the condition.
     */
    public static CompositeProperty selectNode(Boolean condition, CompositeProperty thenNode, CompositeProperty elseNode) {
        Object ref = MethodRefs.lookup(condition);
        if (ref == null) {
            ref = condition;
        }

        CompositeProperty result;
        if (ref instanceof Boolean) {
            result = ((Boolean) ref).booleanValue() ? thenNode : elseNode;
        } else {
            result = mergeNodes(ref, thenNode, elseNode);
        }

        return result;
    }

    /**
     * Builds one tree whose leaves switch on the condition. Both nodes must have the same child
     * count, else IllegalArgumentException. At each index, two nulls leave the slot null, two NONE
     * stay NONE, and two Property2 become an IfThenElseProperty; otherwise both must be
     * CompositeProperty and are merged recursively, or IllegalArgumentException is thrown.
     * Example: then [p1, null, c1] and else [p2, null, c2] give [IfThenElse(p1, p2), null,
     * merge(c1, c2)].
     */
    public static CompositeProperty mergeNodes(Object condition, CompositeProperty thenNode, CompositeProperty elseNode) {
        Node[] thenChildren = thenNode.children;
        Node[] elseChildren = elseNode.children;
        Node[] mergedChildren = new Node[thenChildren.length];
        if (mergedChildren.length != elseChildren.length) {
            throw new IllegalArgumentException();
        }

        for (int i = 0; i < thenChildren.length; i++) {
            Node thenChild = thenChildren[i];
            Node elseChild = elseChildren[i];
            if (thenChild != null || elseChild != null) {
                Node merged;
                if (thenChild == Node.NONE && elseChild == Node.NONE) {
                    merged = Node.NONE;
                } else if (thenChild instanceof Property2 && elseChild instanceof Property2) {
                    Property2 thenProperty = (Property2) thenChild;
                    Property2 elseProperty = (Property2) elseChild;
                    merged = new IfThenElseProperty(condition, thenProperty, elseProperty);
                } else {
                    if (!(thenChild instanceof CompositeProperty) || !(elseChild instanceof CompositeProperty)) {
                        throw new IllegalArgumentException(("invalid nodes: " + thenChild + " and " + elseChild));
                    }

                    merged = mergeNodes(condition, (CompositeProperty) thenChild, (CompositeProperty) elseChild);
                }

                mergedChildren[i] = merged;
            }
        }

        return new CompositeProperty(mergedChildren);
    }

    /**
     * Any operand that is, or is registered to, FALSE returns FALSE at once. Otherwise every
     * resolved operand is kept for an AllTrueEvaluator, even when there are none or all are TRUE,
     * and that evaluator then yields TRUE. Example: and(TRUE, p), with p registered to provider P,
     * gives [TRUE, P] and a new key whose evaluator skips TRUE and evaluates P.
     */
    public static <T extends ViewModel> Boolean and(Boolean... values) {
        Object[] resolved = new Object[values.length];

        for (int i = 0; i < resolved.length; i++) {
            Object obj = MethodRefs.lookup(values[i]);
            if (obj == null) {
                obj = values[i];
            }

            resolved[i] = obj;
            if (Boolean.FALSE.equals(resolved[i])) {
                return Boolean.FALSE;
            }
        }

        // A fresh instance is the key under which the deferred evaluator is registered.
        Boolean result = new Boolean(false);
        AllTrueEvaluator evaluator = new AllTrueEvaluator(resolved);
        MethodRefs.registry.register(MethodRefs.keyFor(result), evaluator);
        return result;
    }

    /**
     * Folds more than and() does. A FALSE side returns FALSE, a TRUE side returns the other
     * original argument so its registration still applies, and only two non-constant sides get a
     * new key with an AndEvaluator. Example: andPair(TRUE, p) returns p itself.
     */
    public static <T extends ViewModel> Boolean andPair(Boolean left, Boolean right) {
        Object lo = MethodRefs.lookup(left);
        if (lo == null) {
            lo = left;
        }

        if (Boolean.FALSE.equals(lo)) {
            return Boolean.FALSE;
        }

        Object ro = MethodRefs.lookup(right);
        if (ro == null) {
            ro = right;
        }

        if (Boolean.FALSE.equals(ro)) {
            return Boolean.FALSE;
        }

        if (Boolean.TRUE.equals(lo)) {
            return right;
        }

        if (Boolean.TRUE.equals(ro)) {
            return left;
        }

        Boolean result = new Boolean(false);
        AndEvaluator evaluator = new AndEvaluator(lo, ro);
        MethodRefs.registry.register(MethodRefs.keyFor(result), evaluator);
        return result;
    }

    /**
     * Mirror of and(): a TRUE operand returns TRUE at once. Otherwise an AnyTrueEvaluator over the
     * resolved operands is registered under a new key, and with no operands that key evaluates to
     * FALSE.
     */
    public static <T extends ViewModel> Boolean or(Boolean... values) {
        Object[] resolved = new Object[values.length];

        for (int i = 0; i < resolved.length; i++) {
            Object obj = MethodRefs.lookup(values[i]);
            if (obj == null) {
                obj = values[i];
            }

            resolved[i] = obj;
            if (Boolean.TRUE.equals(resolved[i])) {
                return Boolean.TRUE;
            }
        }

        Boolean result = new Boolean(false);
        AnyTrueEvaluator evaluator = new AnyTrueEvaluator(resolved);
        MethodRefs.registry.register(MethodRefs.keyFor(result), evaluator);
        return result;
    }

    /**
     * Mirror of andPair: a TRUE side gives TRUE, a FALSE side gives the other original argument,
     * and two non-constant sides get an OrEvaluator. Example: orPair(FALSE, p) returns p.
     */
    public static <T extends ViewModel> Boolean orPair(Boolean left, Boolean right) {
        Object lo = MethodRefs.lookup(left);
        if (lo == null) {
            lo = left;
        }

        if (Boolean.TRUE.equals(lo)) {
            return Boolean.TRUE;
        }

        Object ro = MethodRefs.lookup(right);
        if (ro == null) {
            ro = right;
        }

        if (Boolean.TRUE.equals(ro)) {
            return Boolean.TRUE;
        }

        if (Boolean.FALSE.equals(lo)) {
            return right;
        }

        if (Boolean.FALSE.equals(ro)) {
            return left;
        }

        Boolean result = new Boolean(false);
        OrEvaluator evaluator = new OrEvaluator(lo, ro);
        MethodRefs.registry.register(MethodRefs.keyFor(result), evaluator);
        return result;
    }

    /**
     * A constant is negated at once, and autoboxing then returns the shared Boolean.TRUE or FALSE,
     * never a new key. Anything else gets a new key with a NotEvaluator.
     */
    public static <T extends ViewModel> Boolean not(Boolean value) {
        Object resolved = MethodRefs.lookup(value);
        if (resolved == null) {
            resolved = value;
        }

        Boolean result;
        if (resolved instanceof Boolean) {
            result = !((Boolean) resolved).booleanValue();
        } else {
            result = new Boolean(false);
            NotEvaluator evaluator = new NotEvaluator(resolved);
            MethodRefs.registry.register(MethodRefs.keyFor(result), evaluator);
        }

        return result;
    }

    /**
     * Replaces the argument with its registered value when there is one. An ActionHandler or
     * ValueProvider is deferred to an IsEmptyEvaluator under a new key, and any other value is
     * tested now by isEmptyValue. Example: an unregistered empty string returns TRUE with nothing
     * registered.
     */
    public static <V extends ViewModel, T> Boolean isEmpty3(@f.a.a_2 T obj) {
        Object resolved = MethodRefs.lookup(obj);
        if (resolved != null) {
            obj = (T) resolved;
        }

        Boolean result;
        if (!(resolved instanceof ActionHandler) && !(resolved instanceof ValueProvider)) {
            result = isEmptyValue(obj);
        } else {
            result = new Boolean(false);
            IsEmptyEvaluator evaluator = new IsEmptyEvaluator(resolved);
            MethodRefs.registry.register(MethodRefs.keyFor(result), evaluator);
        }

        return result;
    }

    /** Same as {@link #isEmpty3}. */
    public static <V extends ViewModel, T> Boolean isEmpty(@f.a.a_2 T obj) {
        return isEmpty3(obj);
    }

    /**
     * Goes through not(), so a deferred isEmpty key is wrapped in a NotEvaluator instead of being
     * tested now.
     */
    public static <V extends ViewModel, T> Boolean isNotEmpty(@f.a.a_2 T obj) {
        return not(isEmpty3(obj));
    }

    /** Whether the value is null, deferred as {@link #equalsValues} is. */
    public static <V extends ViewModel, T> Boolean isNull(@f.a.a_2 T obj) {
        return equalsValues(obj, null);
    }

    /**
     * Negation of isNull by the same route.
     */
    public static <V extends ViewModel, T> Boolean isNotNull(@f.a.a_2 T obj) {
        return not(isNull(obj));
    }

    /** Same as {@link #resolveString}. */
    public static CharSequence string(Integer index) {
        return resolveString(index);
    }

    /** Same as {@link #resolveString}. */
    public static CharSequence stringResource(Integer index) {
        return resolveString(index);
    }

    /**
     * Emptiness rule for both immediate and deferred tests. Null, a zero-length CharSequence, an
     * empty Collection and an Iterable with no first element are empty; anything else, such as a
     * number, is not. Example: 0 gives false and "" gives true.
     */
    static boolean isEmptyValue(Object resolved) {
        boolean result;
        if (resolved == null) {
            result = true;
        } else if (resolved instanceof CharSequence) {
            result = ((CharSequence) resolved).length() == 0;
        } else if (resolved instanceof Collection) {
            result = ((Collection) resolved).isEmpty();
        } else {
            if (!(resolved instanceof Iterable)) {
                result = false;
            } else {
                Iterable iterable = (Iterable) resolved;
                result = iterable instanceof Collection ? ((Collection) iterable).isEmpty() : !iterable.iterator().hasNext();
            }
        }

        return result;
    }

    /**
     * Routes like isEmpty3. A registered ActionHandler or ValueProvider defers to a SizeEvaluator
     * under a new Integer key; otherwise the value is cast to Collection and its size returned
     * now, so a non-Collection argument fails the cast.
     */
    public static <V extends ViewModel, T> Integer size2(@f.a.a_2 T obj) {
        Object resolved = MethodRefs.lookup(obj);
        if (resolved != null) {
            obj = (T) resolved;
        }

        Integer result;
        if (!(resolved instanceof ActionHandler) && !(resolved instanceof ValueProvider)) {
            result = ((Collection) obj).size();
        } else {
            // new Integer(0) is a distinct object, unlike the cached result of autoboxing 0.
            result = new Integer(0);
            SizeEvaluator evaluator = new SizeEvaluator(resolved);
            MethodRefs.registry.register(MethodRefs.keyFor(result), evaluator);
        }

        return result;
    }

    /**
     * Compares now only when neither argument is registered. If either is, a GreaterThanEvaluator
     * keeps both lookup results and both originals, so each side is either evaluated or used as
     * is. Example: greaterThan(5, n), with n registered, compares 5 with n's value at evaluation.
     */
    public static <T extends ViewModel, C extends Comparable> Boolean greaterThan(C left, C right) {
        Object lo = MethodRefs.lookup(left);
        Object ro = MethodRefs.lookup(right);

        Boolean result;
        if (lo == null && ro == null) {
            result = left.compareTo(right) > 0 ? true : false;
        } else {
            result = new Boolean(false);
            GreaterThanEvaluator evaluator = new GreaterThanEvaluator(lo, left, ro, right);
            MethodRefs.registry.register(MethodRefs.keyFor(result), evaluator);
        }

        return result;
    }

    /**
     * Same scheme as greaterThan, with ba.a for the immediate comparison and an EqualsEvaluator
     * for the deferred one.
     */
    public static <T extends ViewModel, V> Boolean equalsValues(V left, V right) {
        Object lo = MethodRefs.lookup(left);
        Object ro = MethodRefs.lookup(right);

        Boolean result;
        if (lo == null && ro == null) {
            result = ba.a(left, right);
        } else {
            result = new Boolean(false);
            EqualsEvaluator evaluator = new EqualsEvaluator(lo, left, ro, right);
            MethodRefs.registry.register(MethodRefs.keyFor(result), evaluator);
        }

        return result;
    }
}
