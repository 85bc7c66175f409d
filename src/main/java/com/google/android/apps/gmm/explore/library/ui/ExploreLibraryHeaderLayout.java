/*
 * Builds the header of a library section: a frame that wraps its width, with a fixed packed height
 * and equal start and end padding, holding a text view with the section title. The frame also
 * binds an image to the module model's shared fallbackSlot placeholder and carries the section's
 * logging parameters. The title's text color switches on isCollapsed.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.resources.LayoutDimension;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ExploreLibraryHeaderLayout
  extends ViewModelBinder<ExploreLibrarySectionModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] arrayOfNode1 = new Node[7];
    // fallbackSlot is a static placeholder on ExploreLibraryModuleModel, so every header binds the
    // same slot rather than a per-section value.
    arrayOfNode1[0] = LayoutFactory.imageBinding(ExploreLibraryModuleModel.fallbackSlot);
    // Bindings are recorded through a lazily created proxy of the view model.
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreLibrarySectionModel)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    arrayOfNode1[1] = Evaluators.ue3(ViewPropertyKey.UE3_PARAMS, viewModel.getVisualElement(), AttributeMode.DEFAULT);
    arrayOfNode1[2] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    arrayOfNode1[3] = LayoutFactory.height((LayoutDimension)new DimensionValue(!com.google.common.o.a_2.a(48.0D)
        ? (com.google.common.o.a_2.a(6144.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 12290));
    // Start and end padding use identical packed values, so the title is inset evenly on both
    // sides.
    arrayOfNode1[4] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(16.0D)
        ? (com.google.common.o.a_2.a(2048.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    arrayOfNode1[5] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(16.0D)
        ? (com.google.common.o.a_2.a(2048.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    Node[] arrayOfNode2 = new Node[4];
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreLibrarySectionModel)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    arrayOfNode2[0] = LayoutFactory.text(viewModel.getTitle());
    arrayOfNode2[1] = LayoutFactory.gravity(Integer.valueOf(17));
    arrayOfNode2[2] = LayoutFactory.textAppearance(AndroidResource.styleResource(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreLibrarySectionModel)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    // isCollapsed picks between the two color resources, so a collapsed section's title is colored
    // differently from an expanded one.
    arrayOfNode2[3] = Evaluators.selectNode(viewModel.isCollapsed(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)));
    arrayOfNode1[6] = LayoutFactory.textView(arrayOfNode2);
    // Unlike the card layouts, the header returns its frame directly, with no CardLayouts wrapper.
    return LayoutFactory.frameLayout(arrayOfNode1);
  }
}
