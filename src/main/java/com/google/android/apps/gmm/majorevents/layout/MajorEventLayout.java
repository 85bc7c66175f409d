/*
 * Builds the view tree for an EventFooter view model as a vertical stack with four visible parts:
 * a padded header text, a horizontal row of three columns, and a bottom button tile. getLayout
 * works from the inside out. It fills fixed-size Node arrays with property nodes, then nests each
 * finished array into its parent through textViewBinder, linearLayoutBinder or webImageViewBinder.
 * Every getter is read from cachedViewModel. That field is created lazily from the resolved view
 * model type before its first use and reused afterwards.
 */
package com.google.android.apps.gmm.majorevents.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds the specified style of layout to EventFooter view model objects
 */
public class MajorEventLayout extends ViewModelBinder<com.google.android.apps.gmm.majorevents.viewmodel.EventFooter> {

	/**
	 * Returns the root linear layout. Each child array is complete before it is passed to its
	 * binder, so the final root call receives all six finished children.
	 */
	@Override
	protected final PropertyNode getLayout() {
		// Holds the root's children in this order: orientation, bottom and top padding, the header
		// text, the three-column row and the button tile. Each array in this method has exactly as
		// many slots as it is given, so adding a property means growing its array.
		Node[] nodes = new Node[6];
		// This single boxed 1 serves two roles. As an orientation it equals Android's
		// LinearLayout.VERTICAL, and passed to gravity it equals Gravity.CENTER_HORIZONTAL.
		Integer one = 1;
		nodes[0] = LayoutFactory.orientation(one);
		// When a_2.a(12.0) is false, the rounded result of a_2.a(1536.0, HALF_EVEN) is masked to
		// its low 24 bits, shifted left by 8 and ORed with 0x11; otherwise the literal 3073 is
		// used. The masking keeps the shift inside an int. Each DimensionValue below repeats this
		// shape with its own arguments.
		nodes[1] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(12.0)
				? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		// Uses the same arguments as the bottom padding, so the root is padded equally above and
		// below.
		nodes[2] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(12.0)
				? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		// Header line in body2 style, indented at the start by Dimensions.defaultPaddings() and
		// aligned to the view start.
		Node[] textView = new Node[7];
		textView[0] = Typography.body2Style();
		textView[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
		// The type from resolveViewModelType is unwrapped to its raw class when it is
		// parameterized, then passed to ViewModelFactory.create. The same guard comes before every
		// later getter, so once the field holds an instance, later guards skip creation.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The visibility toggle receives Evaluators.not of the same header text that the next text
		// node binds. This ties the header's visibility to that text.
		textView[2] = LayoutFactory.visibilityToggleGone(Evaluators.not(cachedViewModel.getHeaderText()));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		textView[3] = LayoutFactory.text(cachedViewModel.getHeaderText());
		// The values 5 and 4 below match Android's TEXT_ALIGNMENT_VIEW_START and
		// TEXT_ALIGNMENT_CENTER.
		Integer alignViewStart = 5;
		textView[4] = LayoutFactory.textAlignment(alignViewStart);
		textView[5] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
		textView[6] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(8.0)
				? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		nodes[3] = LayoutFactory.textViewBinder(textView);
		// Horizontal row with orientation 0, vertically centred in the root. Its three columns are
		// the first image and label, the footer text, and the second image and label.
		Node[] linearLayout = new Node[6];
		linearLayout[0] = LayoutFactory.orientation(Integer.valueOf(0));
		Integer centerVertical = 16;
		linearLayout[1] = LayoutFactory.layoutGravity(centerVertical);
		linearLayout[2] = LayoutFactory.gravity(one);
		// First column is a vertical stack with layout gravity 17, which is Android's
		// Gravity.CENTER. Its width uses the same arguments as the third column, so both image
		// columns are equally wide, and its height wraps content (-2).
		Node[] layoutView = new Node[6];
		layoutView[0] = LayoutFactory.orientation(one);
		layoutView[1] = LayoutFactory.layoutGravity(17);
		layoutView[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(96.0)
				? (a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577));
		Integer wrapContent = -2;
		layoutView[3] = LayoutFactory.layoutHeight(wrapContent);
		// Both image views read isImageVisible, so the two images show or hide together. This one
		// loads getFirstImage.
		Node[] webImageView1 = new Node[3];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		webImageView1[0] = LayoutFactory.visibility(cachedViewModel.isImageVisible());
		webImageView1[1] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(2.0)
				? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		webImageView1[2] = WebImageView.imageUrl(cachedViewModel.getFirstImage());
		layoutView[4] = WebImageView.webImageViewBinder(webImageView1);
		// Centred body1 label drawn beneath the first image.
		Node[] textView1 = new Node[4];
		textView1[0] = Typography.body1Style();
		textView1[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		textView1[2] = LayoutFactory.text(cachedViewModel.getFirstLabel());
		Integer alignCenter = 4;
		textView1[3] = LayoutFactory.textAlignment(alignCenter);
		layoutView[5] = LayoutFactory.textViewBinder(textView1);
		linearLayout[3] = LayoutFactory.linearLayoutBinder(layoutView);
		// Middle column with layout gravity 80, which is Android's Gravity.BOTTOM. Its text is
		// inset on both sides by margins built from the same arguments.
		Node[] footer = new Node[3];
		footer[0] = LayoutFactory.orientation(one);
		footer[1] = LayoutFactory.layoutGravity(Integer.valueOf(80));
		Node[] footerText = new Node[6];
		footerText[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(48.0)
				? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		footerText[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(48.0)
				? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		footerText[2] = Typography.body2Style();
		// This is the only text here bound to qu_black_alpha_54. The other texts use
		// qu_black_alpha_87, and the button text uses qu_google_blue_500.
		footerText[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		footerText[4] = LayoutFactory.text(cachedViewModel.getFooterText());
		footerText[5] = LayoutFactory.textAlignment(alignCenter);
		footer[2] = LayoutFactory.textViewBinder(footerText);
		linearLayout[4] = LayoutFactory.linearLayoutBinder(footer);
		// Third column mirrors the first column slot for slot, but reads getSecondImage and
		// getSecondLabel.
		Node[] actionButton = new Node[6];
		actionButton[0] = LayoutFactory.orientation(one);
		actionButton[1] = LayoutFactory.layoutGravity(centerVertical);
		actionButton[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(96.0)
				? (a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577));
		actionButton[3] = LayoutFactory.layoutHeight(wrapContent);
		Node[] webImageView = new Node[3];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		webImageView[0] = LayoutFactory.visibility(cachedViewModel.isImageVisible());
		webImageView[1] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(2.0)
				? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		webImageView[2] = WebImageView.imageUrl(cachedViewModel.getSecondImage());
		actionButton[4] = WebImageView.webImageViewBinder(webImageView);
		Node[] textView2 = new Node[4];
		textView2[0] = Typography.body1Style();
		textView2[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		textView2[2] = LayoutFactory.text(cachedViewModel.getSecondLabel());
		textView2[3] = LayoutFactory.textAlignment(alignCenter);
		actionButton[5] = LayoutFactory.textViewBinder(textView2);
		linearLayout[5] = LayoutFactory.linearLayoutBinder(actionButton);
		nodes[4] = LayoutFactory.linearLayoutBinder(linearLayout);
		// Bottom tile, shown according to isButtonVisible and horizontally centred. Its top
		// padding argument is larger than its bottom one, it has default start and end margins,
		// and its only child is the button text.
		Node[] footerTile = new Node[7];
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		footerTile[0] = LayoutFactory.visibility(cachedViewModel.isButtonVisible());
		footerTile[1] = LayoutFactory.gravity(one);
		footerTile[2] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(24.0)
				? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		footerTile[3] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(4.0)
				? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		footerTile[4] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
		footerTile[5] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
		// Button text with its background from getButtonBackground, logging params, all-caps body1
		// text in blue, aligned to the view start.
		Node[] buttonText = new Node[7];
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonText[0] = LayoutFactory.backgroundRes(cachedViewModel.getButtonBackground());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams vmDataProvider = cachedViewModel.getButtonDataProvider();
		// Attaches the button's Ue3LoggingParams under UE3_PARAMS with a no-op listener, so binding it
		// fires no callback.
		buttonText[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, vmDataProvider, NoOpBindingListener.noOpListener);
		buttonText[2] = LayoutFactory.allCaps(Boolean.valueOf(true));
		buttonText[3] = Typography.body1Style();
		buttonText[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonText[5] = LayoutFactory.text(cachedViewModel.getButtonText());
		buttonText[6] = LayoutFactory.textAlignment(alignViewStart);
		footerTile[6] = LayoutFactory.textViewBinder(buttonText);
		nodes[5] = LayoutFactory.linearLayoutBinder(footerTile);
		// The root is bound last, once every nested array has been filled.
		return LayoutFactory.linearLayoutBinder(nodes);
	}
}
