/*
 * Builds the declarative view tree for a review header card by reading bindings from a lazily
 * created ReviewHeaderModel proxy and passing them to curvular attribute builders. The card is a
 * horizontal row holding four parts: an avatar or small web image, a weighted text column, an
 * overflow menu, and an optional clickable thumbnail. The text column holds a title, a subtitle
 * row and a description row. buildSubtitleRow produces both text rows. maybeBuildUe3Params derives
 * the thumbnail's logging params from the card's own params. getContentStyle is the hook a
 * subclass overrides to restyle the title.
 */
package com.google.android.apps.gmm.place.review.layout;

import static com.google.android.libraries.curvular.Attributes.background;
import static com.google.android.libraries.curvular.Attributes.clickable;
import static com.google.android.libraries.curvular.Attributes.clipChildren;
import static com.google.android.libraries.curvular.Attributes.contentDescription;
import static com.google.android.libraries.curvular.Attributes.ellipsize;
import static com.google.android.libraries.curvular.Attributes.frameLayout;
import static com.google.android.libraries.curvular.Attributes.goneIf;
import static com.google.android.libraries.curvular.Attributes.gravity;
import static com.google.android.libraries.curvular.Attributes.height;
import static com.google.android.libraries.curvular.Attributes.layoutHeight;
import static com.google.android.libraries.curvular.Attributes.layoutWeight;
import static com.google.android.libraries.curvular.Attributes.layoutWidth;
import static com.google.android.libraries.curvular.Attributes.lineSpacing;
import static com.google.android.libraries.curvular.Attributes.linearLayout;
import static com.google.android.libraries.curvular.Attributes.longClickable;
import static com.google.android.libraries.curvular.Attributes.margin;
import static com.google.android.libraries.curvular.Attributes.maxLines;
import static com.google.android.libraries.curvular.Attributes.minHeight;
import static com.google.android.libraries.curvular.Attributes.movementMethod;
import static com.google.android.libraries.curvular.Attributes.onClick;
import static com.google.android.libraries.curvular.Attributes.onLongClick;
import static com.google.android.libraries.curvular.Attributes.orientation;
import static com.google.android.libraries.curvular.Attributes.overflowMenuModel;
import static com.google.android.libraries.curvular.Attributes.padding;
import static com.google.android.libraries.curvular.Attributes.paddingEnd;
import static com.google.android.libraries.curvular.Attributes.paddingStart;
import static com.google.android.libraries.curvular.Attributes.paddingTop;
import static com.google.android.libraries.curvular.Attributes.scaleType;
import static com.google.android.libraries.curvular.Attributes.text;
import static com.google.android.libraries.curvular.Attributes.textAlignment;
import static com.google.android.libraries.curvular.Attributes.textColor;
import static com.google.android.libraries.curvular.Attributes.textSize;
import static com.google.android.libraries.curvular.Attributes.textView;
import static com.google.android.libraries.curvular.Attributes.visibleIf;
import static com.google.android.libraries.curvular.Attributes.width;
import static com.google.android.libraries.curvular.Evaluators.conditional;
import static com.google.android.libraries.curvular.Evaluators.expression;
import static com.google.android.libraries.curvular.Evaluators.isEmpty;
import static com.google.android.libraries.curvular.Evaluators.or;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Listeners;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public class ReviewCardLayout2 extends ViewModelBinder<ReviewHeaderModel> {
	/**
	 * Gives the title text style, body2 here; CompactReviewCardLayout overrides it to return
	 * body1.
	 */
	protected Node getContentStyle() {
		return Typography.body2Style();
	}

	// Lazily creates the proxy through which the view model bindings are declared.
	private ReviewHeaderModel headerModel() {
		// The proxy is built on the first call only and cached in viewModel, so the repeated
		// headerModel() calls in getLayout and maybeBuildUe3Params go to one proxy.
		if (viewModel == null) {
			// When the model type is generic, getViewModelType yields a ParameterizedType, and its
			// raw class is what ViewModelProxies.create receives. Any Type that is neither a Class
			// nor a ParameterizedType fails the cast with a ClassCastException.
			Type type = getViewModelType();
			viewModel = (ReviewHeaderModel) ViewModelProxies.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return viewModel;
	}

	/**
	 * Builds one horizontal row of up to three text views, all at text size str: primaryText in
	 * color dimenValue, a " · " separator, and secondaryText. Each view is gone when its text is
	 * empty, and the separator is gone whenever either side is empty. So texts "A" and "B" show as
	 * "A · B", "A" alone shows "A", and "B" alone shows "B". textNodes is applied only to the
	 * secondary view, which lets callers set its maxLines; that view is also ellipsized at the
	 * end.
	 */
	private static PropertyNode buildSubtitleRow(@Nullable CharSequence primaryText, ColorValue2 dimenValue,
			@Nullable final CharSequence secondaryText, Dimension str,
			Property2<? extends ViewModel> textNodes) {
		// Under the encoding below, 3.0 is whole, so the ternary picks 0x301: 3 shifted left 8
		// bits, with low byte 0x01. That value serves as the top padding and both line spacings.
		// -2 is Android's LayoutParams.WRAP_CONTENT, so the row sizes to its text.
		Integer wrapContent = -2;
		// 5 is View.TEXT_ALIGNMENT_VIEW_START, so each text starts at the leading edge in both
		// left-to-right and right-to-left locales.
		Integer viewStart = 5;
		// Dimensions are encoded from dp values: whole numbers directly,
		// fractional ones as a rounded fixed-point value.
		return linearLayout(
				orientation(Integer.valueOf(0)),
				layoutHeight(wrapContent),
				layoutWidth(wrapContent),
				paddingTop(new DimensionValue(
						!DoubleMath.isMathematicalInteger(3.0) ? (DoubleMath
								.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
								: 0x301)),
				textView(
						goneIf(isEmpty(primaryText)),
						textAlignment(viewStart),
						Typography.body1Style(),
						textColor(dimenValue),
						lineSpacing(new DimensionValue(
								!DoubleMath
										.isMathematicalInteger(3.0) ? (DoubleMath
										.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)
										<< 8 | 0x11 : 0x301),
								false),
						textSize(str), text(primaryText)),
				textView(
						goneIf(or(isEmpty(primaryText), isEmpty(secondaryText))),
						textAlignment(viewStart),
						Typography.body1Style(),
						Typography.black54Color(),
						textSize(str), text(" \u00b7 ")),
				textView(
						goneIf(isEmpty(secondaryText)),
						textAlignment(viewStart),
						Typography.body1Style(),
						Typography.black54Color(),
						textNodes,
						lineSpacing(new DimensionValue(
								!DoubleMath
										.isMathematicalInteger(3.0) ? (DoubleMath
										.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)
										<< 8 | 0x11 : 0x301),
								false),
						ellipsize(TextUtils.TruncateAt.END),
						textSize(str), text(secondaryText)));
	}

	/**
	 * The header properties are read into locals first, then wired into the tree. The card's click
	 * and long-click listeners and flags go on the outer row. The thumbnail carries its own
	 * listener, clickable flag, description and logging params.
	 */
	@Override
	public PropertyNode getLayout() {
		CharSequence _title = headerModel()
				.getTitle();
		CharSequence _subtitle = headerModel()
				.getSubtitle();
		ColorValue2 _subtitleColor = headerModel()
				.getSubtitleColor();
		Dimension _subtitleSize = headerModel()
				.getSubtitleSize();
		CharSequence _secondaryText = headerModel()
				.getSecondaryText();
		CharSequence _descText = headerModel()
				.getDescriptionText();
		ImageModel _image = headerModel()
				.getImage();
		CardBadgesModel _cardBadge = headerModel()
				.getOverflowMenu();
		CharSequence _overflowDescription = headerModel()
				.getOverflowDescription();
		Boolean _onclick = headerModel()
				.isClickable();
		// The listener methods take an argument, so ViewModelProxies.anyArgument() is passed to
		// obtain their ViewBinding.
		ViewBinding _onClickListener = headerModel()
				.onClick(ViewModelProxies.anyArgument());
		Boolean _isLongClickable = headerModel()
				.isLongClickable();
		ViewBinding _onLongClickListener = headerModel()
				.onLongClick(ViewModelProxies.anyArgument());
		ImageModel _secondaryImage = headerModel()
				.getSecondaryImage();
		ViewBinding _onSecondaryImageClickListener = headerModel()
				.onSecondaryImageClick(ViewModelProxies.anyArgument());
		Boolean _onSecondaryClickEnabled = headerModel()
				.isSecondaryImageClickable();
		String _secondaryImageContentDescription = headerModel()
				.getSecondaryImageContentDescription();
		Boolean _isSecondaryImageViewVisible = headerModel()
				.isSecondaryImageViewVisible();
		// Resolved through the overridable hook and used only by the title view; both subtitle
		// rows keep body1 whatever a subclass returns.
		Node dimenSize = getContentStyle();
		// clipChildren is turned off on both the image frame and the outer row, so content drawn
		// past a child's bounds is not cut off.
		Boolean falseFlag = false;
		// 16 is Android's Gravity.CENTER_VERTICAL. The image frame, its avatar, the text column
		// and the thumbnail all use it.
		Integer centerVertical = 16;
		// _isSecondaryImageViewVisible chooses the leading image from the same ImageModel. True
		// hides the avatar and shows a fit-center web image of Dimensions.smallSize(); false does
		// the reverse, so exactly one of the two shows.
		PropertyNode imageFrame = frameLayout(
				clipChildren(falseFlag),
				gravity(centerVertical),
				(PropertyNode) WebImageView.avatar(_image, gravity(centerVertical))
						.addAttributes(goneIf(_isSecondaryImageViewVisible)),
				(PropertyNode) WebImageView.webImage(WebImageView.imageUrl(_image),
						scaleType(ImageView.ScaleType.FIT_CENTER),
						width((Sizeable) Dimensions.smallSize()),
						height((Sizeable) Dimensions.smallSize()))
						.addAttributes(visibleIf(_isSecondaryImageViewVisible)));
		// -1 is MATCH_PARENT, so the card spans its parent's width and the overflow menu spans the
		// row's height.
		Integer matchParent = -1;
		// The card's logging params are bound to the outer row under UE3_PARAMS with a no-op
		// listener.
		Ue3LoggingParams ue3Params = headerModel().getUe3Params();
		headerModel().getSecondaryImageParams();
		// The thumbnail gets its own copy of these params with clientLeafVe set to
		// REVIEW_SECONDARY_IMAGE, or null when the header has none.
		Ue3LoggingParams secondaryImageUe3Params = maybeBuildUe3Params();
		Integer one = 1;
		// Whole dp literals take the hex branch, so 72 gives 0x4801, 16 gives 0x1001, and the
		// overflow widths 56, 120 and 64 give 0x3801, 0x7801 and 0x4001. The text column has width
		// 0 and weight 1, so it fills the space left by the image frame, overflow menu and
		// thumbnail. The secondary text may use two lines only when the description is empty. The
		// description sits in the second row's secondary slot and is held to one line. The
		// overflow menu is gone when _cardBadge is empty. Without an overflow description it falls
		// back to the standard accessibility string. The thumbnail is gone when there is no
		// secondary image.
		return linearLayout(
				minHeight(new DimensionValue(
						!DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath
								.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
								: 0x4801)),
				layoutWidth(matchParent),
				paddingStart(Dimensions.defaultPaddings()),
				paddingEnd(Dimensions.defaultPaddings()),
				expression(ViewPropertyKey.UE3_PARAMS, ue3Params, Listeners.NO_OP_LISTENER),
				onClick(_onClickListener),
				clickable(_onclick),
				background(Typography.primaryTextProperty()),
				onLongClick(_onLongClickListener),
				longClickable(_isLongClickable),
				imageFrame,
				clipChildren(falseFlag),
				linearLayout(
						paddingStart(new DimensionValue(
								!DoubleMath.isMathematicalInteger(16.0)
										? (DoubleMath.roundToInt(
												2048.0,
												RoundingMode.HALF_EVEN) & 0xFFFFFF)
												<< 8 | 0x11
										: 0x1001)),
						layoutWeight(Float.valueOf(1.0F)),
						layoutWidth(Integer.valueOf(0)),
						orientation(one),
						gravity(centerVertical),
						textView(
								lineSpacing(new DimensionValue(
										!DoubleMath
												.isMathematicalInteger(5.0) ? (DoubleMath
														.roundToInt(640.0, RoundingMode.HALF_EVEN)
														& 0xFFFFFF)
												<< 8 | 0x11
												: 0x501),
										false),
								dimenSize,
								Typography.black87Color(),
								textAlignment(Integer.valueOf(5)),
								text(_title),
								movementMethod(LinkMovementMethod.getInstance())),
						buildSubtitleRow(_subtitle, _subtitleColor, _secondaryText, _subtitleSize, conditional(
								isEmpty(_descText),
								maxLines(Integer.valueOf(2)),
								maxLines(one))),
						buildSubtitleRow(
								null,
								AndroidResource.color(R.color.qu_black_alpha_54),
								_descText,
								_subtitleSize,
								maxLines(one))),
				OverflowMenu.overflowMenu(
						goneIf(isEmpty(_cardBadge)),
						layoutHeight(matchParent),
						minHeight(Dimensions.fabSize()),
						overflowMenuModel(_cardBadge),
						conditional(isEmpty(_overflowDescription),
								contentDescription(AndroidResource
										.string(R.string.ACCESSIBILITY_OVERFLOW_MENU)),
								contentDescription(_overflowDescription)),
						width(
								(Sizeable) new OrientedDimen(
										new DimensionValue(
												!DoubleMath
														.isMathematicalInteger(56.0) ? (DoubleMath
														.roundToInt(7168.0, RoundingMode.HALF_EVEN)
														& 0xFFFFFF)
														<< 8 | 0x11
														: 0x3801),
										new DimensionValue(
												!DoubleMath
														.isMathematicalInteger(56.0) ? (DoubleMath
														.roundToInt(7168.0, RoundingMode.HALF_EVEN)
														& 0xFFFFFF)
														<< 8 | 0x11
														: 0x3801),
										new DimensionValue(
												!DoubleMath
														.isMathematicalInteger(120.0) ? (DoubleMath
														.roundToInt(15360.0, RoundingMode.HALF_EVEN)
														& 0xFFFFFF)
														<< 8 | 0x11
														: 0x7801),
										new DimensionValue(
												!DoubleMath
														.isMathematicalInteger(64.0) ? (DoubleMath
														.roundToInt(8192.0, RoundingMode.HALF_EVEN)
														& 0xFFFFFF)
														<< 8 | 0x11
														: 0x4001)))),
				WebImageView.thumbnail(
						_secondaryImage,
						falseFlag,
						goneIf(isEmpty(_secondaryImage)),
						padding((Object) new DimensionValue(
								!DoubleMath
										.isMathematicalInteger(12.0) ? (DoubleMath
										.roundToInt(1536.0, RoundingMode.HALF_EVEN)
										& 0xFFFFFF)
										<< 8 | 0x11
										: 0xC01)),
						margin(new DimensionValue(
								!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath
										.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)
										<< 8 | 0x11
										: 0x401)),
						contentDescription((CharSequence) _secondaryImageContentDescription),
						onClick(_onSecondaryImageClickListener),
						clickable(_onSecondaryClickEnabled),
						background(Typography.primaryTextProperty()),
						expression(ViewPropertyKey.UE3_PARAMS, secondaryImageUe3Params, Listeners.NO_OP_LISTENER),
						gravity(centerVertical)));
	}

	/**
	 * Returns null when the header has no UE3 params. Otherwise it copies them through
	 * Ue3LoggingParams.builderFrom, sets clientLeafVe and builds. getUe3Params is read twice: once
	 * for the null check and once for the copy.
	 */
	private Ue3LoggingParams maybeBuildUe3Params() {
		if (headerModel().getUe3Params() == null) {
			return null;
		}
		ParamsBuilder2 builder = Ue3LoggingParams
				.builderFrom(headerModel().getUe3Params());
		// This is the only field the method sets on the copied builder.
		builder.clientLeafVe = EventCode.REVIEW_SECONDARY_IMAGE;
		Ue3LoggingParams ue3LoggingParams = builder.build();
		// The check only logs a message. Params with no serverEi, no serverVed and a null
		// clientLeafVe are still returned to the caller.
		if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi) && (Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
				&& ue3LoggingParams.clientLeafVe == null)) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		return ue3LoggingParams;
	}
}
