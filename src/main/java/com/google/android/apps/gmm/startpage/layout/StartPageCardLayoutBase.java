/*
 * Builds the shared card body that card layouts place inside their own containers. An error-state
 * container holds a background, side padding, a retry click target and error content. Below that
 * sits a horizontal row with a try-again label and a login prompt. Every property is read from one
 * cached card model proxy, created on first use from the binder's declared model type. Subclasses
 * call buildCardLayout from their getLayout.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.cardui.layout.LoginPromptLayout;
import com.google.android.apps.gmm.startpage.viewmodel.CardInfoModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickAction;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclasses supply getLayout, which decides the outer size and the visibility around the body
 * that buildCardLayout returns.
 */
public abstract class StartPageCardLayoutBase extends ViewModelBinder<CardInfoModel> {
	
	/**
	 * The whole container is the retry target: onRetry is its click handler, and it is clickable
	 * only while isRetryVisible is true.
	 */
	protected final PropertyNode buildCardLayout() {
		Dimension dimension = Dimensions.smallSpacing();
		Dimension dimension2 = Dimensions.smallSpacing();
		
		// There are seven container properties. Slot 6 receives the try-again and login row, which
		// is assembled further down.
		Node[] nodeArray1 = new Node[7];
		nodeArray1[0] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
		nodeArray1[1] = LayoutFactory.paddingStart(Dimensions.mediumSize());
		nodeArray1[2] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
		// The view model proxy is created lazily from the binder's declared model type
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (CardInfoModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nodeArray1[3] = LayoutFactory.onClick(cachedViewModel.onRetry());
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (CardInfoModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nodeArray1[4] = LayoutFactory.clickable(cachedViewModel.isRetryVisible());
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (CardInfoModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The model is passed whole, so the error content reads its own state from the same proxy.
		nodeArray1[5] = ErrorStateLayout.buildErrorContent(cachedViewModel);
		
		// Slots 4 and 5 hold the try-again label and the login prompt. Both are filled in below.
		Node[] nodeArray3 = new Node[6];
		nodeArray3[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		nodeArray3[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		nodeArray3[2] = LayoutFactory.orientation(Integer.valueOf(0));
		nodeArray3[3] = LayoutFactory.gravity(Integer.valueOf(8388613));
		
		Node[] nodeArray4 = new Node[3];
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (CardInfoModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The label's visibility uses the same flag that makes the container clickable, so tapping
		// to retry is possible only while the label shows.
		nodeArray4[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isRetryVisible());
		nodeArray4[1] = LayoutFactory.layoutMarginTop(Integer.valueOf(0));
		nodeArray4[2] = LayoutFactory.layoutMarginBottom(Integer.valueOf(0));
		nodeArray3[4] = LayoutFactory.textViewBinder(LayoutFactory.text(AndroidResource.cachedString(R.string.TRY_AGAIN)), ErrorStateLayout.buildTextStyle()).addAll(nodeArray4);
		
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (CardInfoModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The login prompt's visibility and action are read into locals and handed to
		// buildLoginPrompt. The same visibility flag is also applied again as a toggle among the
		// extra properties in nodeArray5.
		Boolean loginPromptVisible = cachedViewModel.isLoginPromptVisible();
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (CardInfoModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		ClickAction loginPromptAction = cachedViewModel.getLoginPromptAction();
		
		Node[] nodeArray5 = new Node[3];
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (CardInfoModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nodeArray5[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isLoginPromptVisible());
		nodeArray5[1] = LayoutFactory.layoutMarginTop(Integer.valueOf(0));
		nodeArray5[2] = LayoutFactory.layoutMarginBottom(Integer.valueOf(0));
		nodeArray3[5] = LoginPromptLayout.buildLoginPrompt(loginPromptVisible, loginPromptAction, null, nodeArray5);
		
		nodeArray1[6] = LayoutFactory.linearLayoutBinder(nodeArray3);
		
		// The same small spacing value is passed for both spacing arguments of the container.
		return ErrorStateLayout.buildContainer(dimension, dimension2, nodeArray1);
	}
}
