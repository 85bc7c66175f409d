/*
 * Lays out a list of cards. getLayout returns a full-width container with a minimum height and
 * padding, wrapped around a RecyclerView that uses a vertical linear layout manager and takes its
 * items from this binder's slot 0. bindView casts the view model it receives to
 * CardNestedViewModel, adds a SpacedLayout binding, binds the card's content with
 * DefaultCardContentBinder, and then adds a PaddingBinder binding. wrapInCardView places nodes
 * inside a CardView. widthProvider exposes a CardWidthFactory, which derives a width from the
 * display.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel;
import com.google.android.libraries.curvular.BinderSlot;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Layout for a list of cards shown in a RecyclerView. */
public class CardListLayout extends ViewModelBinder {
	public static final ValueProvider<ViewModel, Integer> widthProvider = new CardWidthFactory();

	@Override
	protected final PropertyNode getLayout() {
		Node[] nodes = new Node[4];
		nodes[0] = LayoutFactory.width(Integer.valueOf(-1));
		// minHeight (72.0) and padding (16.0) are whole-number constants, so their literal
		// fallbacks 18433 and 4097 are what reach DimensionValue.
		nodes[1] = LayoutFactory.minHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
				? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
		nodes[2] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		Class<RecyclerView> recyclerViewClass = RecyclerView.class;
		Node[] recyclerNodes = new Node[2];
		VerticalLinearLayoutManagerProvider layoutManager = new VerticalLinearLayoutManagerProvider();
		// The layout manager is set through CompatProperty.LAYOUT_MANAGER with a no-op listener,
		// and the items come through a BinderSlot pointing at slot 0 of this binder.
		recyclerNodes[0] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER,
				layoutManager, NoOpBindingListener.INSTANCE);
		recyclerNodes[1] = LayoutFactory.items(new BinderSlot(this, 0));
		nodes[3] = new ViewTypeNode(recyclerViewClass, recyclerNodes);
		return LayoutFactory.container(nodes);
	}

	/**
	 * Wraps the given nodes in a CardView with compat padding and elevation.
	 *
	 * @param children  the nodes to place inside the card
	 */
	static PropertyNode wrapInCardView(Node... children) {
		Node[] properties = new Node[5];
		Integer matchParent = -1;
		properties[0] = LayoutFactory.width(matchParent);
		properties[1] = LayoutFactory.height(matchParent);
		Boolean useCompatPadding = true;
		properties[2] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING,
				useCompatPadding, NoOpBindingListener.INSTANCE);
		// 4.0 and 2.0 are whole numbers, so maxElevation is 1025 and elevation is 513, both taken
		// from the literal branches.
		int maxElevation = !DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
		DimensionValue maxElevationValue = new DimensionValue(maxElevation);
		properties[3] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION,
				maxElevationValue, NoOpBindingListener.INSTANCE);
		int elevation = !DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
		Class cardViewClass = CardView.class;
		DimensionValue elevationValue = new DimensionValue(elevation);
		properties[4] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION,
				elevationValue, NoOpBindingListener.INSTANCE);
		// Properties go on the CardView node itself; the caller's nodes are attached afterwards
		// through withChildren.
		return new ViewTypeNode(cardViewClass, properties).withChildren(children);
	}

	@Override
	protected final void bindView(
		int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
		// Any view model that is not a CardNestedViewModel makes this cast throw
		// ClassCastException.
		CardNestedViewModel card = (CardNestedViewModel) viewModel;
		SpacedLayout spacedLayout = new SpacedLayout();
		// currentViewModel is a static field read. If it is null, a NullPointerException with
		// "Null viewModel provided" is thrown before any binding is added.
		ViewModel currentViewModel = BindingContext2.currentViewModel;
		if (currentViewModel == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		BindingSpec spec = LayoutFactory.createBindingSpec(spacedLayout, currentViewModel);
		bindingContext.bindings.add(spec);
		// The SpacedLayout spec is added before the content is bound, and the padding spec is
		// added after it.
		bindingContext.bind(new DefaultCardContentBinder(), card.getContent());
		PaddingBinder paddingBinder = new PaddingBinder();
		// currentViewModel is read again after bind instead of reusing the first read, so the
		// padding spec gets whatever value the field holds at this point.
		ViewModel paddingViewModel = BindingContext2.currentViewModel;
		if (paddingViewModel == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		BindingSpec paddingSpec = LayoutFactory.createBindingSpec(paddingBinder, paddingViewModel);
		bindingContext.bindings.add(paddingSpec);
	}
}
