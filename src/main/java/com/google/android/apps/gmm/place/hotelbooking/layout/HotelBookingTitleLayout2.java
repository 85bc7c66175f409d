/*
 * Overrides the hooks of HotelBookingLayout2 to form the rates title layout, which
 * HotelBookingLayout binds as a child to the rates model. Two hooks bind text binders to the tip
 * text and the subtitle of a HotelBookingModel. Whichever of those two runs first creates that
 * model and stores it in cachedViewModel. The remaining hooks return fixed style nodes, isExpanded
 * always reports true, and the shared textSize constant sizes both the title binder and the rating
 * style.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.hotels.layout.HotelsBodyTextBinder;
import com.google.android.apps.gmm.hotels.layout.HotelsTitleBinder;
import com.google.android.apps.gmm.hotels.tips.HotelSubtitleProvider;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.nodes.BindingNode;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HotelBookingTitleLayout2 extends HotelBookingLayout2 {
  /**
   * Built once when the class loads and shared by getHotelAction and getRatingStyle, so changing
   * it resizes both the title text and the rating text.
   */
  private static final DimensionValue textSize = new DimensionValue((!com.google.common.o.a_2.a(13.0D) ? (com.google.common.o.a_2.a(1664.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 18 : 3330));

  @Override
  protected final BindingNode<ViewModel, HotelTipView> getHotelAction()
  {
    HotelsTitleBinder titleBinder = new HotelsTitleBinder(LayoutFactory.textSize(textSize));
    // getRoomAction repeats the same lazy creation. Either method may run first, and the second
    // one reuses the stored model.
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      // The raw type is taken for a parameterized type. A factory result that is not a
      // HotelBookingModel throws ClassCastException here.
      this.cachedViewModel = (HotelBookingModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title binder, carrying the shared text size, is bound to the model's tip text.
    return LayoutFactory.bindingWithSource(titleBinder, this.cachedViewModel.getTipText(), new Node[0]);
  }

  @Override
  protected final BindingNode<ViewModel, HotelSubtitleProvider> getRoomAction()
  {
    HotelsBodyTextBinder bodyTextBinder = new HotelsBodyTextBinder(LayoutFactory.textAppearance(Integer.valueOf(R.style.quantum_text_body_1_black)));
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      this.cachedViewModel = (HotelBookingModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The body text binder, with the quantum_text_body_1_black appearance, is bound to the model's
    // subtitle.
    return LayoutFactory.bindingWithSource(bodyTextBinder, this.cachedViewModel.getSubtitle(), new Node[0]);
  }

  @Override
  protected final Boolean isExpanded()
  {
    return Boolean.valueOf(true);
  }

  @Override
  protected final Node getPriceStyle()
  {
    return LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
  }

  @Override
  protected final Node getRatingStyle()
  {
    // Combines single-line ellipsis with the shared size, so long rating text stays on one line at
    // the same size as the title.
    return new CompositeProperty(new Node[] { Typography.singleLineEllipsisStyle(), LayoutFactory.textSize(textSize) });
  }

  @Override
  protected final CompositeProperty getClickListener()
  {
    // Returns text styling rather than a listener: the body appearance plus textStyle 1, which
    // Android reads as bold.
    return new CompositeProperty(new Node[] { LayoutFactory.textAppearance(R.style.quantum_text_body_1_black), LayoutFactory.textStyle(1) });
  }

  @Override
  protected final Node getDividerStyle()
  {
    return new CompositeProperty(new Node[] { LayoutFactory.textSize(new DimensionValue((!com.google.common.o.a_2.a(14.0D) ? (com.google.common.o.a_2.a(1792.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 18 : 3586))), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_googblue)) });
  }

  @Override
  protected final CompositeProperty getContentStyle()
  {
    // Top and bottom padding come from the same dimension expression, so the content is padded
    // equally above and below.
    return new CompositeProperty(new Node[] { LayoutFactory.paddingTop(new DimensionValue((!com.google.common.o.a_2.a(6.0D) ? (com.google.common.o.a_2.a(768.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 1537))), LayoutFactory.paddingBottom(new DimensionValue((!com.google.common.o.a_2.a(6.0D) ? (com.google.common.o.a_2.a(768.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 1537))) });
  }
}
