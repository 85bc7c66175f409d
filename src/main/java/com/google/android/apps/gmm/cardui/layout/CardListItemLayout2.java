/*
 * Builds a list-item spec for a card section by reading its click handlers, icons, title, subtitle
 * and logging parameters from the view model and passing them positionally to
 * ListItemLayout2.createSpecWithPadding. Each value is copied into a local first, with the view
 * model created lazily from the binder's type argument while cachedViewModel is still null. Only
 * the two icons are turned into nodes here; the other values go through as raw arguments, so the
 * spec factory decides how they become views.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout2;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Binds a card section's view model to a list item layout. */
public class CardListItemLayout2 extends ViewModelBinder<CardSectionViewModel> {
    /**
     * Gathers every bound value in argument order, then makes a single call to the list-item spec
     * factory.
     */
    @Override
    protected final PropertyNode getLayout() {
        Type type;
        Type type2;
        // The view model instance is created lazily from the bound type before each access.
        if (cachedViewModel == null) {
            // A parameterized type argument is reduced to its raw Class before
            // ViewModelFactory.create; a plain type is cast directly.
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        Boolean clickable = cachedViewModel.isClickable();
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        // The primary click handler is taken with ViewModelFactory.anyArgument() in place of a
        // concrete argument.
        DefaultInstanceHolder clickHandler = cachedViewModel.getClickHandler(ViewModelFactory.anyArgument());
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        Boolean secondaryClickable = cachedViewModel.isSecondaryClickable();
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        // A second, independent click target; its clickable flag and handler go to the spec beside
        // the primary pair.
        DefaultInstanceHolder secondaryClickHandler = cachedViewModel.getSecondaryClickHandler(ViewModelFactory.anyArgument());
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        Boolean iconVisible = cachedViewModel.isIconVisible();
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        ImageModel icon = cachedViewModel.getIcon();
        // The primary icon is hidden when its model is null and is given a null content
        // description.
        PropertyNode iconNode = WebImageView.imageNode(icon, LayoutFactory.goneIf(Evaluators.isNull(icon)), LayoutFactory.contentDescription((CharSequence) null));
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        ImageModel secondaryIcon = cachedViewModel.getSecondaryIcon();
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        String secondaryIconDescription = cachedViewModel.getSecondaryIconDescription();
        // The secondary icon also hides when null, but carries the view model's description as its
        // content description.
        PropertyNode secondaryIconNode = WebImageView.imageNode(secondaryIcon, LayoutFactory.goneIf(Evaluators.isNull(secondaryIcon)), LayoutFactory.contentDescription((CharSequence) secondaryIconDescription));
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        CharSequence title = cachedViewModel.getTitle();
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        Boolean titleSingleLine = cachedViewModel.isTitleSingleLine();
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        // Title color is passed through unchanged, so a null color reaches the spec factory as
        // null.
        ColorValue2 titleColor = cachedViewModel.getTitleColor();
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        CharSequence subtitle = cachedViewModel.getSubtitle();
        if (cachedViewModel == null) {
            type2 = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        Boolean subtitleSingleLine = cachedViewModel.isSubtitleSingleLine();
        // This final guard ensures an instance exists for the getUe3Params call made inside the
        // argument list below.
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            cachedViewModel = ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Arguments are evaluated left to right, so getUe3Params is read last. Integer.MAX_VALUE
        // fills the slot after the title color and the slot after the subtitle single-line flag,
        // and null fills the slot just before the subtitle.
        return ListItemLayout2.createSpecWithPadding(clickable, clickHandler, secondaryClickable, secondaryClickHandler, iconVisible, iconNode, secondaryIconNode, title, titleSingleLine, titleColor, Integer.MAX_VALUE, null, subtitle, subtitleSingleLine, Integer.MAX_VALUE, cachedViewModel.getUe3Params());
    }
}
