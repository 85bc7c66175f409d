/*
 * Builds the compact variant of the card footer. getLayout reads each footer property from the
 * bound card section view model, creating that view model lazily if the binder has none yet. It
 * passes those values unchanged to FooterCardLayout.buildFooter. The only value not taken from the
 * view model is the line limit, which is three here, and no extra attributes are added to the
 * content frame.
 */
package com.google.android.apps.gmm.base.layouts.footer;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The binder's whole layout tree comes from the shared static builder, so visual changes belong in
 * FooterCardLayout.buildFooter rather than here.
 */
public class CompactFooterCardLayout extends ViewModelBinder<CardSectionViewModel> {
  /**
   * Reads twelve values from the view model, in the order buildFooter takes them, and adds a
   * constant line limit. buildFooter takes its arguments by position, and five of them are
   * Boolean, so swapping two reads would still compile but would wire a flag to the wrong
   * attribute.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Lazy creation: resolveViewModelType may return a ParameterizedType for a generic view model
    // class, and its raw Class is what ViewModelFactory.create receives. A plain Type is cast to
    // Class directly. The instance is stored in cachedViewModel so later reads reuse it.
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    CharSequence text = this.cachedViewModel.getText();
    // The same guard comes before every getter call. Its body runs only if cachedViewModel is null
    // at that point, so once the first guard has filled the field, all values are read from one
    // instance.
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Boolean allCaps = this.cachedViewModel.isAllCaps();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    ColorValue backgroundColor = this.cachedViewModel.getBackgroundColor();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Boolean clickable = this.cachedViewModel.isClickable();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    // Both click handlers are fetched with ViewModelFactory.defaultInstance() as argument, exactly
    // as FooterCardLayout.getLayout does.
    DefaultInstanceHolder clickHandler = this.cachedViewModel.getClickHandler(ViewModelFactory.defaultInstance());
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Boolean leadingImageVisible = this.cachedViewModel.isLeadingImageVisible();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    ImageModel leadingImage = this.cachedViewModel.getLeadingImage();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Boolean trailingImageVisible = this.cachedViewModel.isTrailingImageVisible();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    ImageModel trailingImage = this.cachedViewModel.getTrailingImage();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Boolean trailingImageClickable = this.cachedViewModel.isTrailingImageClickable();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    DefaultInstanceHolder trailingImageClickHandler = this.cachedViewModel.getTrailingImageClickHandler(ViewModelFactory.defaultInstance());
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(rawType);
    }
    Ue3LoggingParams ue3Params = this.cachedViewModel.getUe3Params();
    // Allows three lines before the text is ellipsized at its end, against one line in
    // FooterCardLayout.getLayout.
    Integer maxLines = Integer.valueOf(3);
    // An empty Node array means buildFooter appends nothing to the content frame.
    PropertyNode layout = FooterCardLayout.buildFooter(text, allCaps, backgroundColor, clickable, clickHandler, leadingImageVisible, leadingImage, trailingImageVisible, trailingImage, trailingImageClickable, trailingImageClickHandler, ue3Params, maxLines, new Node[0]);
    return layout;
  }
}
