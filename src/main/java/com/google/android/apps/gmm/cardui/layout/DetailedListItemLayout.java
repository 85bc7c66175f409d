/*
 * Builds the node tree for one card list item. getLayout reads badge, icon, title, footer, click
 * and logging values from a CardSectionViewModel and hands them to
 * ExtendedListItemLayout.buildLayout. The view model is created on first use through
 * ViewModelFactory from the binder's resolved type argument and kept in cachedViewModel, and every
 * getter call goes through that field. The badge is built first as its own node: a linear layout
 * holding a vertical divider and a nested linear layout with a web image followed by a squeezed,
 * all-caps label. That node is then passed to buildLayout beside the icon node, while the two
 * cached dimension fields set the label's desired and minimum text sizes.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.listitem.ExtendedListItemLayout;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimenResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.ThemeColor;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyBinding;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Lays out a {@link CardSectionViewModel} as a list item with a badge column holding an icon
 * above a short squeezed label.
 */
public class DetailedListItemLayout extends ViewModelBinder<CardSectionViewModel> {

	/**
	 * Bound to the badge label as its DESIRED_TEXT_SIZE, with xxmicroTextSize as the
	 * MIN_TEXT_SIZE. Being static, the resource handle is looked up once for the class, not on
	 * every getLayout call.
	 */
	private static final DimenResource xmicroTextSize = AndroidResource.cachedDimen( R.dimen.text_size_xmicro);

	/**
	 * The lower bound, bound as MIN_TEXT_SIZE, paired with the xmicro desired size on the same
	 * SqueezedLabelView.
	 */
	private static final DimenResource xxmicroTextSize = AndroidResource.cachedDimen( R.dimen.text_size_xxmicro);

	/**
	 * Reads each value from the view model into a local first, then builds the badge node, then
	 * the icon node, and returns the single tree produced by ExtendedListItemLayout.buildLayout.
	 */
	@Override
	protected final PropertyNode getLayout() {
		CharSequence badgeText;
		Boolean shouldShrink;
		PropertyBinding badgeDescription;
		PropertyBinding contentDescription;
		Boolean badgeIconVisible;
		ImageModel badgeImage;
		Ue3LoggingParams loggingParams;
		Boolean clickable;
		ActionResult clickResult;
		Boolean longClickable;
		ActionResult longClickResult;
		Boolean iconVisible;
		ImageModel icon;
		PropertyNode iconNode;
		CharSequence title;
		Boolean titleVisible;
		ThemeColor titleColor;
		CharSequence footer;
		Boolean footerVisible;
		// The view model is resolved lazily from the binder's type argument.
		if (this.cachedViewModel == null) {
			// A parameterized type argument is reduced to its raw class, so Foo<Bar> becomes Foo,
			// because ViewModelFactory.create is given a Class.
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			// The created instance is stored in the field, so every later read in this method uses
			// the same object.
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		// badgeText becomes the text of the badge's SqueezedLabelView: all caps, single line with
		// ellipsis, light typeface, qu_google_blue_500, and MIN_SCALE_X 0.9 alongside the two text
		// sizes. When shouldShrink is false it also serves as the badge's content description.
		badgeText = this.cachedViewModel.badgeText();
		// The same null check comes before every read of cachedViewModel. Once the first block has
		// stored a view model, these checks fall through.
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		// shouldShrink is used only to pick the content description below; the label's sizing
		// properties are fixed constants and do not depend on it.
		shouldShrink = this.cachedViewModel.shouldShrink();
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		// badgeContentDescription is wrapped as a content-description binding, so it can be
		// selected whole by ifElse.
		badgeDescription = LayoutFactory.contentDescription( this.cachedViewModel.badgeContentDescription());
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		// When shouldShrink is true the badge's own content description is used, otherwise the
		// badge text is. The choice is made through Evaluators.ifElse rather than a Java
		// conditional, and the chosen binding is appended to the outer badge layout by addAll.
		contentDescription = Evaluators.ifElse( shouldShrink, badgeDescription,
				LayoutFactory.contentDescription( this.cachedViewModel.badgeText()));
		{
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			// Bound through visibilityToggleVisible to the badge's web image only, so the label
			// stays in the badge whether or not the icon shows.
			badgeIconVisible = this.cachedViewModel.badgeIconVisible();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			// The badge image goes to the WebImageView through imageModel, with its width bound to
			// 20 units, which is 5121 = 20 << 8 | 1.
			badgeImage = this.cachedViewModel.image();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			// These params are bound to the outer badge layout with
			// EventCode.CARD_LIST_ITEM_BADGE, and the same getter is read again for the whole item
			// at the end. In the badge tree every dimension literal is integral, so each
			// DimensionValue takes the constant branch. For example, 10.0 gives 2561 = 10 << 8 |
			// 1, and the fixed-point branch (10.0 × 128 = 1280) is not reached. The margin
			// OrientedDimens hold 12, 12, 56, 12 (3073, 3073, 14337, 3073). The label widths use 2
			// in the low byte instead of 1, so 100 gives 25602 and 140 gives 35842.
			loggingParams = this.cachedViewModel.baseEntityLoggingParams();
			// Dimensions are packed with the unit in the low byte; non-integral values are stored as 1/128 fixed point.
			PropertyNode badgeNode = LayoutFactory.linearLayoutBinder(
					LayoutFactory.layoutWidth( Integer.valueOf( -2)),
					LayoutFactory.layoutHeight( Integer.valueOf( -1)),
					LayoutFactory.orientation( Integer.valueOf( 0)),
					LayoutFactory.gravity( Integer.valueOf( 16)),
					ViewBindings.bindVeWithLogging( loggingParams, EventCode.CARD_LIST_ITEM_BADGE),
					DividerViews.verticalDivider(
							LayoutFactory.layoutMarginTop( new DimensionValue( !DoubleMath.isMathematicalInteger( 10.0) ? (DoubleMath.roundToInt( 1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 2561)),
							LayoutFactory.layoutMarginBottom( new DimensionValue( !DoubleMath.isMathematicalInteger( 10.0) ? (DoubleMath.roundToInt( 1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 2561))
							),
					LayoutFactory.linearLayoutBinder(
							LayoutFactory.layoutMarginStart( new OrientedDimen(
									new DimensionValue( !DoubleMath.isMathematicalInteger( 12.0) ? (DoubleMath.roundToInt( 1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073),
									new DimensionValue( !DoubleMath.isMathematicalInteger( 12.0) ? (DoubleMath.roundToInt( 1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073),
									new DimensionValue( !DoubleMath.isMathematicalInteger( 56.0) ? (DoubleMath.roundToInt( 7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 14337),
									new DimensionValue( !DoubleMath.isMathematicalInteger( 12.0) ? (DoubleMath.roundToInt( 1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073)
									)),
							LayoutFactory.layoutMarginEnd( new OrientedDimen(
									new DimensionValue( !DoubleMath.isMathematicalInteger( 12.0) ? (DoubleMath.roundToInt( 1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073),
									new DimensionValue( !DoubleMath.isMathematicalInteger( 12.0) ? (DoubleMath.roundToInt( 1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073),
									new DimensionValue( !DoubleMath.isMathematicalInteger( 56.0) ? (DoubleMath.roundToInt( 7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 14337),
									new DimensionValue( !DoubleMath.isMathematicalInteger( 12.0) ? (DoubleMath.roundToInt( 1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073)
									)),
							LayoutFactory.orientation( Integer.valueOf( 1)),
							LayoutFactory.gravity( Integer.valueOf( 17)),
							WebImageView.webImageView( new Node[] {
									LayoutFactory.visibilityToggleVisible( badgeIconVisible),
									WebImageView.imageModel( badgeImage),
									LayoutFactory.layoutWidth( (Sizeable) new DimensionValue( !DoubleMath.isMathematicalInteger( 20.0) ? (DoubleMath.roundToInt( 2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 5121))
							}),
							new ViewTypeNode( SqueezedLabelView.class, new Node[] {
									LayoutFactory.layoutWidth( (Sizeable) new OrientedDimen(
											new DimensionValue( !DoubleMath.isMathematicalInteger( 100.0) ? (DoubleMath.roundToInt( 12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 : 25602),
											new DimensionValue( !DoubleMath.isMathematicalInteger( 140.0) ? (DoubleMath.roundToInt( 17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 : 35842),
											new DimensionValue( !DoubleMath.isMathematicalInteger( 100.0) ? (DoubleMath.roundToInt( 12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 : 25602),
											new DimensionValue( !DoubleMath.isMathematicalInteger( 100.0) ? (DoubleMath.roundToInt( 12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 : 25602)
											)),
									LayoutFactory.gravity( Integer.valueOf( 17)),
									LayoutFactory.includeFontPadding( Boolean.valueOf( false)),
									Typography.singleLineEllipsisStyle(),
									LayoutFactory.textColor( AndroidResource.cachedColor( R.color.qu_google_blue_500)),
									Evaluators.createExpression( ViewPropertyKey.DESIRED_TEXT_SIZE, xmicroTextSize, NoOpBindingListener.noOpListener),
									Evaluators.createExpression( ViewPropertyKey.MIN_TEXT_SIZE, xxmicroTextSize, NoOpBindingListener.noOpListener),
									Evaluators.createExpression( ViewPropertyKey.MIN_SCALE_X, Float.valueOf( 0.9f), NoOpBindingListener.noOpListener),
									LayoutFactory.fontFamily( Typography.lightTypeface),
									LayoutFactory.allCaps( Boolean.valueOf( true)),
									LayoutFactory.text( badgeText)
							})
					)
					).addAll( contentDescription);
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			// clickable and clickResult, then longClickable and longClickResult, are passed to
			// buildLayout in that order.
			clickable = this.cachedViewModel.clickable();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			// onClick receives ViewModelFactory.anyArgument(), and the ActionResult it returns is
			// passed unchanged to buildLayout; onLongClick is read the same way below.
			clickResult = this.cachedViewModel.onClick( ViewModelFactory.anyArgument());
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			longClickable = this.cachedViewModel.longClickable();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			longClickResult = this.cachedViewModel.onLongClick( ViewModelFactory.anyArgument());
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			// iconVisible travels separately from iconNode, so buildLayout decides whether the
			// icon node shows.
			iconVisible = this.cachedViewModel.iconVisible();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			icon = this.cachedViewModel.icon();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			// cropIcon() is unboxed here with booleanValue(), so a null result throws
			// NullPointerException while the layout is built. The icon's height is bound to
			// Evaluators.heightOf(icon), and its content description is set to null, so the icon
			// has none of its own.
			iconNode = WebImageView.webImageView( icon, Boolean.valueOf( this.cachedViewModel.cropIcon().booleanValue()),
					LayoutFactory.layoutHeight( Evaluators.heightOf( icon)),
					LayoutFactory.contentDescription( (CharSequence) null));
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			// title, titleVisible and titleColor are read separately and passed side by side, so
			// visibility and color can vary independently of the text.
			title = this.cachedViewModel.title();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			titleVisible = this.cachedViewModel.titleVisible();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			titleColor = this.cachedViewModel.titleColor();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			// footer and footerVisible pair up like the title values. Unlike SimpleListItemLayout,
			// no footer color is read here.
			footer = this.cachedViewModel.footer();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			footerVisible = this.cachedViewModel.footerVisible();
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			// The arguments are positional: badgeNode fills the slot right after iconNode, and the
			// null and 1 literals are passed as they stand. The logging params come from a fresh
			// getter call on the view model rather than the loggingParams local.
			return ExtendedListItemLayout.buildLayout( clickable, clickResult, longClickable, longClickResult, iconVisible,
					iconNode, badgeNode, null, title, titleVisible, titleColor, 1, null, footer, footerVisible, null, 1,
					this.cachedViewModel.baseEntityLoggingParams());
		}
	}
}
