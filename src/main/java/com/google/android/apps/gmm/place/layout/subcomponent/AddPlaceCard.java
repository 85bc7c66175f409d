/*
 * Builds a selectable row by reading checked state, click action, icon, text and logging params
 * from a lazily created AdSelectableModel. It passes them, with body1 typography and a color, to
 * PrimaryTextLayout.createCell. The color given at construction also goes to the superclass; the
 * no-argument constructor uses qu_black_alpha_87.
 */
package com.google.android.apps.gmm.place.layout.subcomponent;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of a selectable row with an icon and a text.
 */
public class AddPlaceCard extends ViewModelBinder<AdSelectableModel> {

  /**
   * Color passed to createCell; when it is null, qu_black_alpha_87 is used instead.
   */
  private final ColorValue2 backgroundColor;

  public AddPlaceCard() {
    // Delegates with qu_black_alpha_87, so both constructors reach the superclass with a color
    // argument.
    this(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
  }

  public AddPlaceCard(ColorValue2 backgroundColor) {
    super(backgroundColor);
    this.backgroundColor = backgroundColor;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Creates the view model on first use from the resolved binder type, taking the raw class when
    // it is parameterized; the later guards find it already set.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(
          (Class) (type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type));
    }
    // Values are read in the order createCell takes them, except the color, which comes from the
    // field.
    Boolean checked = this.cachedViewModel.getChecked();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(
          (Class) (type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type));
    }
    DefaultInstanceHolder action = this.cachedViewModel.onClick();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(
          (Class) (type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type));
    }
    DrawableValue icon = this.cachedViewModel.getIcon();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(
          (Class) (type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type));
    }
    CharSequence text = this.cachedViewModel.getText();
    ColorValue2 colorValue2 = this.backgroundColor;
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(
          (Class) (type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type));
    }
    Ue3LoggingParams ue3LoggingParams = this.cachedViewModel.getUe3Params();
    Typography typography = Typography.body1Style();
    // A null color falls back to qu_black_alpha_87, so new AddPlaceCard(null) gets the same cell
    // color as the default constructor.
    return PrimaryTextLayout.createCell(
        checked,
        action,
        icon,
        text,
        typography,
        colorValue2 == null ? AndroidResource.cachedColor(R.color.qu_black_alpha_87) : colorValue2,
        ue3LoggingParams);
  }
}
