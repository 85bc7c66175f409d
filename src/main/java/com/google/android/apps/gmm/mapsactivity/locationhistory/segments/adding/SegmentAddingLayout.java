/*
 * Builds the segment-adding bar as a linear-layout node with container sizing, gravity and a
 * background colour, holding a Cancel button and a Save button. The buttons are wired to the view
 * model's cancelAction and saveAction and tagged with visual-element ids. The view model is
 * created lazily from the resolved view-model type and cached on the binder. Shared button styling
 * comes from buildButton and two static dimensions set once in the static initializer.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.layout.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SegmentAddingLayout extends ViewModelBinder<SegmentAddingViewModel> {
   private static final Dimension shadowStyle;
   public static final Dimension labelStyle;

   @Override
   protected final PropertyNode getLayout() {
      // Slots 0–3 hold container properties, 4 holds Cancel and 5 holds Save, so adding a child
      // means growing the array.
      Property[] properties = new Property[6];
      properties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
      properties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
      properties[2] = LayoutFactory.gravity(Integer.valueOf(8388613));
      properties[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
      CharSequence label = Evaluators.resolveString(Integer.valueOf(R.string.CANCEL_BUTTON));
      // resolveViewModelType may give a ParameterizedType, whose raw class is passed to
      // ViewModelFactory.create; any other Type is cast to Class directly.
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ViewModel)ViewModelFactory.create(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      properties[4] = buildButton(label, this.cachedViewModel.cancelAction(), VisualElements.of(aq.aoK));
      label = Evaluators.resolveString(Integer.valueOf(R.string.SAVE));
      // Once the block above has set cachedViewModel, this check is skipped and Save binds to the
      // same instance as Cancel.
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         this.cachedViewModel = (ViewModel)ViewModelFactory.create(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      properties[5] = buildButton(label, this.cachedViewModel.saveAction(), VisualElements.of(aq.aoM));
      return LayoutFactory.linearLayoutBinder(properties);
   }

   /**
    * Every button gets the same text colour, a minimum height of the fab size, background, height
    * from labelStyle, end margin from shadowStyle and layout gravity. The caller's element
    * properties, here the visual-element tag, are appended last through withProperties.
    */
   private static PropertyNode buildButton(CharSequence label, @f.a.a_2 DefaultInstanceHolder clickListener, Property... element) {
      return (PropertyNode)ButtonBuilder.createButton(label, clickListener, Boolean.TRUE, LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_blue_grey_400)), LayoutFactory.minHeight(Dimensions.fabSize()), LayoutFactory.backgroundDrawable(Typography.iconProperty()), LayoutFactory.height((Sizeable)labelStyle), LayoutFactory.layoutMarginEnd(shadowStyle), LayoutFactory.layoutGravity(Integer.valueOf(8388629))).withProperties(element);
   }

   static {
      // shadowStyle depends on com.google.common.o.a_2.a(8). When it is true, a fixed
      // DimensionValue is used. Otherwise the rounded result for 1024.0 is masked to its low 24
      // bits, shifted left by 8 and ORed with 17 in the low byte.
      Dimension dimension;
      if(com.google.common.o.a_2.a((double)8)) {
         dimension = new DimensionValue(2049);
      } else {
         dimension = new DimensionValue((com.google.common.o.a_2.a(1024.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17);
      }

      shadowStyle = dimension;
      // labelStyle is the fab size, so a button's height equals the minHeight that buildButton
      // also sets from Dimensions.fabSize().
      labelStyle = Dimensions.fabSize();
   }
}
