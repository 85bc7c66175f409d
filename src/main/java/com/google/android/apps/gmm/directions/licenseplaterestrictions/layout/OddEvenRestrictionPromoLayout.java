/*
 * Builds the declarative view tree for a promo card from curvular LayoutFactory nodes, with the
 * dynamic values read from a LicensePlateRestrictionsModel. getLayout builds the leaves first and
 * then nests them. The leaves are two plate rows, each a clickable frame holding a checkbox and a
 * label, and a save section with a divider, a tinted send icon and a SAVE button. These go into a
 * vertical column under a header of title, body and image, with the two rows inside a
 * HorizontalFlowLayout, and the column is wrapped by CardLayouts. Backgrounds, enabled flags and
 * Ue3LoggingParams all come from one proxy of the model, held in the inherited cachedViewModel
 * field and created the first time it is needed.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.LicensePlateRestrictionsModel;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a LicensePlateRestrictionsModel to a fixed layout; only getLayout is declared here, and
 * its model reads go through the proxy rather than a live model instance.
 */
public class OddEvenRestrictionPromoLayout extends ViewModelBinder<LicensePlateRestrictionsModel> {
   // Sizes are packed as dp << 8 | 1 for whole values, else as (dp * 128) << 8 | 0x11.
   private static final DimensionValue START_MARGIN = new DimensionValue(!DoubleMath.isMathematicalInteger(38.0)
         ? (DoubleMath.roundToInt(4864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9729);
   /**
    * 88.0 is a whole number, so the ternary takes the constant: 88 << 8 | 1 = 22528 + 1 = 22529,
    * while the unused branch would pack 11264 = 88 × 128. The header image uses this as its width.
    */
   private static final DimensionValue IMAGE_SIZE = new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
         ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);

   /**
    * Declared final, so subclasses cannot replace the tree. Each Node array is sized exactly to
    * its number of children, and every index is assigned before the array is wrapped by a binder.
    */
   @Override
   protected final PropertyNode getLayout() {
      // Even-plate row, in order: size, vertical padding, clickability, background, logging
      // params, checkbox, then label.
      Node[] evenPlateAttributes = new Node[8];
      // -2 is Android's ViewGroup.LayoutParams.WRAP_CONTENT, and -1 (used below) is MATCH_PARENT.
      Integer wrapContent = -2;
      evenPlateAttributes[0] = LayoutFactory.layoutWidth(wrapContent);
      evenPlateAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
      Integer zero = 0;
      // Only top and bottom get mediumSize; start and end stay 0, so the label's own margins set
      // the horizontal spacing.
      evenPlateAttributes[2] = LayoutFactory.padding(zero, Dimensions.mediumSize(), zero, Dimensions.mediumSize());
      Boolean trueValue = true;
      // The row is clickable while its checkbox is made non-clickable and non-focusable below, so
      // Android delivers taps on the checkbox area to this row.
      evenPlateAttributes[3] = LayoutFactory.clickable(trueValue);
      // Lazily creates the recording proxy of the view model.
      if (cachedViewModel == null) {
         // A parameterized view-model type is not a Class, so its raw type is taken first. Casting
         // the ParameterizedType directly would throw ClassCastException.
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      evenPlateAttributes[4] = LayoutFactory.backgroundKeepPadding(cachedViewModel.getEvenPlateBackground());
      // Once the first check has filled cachedViewModel, this and every later check are skipped,
      // so all reads in this method share one proxy.
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Ue3LoggingParams evenPlateParams = cachedViewModel.getEvenPlateDataProvider();
      // Attaches the even row's Ue3LoggingParams under UE3_PARAMS; the no-op listener ignores binding
      // callbacks.
      evenPlateAttributes[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, evenPlateParams,
            NoOpBindingListener.noOpListener);
      // The checkbox has no click or focus of its own. Its enabled state is the only model-driven
      // property.
      Node[] evenCheckBoxAttributes = new Node[3];
      Boolean falseValue = false;
      evenCheckBoxAttributes[0] = LayoutFactory.clickable(falseValue);
      evenCheckBoxAttributes[1] = LayoutFactory.focusable(falseValue);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The checkbox's enabled state follows isEvenPlateEnabled from the model.
      evenCheckBoxAttributes[2] = LayoutFactory.enabled(cachedViewModel.isEvenPlateEnabled());
      evenPlateAttributes[6] = LayoutFactory.checkBoxBinder(evenCheckBoxAttributes);
      Node[] evenTextAttributes = new Node[6];
      // START_MARGIN packs to 38 << 8 | 1 = 9729. Because a FrameLayout places children at its
      // start by default, this margin moves the label past the checkbox instead of over it.
      evenTextAttributes[0] = LayoutFactory.layoutMarginStart(START_MARGIN);
      // 20.0 is whole, so the value is 20 << 8 | 1 = 5120 + 1 = 5121. Only the even label gets
      // this end margin.
      evenTextAttributes[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
      // 16 is Android's Gravity.CENTER_VERTICAL, which keeps the label centered against the taller
      // checkbox.
      Integer centerVertical = 16;
      evenTextAttributes[2] = LayoutFactory.gravity(centerVertical);
      // Uses TEXT_ALIGNMENT_VIEW_START (5) when DeviceFlags.IS_RTL_SUPPORTED is set, so text
      // starts on the right in RTL locales. Otherwise it uses TEXT_ALIGNMENT_GRAVITY (1). The same
      // choice recurs for the other text views.
      evenTextAttributes[3] = LayoutFactory.textAlignment(!DeviceFlags.IS_RTL_SUPPORTED ? 1 : 5);
      evenTextAttributes[4] = LayoutFactory.text(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_EVEN_PLATE);
      evenTextAttributes[5] = Typography.body1Style();
      evenPlateAttributes[7] = LayoutFactory.textViewBinder(evenTextAttributes);
      PropertyNode evenPlateRow = LayoutFactory.frameLayoutBinder(evenPlateAttributes);

      // The odd row repeats the even row's structure and shares its boxed constants. It differs in
      // its model accessors, its label string and the missing end margin on the label.
      Node[] oddPlateAttributes = new Node[8];
      oddPlateAttributes[0] = LayoutFactory.layoutWidth(wrapContent);
      oddPlateAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
      oddPlateAttributes[2] = LayoutFactory.padding(zero, Dimensions.mediumSize(), zero, Dimensions.mediumSize());
      oddPlateAttributes[3] = LayoutFactory.clickable(trueValue);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      oddPlateAttributes[4] = LayoutFactory.backgroundKeepPadding(cachedViewModel.getOddPlateBackground());
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Ue3LoggingParams oddPlateParams = cachedViewModel.getOddPlateDataProvider();
      oddPlateAttributes[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, oddPlateParams,
            NoOpBindingListener.noOpListener);
      Node[] oddCheckBoxAttributes = new Node[3];
      oddCheckBoxAttributes[0] = LayoutFactory.clickable(falseValue);
      oddCheckBoxAttributes[1] = LayoutFactory.focusable(falseValue);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      oddCheckBoxAttributes[2] = LayoutFactory.enabled(cachedViewModel.isOddPlateEnabled());
      oddPlateAttributes[6] = LayoutFactory.checkBoxBinder(oddCheckBoxAttributes);
      // The label children are passed inline as varargs instead of through a named array; the
      // result is the same kind of node.
      oddPlateAttributes[7] = LayoutFactory.textViewBinder(LayoutFactory.layoutMarginStart(START_MARGIN),
            LayoutFactory.gravity(centerVertical), LayoutFactory.textAlignment(!DeviceFlags.IS_RTL_SUPPORTED ? 1 : 5),
            LayoutFactory.text(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_ODD_PLATE),
            Typography.body1Style());
      PropertyNode oddPlateRow = LayoutFactory.frameLayoutBinder(oddPlateAttributes);

      // Save section: a vertical LinearLayout on a grey background, with a divider above the save
      // row.
      Node[] saveSectionAttributes = new Node[6];
      Integer matchParent = -1;
      saveSectionAttributes[0] = LayoutFactory.layoutWidth(matchParent);
      saveSectionAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
      // 1 is LinearLayout.VERTICAL. The rows below pass 0, which is HORIZONTAL.
      Integer vertical = 1;
      saveSectionAttributes[2] = LayoutFactory.orientation(vertical);
      saveSectionAttributes[3] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_50));
      // Placed before the row in the same vertical layout, so the divider draws as the top edge of
      // the section.
      saveSectionAttributes[4] = DividerViews.divider();
      // Save row: horizontal, vertically centered, at least fabSize tall, with 14dp top and bottom
      // padding. It holds the send icon and the SAVE button side by side.
      Node[] saveRowAttributes = new Node[14];
      Float weight = 1.0F;
      // With no explicit width, weight 1 lets the row take all leftover space in its parent
      // LinearLayout.
      saveRowAttributes[0] = LayoutFactory.layoutWeight(weight);
      saveRowAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
      saveRowAttributes[2] = LayoutFactory.orientation(zero);
      saveRowAttributes[3] = LayoutFactory.gravity(centerVertical);
      saveRowAttributes[4] = LayoutFactory.minHeight(Dimensions.fabSize());
      // 14.0 is whole: 14 << 8 | 1 = 3584 + 1 = 3585. The bottom padding repeats the same value.
      saveRowAttributes[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
      saveRowAttributes[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
      saveRowAttributes[7] = LayoutFactory.paddingStart(Dimensions.mediumSize());
      saveRowAttributes[8] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The save row gets its own logging params, separate from those of the two plate rows and
      // the card.
      Ue3LoggingParams saveParams = cachedViewModel.getSaveDataProvider();
      saveRowAttributes[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, saveParams,
            NoOpBindingListener.noOpListener);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      saveRowAttributes[10] = LayoutFactory.backgroundKeepPadding(cachedViewModel.getSaveBackground());
      saveRowAttributes[11] = LayoutFactory.background(Typography.primaryTextProperty());
      // The icon is a fixed 18dp square: 18 << 8 | 1 = 4609 for both width and height. The
      // drawable is tinted with qu_grey_600.
      saveRowAttributes[12] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
            ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
            LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
            ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
            LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_send_black_24,
            AndroidResource.color(R.color.qu_grey_600))));
      // The button is neither focusable nor clickable, so it only shows text. It gets a 22dp start
      // gap after the icon (22 << 8 | 1 = 5633) and zero minimum height and width (0 << 8 | 1 = 1)
      // so the platform defaults do not enlarge it. Its text is not forced to uppercase and ends
      // in an ellipsis if it is too long.
      saveRowAttributes[13] = LayoutFactory.buttonBinder(new Node[]{LayoutFactory.layoutWidth(matchParent),
            LayoutFactory.layoutHeight(wrapContent), LayoutFactory.padding((Object) zero),
            LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
            ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
            LayoutFactory.backgroundDrawable((DrawableValue) new ColorValue(0)),
            LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            LayoutFactory.focusable(falseValue), LayoutFactory.clickable(falseValue),
            LayoutFactory.allCaps(falseValue), Typography.button(), LayoutFactory.textAlignment(5),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END), Typography.title(),
            Typography.secondary(), LayoutFactory.text(Evaluators.stringResource(R.string.SAVE))});
      // Fills the last slot, after the divider, so the row sits below it.
      saveSectionAttributes[5] = LayoutFactory.linearLayoutBinder(saveRowAttributes);
      PropertyNode saveSection = LayoutFactory.linearLayoutBinder(saveSectionAttributes);

      // Outer card: full width, logging params for the whole card, and one content column.
      Node[] cardAttributes = new Node[4];
      cardAttributes[0] = LayoutFactory.layoutWidth(matchParent);
      cardAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Ue3LoggingParams cardParams = cachedViewModel.getCardDataProvider();
      cardAttributes[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardParams,
            NoOpBindingListener.noOpListener);
      // Content column, top to bottom: header, flow layout of plate rows, then the save section.
      Node[] contentAttributes = new Node[6];
      contentAttributes[0] = LayoutFactory.layoutWidth(matchParent);
      contentAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
      contentAttributes[2] = LayoutFactory.orientation(vertical);
      // The header is horizontal, with a text column and an image, padded by largeSize on the top,
      // start and end.
      Node[] headerAttributes = new Node[8];
      headerAttributes[0] = LayoutFactory.layoutWidth(matchParent);
      headerAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
      headerAttributes[2] = LayoutFactory.orientation(zero);
      headerAttributes[3] = LayoutFactory.paddingTop(Dimensions.largeSize());
      headerAttributes[4] = LayoutFactory.paddingStart(Dimensions.largeSize());
      headerAttributes[5] = LayoutFactory.paddingEnd(Dimensions.largeSize());
      Node[] textColumnAttributes = new Node[6];
      // Width 0 with weight 1 makes the text column fill whatever width the 88dp image and its
      // margin leave.
      textColumnAttributes[0] = LayoutFactory.layoutWidth(zero);
      textColumnAttributes[1] = LayoutFactory.layoutWeight(weight);
      textColumnAttributes[2] = LayoutFactory.layoutHeight(wrapContent);
      textColumnAttributes[3] = LayoutFactory.orientation(vertical);
      textColumnAttributes[4] = LayoutFactory.textViewBinder(Typography.title(),
            LayoutFactory.textAlignment(!DeviceFlags.IS_RTL_SUPPORTED ? 1 : 5),
            LayoutFactory.text(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_TITLE));
      // The body block is clickable as a whole, with its own background and logging params. It
      // holds the body text and a second line colored qu_google_blue_700.
      Node[] bodyAttributes = new Node[8];
      bodyAttributes[0] = LayoutFactory.layoutWidth(matchParent);
      bodyAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
      bodyAttributes[2] = LayoutFactory.orientation(vertical);
      bodyAttributes[3] = LayoutFactory.clickable(trueValue);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      bodyAttributes[4] = LayoutFactory.backgroundKeepPadding(cachedViewModel.getPromoBodyBackground());
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (LicensePlateRestrictionsModel) ViewModelProxies.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Ue3LoggingParams bodyParams = cachedViewModel.getPromoBodyDataProvider();
      bodyAttributes[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, bodyParams,
            NoOpBindingListener.noOpListener);
      bodyAttributes[6] = LayoutFactory.textViewBinder(Typography.body1Style(),
            LayoutFactory.textAlignment(!DeviceFlags.IS_RTL_SUPPORTED ? 1 : 5),
            Typography.secondary(),
            LayoutFactory.text(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_BODY));
      bodyAttributes[7] = LayoutFactory.textViewBinder(Typography.body1Style(),
            LayoutFactory.textAlignment(!DeviceFlags.IS_RTL_SUPPORTED ? 1 : 5),
            LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_700)),
            LayoutFactory.text(R.string.ODD_EVEN_LICENSE_RESTRICTION_PROMO_LEARN_MORE));
      // The body must be fully populated before it is wrapped here, and the text column before it
      // goes into the header at the next step.
      textColumnAttributes[5] = LayoutFactory.linearLayoutBinder(bodyAttributes);
      headerAttributes[6] = LayoutFactory.linearLayoutBinder(textColumnAttributes);
      // Image column: IMAGE_SIZE wide, wrap-content tall, with FIT_CENTER keeping the picture's
      // aspect ratio inside that width.
      Node[] imageAttributes = new Node[5];
      imageAttributes[0] = LayoutFactory.layoutWidth((Sizeable) IMAGE_SIZE);
      imageAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
      // 15.0 is whole: 15 << 8 | 1 = 3840 + 1 = 3841, the gap between the text column and the
      // image.
      imageAttributes[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
            ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
      DefaultOptions pictureOptions = DefaultOptions.DEFAULT;
      // The raw image resource and DEFAULT options are passed twice: once bundled in an Object
      // array, and once as separate arguments.
      imageAttributes[3] = LayoutFactory.src(new IconDrawable(new Object[]{R.raw.img_odd_even_license_plate,
            pictureOptions}, R.raw.img_odd_even_license_plate, pictureOptions));
      imageAttributes[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
      headerAttributes[7] = LayoutFactory.imageViewBinder(imageAttributes);
      contentAttributes[3] = LayoutFactory.linearLayoutBinder(headerAttributes);
      // HorizontalFlowLayout has no LayoutFactory binder, so it is built with a generic
      // ViewTypeNode from its class. The two plate rows built earlier become its children, after
      // the sizing and start-padding properties.
      Class<HorizontalFlowLayout> flowLayoutClass = HorizontalFlowLayout.class;
      Node[] flowAttributes = {LayoutFactory.layoutWidth(matchParent), LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.paddingStart(Dimensions.largeSize()), evenPlateRow, oddPlateRow};
      contentAttributes[4] = new ViewTypeNode(flowLayoutClass, flowAttributes);
      contentAttributes[5] = saveSection;
      cardAttributes[3] = LayoutFactory.linearLayoutBinder(contentAttributes);
      // CardLayouts wraps the finished attributes in card styling. The returned tree holds no
      // per-instance state beyond the cached proxy.
      return CardLayouts.createCardLayout(cardAttributes);
   }
}
