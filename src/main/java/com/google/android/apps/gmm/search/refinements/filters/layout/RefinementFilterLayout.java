/*
 * Builds a declarative Curvular property tree for a filter panel bound to a ChipModel: a title
 * line, then a bordered horizontal group of five equal-width checkable chips. getLayout assembles
 * the outer column and the group, and calls buildRow once for each index 0 through 4 to get each
 * chip's frame. Both methods read the model through cachedViewModel, which is created lazily from
 * the binder's resolved type before the first getter call. Each chip's label color and background
 * are chosen from the model's checked state at that chip's index.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.linear.CheckableLinearLayout;
import com.google.android.apps.gmm.search.refinements.filters.api.ChipModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.nodes.ExpressionNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Describes the layout once as nested Node arrays. Each array is sized to exactly the slots
 * written into it, so adding a property means enlarging its array too; an unfilled slot would stay
 * null.
 */
public class RefinementFilterLayout extends ViewModelBinder<ChipModel> {
   // Builds the checkable chip shown at the given index.
   private final PropertyNode buildRow(int index) {
      // Ten slots, filled 0 through 9 below; slot 9 holds the inner checkable chip, and the outer
      // frame's sizing, description, value, padding and logging fill the earlier slots.
      Node[] rowProperties = new Node[10];
      // Lazy model creation: when nothing is cached, the binder's declared type is resolved, a
      // ParameterizedType is reduced to its raw class, and ViewModelFactory builds the instance
      // that later reads reuse. The same guard repeats before each model read below and is skipped
      // once the field is set.
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      rowProperties[0] = LayoutFactory.contentDescription(this.cachedViewModel.getTitleAt(index));
      // isMathematicalInteger(48.0) is true, so the constant branch gives 12289, which is 48 << 8
      // | 1; the rounding branch with 6144 (48 × 128) would only apply to a fractional size. The
      // same expression supplies the width and height of 48 used below.
      rowProperties[1] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
         ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
      rowProperties[2] = LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
         ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
      // A width of 0 with weight 1 makes the five chips split the group's horizontal space equally
      // under the standard LinearLayout weight rule, rather than sizing to their content.
      rowProperties[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
      Integer zero = 0;
      rowProperties[4] = LayoutFactory.layoutWidth(zero);
      rowProperties[5] = LayoutFactory.height((Sizeable)new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
         ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      // Per-index getters such as getValueAt, getPaddingAt and isCheckedAt are called only with
      // indices 0 through 4 from getLayout, so the model must answer for each of those positions.
      rowProperties[6] = LayoutFactory.resolveValue(this.cachedViewModel.getValueAt(index));
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      rowProperties[7] = LayoutFactory.padding(this.cachedViewModel.getPaddingAt(index));
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams(index);
      // Attaches this chip's logging params from getLoggingParams(index) as an expression node
      // with a no-op binding listener.
      rowProperties[8] = Evaluators.createExpression(Ue3LoggingParams.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
      Node[] chipProperties = new Node[5];
      // 17 is Android's Gravity.CENTER; the same boxed value centers the chip, its content row and
      // its label.
      Integer center = 17;
      chipProperties[0] = LayoutFactory.gravity(center);
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      // The checked state comes from the model. The same index later selects the label color and
      // the background.
      chipProperties[1] = LayoutFactory.checked(this.cachedViewModel.isCheckedAt(index));
      Node[] contentProperties = new Node[6];
      // Orientation 0 is horizontal, so the label and the star icon sit side by side.
      contentProperties[0] = LayoutFactory.orientation(zero);
      contentProperties[1] = LayoutFactory.gravity(center);
      contentProperties[2] = LayoutFactory.layoutSize(ConstantLayoutSize.wrapContent);
      contentProperties[3] = ModSpacing.createAccessoryLayout();
      Node[] labelProperties = new Node[7];
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      labelProperties[0] = LayoutFactory.text(this.cachedViewModel.getSubtitleAt(index));
      labelProperties[1] = LayoutFactory.layoutSize(ConstantLayoutSize.wrapContent);
      labelProperties[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
      // Long subtitles are cut with an ellipsis at the end of the second line.
      labelProperties[3] = LayoutFactory.maxLines(Integer.valueOf(2));
      labelProperties[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      labelProperties[5] = LayoutFactory.gravity(center);
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      // The checked state at this index selects between the google_blue700 and google_grey800 text
      // colors.
      labelProperties[6] = Evaluators.selectExpression(
         this.cachedViewModel.isCheckedAt(index),
         LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue700)),
         LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800))
      );
      contentProperties[4] = LayoutFactory.textViewBinder(labelProperties);
      Node[] starProperties = new Node[3];
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      starProperties[0] = LayoutFactory.contentDescription(this.cachedViewModel.getDescriptionAt(index));
      DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
      // Draws the star from the raw resource with default picture options. The resource id and
      // options are passed both inside the Object array and as separate arguments.
      starProperties[1] = LayoutFactory.src(new IconDrawable(new Object[]{Integer.valueOf(R.raw.star_full), defaultOptions}, R.raw.star_full, defaultOptions));
      // 3.0 is whole, so the start padding is 769, which is 3 << 8 | 1.
      starProperties[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
         ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
      contentProperties[5] = LayoutFactory.imageViewBinder(starProperties);
      chipProperties[2] = LayoutFactory.linearLayoutBinder(contentProperties);
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      // The checked value is read once here and selects between the two backgrounds built below.
      Boolean checked = this.cachedViewModel.isCheckedAt(index);
      GradientModifier[] checkedModifiers = new GradientModifier[4];
      ColorValue2 fillColor = AndroidResource.cachedColor(R.color.google_blue50);
      checkedModifiers[0] = new ColorModifier(new Object[]{fillColor}, fillColor);
      checkedModifiers[1] = new ShapeModifier(new Object[]{zero}, 0);
      // The same encoding gives 1537 for a radius of 6 (6 << 8 | 1). The stroke width of 1 below
      // becomes 257 (1 << 8 | 1).
      DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
         ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
      checkedModifiers[2] = new CornerRadiusModifier(new Object[]{cornerRadius}, cornerRadius);
      DimensionValue strokeWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
         ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
      ColorValue2 strokeColor = AndroidResource.cachedColor(R.color.google_blue100);
      checkedModifiers[3] = new StrokeModifier(new Object[]{strokeWidth, strokeColor}, strokeWidth, strokeColor);
      ExpressionNode checkedBackground = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(checkedModifiers));
      // The unchecked background has only the shape modifier, with no fill, corner radius or
      // stroke, whereas the checked one adds a blue50 fill, a 6 radius and a 1-wide blue100
      // stroke.
      GradientModifier[] uncheckedModifiers = {new ShapeModifier(new Object[]{zero}, 0)};
      chipProperties[3] = Evaluators.selectExpression(checked, checkedBackground, LayoutFactory.backgroundDrawable(new GradientDrawableSpec(uncheckedModifiers)));
      // The chip is marked non-clickable; buildRow returns the frame that wraps it.
      chipProperties[4] = LayoutFactory.clickable(Boolean.valueOf(false));
      rowProperties[9] = CheckableLinearLayout.newFactory(chipProperties);
      return LayoutFactory.frameLayoutBinder(rowProperties);
   }

   @Override
   protected final PropertyNode getLayout() {
      // The root is a vertical column (orientation 1), centered horizontally (gravity 1), full
      // width (-1, MATCH_PARENT) and wrapping its height (-2, WRAP_CONTENT). Nine slots are filled
      // 0 through 8, the last being the chip group.
      Node[] rootProperties = new Node[9];
      Integer one = 1;
      rootProperties[0] = LayoutFactory.orientation(one);
      rootProperties[1] = LayoutFactory.gravity(one);
      Integer matchParent = -1;
      rootProperties[2] = LayoutFactory.layoutWidth(matchParent);
      Integer wrapContent = -2;
      rootProperties[3] = LayoutFactory.layoutHeight(wrapContent);
      // Insets from ModSpacing.createInset16 are set on the bottom, start and end only; no top
      // padding is set here.
      rootProperties[4] = LayoutFactory.paddingBottom(ModSpacing.createInset16());
      rootProperties[5] = LayoutFactory.paddingStart(ModSpacing.createInset16());
      rootProperties[6] = LayoutFactory.paddingEnd(ModSpacing.createInset16());
      Node[] titleProperties = new Node[5];
      titleProperties[0] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
      titleProperties[1] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle2));
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      titleProperties[2] = LayoutFactory.text(this.cachedViewModel.getTitle());
      // Gravity 16 is CENTER_VERTICAL, which centers the title inside its fixed height of 48
      // (12289, traced as in buildRow).
      titleProperties[3] = LayoutFactory.gravity(Integer.valueOf(16));
      titleProperties[4] = LayoutFactory.height((Sizeable)new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
         ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
      rootProperties[7] = LayoutFactory.textViewBinder(titleProperties);
      // Thirteen slots: eight styling properties at 0 through 7, then the five chip frames at 8
      // through 12.
      Node[] chipGroupProperties = new Node[13];
      if (this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ChipModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class<?>)((ParameterizedType)type).getRawType() : (Class<?>)type);
      }

      // The group's content description reuses the title at index 0 from getTitleAt(0).
      chipGroupProperties[0] = LayoutFactory.contentDescription(this.cachedViewModel.getTitleAt(0));
      chipGroupProperties[1] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
         ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
      chipGroupProperties[2] = LayoutFactory.layoutWidth(matchParent);
      chipGroupProperties[3] = LayoutFactory.layoutHeight(wrapContent);
      Integer zero = 0;
      chipGroupProperties[4] = LayoutFactory.orientation(zero);
      chipGroupProperties[5] = LayoutFactory.gravity(Integer.valueOf(17));
      // The uniform padding of 1 (257) equals the stroke width of the white, rounded,
      // grey300-bordered background built below.
      chipGroupProperties[6] = LayoutFactory.uniformPadding((Object)new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
         ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
      GradientModifier[] backgroundModifiers = new GradientModifier[4];
      ColorValue2 fillColor = AndroidResource.cachedColor(R.color.google_white);
      backgroundModifiers[0] = new ColorModifier(new Object[]{fillColor}, fillColor);
      backgroundModifiers[1] = new ShapeModifier(new Object[]{zero}, 0);
      DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
         ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
      backgroundModifiers[2] = new CornerRadiusModifier(new Object[]{cornerRadius}, cornerRadius);
      DimensionValue strokeWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
         ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
      ColorValue2 strokeColor = AndroidResource.cachedColor(R.color.google_grey300);
      backgroundModifiers[3] = new StrokeModifier(new Object[]{strokeWidth, strokeColor}, strokeWidth, strokeColor);
      chipGroupProperties[7] = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(backgroundModifiers));
      // Rows are built for the fixed indices 0 to 4, so five chips are always laid out. Changing
      // the count means changing these calls and the size of chipGroupProperties together.
      chipGroupProperties[8] = this.buildRow(0);
      chipGroupProperties[9] = this.buildRow(1);
      chipGroupProperties[10] = this.buildRow(2);
      chipGroupProperties[11] = this.buildRow(3);
      chipGroupProperties[12] = this.buildRow(4);
      // The chip group becomes the root's last child, below the title.
      rootProperties[8] = LayoutFactory.linearLayoutBinder(chipGroupProperties);
      return LayoutFactory.linearLayoutBinder(rootProperties);
   }
}
