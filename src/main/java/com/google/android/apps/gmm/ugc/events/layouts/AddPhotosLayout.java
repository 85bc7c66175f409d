/*
 * Builds the declarative view tree for an add-photos item: a vertically centered row holding a
 * clickable vertical column, with a round outlined camera icon above a text button. The click
 * handler does not come from this binder's own model. It comes from the EventFieldsSectionModel
 * held by the parent EventDetailsLayout. If the parent has no model yet, a default instance is
 * written into the parent's field, so both binders then share that object. EventDetailsLayout
 * creates this binder in addBindings and binds it to the section model.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.graphics.Paint;

import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.events.model.EventFieldsSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorResource;
import com.google.android.libraries.curvular.drawable.ComplexDimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Drawables;
import com.google.android.libraries.curvular.drawable.LayerValue;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/* An item to add photos. */
final class AddPhotosLayout extends ViewModelBinder<EventFieldsSectionModel> {
  /**
   * Source of the view model for this layout; getLayout reads its viewModel field and may also
   * assign it.
   */
  private final EventDetailsLayout parent;

  AddPhotosLayout(EventDetailsLayout parent) {
    this.parent = parent;
  }

  @Override
  protected final PropertyNode getLayout() {
    ViewModelBinder parentBinder = this.parent;
    Node[] root = new Node[3];
    // -1 is MATCH_PARENT, and 16 is Gravity.CENTER_VERTICAL, which centers the column within the
    // row's height.
    root[0] = ViewProperties.layoutHeight(Integer.valueOf(-1));
    root[1] = ViewProperties.gravity(Integer.valueOf(16));
    Node[] content = new Node[6];
    // -2 is WRAP_CONTENT, so the column is only as large as the icon and the button.
    Integer wrapContent = -2;
    content[0] = ViewProperties.layoutWidth(wrapContent);
    content[1] = ViewProperties.layoutHeight(wrapContent);
    // 1 is vertical orientation, which stacks the icon above the button.
    content[2] = ViewProperties.orientation(Integer.valueOf(1));
    // When the parent has no bound model, a default instance of its view model type is stored, so
    // the onItemSelected call below has a receiver.
    if (parentBinder.viewModel == null) {
      Type type = parentBinder.getViewModelType();
      parentBinder.viewModel = (ViewModel) DefaultInstanceHolder.getInstance(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A tap anywhere in the column goes to the section model's onItemSelected handler.
    content[3] = ViewProperties.onClick(
        ((EventFieldsSectionModel) parentBinder.viewModel).onItemSelected());
    Node[] icon = new Node[4];
    // 40.0 is a whole number, so the constant branch is taken: 10241 is 40 << 8 with unit bits 1,
    // that is 40 dp in the complex encoding.
    icon[0] = ViewProperties.fixedWidth((DimensionValue) new ComplexDimension(
        !DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 10241));
    icon[1] = ViewProperties.fixedHeight((DimensionValue) new ComplexDimension(
        !DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 10241));
    // 17 is Gravity.CENTER, which places the 40 dp icon in the middle of the column.
    icon[2] = ViewProperties.layoutGravity(Integer.valueOf(17));
    // Layer 0 is the circular outline and layer 1 is the camera glyph, drawn in that order.
    DrawableValue[] layers = new DrawableValue[2];
    OvalShapeSpec shape = new OvalShapeSpec(new Object[0]);
    ColorResource outlineColor = ResourceValues.color(R.color.google_grey300);
    // 1.0 is whole, so 257 (1 << 8 | 1) gives a 1 dp stroke.
    ComplexDimension outlineWidth = new ComplexDimension(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    DrawableValue outline =
        Drawables.shape(shape, outlineColor, Paint.Style.STROKE, outlineWidth);
    ComplexDimension outlineInset = new ComplexDimension(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    // The stroked oval is inset 1 dp on all four sides of the icon's bounds.
    layers[0] = Drawables.inset(outline, outlineInset, outlineInset, outlineInset, outlineInset);
    DrawableValue cameraIcon = ResourceValues.tintedDrawable(
        R.drawable.quantum_ic_add_a_photo_white_24, ResourceValues.color(R.color.google_blue600));
    // 8.0 is whole, so 2049 gives 8 dp. Insetting 8 dp per side leaves the glyph 40 - 16 = 24 dp
    // inside the circle.
    ComplexDimension iconInset = new ComplexDimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    layers[1] = Drawables.inset(cameraIcon, iconInset, iconInset, iconInset, iconInset);
    icon[3] = ViewProperties.src(new LayerValue(layers, layers));
    content[4] = ViewProperties.imageView(icon);
    // The text button shows the shared add-photos label constant.
    content[5] = ButtonStyles.textButton(ViewProperties.text(UgcConstants.UGC_EVENTS_ADD_PHOTOS));
    root[2] = ViewProperties.linearLayout(content);
    return ViewProperties.linearLayout(root);
  }
}
