/*
 * Builds a row holding a grey-tinted icon with a text label beside it, for the
 * last-available-transit label. getLayout passes a fixed drawable and a fixed string to the static
 * createIconTextRow. That method is static so other layouts can reuse it with their own resources
 * and extra nodes, as TimePickerDialogLayout does. The text view's position rule refers to the
 * image view's id, so the image node is built before the text rules.
 */
package com.google.android.apps.gmm.directions.transitoptions.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.IdLookup;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class LastTrainLabelLayout extends ViewModelBinder<ViewModel> {

  public LastTrainLabelLayout() {
  }

  @Override
  protected final PropertyNode getLayout() {
    // No model value is read, so the row shows the same icon and string wherever it is bound. This
    // matches the plain ViewModel type the resolver returns for this layout.
    return createIconTextRow(Integer.valueOf(R.drawable.ic_qu_transit_lasttrain),
        Integer.valueOf(R.string.DIRECTIONS_LAST_AVAILABLE_TRANSIT_LABEL));
  }

  /**
   * extraNodes are appended to the outer relative layout after its own width, image and text
   * children, so callers can add visibility or size to the whole row. iconRes is unboxed, so it
   * must not be null.
   */
  public static PropertyNode createIconTextRow(Integer iconRes, Integer text,
                                                      Node... extraNodes) {
    PropertyNode imageView =
        LayoutFactory.imageView(
          LayoutFactory.relativeLayoutRules(
            new Rule[] {new Rule(AttributeIds.attributeId(13), null)}),
          LayoutFactory.layoutGravity(Integer.valueOf(17)),
          LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(iconRes.intValue(),
              AndroidResource.cachedColor(R.color.qu_grey_700))));
    // Three children in order: the width property, the image view, then the text view set in the
    // last slot.
    Node[] rowNodes = new Node[3];
    rowNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    rowNodes[1] = imageView;
    // Since 16.0 is a whole number, the ternary below takes its constant branch, 4097, which is
    // (16 << 8) | 1. The rounding branch runs only for fractional literals.
    Node[] textNodes = new Node[5];
    // Dimensions are passed as packed values.
    textNodes[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    Rule[] textRules = new Rule[2];
    // Uses the image view's own id, generating one when it has none.
    Placeholder imageId = IdLookup.find(imageView.properties, imageView.propertyCount);
    // IdLookup.find returns an id the node already carries. Only when it has none is one created
    // and stored in generatedId, so later lookups on the same node reuse that Placeholder instead
    // of making new ids.
    if (imageId == null) {
      if (imageView.generatedId == null) {
        imageView.generatedId = imageView.createId();
      }
      imageId = imageView.generatedId;
    }
    // This rule ties the text view's position to the image view through imageId, which is why the
    // id had to be settled first.
    textRules[0] = new Rule(AttributeIds.attributeId(3), imageId);
    textRules[1] = new Rule(AttributeIds.attributeId(14), null);
    textNodes[1] = LayoutFactory.relativeLayoutRules(textRules);
    textNodes[2] = Typography.body1Style();
    textNodes[3] = Typography.black87Color();
    textNodes[4] = LayoutFactory.text(text);
    // The text view is built from all five text nodes before it is placed in the row's last slot.
    rowNodes[2] = LayoutFactory.textView(textNodes);
    return LayoutFactory.relativeLayout(rowNodes).addAll(extraNodes);
  }

}
