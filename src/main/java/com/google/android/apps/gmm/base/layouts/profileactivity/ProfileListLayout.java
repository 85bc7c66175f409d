/*
 * Builds the Curvular view tree for a profile list entry from a ProfileViewModel: an outer
 * vertical LinearLayout that holds a header row and a footer row. Every value the tree needs is
 * read by calling an accessor on a proxy of the view model. ProxyFactory creates that proxy from
 * the binder's generic type the first time it is needed and stores it in the inherited viewModel
 * field. The header includes a ProfileRowLayout followed by a nested description text view. The
 * footer chains a ThumbUpLayout, a SpacerPairLayout gap and a ProfileShareRowLayout, each bound to
 * its own child model or spacer value.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import com.google.android.apps.gmm.base.layouts.spacer.SpacerPair;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.viewmodel.ProfileViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.LayoutSize;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A class derived from ViewModelBinder for binding ProfileList ViewModels.
 */
public class ProfileListLayout extends ViewModelBinder<ProfileViewModel> {

  /**
   * Builds and returns the current Curvular layout for a ProfileList.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The outer layout gets exactly six children, in slots 0 to 5. Every node array below is also
    // sized to exactly the nodes assigned into it, so adding a property means enlarging the
    // matching array.
    Node[] nodes = new Node[6];
    // Create the recording proxy of the view model on first use.
    if (viewModel == null) {
      // A generic view model type arrives as a ParameterizedType, whose raw type is the Class that
      // ProxyFactory needs; a plain type is already a Class and is cast directly.
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = Views.visibility(((ProfileViewModel) viewModel).isVisible());
    // In Android layout params, -1 is MATCH_PARENT, so the entry fills its parent's width, and -2
    // (kept in wrapContentSize) is WRAP_CONTENT. Orientation 1 stacks the header and footer
    // vertically, unlike the horizontal 0 used inside them.
    nodes[1] = Views.layoutWidth(Integer.valueOf(-1));
    Integer wrapContentSize = -2;
    nodes[2] = Views.layoutHeight(wrapContentSize);
    nodes[3] = Views.orientation(Integer.valueOf(1));
    Node[] headerNodes = new Node[7];
    headerNodes[0] = Views.layoutWidth(wrapContentSize);
    // Integral dimensions use the compact form, others the fixed-point form.
    headerNodes[1] = Views.layoutMarginTop((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(26.0)
        ? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657));
    // startGravity (Android's Gravity.START) and horizontal are shared by the header and
    // description layouts, so changing either variable changes both.
    Integer startGravity = 8388611;
    headerNodes[2] = Views.gravity(startGravity);
    Integer horizontal = 0;
    headerNodes[3] = Views.orientation(horizontal);
    // All four padding values are integral, so the compact constants are used: 72 gives 18433 (72
    // × 256 + 1), 136 gives 34817 and 80 gives 20481. The other branch would instead put the value
    // times 128 (9216 for 72) into bits 8 and up, with 0x11 in the low byte.
    headerNodes[4] = Views.padding(new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
            ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
    // The same lazy-creation guard runs again before each accessor call, so every read, such as
    // getRowModel(), goes through a non-null viewModel wherever it comes in the method.
    ProfileRowLayout rowLayout = new ProfileRowLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header's first child is the ProfileRowLayout bound to getRowModel(), included with no
    // extra nodes.
    headerNodes[5] = Views.include(rowLayout, ((ProfileViewModel) viewModel).getRowModel(), new Node[0]);
    Node[] descriptionNodes = new Node[6];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The description block's visibility comes from isDescriptionVisible(), which is separate from
    // the outer isVisible(), so the header can show without its description.
    descriptionNodes[0] = Views.visibility(((ProfileViewModel) viewModel).isDescriptionVisible());
    descriptionNodes[1] = Views.layoutWidth(wrapContentSize);
    descriptionNodes[2] = Views.layoutMarginTop((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    descriptionNodes[3] = Views.gravity(startGravity);
    descriptionNodes[4] = Views.orientation(horizontal);
    Node[] textNodes = new Node[6];
    textNodes[0] = Views.layoutWidth(wrapContentSize);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[1] = Views.text(((ProfileViewModel) viewModel).getDescription());
    // Text sizes carry 2 in the low byte instead of 1: 12.0 is integral, so 3074 (12 × 256 + 2) is
    // passed, and the fixed-point branch would use 0x12 rather than 0x11.
    textNodes[2] = Views.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    textNodes[3] = Views.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
    textNodes[4] = Views.ellipsize(Boolean.valueOf(true));
    textNodes[5] = Views.maxLines(5);
    // The text view is the last child of the description layout, and that layout becomes the
    // header's last child. The description therefore sits in the same horizontal row, after the
    // included ProfileRowLayout.
    descriptionNodes[5] = Views.textView(textNodes);
    headerNodes[6] = Views.linearLayout(descriptionNodes);
    nodes[4] = Views.linearLayout(headerNodes);
    Node[] footerNodes = new Node[7];
    footerNodes[0] = Views.orientation(horizontal);
    footerNodes[1] = Views.width(ConstantLayoutSize.wrapContent);
    footerNodes[2] = Views.height(ConstantLayoutSize.wrapContent);
    // The footer padding repeats the header's four values exactly, so the two must be edited
    // together to stay equal.
    footerNodes[3] = Views.padding(new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
            ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
    ThumbUpLayout thumbUpLayout = new ThumbUpLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This ThumbUpLayout is bound to getRowModel(), the same model that the header's
    // ProfileRowLayout receives.
    footerNodes[4] = Views.include(thumbUpLayout, ((ProfileViewModel) viewModel).getRowModel(), new Node[0]);
    SpacerPairLayout spacerLayout = new SpacerPairLayout();
    // The spacer pairs a size of 24 (integral, so the compact 6145 = 24 × 256 + 1 is used) with
    // matchParent.
    DimensionValue spacerSize = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    LayoutSize spacerFill = ConstantLayoutSize.matchParent;
    // The explicit check makes a null matchParent constant fail here with NullPointerException
    // instead of being stored in the SpacerPair.
    if (spacerFill == null) {
      throw new NullPointerException();
    }
    footerNodes[5] = Views.include(spacerLayout, new SpacerPair(spacerSize, spacerFill), new Node[0]);
    ProfileShareRowLayout shareRowLayout = new ProfileShareRowLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The share row comes last and gets getShareRowModel(), the ToggleModel that
    // ProfileShareRowLayout lays out.
    footerNodes[6] = Views.include(shareRowLayout, ((ProfileViewModel) viewModel).getShareRowModel(), new Node[0]);
    nodes[5] = Views.linearLayout(footerNodes);
    return Views.linearLayout(nodes);
  }
}
