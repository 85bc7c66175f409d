/*
 * Builds the compact start-driving card as a curvular node tree. A horizontal row holds a weighted
 * column with the smart-drive title and subtitle, beside a fixed 88dp illustration. Below that
 * row, an icon card shows the START_DRIVING label. The row's click and the icon card both use the
 * handler from the view model's getActionHandler. The row carries the card's UE3 params and the
 * icon card carries the chip's. The tree is wrapped by CardLayouts.buildDefaultCard, and the view
 * model is created from the declared type if it is still null before each read.
 */
package com.google.android.apps.gmm.home.cards.traffic.startdriving;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ComplexSize;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Compact layout for the start driving card.
 */
public class StartDrivingCompactLayout extends ViewModelBinder<StartDrivingCardData> {

  @Override
  protected final PropertyNode getLayout() {
    // Sizes are TypedValue complex dimensions; a low nibble of 1 means dp and 2 means sp.
    Node[] titleProperties = new Node[9];
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, reused for every wrap-sized dimension below.
    Integer wrapContent = -2;
    titleProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    titleProperties[1] = LayoutFactory.layoutWidth(wrapContent);
    // isMathematicalInteger(6.0) is true, so the literal 1537 is chosen: 6 << 8 is 1536, plus unit
    // 1, giving a 6dp bottom margin. The rounded branch would apply only to a fractional size.
    titleProperties[2] = LayoutFactory.layoutMarginBottom(new ComplexSize(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the text lines up with the start edge in both
    // left-to-right and right-to-left layouts.
    Integer alignViewStart = 5;
    titleProperties[3] = LayoutFactory.textAlignment(alignViewStart);
    // The title is capped at two lines and the subtitle at six; each ends with an ellipsis when
    // cut.
    titleProperties[4] = LayoutFactory.maxLines(Integer.valueOf(2));
    titleProperties[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    titleProperties[6] = Typography.titleMediumStyle();
    titleProperties[7] = Typography.black87Color();
    titleProperties[8] = LayoutFactory.textRes(R.string.SMART_DRIVE_TITLE);
    PropertyNode title = LayoutFactory.textView(titleProperties);
    // The line spacing 514 is (2 << 8) | 2, an extra 2sp between subtitle lines, so the spacing
    // scales with the user's font size.
    PropertyNode subtitle = LayoutFactory.textView(
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.textAlignment(alignViewStart),
        LayoutFactory.maxLines(Integer.valueOf(6)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.lineSpacingExtra(new ComplexSize(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false),
        Typography.body1Style(),
        Typography.black87Color(),
        LayoutFactory.text(Integer.valueOf(R.string.SMART_DRIVE_SUBTITLE)));
    // There are seven image properties, one more than in the expanded layout, because this image
    // also gets a top margin.
    Node[] imageProperties = new Node[7];
    // 22529 is (88 << 8) | 1, so with the same width below the image is an 88dp square.
    imageProperties[0] = LayoutFactory.layoutHeightSize((Sizeable) new ComplexSize(!DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    imageProperties[1] = LayoutFactory.layoutWidthSize((Sizeable) new ComplexSize(!DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    imageProperties[2] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    // 3073 is (12 << 8) | 1, a 12dp top margin; the 2561 below is (10 << 8) | 1, a 10dp bottom
    // margin.
    imageProperties[3] = LayoutFactory.layoutMarginTop(new ComplexSize(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    imageProperties[4] = LayoutFactory.layoutMarginBottom(new ComplexSize(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    DefaultOptions pictureOptions = DefaultOptions.DEFAULT;
    imageProperties[5] = LayoutFactory.imageDrawable(new IconDrawable(
        new Object[]{Integer.valueOf(R.raw.img_smartdrive), pictureOptions},
        R.raw.img_smartdrive, pictureOptions));
    // FIT_CENTER keeps the picture's aspect ratio inside the 88dp box.
    imageProperties[6] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    PropertyNode image = LayoutFactory.imageView(imageProperties);
    CharSequence startDrivingLabel = Evaluators.resourceString(Integer.valueOf(R.string.START_DRIVING));
    // If no model is bound yet, one is created from getViewModelType, using the raw class when
    // that type is parameterized. The same guard precedes each later read of viewModel.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (StartDrivingCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // This one handler serves both the icon card below and the row's onClick.
    DefaultInstanceHolder actionHandler = this.viewModel.getActionHandler();
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (StartDrivingCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The icon card receives the navigation icon, the label, the shared handler and the
    // chip-specific UE3 params, with no extra child nodes.
    PropertyNode iconCard = CardLayouts.buildIconCard(
        R.drawable.quantum_ic_navigation_white_24,
        startDrivingLabel,
        actionHandler,
        this.viewModel.getChipUe3Params(),
        new Node[0]);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (StartDrivingCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The model is captured here because buildDefaultCard takes the model and the content nodes as
    // separate arguments.
    CardViewModel cardViewModel = this.viewModel;
    Node[] cardContent = new Node[1];
    Node[] columnProperties = new Node[5];
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
    Integer matchParent = -1;
    columnProperties[0] = LayoutFactory.layoutWidth(matchParent);
    columnProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // LinearLayout orientation 1 is vertical; the row below uses 0, which is horizontal.
    Integer vertical = 1;
    columnProperties[2] = LayoutFactory.orientation(vertical);
    // The ten row properties are the size, orientation, paddings, background, UE3 tag and click
    // handler, followed by the text column and the image as children, in that order.
    Node[] rowProperties = new Node[10];
    rowProperties[0] = LayoutFactory.layoutWidth(matchParent);
    rowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    rowProperties[2] = LayoutFactory.orientation(Integer.valueOf(0));
    rowProperties[3] = LayoutFactory.paddingStart(Dimensions.mediumSize());
    rowProperties[4] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    rowProperties[5] = LayoutFactory.background(Typography.primaryTextProperty());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (StartDrivingCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The card-level UE3 params are bound by value to the whole row, separately from the chip
    // params given to the icon card.
    Ue3LoggingParams ue3Params = this.viewModel.getUe3Params();
    rowProperties[6] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params, BindMode.VALUE);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (StartDrivingCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    rowProperties[7] = LayoutFactory.onClick(this.viewModel.getActionHandler());
    // Weight 1 lets the text column take whatever width remains beside the fixed 88dp image.
    rowProperties[8] = LayoutFactory.linearLayout(
        LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.orientation(vertical),
        LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
        LayoutFactory.paddingTop(CardLayouts.contentVerticalPadding()),
        LayoutFactory.paddingBottom(CardLayouts.contentVerticalPadding()),
        title,
        subtitle);
    // The image is added after the text column, so it sits at the row's end.
    rowProperties[9] = image;
    columnProperties[3] = LayoutFactory.linearLayout(rowProperties);
    // The icon card sits below the row inside the vertical column.
    columnProperties[4] = iconCard;
    cardContent[0] = LayoutFactory.linearLayout(columnProperties);
    // The vertical column is the only content node passed to CardLayouts.buildDefaultCard.
    return CardLayouts.buildDefaultCard(cardViewModel, cardContent);
  }
}
