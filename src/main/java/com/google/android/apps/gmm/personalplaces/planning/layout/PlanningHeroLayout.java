/*
 * Builds the curvular node tree for a fixed-size plan thumbnail card. A rounded frame with a grey
 * background holds a relative layout in which an image area and a details card are stacked. The
 * image area shows the web image from the PlanThumbnail view model or, when that image is null, a
 * built-in default hero drawable; the two views swap on the same null test. The details card shows
 * the title and, guarded by the view model's rating flag, a row with rating text, a five-star view
 * and a review count. The view model proxy is created on first use and kept in the inherited
 * viewModel field, which every getter call below reads.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.RuleVerb;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a PlanThumbnail view model to the hero card; getLayout builds the whole tree, sized by the
 * three dimension constants declared at the end of the class.
 */
public final class PlanningHeroLayout extends ViewModelBinder<com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail> {

	/**
	 * Builds the tree bottom-up. Each view is an array of property and child nodes filled slot by
	 * slot, then wrapped by a factory call such as webImageView, imageView, textView, linearLayout
	 * or relativeLayout and stored in its parent's array, ending with the outer rounded frame.
	 */
	@Override
	protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
		// Five slots: width, height, corner radius and background, with the content layout added
		// last at index 4 once every child is built.
		com.google.android.libraries.curvular.node.Node[] properties = new com.google.android.libraries.curvular.node.Node[5];
		// Width and height are fixed at HERO_WIDTH (152dp) and HERO_HEIGHT (175dp), so the card
		// does not size itself to its content.
		properties[0] = com.google.android.libraries.curvular.LayoutFactory.width((com.google.android.libraries.curvular.drawable.DimensionExpression) PlanningHeroLayout.HERO_WIDTH);
		properties[1] = com.google.android.libraries.curvular.LayoutFactory.height((com.google.android.libraries.curvular.drawable.DimensionExpression) HERO_HEIGHT);
		// The frame's corner radius uses CARD_PADDING, which is 8dp.
		properties[2] = RoundedFrameLayout.cornerRadius(PlanningHeroLayout.CARD_PADDING);
		properties[3] = com.google.android.libraries.curvular.LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_100));
		// The relative layout's five children are its match-parent width and height, the web
		// image, the default hero and the details card.
		com.google.android.libraries.curvular.node.Node[] content = new com.google.android.libraries.curvular.node.Node[5];
		// -1 here and -2 further down are Android's MATCH_PARENT and WRAP_CONTENT layout sizes,
		// reused for every full-size or content-sized dimension in the tree.
		Integer matchParent = -1;
		content[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
		content[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(matchParent);
		com.google.android.libraries.curvular.node.Node[] heroImage = new com.google.android.libraries.curvular.node.Node[4];
		// The view model proxy is created lazily from the layout's type argument.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// Shown only while the view model's image is not null; the default hero below runs the
		// same isNotNull test with the opposite outcome.
		heroImage[0] = com.google.android.libraries.curvular.LayoutFactory.visibleIf(Evaluators.isNotNull(viewModel.getImage()));
		Float fullWeight = 1.0F;
		heroImage[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWeight(fullWeight);
		// CENTER_CROP fills the fixed-size area without distortion and crops whatever overflows
		// it.
		heroImage[2] = com.google.android.libraries.curvular.LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
		// The lazy guard is repeated before each viewModel read; once the proxy exists, every
		// later check is skipped.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		heroImage[3] = WebImageView.webImage(viewModel.getImage());
		content[2] = WebImageView.webImageView(heroImage);
		// Default hero, shown when there is no image.
		com.google.android.libraries.curvular.node.Node[] defaultHero = new com.google.android.libraries.curvular.node.Node[4];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// Gone when the image is not null, which is the inverse of the visibility test on the web
		// image above.
		defaultHero[0] = com.google.android.libraries.curvular.LayoutFactory.visibilityToggleGone(Evaluators.isNotNull(viewModel.getImage()));
		defaultHero[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWeight(fullWeight);
		defaultHero[2] = com.google.android.libraries.curvular.LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
		com.google.android.apps.gmm.shared.picture.DefaultOptions iconOptions = com.google.android.apps.gmm.shared.picture.DefaultOptions.DEFAULT;
		defaultHero[3] = com.google.android.libraries.curvular.LayoutFactory.imageDrawable(new com.google.android.apps.gmm.base.views.drawables.IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_qu_default_hero),
				iconOptions}, R.raw.ic_qu_default_hero, iconOptions));
		content[3] = com.google.android.libraries.curvular.LayoutFactory.imageView(defaultHero);
		// Card with label and rating, pinned to the bottom.
		com.google.android.libraries.curvular.node.Node[] details = new com.google.android.libraries.curvular.node.Node[8];
		details[0] = com.google.android.libraries.curvular.LayoutFactory.rules(new ValueBinding[]{new com.google.android.libraries.curvular.Rule(RuleVerb.of(12),
				null)});
		// Orientation 1 is LinearLayout's VERTICAL, so the title sits above the rating row.
		details[1] = com.google.android.libraries.curvular.LayoutFactory.orientation(Integer.valueOf(1));
		details[2] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		details[3] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
		// A white background and the shared card insets from Dimensions set the details card apart
		// from the image area behind it.
		details[4] = com.google.android.libraries.curvular.LayoutFactory.background((com.google.android.libraries.curvular.drawable.ColorValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
		details[5] = com.google.android.libraries.curvular.LayoutFactory.insets((Object) com.google.android.apps.gmm.base.components.Dimensions.cardInsets());
		com.google.android.libraries.curvular.node.Node[] title = new com.google.android.libraries.curvular.node.Node[7];
		title[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent);
		title[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
		title[2] = com.google.android.libraries.curvular.LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
		// The title wraps to at most two lines and ends with an ellipsis when it is longer.
		title[3] = com.google.android.libraries.curvular.LayoutFactory.maxLines(Integer.valueOf(2));
		title[4] = com.google.android.libraries.curvular.LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		title[5] = com.google.android.libraries.curvular.LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		title[6] = com.google.android.libraries.curvular.LayoutFactory.text(viewModel.getTitle());
		details[6] = com.google.android.libraries.curvular.LayoutFactory.textView(title);
		com.google.android.libraries.curvular.node.Node[] ratingRow = new com.google.android.libraries.curvular.node.Node[8];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// The rating flag read here drives the ConditionalNode at the head of the row, which
		// carries no children of its own; the row's other slots hold its layout properties and
		// three views.
		Boolean ratingVisible = viewModel.isRatingVisible();
		com.google.android.libraries.curvular.node.Node[] noChildren = new com.google.android.libraries.curvular.node.Node[0];
		ratingRow[0] = new com.google.android.libraries.curvular.node.ConditionalNode(ratingVisible, true, noChildren);
		// Orientation 0 is HORIZONTAL, so the rating text, stars and review count sit side by side
		// below a top margin taken from Dimensions.
		ratingRow[1] = com.google.android.libraries.curvular.LayoutFactory.orientation(Integer.valueOf(0));
		ratingRow[2] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
		ratingRow[3] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
		ratingRow[4] = com.google.android.libraries.curvular.LayoutFactory.marginTop(com.google.android.apps.gmm.base.components.Dimensions.ratingRowMargin());
		com.google.android.libraries.curvular.node.Node[] ratingText = new com.google.android.libraries.curvular.node.Node[4];
		ratingText[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent);
		ratingText[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
		// The rating text and the review count take their styles from constants on FiveStarView.
		ratingText[2] = FiveStarView.RATING_TEXT_STYLE;
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		ratingText[3] = com.google.android.libraries.curvular.LayoutFactory.text(viewModel.getRatingText());
		ratingRow[5] = com.google.android.libraries.curvular.LayoutFactory.textView(ratingText);
		com.google.android.libraries.curvular.node.Node[] stars = new com.google.android.libraries.curvular.node.Node[3];
		stars[0] = com.google.android.libraries.curvular.LayoutFactory.layoutGravity(Integer.valueOf(16));
		// The star view gets two bound properties: the default FiveStarProperties2 set and the
		// star count returned by getStarRating.
		com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2 starProperties = com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2.DEFAULT;
		stars[1] = Evaluators.bindProperty(com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, starProperties,
				com.google.android.libraries.curvular.BindingPolicy.DEFAULT);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		Class<FiveStarView> fiveStarClass = FiveStarView.class;
		Float starCount = viewModel.getStarRating();
		stars[2] = Evaluators.bindProperty(com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties.FIVE_STAR_COUNT, starCount,
				com.google.android.libraries.curvular.BindingPolicy.DEFAULT);
		// The star properties are wrapped in a ViewTypeNode, which names FiveStarView as the view
		// class to create.
		ratingRow[6] = new com.google.android.libraries.curvular.node.ViewTypeNode(fiveStarClass, stars);
		com.google.android.libraries.curvular.node.Node[] reviewCount = new com.google.android.libraries.curvular.node.Node[4];
		reviewCount[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent);
		reviewCount[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
		reviewCount[2] = FiveStarView.REVIEW_COUNT_TEXT_STYLE;
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		reviewCount[3] = com.google.android.libraries.curvular.LayoutFactory.text(viewModel.getReviewCountText());
		ratingRow[7] = com.google.android.libraries.curvular.LayoutFactory.textView(reviewCount);
		// Assembly runs innermost first: the row goes into the details card, the card into the
		// relative layout's last slot, and that layout into the frame's last property slot.
		details[7] = com.google.android.libraries.curvular.LayoutFactory.linearLayout(ratingRow);
		content[4] = com.google.android.libraries.curvular.LayoutFactory.linearLayout(details);
		properties[4] = com.google.android.libraries.curvular.LayoutFactory.relativeLayout(content);
		return RoundedFrameLayout.roundedFrameLayout(properties);
	}

	// Dimension values are packed dp values; fractional ones use a fixed-point form.
	public static final com.google.android.libraries.curvular.drawable.DimensionValue HERO_HEIGHT =
			new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(175.0)
					? (com.google.common.math.DoubleMath.roundToInt(22400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44801);

	/**
	 * 152.0 is a whole number, so the constant 38913 is used, which is 152 × 256 + 1: the dp count
	 * shifted left eight bits above a low byte of 1. A fractional value would take the first
	 * branch instead, rounding value × 128 (19456 here) and shifting it above a low byte of 0x11.
	 * HERO_HEIGHT follows the same rule, where 175 packs to 44801.
	 */
	public static final com.google.android.libraries.curvular.drawable.DimensionValue HERO_WIDTH =
			new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(152.0)
					? (com.google.common.math.DoubleMath.roundToInt(19456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38913);

	/**
	 * 8dp packs to 2049 (8 × 256 + 1); in this class it is read only as the frame's corner radius
	 * in getLayout.
	 */
	private static final com.google.android.libraries.curvular.drawable.DimensionValue CARD_PADDING =
			new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(8.0)
					? (com.google.common.math.DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
}
