/*
 * Builds the node tree for a compact card list item. getLayout reads click handling, title,
 * footer, image, two visibility flags, three colors and logging params from a
 * CardSectionViewModel, and passes them to CompactListItemLayout.buildLayout in one call. The view
 * model is created on first use through ViewModelFactory from the binder's resolved type argument
 * and kept in cachedViewModel, which every read goes through. Only the image is turned into a node
 * here, wrapped in a WebImageView, before the call.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.listitem.CompactListItemLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ThemeColor;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Lays out a {@link CardSectionViewModel} as a compact list item with a title, a footer and an image.
 */
public class SimpleListItemLayout extends ViewModelBinder<CardSectionViewModel> {


	/**
	 * Each value is read into a local first, and the locals are then passed in buildLayout's
	 * positional order. Swapping two arguments of the same type, such as the two colors, would
	 * compile but fill the wrong slots.
	 */
	@Override
	protected final PropertyNode getLayout() {
		Boolean clickable;
		ActionResult clickResult;
		CharSequence title;
		CharSequence footer;
		PropertyNode imageNode;
		Boolean titleVisible;
		Boolean footerVisible;
		ThemeColor titleColor;
		ThemeColor footerColor;
		ThemeColor backgroundColor;
		Ue3LoggingParams baseEntityLoggingParams;
		// The view model is resolved lazily from the binder's type argument.
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			// A parameterized type argument is reduced to its raw class, so Foo<Bar> becomes Foo,
			// before ViewModelFactory.create is called.
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		clickable = this.cachedViewModel.clickable();
		// This null check repeats before each read. After the first block stores a view model, the
		// remaining checks fall through and reuse it.
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		// onClick receives ViewModelFactory.anyArgument(), and its ActionResult is passed to
		// buildLayout along with clickable.
		clickResult = this.cachedViewModel.onClick( ViewModelFactory.anyArgument());
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		title = this.cachedViewModel.title();
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		footer = this.cachedViewModel.footer();
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		// The WebImageView node is given an empty Node array, so it carries only the image model
		// and no size or visibility properties.
		imageNode = WebImageView.webImageView( this.cachedViewModel.image(), new Node[] {
		});
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		// titleVisible and footerVisible are passed separately from the text, so buildLayout
		// receives visibility independently of content.
		titleVisible = this.cachedViewModel.titleVisible();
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
		// Three ThemeColor values, title, footer and background, are read in the order they are
		// passed below.
		titleColor = this.cachedViewModel.titleColor();
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		footerColor = this.cachedViewModel.footerColor();
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
			this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
		}
		backgroundColor = this.cachedViewModel.backgroundColor();
		{
			if (this.cachedViewModel == null) {
				Type type = this.resolveViewModelType();
				Class viewModelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
				this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create( viewModelClass);
			}
			baseEntityLoggingParams = this.cachedViewModel.baseEntityLoggingParams();
			// The logging params are read last and passed as the final argument, tying the whole
			// item's logging to the view model's base entity.
			return CompactListItemLayout.buildLayout( clickable, clickResult, title, footer,
					imageNode, titleVisible, footerVisible, titleColor, footerColor, backgroundColor, baseEntityLoggingParams);
		}
	}
}
