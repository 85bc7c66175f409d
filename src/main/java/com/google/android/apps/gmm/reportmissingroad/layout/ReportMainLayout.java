/*
 * Assembles the report screen as one vertical tree. A toolbar bound to getToolbar() sits on top,
 * then a scroll view fills the remaining height. The scroll view stacks a non-interactive map, a
 * divider, the numeric header row (ReportHeaderLayout on getController()), the spinner row
 * (ReportSubtitleLayout on getDetails()), a comment form item and a caption with links. Every
 * value comes from one lazily created ReportMainModel proxy, and the Placeholder constants of
 * ReportMainModel tag the map and comment sections for styling. getLayout must set
 * AppStyleConfig.instance before the root padding reads it.
 */
package com.google.android.apps.gmm.reportmissingroad.layout;

import static com.google.android.libraries.curvular.LayoutFactory.backgroundColor;
import static com.google.android.libraries.curvular.LayoutFactory.bindingWithBinder;
import static com.google.android.libraries.curvular.LayoutFactory.bindingWithSourceAndDefault;
import static com.google.android.libraries.curvular.LayoutFactory.fillViewport;
import static com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.gravity;
import static com.google.android.libraries.curvular.LayoutFactory.imageBinding;
import static com.google.android.libraries.curvular.LayoutFactory.imageViewBinder;
import static com.google.android.libraries.curvular.LayoutFactory.layoutGravity;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginBottom;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.lineSpacingMultiplier;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.movementMethod;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.paddingBottom;
import static com.google.android.libraries.curvular.LayoutFactory.paddingEnd;
import static com.google.android.libraries.curvular.LayoutFactory.paddingStart;
import static com.google.android.libraries.curvular.LayoutFactory.paddingTop;
import static com.google.android.libraries.curvular.LayoutFactory.scrollViewBinder;
import static com.google.android.libraries.curvular.LayoutFactory.src;
import static com.google.android.libraries.curvular.LayoutFactory.text;
import static com.google.android.libraries.curvular.LayoutFactory.textAlignment;
import static com.google.android.libraries.curvular.LayoutFactory.tint;

import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.layouts.form.FormItemLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.gsashared.common.views.accessibility.linktextview.LinkTextView;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportMainModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Creates the Android root view layout
 */
public class ReportMainLayout extends ViewModelBinder<ReportMainModel> {

	/**
	 * Style placeholder for the toolbar frame. Because it is static, every instance of this layout
	 * binds the same object.
	 */
	private static final Placeholder placeholder = new Placeholder();
	
	@Override
	protected final PropertyNode getLayout() {
		// This check has to run before the tree is built, because paddingEnd reads
		// AppStyleConfig.instance below and would otherwise receive null. Once it is set, later
		// calls reuse the existing instance instead of creating another.
		if (AppStyleConfig.instance == null) {
			AppStyleConfig.instance = new AppStyleConfig(true);
		}

		// A height of 0 with weight 1 gives the scroll view all the height left under the toolbar,
		// and fillViewport stretches its content to at least that height. For the map height,
		// 160.0 is a whole number, so isMathematicalInteger is true and the constant 40961 is
		// used; the rounding branch only runs for fractional sizes. The comment form item takes
		// its enabled state from bindEnabled(anyValue()) and its text from bindText(argument(0)).
		// LinkMovementMethod makes links in the subtitle respond to taps, and the icon frame
		// beside the form is tinted with the same grey as the labels.
		return linearLayoutBinder(new Node[] {
			orientation(LinearLayout.VERTICAL),
			layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
			layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
			paddingEnd(AppStyleConfig.instance),
			backgroundColor(AndroidResource.resource(R.color.qu_grey_white_1000)),
			
			// Header bar
			frameLayoutBinder(imageBinding(placeholder),
					bindingWithBinder(new ToolbarLayout(), viewModel().getToolbar(), new Node[0])),
			
			// Scrollable content
			scrollViewBinder(new Node[] {
				layoutHeight(0), // from weight
				layoutWeight(1.0F),
				fillViewport(true),
				linearLayoutBinder(new Node[] {
				orientation(LinearLayout.VERTICAL),
				layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
				layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),

				// Map
				MapViewContainer.createBindings(new Node[] {
					imageBinding(ReportMainModel.cardStyle),
					layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
					// 160dp, packed as a complex dimension
					layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(160.0)
							? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961)),
					MapViewContainer.interactiveBinding(false)}),

				// Horizontal divider
				DividerViews.horizontalDivider(),
				bindingWithBinder(new ReportHeaderLayout(), viewModel().getController(), new Node[0]),
				bindingWithSourceAndDefault(new ReportSubtitleLayout(), viewModel().getDetails()),
				
				// Description
				frameLayoutBinder(
					imageBinding(ReportMainModel.commentStyle),
					layoutMarginTop(Dimensions.tinySize()),
					frameLayoutBinder(
						layoutMarginStart(Dimensions.smallSize()),
						layoutMarginBottom(Dimensions.tinySize()),
						imageViewBinder(
							layoutGravity(Gravity.START | Gravity.CENTER_VERTICAL),
							Typography.enabledStyle(),
							tint(AndroidResource.resource(R.color.qu_grey_700)),
							src(R.drawable.quantum_ic_comment_white_24))),
					FormItemLayout.buildFormItem(
						viewModel().getLabel(),
						viewModel().getTitle(),
						1,
						false,
						viewModel().bindEnabled(ViewModelProxies.anyValue()),
						viewModel().bindText(ViewModelProxies.argument(0)),
						gravity(Gravity.BOTTOM))),
					
				// Subtitle text with links
				new ViewTypeNode(LinkTextView.class, new Node[] {
		                    paddingStart(Dimensions.defaultPaddings()),
		                    paddingEnd(Dimensions.smallSize()),
		                    paddingTop(Dimensions.mediumSize()),
		                    paddingBottom(Dimensions.mediumSize()),
		                    Typography.captionStyle(),
		                    Typography.black54Color(),
		                    movementMethod(LinkMovementMethod.getInstance()),
		                    lineSpacingMultiplier(1.2F),
		                    textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
		                    text(viewModel().getSubtitle())})
				})
			})
		});
	
	}

	/** Lazily creates the proxy view model the layout is built against. */
	private ReportMainModel viewModel() {
		// The proxy is created on the first call and kept in viewModel, so the toolbar,
		// controller, details and text bindings all read from one instance. A parameterized type
		// is reduced to its raw class because the proxy factory is given a Class.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ReportMainModel) ViewModelProxies.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return (ReportMainModel) viewModel;
	}
}
