/*
 * Builds the view tree for the non-chip feedback card. An outer full-width node list wraps a
 * vertical linear layout holding four rows: a title text card, a subtitle text view, an icon card
 * carrying the primary action, and a "View debug info" action card carrying the secondary action.
 * Before each read of the view model, cachedViewModel is filled if it is null, using
 * ViewModelFactory and the resolved view-model type. The finished nodes go to
 * CardLayouts.buildDefaultCard together with the view model, which also supplies the UE3 logging
 * params through getCardStyle.
 */
package com.google.android.apps.gmm.home.cards.feedback;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl maps this exact class to FeedbackCardViewModel.
 */
public class DebugFeedbackCardLayout extends ViewModelBinder<FeedbackCardViewModel> {
	@Override
	protected final PropertyNode getLayout() {
		// When no view model is bound yet, one is created from the resolved type. A
		// ParameterizedType is reduced to its raw class first, because the argument passed to
		// ViewModelFactory.create is cast to Class.
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		// Captured once here and passed to buildDefaultCard at the end.
		CardViewModel localCardViewModel = (CardViewModel) this.cachedViewModel;
		// In Android's layout convention, -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Slot 2
		// receives the inner linear layout once all its children are built.
		Node[] arrayOfNode = new Node[3];
		arrayOfNode[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		arrayOfNode[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		// Ten children, and every index from 0 to 9 is filled below in order. Orientation 1 is
		// LinearLayout.VERTICAL, so the rows stack top to bottom.
		Node[] arrayOfNode2 = new Node[10];
		arrayOfNode2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		arrayOfNode2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		arrayOfNode2[2] = LayoutFactory.orientation(Integer.valueOf(1));
		arrayOfNode2[3] = LayoutFactory.background(Typography.primaryTextProperty());
		// This is the same lazy fill as at the top. After the first block has run it is skipped,
		// unless create returned null.
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		// The click handler for the whole layout is whatever getPrimaryAction returns. For
		// FeedbackCardItem, that call also asks FeedbackManager to configure a report, so it runs
		// while the layout is being built.
		arrayOfNode2[4] = LayoutFactory.onClick(((FeedbackCardViewModel) this.cachedViewModel).getPrimaryAction());
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		// The card's UE3 params are bound to the UE3_PARAMS view property with a no-op binding
		// listener.
		Ue3LoggingParams localUe3LoggingParams = ((CardViewModel) this.cachedViewModel).getCardStyle();
		arrayOfNode2[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, localUe3LoggingParams,
				NoOpBindingListener.noOpListener);
		// The title string is resolved now and passed to buildTextCard as a CharSequence.
		arrayOfNode2[6] = CardLayouts
				.buildTextCard(Evaluators.resolveString(Integer.valueOf(R.string.HOME_SEND_FEEDBACK_TITLE)));
		// The dimension is 3dp, packed as a TypedValue complex value.
		arrayOfNode2[7] = LayoutFactory.textViewBinder(
				LayoutFactory.marginStart(Dimensions.mediumSize()), LayoutFactory.marginEnd(Dimensions.mediumSize()),
				LayoutFactory.marginTop(Dimensions.mediumSize()),
				LayoutFactory.lineSpacing(
						new DimensionValue(!com.google.common.o.a_2.a(3.0)
								? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
								: 769),
						Boolean.valueOf(false)),
				Typography.body1Style(), Typography.black54Color(),
				LayoutFactory.text(Integer.valueOf(R.string.HOME_SEND_FEEDBACK_SUBTEXT)));
		// The button label is resolved at build time, just as the title is.
		CharSequence localCharSequence = Evaluators.resolveString(Integer.valueOf(R.string.HOME_SEND_FEEDBACK_BUTTON));
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		DefaultInstanceHolder localDefaultInstanceHolder1 = ((FeedbackCardViewModel) this.cachedViewModel)
				.getPrimaryAction();
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		Ue3LoggingParams localUe3LoggingParams1 = ((FeedbackCardViewModel) this.cachedViewModel).getCardStyle();
		// An empty array, so the icon card gets no extra property nodes.
		Node[] arrayOfNode1 = new Node[0];
		arrayOfNode2[8] = CardLayouts.buildIconCard(R.drawable.quantum_ic_announcement_googblue_24, localCharSequence,
				localDefaultInstanceHolder1, localUe3LoggingParams1, arrayOfNode1);
		// The debug row has no icon; it uses an EmptyDrawableValue built with no arguments.
		EmptyDrawableValue localEmptyDrawableValue = new EmptyDrawableValue(new Object[0]);
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		DefaultInstanceHolder localDefaultInstanceHolder2 = ((FeedbackCardViewModel) this.cachedViewModel)
				.getSecondaryAction();
		// The single extra node drives the row's visibility from isDebugEnabled, which
		// FeedbackCardItem always returns as false.
		Node[] arrayOfNode3 = new Node[1];
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		arrayOfNode3[0] = LayoutFactory
				.visibilityToggleVisible(((FeedbackCardViewModel) this.cachedViewModel).isDebugEnabled());
		// Unlike the icon card, the label here is a literal rather than a resource, and the
		// logging params are null.
		arrayOfNode2[9] = CardLayouts.buildActionCard(localEmptyDrawableValue, "View debug info",
				localDefaultInstanceHolder2, null, arrayOfNode3);
		// The inner layout fills outer slot 2, and the result is wrapped as a card bound to the
		// captured view model.
		arrayOfNode[2] = LayoutFactory.linearLayoutBinder(arrayOfNode2);
		return CardLayouts.buildDefaultCard(localCardViewModel, arrayOfNode);
	}
}
