/*
 * Builds the node tree for the card footer: a horizontal linear layout holding a contact frame and
 * a buy-ticket text view. Properties are collected in Node arrays and wrapped by LayoutFactory
 * binders from the inside out, so each array is finished before its parent consumes it. Values
 * that follow card state, such as visibility and click handlers, are expressions read off
 * cachedViewModel, which is created lazily from the binder's type argument before each use. The
 * buy-ticket view also carries UE3 logging params built for the TRANSIT_BUY_TICKET event code.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitSegmentStyles;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout binder for the footer of the transit details card. */
public class TransitDetailsFooterLayout2 extends
    ViewModelBinder<TransitDetailsCardModel> {

  /** Creates the TransitDetailsFooterLayout2. */
  @Override
  protected final PropertyNode getLayout() {
    // Sized for exactly the four nodes set below. The last slot takes the inner row frame, so this
    // outer frame only sets the size and a minimum height. Adding a property means growing the
    // array.
    Node[] contactFrame = new Node[4];
    // -1 and -2 are Android's LayoutParams MATCH_PARENT and WRAP_CONTENT. Both locals are reused
    // for every width and height below.
    Integer matchParent = -1;
    contactFrame[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    contactFrame[1] = LayoutFactory.layoutHeight(wrapContent);
    // Packed dp value: a fraction is kept in 1/128 dp, a whole number as is.
    contactFrame[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(15.5)
        ? (DoubleMath.roundToInt(1984.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    Node[] contactRow = new Node[7];
    contactRow[0] = LayoutFactory.layoutWidth(matchParent);
    contactRow[1] = LayoutFactory.layoutHeight(wrapContent);
    // Lazy creation: the binder's view model type is resolved, a ParameterizedType is reduced to
    // its raw class, and ViewModelFactory creates an instance whose getters supply the state
    // expressions used below.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TransitDetailsCardModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The contact row's visibility toggle follows the isCompact expression.
    contactRow[2] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isCompact());
    contactRow[3] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    contactRow[4] = LayoutFactory.paddingEnd(TransitSegmentStyles.baseStyle);
    // Trace of the padding: 13.5 is fractional, so 1728 (13.5 × 128) is rounded half-even
    // (unchanged), masked to 24 bits, shifted left 8 and ORed with 0x11. For the 15.5 bottom
    // padding the same steps start from 1984.
    contactRow[5] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(13.5)
            ? (DoubleMath.roundToInt(1728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(15.5)
            ? (DoubleMath.roundToInt(1984.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
        Typography.iconColorAttribute(), LayoutFactory.backgroundColor(Backgrounds.blackScrim),
        Typography.buttonStyle(),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
        LayoutFactory.fontFamily(Typography.mediumTypeface),
        LayoutFactory.textValue(AndroidResource.cachedString(R.string.AGENCY_CONTACT_INFO_BUTTON)));
    // Repeats the lazy creation. It does work only if the field is still null at this point.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TransitDetailsCardModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is attached to the inner row frame, not to the text view, and comes from
    // the model's onExpand value.
    contactRow[6] = LayoutFactory.onClick(cachedViewModel.getOnExpand());
    // The resulting nesting is: outer frame (full width, minimum height) containing inner frame
    // (visibility, padding, click) containing the contact text view.
    contactFrame[3] = LayoutFactory.frameLayoutBinder(contactRow);
    PropertyNode contactLayout = LayoutFactory.frameLayoutBinder(contactFrame);
    Node[] children = new Node[3];
    // Orientation 0 is LinearLayout.HORIZONTAL, so the contact frame and the buy-ticket text sit
    // side by side in that order.
    children[0] = LayoutFactory.orientation(Integer.valueOf(0));
    children[1] = contactLayout;
    // Fifteen slots, each filled below. The styling matches the contact button, but with 24.0
    // padding on the left and right.
    Node[] buyTicket = new Node[15];
    buyTicket[0] = LayoutFactory.layoutWidth(wrapContent);
    buyTicket[1] = LayoutFactory.layoutHeight(wrapContent);
    buyTicket[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(13.5)
        ? (DoubleMath.roundToInt(1728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    buyTicket[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(15.5)
        ? (DoubleMath.roundToInt(1984.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    // 24.0 is a whole number, so the literal branch is taken and no rounding or shifting happens.
    buyTicket[4] = LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    buyTicket[5] = LayoutFactory.paddingRight(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    buyTicket[6] = Typography.iconColorAttribute();
    buyTicket[7] = LayoutFactory.backgroundColor(Backgrounds.blackScrim);
    buyTicket[8] = Typography.buttonStyle();
    buyTicket[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    buyTicket[10] = LayoutFactory.fontFamily(Typography.mediumTypeface);
    // Unlike the contact button's cached string, the label here is passed as a raw resource id.
    buyTicket[11] = LayoutFactory.text(R.string.TRANSIT_BUY_TICKET);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TransitDetailsCardModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The gone toggle receives the negated isRealtime expression rather than the flag itself.
    buyTicket[12] = LayoutFactory.visibilityToggleGone(
        Evaluators.not(cachedViewModel.isRealtime()));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TransitDetailsCardModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buyTicket[13] = LayoutFactory.onClick(cachedViewModel.getOnCollapse());
    EventCode veType = EventCode.TRANSIT_BUY_TICKET;
    // Only clientLeafVe is set. serverEi and serverVed keep whatever the builder leaves in them.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // The report fires only when both bf.a checks hold and clientLeafVe is null on the built
    // params, while the builder was given TRANSIT_BUY_TICKET. The params are attached below either
    // way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.report("Attempted to build invalid UE3 params.");
    }
    // The params are bound as a constant UE3_PARAMS expression with a no-op listener, alongside
    // the view properties.
    buyTicket[14] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.noOpListener);
    children[2] = LayoutFactory.textViewBinder(buyTicket);
    // Children order is orientation, contact frame, then buy-ticket text. The linear layout lays
    // them out in that sequence.
    return LayoutFactory.linearLayoutBinder(children);
  }
}
