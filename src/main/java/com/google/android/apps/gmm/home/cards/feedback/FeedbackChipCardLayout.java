/*
 * Builds the chip-style feedback card: a full-width vertical linear layout with fixed paddings
 * holding a title, a subtitle, a feedback chip and a debug chip. The title and subtitle use Google
 * Material text appearances. The feedback chip has a tinted icon and carries the primary action,
 * and the "View debug info" chip carries the secondary action with its visibility driven by
 * isDebugEnabled. Like DebugFeedbackCardLayout, it fills cachedViewModel lazily before each read,
 * but it hands its nodes to HomeCardLayouts2.buildCard. FeedbackCardProvider chooses this layout
 * when the tab's ModExperiments flag is true.
 */
package com.google.android.apps.gmm.home.cards.feedback;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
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
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FeedbackChipCardLayout extends ViewModelBinder<FeedbackCardViewModel> {
	@Override
	protected final PropertyNode getLayout() {
		// If no view model is bound yet, one is created from the resolved type, reduced to its raw
		// class when that type is parameterized.
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		CardViewModel localCardViewModel = (CardViewModel) this.cachedViewModel;
		// The outer nodes are MATCH_PARENT width (-1) and WRAP_CONTENT height (-2), and slot 2
		// later receives the inner layout.
		Node[] arrayOfNode = new Node[3];
		arrayOfNode[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		arrayOfNode[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		// Fourteen children, with indices 0 to 13 all filled in order. Orientation 1 stacks them
		// vertically.
		Node[] arrayOfNode2 = new Node[14];
		arrayOfNode2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		arrayOfNode2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		arrayOfNode2[2] = LayoutFactory.orientation(Integer.valueOf(1));
		// Paddings of 20, 20, 16 and 14dp, packed as TypedValue complex values.
		arrayOfNode2[3] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(20.0)
				? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
		arrayOfNode2[4] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(20.0)
				? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
		// Each padding value is either the packed expression or a literal, depending on
		// com.google.common.o.a_2.a. In the packed form the value is masked to 24 bits and shifted
		// above the low byte 0x11, so any higher bits are dropped.
		arrayOfNode2[5] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		arrayOfNode2[6] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(14.0)
				? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
		arrayOfNode2[7] = LayoutFactory.background(Typography.primaryTextProperty());
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		// The whole layout's click handler comes from getPrimaryAction. For FeedbackCardItem, that
		// read also configures a feedback report.
		arrayOfNode2[8] = LayoutFactory.onClick(((FeedbackCardViewModel) this.cachedViewModel).getPrimaryAction());
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		// The card's UE3 params are bound with a no-op listener, as in the debug layout.
		Ue3LoggingParams localUe3LoggingParams1 = ((CardViewModel) this.cachedViewModel).getCardStyle();
		arrayOfNode2[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, localUe3LoggingParams1,
				NoOpBindingListener.noOpListener);
		// The title's top margin uses the same packed-or-literal form as the paddings. Its text is
		// passed as a resource id rather than a resolved string.
		arrayOfNode2[10] = LayoutFactory.textViewBinder(
				LayoutFactory.marginTop(new DimensionValue(!com.google.common.o.a_2.a(2.0)
						? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
				LayoutFactory.textAppearance(AndroidResource
						.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
				LayoutFactory.textColor(AndroidResource.cachedColor(
						R.color.google_grey900)),
				LayoutFactory.text(Integer.valueOf(R.string.HOME_SEND_FEEDBACK_TITLE)));
		// The subtitle differs from the title only in margin, text appearance, colour and string.
		arrayOfNode2[11] = LayoutFactory.textViewBinder(
				LayoutFactory.marginTop(new DimensionValue(!com.google.common.o.a_2.a(10.0)
						? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
				LayoutFactory.textAppearance(AndroidResource
						.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
				LayoutFactory.textColor(AndroidResource.cachedColor(
						R.color.google_grey800)),
				LayoutFactory.text(Integer.valueOf(R.string.HOME_SEND_FEEDBACK_SUBTEXT)));
		// The feedback icon is tinted google_blue600. The same drawable is passed to
		// LargeScreenDrawable both inside the argument array and as the second parameter.
		DrawableValue localDrawableValue = AndroidResource.tintedDrawable(
				R.drawable.quantum_gm_ic_feedback_black_24,
				AndroidResource.cachedColor(R.color.google_blue600));
		Object[] arrayOfObject = new Object[1];
		arrayOfObject[0] = localDrawableValue;
		LargeScreenDrawable localLargeScreenDrawable = new LargeScreenDrawable(arrayOfObject,
				localDrawableValue);
		// The chip label is resolved at build time.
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
		Ue3LoggingParams localUe3LoggingParams2 = ((FeedbackCardViewModel) this.cachedViewModel).getCardStyle();
		// The feedback chip carries the same primary action and UE3 params as the whole layout.
		arrayOfNode2[12] = ChipComponentFactory.assistiveChipWithLabel(localLargeScreenDrawable,
				localCharSequence, localDefaultInstanceHolder1, localUe3LoggingParams2);
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		DefaultInstanceHolder localDefaultInstanceHolder2 = ((FeedbackCardViewModel) this.cachedViewModel)
				.getSecondaryAction();
		// The debug chip logs with EMPTY params, has a null icon and a literal label. Its single
		// extra node ties visibility to isDebugEnabled, which FeedbackCardItem returns as false.
		Ue3LoggingParams localUe3LoggingParams3 = Ue3LoggingParams.EMPTY;
		Node[] arrayOfNode3 = new Node[1];
		if (this.cachedViewModel == null) {
			Type localType = resolveViewModelType();
			this.cachedViewModel = (FeedbackCardViewModel) ViewModelFactory
					.create((localType instanceof ParameterizedType) ? (Class) ((ParameterizedType) localType)
							.getRawType() : (Class) localType);
		}
		arrayOfNode3[0] = LayoutFactory
				.visibilityToggleVisible(((FeedbackCardViewModel) this.cachedViewModel).isDebugEnabled());
		arrayOfNode2[13] = ChipComponentFactory.assistiveChipWithLabel(null, "View debug info",
				localDefaultInstanceHolder2, localUe3LoggingParams3,
				arrayOfNode3);
		// The inner layout fills outer slot 2 before HomeCardLayouts2.buildCard wraps everything
		// with the captured view model.
		arrayOfNode[2] = LayoutFactory.linearLayoutBinder(arrayOfNode2);
		return HomeCardLayouts2.buildCard(localCardViewModel, arrayOfNode);
	}
}
