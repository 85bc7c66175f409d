/*
 * Builds the declarative layout tree for a search label promo card and binds it to a ContentModel.
 * getLayout assembles nested Node arrays from the inside out: the header text, the row of location
 * buttons, the detail text and the close button are nested into linear layouts under a CardView
 * root. It calls buildLocationRow five times, once each for home, work, school, gym and other. The
 * lazily created cachedViewModel is the one state shared by all steps. Its accessors supply the
 * visibility flags, click handlers, detail text and the close handler. UE3 logging parameters are
 * attached to the card with EventCode.PROMO and to each location row with that row's own event
 * code.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.ContentModel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout returned by getLayout is the only output; visibility, clicks and text come from the
 * bound ContentModel through cachedViewModel.
 */
public class SearchLabelPromoBinder2 extends ViewModelBinder<ContentModel> {

	// Dimension values carry the amount in the upper bits and a unit flag in the low byte.
	private static final DimensionValue PROMO_PADDING = new DimensionValue(!a_2.a(24.0)
			? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);

	/**
	 * Returns a CardView node whose 13 children are card-level properties followed by two linear
	 * layouts: the content block and the close button.
	 */
	@Override
	protected final PropertyNode getLayout() {
		// Every slot from 0 to 12 is filled below, in this order. If a card property is added or
		// removed, this size must change with it, or a null slot remains or the assignment throws
		// ArrayIndexOutOfBoundsException.
		Node[] cardNodes = new Node[13];
		Boolean falseValue = false;
		cardNodes[0] = LayoutFactory.clipChildren(falseValue);
		// Creates the model instance once, from the raw class when the resolved type is
		// parameterized. Every later accessor call reads this same instance, so the repeated null
		// checks below only create it if this one did not.
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		Boolean visible = cachedViewModel.isVisible();
		Node[] hiddenNodes = new Node[0];
		// The model's visibility is negated and given to ConditionalNode with an empty child
		// array, so the card is driven by the hidden flag rather than by isVisible directly.
		Boolean hidden = Evaluators.not(visible);
		cardNodes[1] = new ConditionalNode(hidden, true, hiddenNodes);
		// -2 is ViewGroup.LayoutParams.WRAP_CONTENT; the same boxed value is reused by most width
		// and height nodes in this method.
		Integer wrapContent = -2;
		cardNodes[2] = LayoutFactory.layoutHeight(wrapContent);
		cardNodes[3] = LayoutFactory.clickable(falseValue);
		// If a_2.a(2.0) is false, the value is a_2.a(256.0, HALF_EVEN) masked to 24 bits, shifted
		// left 8 and ORed with 0x11. Otherwise it is 513, which is 2 << 8 | 1. Elevation and
		// corner radius use identical expressions.
		DimensionValue elevation = new DimensionValue(!a_2.a(2.0)
				? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
		cardNodes[4] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevation,
				NoOpBindingListener.noOpListener);
		DimensionValue cornerRadius = new DimensionValue(!a_2.a(2.0)
				? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
		cardNodes[5] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
				NoOpBindingListener.noOpListener);
		EventCode promoEvent = EventCode.PROMO;
		// Tags the whole card with EventCode.PROMO as its client leaf for UE3 logging.
		ParamsBuilder paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = promoEvent;
		Ue3LoggingParams params = paramsBuilder.build();
		// The message is logged only when all three conditions hold. The node at slot 6 is added
		// either way, so a failed check does not stop the layout.
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		cardNodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
				NoOpBindingListener.noOpListener);
		// Tablets get a negative top margin built from -8, with fallback -2047 = -8 << 8 | 1.
		// Other devices get 0, with fallback 1.
		cardNodes[7] = Evaluators.conditional(ViewModelBinder.IS_TABLET,
				LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(-8.0)
						? (a_2.a(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2047)),
				LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(0.0)
						? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
		// OrientedDimen receives 16, 16, 24, 24 in that order. The margin at slot 9 repeats the
		// same four values, so padding and margin stay equal.
		cardNodes[8] = LayoutFactory.padding(new OrientedDimen(new DimensionValue(!a_2.a(16.0)
				? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
				new DimensionValue(!a_2.a(16.0)
				? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
				new DimensionValue(!a_2.a(24.0)
				? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
				new DimensionValue(!a_2.a(24.0)
				? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
		cardNodes[9] = LayoutFactory.layoutMargin(new OrientedDimen(new DimensionValue(!a_2.a(16.0)
				? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
				new DimensionValue(!a_2.a(16.0)
				? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
				new DimensionValue(!a_2.a(24.0)
				? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
				new DimensionValue(!a_2.a(24.0)
				? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
		// Bottom margin from 3; the fallback 769 is 3 << 8 | 1.
		cardNodes[10] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(3.0)
				? (a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
		// Five slots: width, height, background colour, the leading image, and the text column at
		// slot 4.
		Node[] contentNodes = new Node[5];
		// -1 is ViewGroup.LayoutParams.MATCH_PARENT.
		Integer matchParent = -1;
		contentNodes[0] = LayoutFactory.layoutWidth(matchParent);
		contentNodes[1] = LayoutFactory.layoutHeight(wrapContent);
		contentNodes[2] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000));
		// A 38 by 38 image (fallback 9729 = 38 << 8 | 1), fit-centred, offset 12 from the start
		// and 16 from the top.
		contentNodes[3] = LayoutFactory.imageView(LayoutFactory.width((Sizeable) new DimensionValue(!a_2.a(38.0)
				? (a_2.a(4864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9729)),
				LayoutFactory.height((Sizeable) new DimensionValue(!a_2.a(38.0)
				? (a_2.a(4864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9729)),
				LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
				LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(12.0)
				? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
				LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(16.0)
				? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
				LayoutFactory.imageDrawable(AndroidResource.drawable(R.drawable.img_frequent_place)));
		// Slots 0 to 3 configure the column. Slot 4 holds the header, slot 5 the buttons and slot
		// 6 the detail text, so the order here is the on-screen top-to-bottom order.
		Node[] textColumnNodes = new Node[7];
		// 1 is LinearLayout.VERTICAL; the button row later uses 0, which is horizontal.
		Integer vertical = 1;
		textColumnNodes[0] = LayoutFactory.orientation(vertical);
		textColumnNodes[1] = LayoutFactory.layoutWidth(matchParent);
		textColumnNodes[2] = LayoutFactory.layoutHeight(wrapContent);
		// paddingRelative gets 12 on all four sides; the fallback 3073 is 12 << 8 | 1.
		textColumnNodes[3] = LayoutFactory.paddingRelative(new DimensionValue(!a_2.a(12.0)
				? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
				new DimensionValue(!a_2.a(12.0)
				? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
				new DimensionValue(!a_2.a(12.0)
				? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
				new DimensionValue(!a_2.a(12.0)
				? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		// Holds the title and body text views at slots 4 and 5 beneath four layout properties.
		Node[] headerNodes = new Node[6];
		headerNodes[0] = LayoutFactory.clipChildren(Boolean.valueOf(true));
		headerNodes[1] = LayoutFactory.orientation(vertical);
		headerNodes[2] = LayoutFactory.layoutWidth(matchParent);
		headerNodes[3] = LayoutFactory.layoutHeight(wrapContent);
		Node[] titleNodes = new Node[8];
		// PROMO_PADDING is shared by the title, the body and the detail text, so all three keep
		// the same end padding.
		titleNodes[0] = LayoutFactory.paddingEnd(PROMO_PADDING);
		// 8388611 is Gravity.START, which respects layout direction; it is reused for the body,
		// the buttons and the detail text.
		Integer startGravity = 8388611;
		titleNodes[1] = LayoutFactory.gravity(startGravity);
		titleNodes[2] = LayoutFactory.layoutHeight(wrapContent);
		titleNodes[3] = LayoutFactory.layoutWidth(wrapContent);
		// Space of 8 under the title (fallback 2049 = 8 << 8 | 1) separates it from the body text.
		titleNodes[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(8.0)
				? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		titleNodes[5] = Typography.titleMediumStyle();
		titleNodes[6] = Typography.black87Color();
		titleNodes[7] = LayoutFactory.text(AndroidResource.string(R.string.SEARCH_LABEL_PROMO_TITLE));
		headerNodes[4] = LayoutFactory.textView(titleNodes);
		// The body uses a text size of 14 (fallback 3585 = 14 << 8 | 1) in the regular typeface,
		// instead of the title's style node.
		headerNodes[5] = LayoutFactory.textView(LayoutFactory.paddingEnd(PROMO_PADDING),
				LayoutFactory.gravity(startGravity),
				LayoutFactory.textSize(new DimensionValue(!a_2.a(14.0)
				? (a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
				LayoutFactory.typeface(Typography.regularTypeface),
				Typography.black87Color(),
				LayoutFactory.text(AndroidResource.string(R.string.SEARCH_LABEL_PROMO_BODY)));
		textColumnNodes[4] = LayoutFactory.linearLayout(headerNodes);
		// Slots 0 to 4 set layout, slots 5 to 8 carry visibility flags from the model, and slots 9
		// to 13 are the five rows in the order home, work, school, gym, other.
		Node[] buttonNodes = new Node[14];
		buttonNodes[0] = LayoutFactory.gravity(startGravity);
		buttonNodes[1] = LayoutFactory.layoutWidth(wrapContent);
		buttonNodes[2] = LayoutFactory.layoutHeight(wrapContent);
		buttonNodes[3] = LayoutFactory.orientation(Integer.valueOf(0));
		buttonNodes[4] = LayoutFactory.clipToPadding(falseValue);
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		// The four visibility flags go to SearchLabelPromoButtonsView, while the rows themselves
		// are built separately in slots 9 to 13.
		buttonNodes[5] = SearchLabelPromoButtonsView.homeVisible(cachedViewModel.homeButtonVisible());
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		buttonNodes[6] = SearchLabelPromoButtonsView.workVisible(cachedViewModel.workButtonVisible());
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		buttonNodes[7] = SearchLabelPromoButtonsView.schoolVisible(cachedViewModel.schoolButtonVisible());
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		buttonNodes[8] = SearchLabelPromoButtonsView.gymVisible(cachedViewModel.gymButtonVisible());
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		// Each row pairs a label string, an icon, the model's click holder and an event code.
		// Changing one of these only affects that row.
		buttonNodes[9] = buildLocationRow(R.string.HOME_LOCATION, R.drawable.ic_qu_local_home,
				cachedViewModel.homeLocation(), EventCode.HOME);
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		buttonNodes[10] = buildLocationRow(R.string.WORK_LOCATION, R.drawable.ic_qu_work,
				cachedViewModel.workLocation(), EventCode.WORK);
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		buttonNodes[11] = buildLocationRow(R.string.SCHOOL_LOCATION, R.drawable.quantum_ic_school_white_24,
				cachedViewModel.schoolLocation(), EventCode.SCHOOL);
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		buttonNodes[12] = buildLocationRow(R.string.GYM_LOCATION, R.drawable.quantum_ic_fitness_center_black_24,
				cachedViewModel.gymLocation(), EventCode.GYM);
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		buttonNodes[13] = buildLocationRow(R.string.ADDRESS_TYPE_OTHER, R.drawable.ic_qu_edit,
				cachedViewModel.otherLocation(), EventCode.OTHER);
		// createSpec wraps all fourteen button nodes into the view placed at text column slot 5.
		textColumnNodes[5] = SearchLabelPromoButtonsView.createSpec(buttonNodes);
		// Detail text is bound from the model, not read from a fixed resource, and is capped at 5
		// lines.
		Node[] detailNodes = new Node[6];
		detailNodes[0] = LayoutFactory.paddingEnd(PROMO_PADDING);
		detailNodes[1] = LayoutFactory.gravity(startGravity);
		detailNodes[2] = Typography.captionStyle();
		detailNodes[3] = Typography.black87Color();
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		detailNodes[4] = LayoutFactory.bindText(cachedViewModel.detailText());
		detailNodes[5] = LayoutFactory.maxLines(5);
		textColumnNodes[6] = LayoutFactory.textView(detailNodes);
		contentNodes[4] = LayoutFactory.linearLayout(textColumnNodes);
		cardNodes[11] = LayoutFactory.linearLayout(contentNodes);

		// Close button
		Node[] closeNodes = new Node[8];
		// Eight slots: sizing, 12 padding on every side, gravity, background, the click handler
		// and the close icon.
		closeNodes[0] = LayoutFactory.layoutHeight(wrapContent);
		closeNodes[1] = LayoutFactory.layoutWidth(wrapContent);
		closeNodes[2] = LayoutFactory.padding((Object) new DimensionValue(!a_2.a(12.0)
				? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		// 16 is Gravity.CENTER_VERTICAL within the parent, and 8388613 is Gravity.END for the
		// content, so the icon sits vertically centred at the end edge.
		closeNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(16));
		closeNodes[4] = LayoutFactory.gravity(Integer.valueOf(8388613));
		closeNodes[5] = LayoutFactory.background(Typography.primaryTextProperty());
		if (cachedViewModel == null) {
			Type viewModelType = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
					? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
		}
		// Stored here and used only at the end, as the view type of the root node.
		Class<CardView> cardViewClass = CardView.class;
		// The close button's click handler is whatever the model's cardStyle accessor returns.
		closeNodes[6] = LayoutFactory.onClick(cachedViewModel.cardStyle());
		// The icon carries a content description from ACCESSIBILITY_CLOSE_PROMO, so screen readers
		// announce the button.
		closeNodes[7] = LayoutFactory.imageView(Typography.iconSize(),
				LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
				LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_700)),
				LayoutFactory.imageDrawable(AndroidResource.drawable(R.drawable.ic_qu_close)),
				LayoutFactory.contentDescription(AndroidResource.string(R.string.ACCESSIBILITY_CLOSE_PROMO)));
		cardNodes[12] = LayoutFactory.linearLayout(closeNodes);
		// The root type is CardView, so the elevation and corner radius nodes from CompatProperty
		// apply to it.
		return new ViewTypeNode(cardViewClass, cardNodes);
	}

	/**
	 * This method generates the rows for home/work/school/gym/other. They
	 * generally have the same structure but slightly differ in parameters.
	 */
	private static PropertyNode buildLocationRow(
			int titleStringID, int imageID,
			DefaultInstanceHolder onClicked,
			EventCode eventCode) {

		// Six slots: fixed height, wrap width, the click handler, UE3 params, the stacked icon and
		// the label.
		Node[] rowNodes = new Node[6];
		// Row height 48; the fallback 12289 is 48 << 8 | 1.
		rowNodes[0] = LayoutFactory.height((Sizeable) new DimensionValue(!a_2.a(48.0)
				? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		Integer wrapContent = -2;
		rowNodes[1] = LayoutFactory.layoutWidth(wrapContent);
		// The holder comes straight from the matching model accessor, so each row clicks through
		// to its own handler.
		rowNodes[2] = LayoutFactory.onClick(onClicked);
		// Each row logs under its own event code, unlike the card-level PROMO code.
		ParamsBuilder paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = eventCode;
		Ue3LoggingParams params = paramsBuilder.build();
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		rowNodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
				NoOpBindingListener.noOpListener);
		// FrameLayout draws later children on top, so the 0.3-alpha shadow is at the bottom, then
		// the circle background, then the icon.
		Node[] iconNodes = new Node[4];
		// 17 is Gravity.CENTER, used for the frame, all three images and the label.
		Integer centerGravity = 17;
		iconNodes[0] = LayoutFactory.gravity(centerGravity);
		// Shadow and circle are both 36 (fallback 9217 = 36 << 8 | 1), so they line up exactly.
		iconNodes[1] = LayoutFactory.imageView(LayoutFactory.size((Sizeable) new DimensionValue(!a_2.a(36.0)
				? (a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
				LayoutFactory.alpha((Number) Float.valueOf(0.3F)),
				LayoutFactory.gravity(centerGravity),
				LayoutFactory.imageResource(Integer.valueOf(R.drawable.ic_qu_fab_shadow)));
		iconNodes[2] = LayoutFactory.imageView(LayoutFactory.size((Sizeable) new DimensionValue(!a_2.a(36.0)
				? (a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
				LayoutFactory.gravity(centerGravity),
				LayoutFactory.imageDrawable(Backgrounds.circleBackground));
		// The 18-sized icon (fallback 4609) is lifted by a bottom margin of 1 and tinted with the
		// same colour as the content background.
		iconNodes[3] = LayoutFactory.imageView(LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(1.0)
				? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
				LayoutFactory.size((Sizeable) new DimensionValue(!a_2.a(18.0)
				? (a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
				LayoutFactory.gravity(centerGravity),
				LayoutFactory.imageResource(Integer.valueOf(imageID)),
				LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_white_1000)));
		rowNodes[4] = LayoutFactory.frameLayout(iconNodes);
		// Every row gives its label the same view id, R.id.search_label_promo_text.
		rowNodes[5] = LayoutFactory.textView(LayoutFactory.id(Integer.valueOf(R.id.search_label_promo_text)),
				LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutWidth(wrapContent),
				LayoutFactory.gravity(centerGravity),
				LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_700)),
				LayoutFactory.text(AndroidResource.string(titleStringID)),
				LayoutFactory.lines(Integer.valueOf(1)),
				LayoutFactory.textSize(new DimensionValue(!a_2.a(11.0)
				? (a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2818)),
				LayoutFactory.letterSpacing(Float.valueOf(0.075F)),
				LayoutFactory.allCaps(Boolean.valueOf(true)),
				LayoutFactory.paddingTop(new DimensionValue(!a_2.a(8.0)
				? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
				LayoutFactory.paddingHorizontal(new DimensionValue(!a_2.a(16.0)
				? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
		// Returned as a horizontal-by-default linear layout holding the icon frame above or beside
		// the label, as LinearLayout orders them.
		return LayoutFactory.linearLayout(rowNodes);
	}
}
