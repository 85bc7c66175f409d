/*
 * Builds the expanded start-driving card as a single horizontal row: a weighted column holding the
 * title, the subtitle and a start-driving chip, followed by an 88dp illustration. Unlike the
 * compact layout, it styles text with GoogleMaterial appearances and grey colors and pads the row
 * 16dp, 20dp, 14dp and 20dp (top, start, bottom, end). It also places the action as an assistive
 * chip inside the text column rather than as a separate icon card. The row's click and the chip
 * share the view model's getActionHandler; the row carries the card UE3 params and the chip its
 * own. HomeCardLayouts.buildCard wraps the result.
 */
package com.google.android.apps.gmm.home.cards.traffic.startdriving;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipManager;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ComplexSize;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Expanded layout for the start driving card.
 */
public class StartDrivingExpandedLayout extends ViewModelBinder<StartDrivingCardData> {

  @Override
  protected final PropertyNode getLayout() {
    // Sizes are TypedValue complex dimensions; a low nibble of 1 means dp and 2 means sp.
    Node[] titleProperties = new Node[9];
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
    Integer wrapContent = -2;
    titleProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    titleProperties[1] = LayoutFactory.layoutWidth(wrapContent);
    // 6.0 is a whole number, so the literal 1537, which is (6 << 8) | 1, is chosen: a 6dp margin
    // under the title.
    titleProperties[2] = LayoutFactory.layoutMarginBottom(new ComplexSize(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, which follows the layout direction.
    Integer alignViewStart = 5;
    titleProperties[3] = LayoutFactory.textAlignment(alignViewStart);
    titleProperties[4] = LayoutFactory.maxLines(Integer.valueOf(2));
    titleProperties[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // The title is styled directly with the GoogleMaterial SubtitleAlt1 appearance and grey900
    // color, rather than the Typography helpers the compact layout uses.
    titleProperties[6] = LayoutFactory.textAppearance(
        AndroidResource.textStyle(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    titleProperties[7] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey900));
    titleProperties[8] = LayoutFactory.textRes(R.string.SMART_DRIVE_TITLE);
    PropertyNode title = LayoutFactory.textView(titleProperties);
    // The subtitle has a 10dp bottom margin (2561 = (10 << 8) | 1) that sets it apart from the
    // chip below. It is capped at six lines, adds 2sp line spacing (514 = (2 << 8) | 2) and forces
    // letter spacing to 0.
    PropertyNode subtitle = LayoutFactory.textView(
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutMarginBottom(new ComplexSize(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        LayoutFactory.textAlignment(alignViewStart),
        LayoutFactory.maxLines(Integer.valueOf(6)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.lineSpacingExtra(new ComplexSize(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false),
        LayoutFactory.textAppearance(AndroidResource.textStyle(R.style.TextAppearance_GoogleMaterial_Body2)),
        LayoutFactory.textColor(AndroidResource.color(R.color.google_grey800)),
        LayoutFactory.letterSpacing(Float.valueOf(0.0F)),
        LayoutFactory.text(Integer.valueOf(R.string.SMART_DRIVE_SUBTITLE)));
    // There are six image properties: unlike the compact layout there is no top margin, and the
    // row's 16dp top padding sits above the image instead.
    Node[] imageProperties = new Node[6];
    // 22529 is (88 << 8) | 1, and the width matches, so the image is an 88dp square.
    imageProperties[0] = LayoutFactory.layoutHeightSize((Sizeable) new ComplexSize(!DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    imageProperties[1] = LayoutFactory.layoutWidthSize((Sizeable) new ComplexSize(!DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    imageProperties[2] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    // 2561 is (10 << 8) | 1, a 10dp bottom margin.
    imageProperties[3] = LayoutFactory.layoutMarginBottom(new ComplexSize(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    DefaultOptions pictureOptions = DefaultOptions.DEFAULT;
    imageProperties[4] = LayoutFactory.imageDrawable(new IconDrawable(
        new Object[]{Integer.valueOf(R.raw.img_smartdrive), pictureOptions},
        R.raw.img_smartdrive, pictureOptions));
    // FIT_CENTER keeps the aspect ratio inside the 88dp box.
    imageProperties[5] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    PropertyNode image = LayoutFactory.imageView(imageProperties);
    // The black navigation glyph is tinted blue600 for use in the chip.
    DrawableValue navigationIcon = AndroidResource.tintedDrawable(
        R.drawable.quantum_gm_ic_navigation_black_24,
        AndroidResource.color(R.color.google_blue600));
    CharSequence startDrivingLabel = Evaluators.resourceString(Integer.valueOf(R.string.START_DRIVING));
    // If no model is bound yet, one is created from getViewModelType, unwrapping a parameterized
    // type to its raw class. The same guard precedes each later read of viewModel.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (StartDrivingCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // This one handler is shared by the chip and the row's onClick.
    DefaultInstanceHolder actionHandler = this.viewModel.getActionHandler();
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (StartDrivingCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The chip is wrapped in a chip group sized to its content with START gravity, so it keeps its
    // natural width at the start of the text column instead of spanning it.
    PropertyNode chip = ChipManager.assistiveChipWithLabel(
            navigationIcon, startDrivingLabel, actionHandler, this.viewModel.getChipUe3Params())
        .chipGroup(
            LayoutFactory.layoutWidth(wrapContent),
            LayoutFactory.layoutGravity(Integer.valueOf(Gravity.START)));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (StartDrivingCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The model is captured here because HomeCardLayouts.buildCard takes the model and the content
    // as separate arguments.
    CardViewModel cardViewModel = this.viewModel;
    Node[] cardContent = new Node[1];
    // The twelve row properties are the size, horizontal orientation, four paddings, background,
    // UE3 tag and click handler, followed by the text column and the image as children.
    Node[] rowProperties = new Node[12];
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
    Integer matchParent = -1;
    rowProperties[0] = LayoutFactory.layoutWidth(matchParent);
    rowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    rowProperties[2] = LayoutFactory.orientation(Integer.valueOf(0));
    // 4097 is (16 << 8) | 1, a 16dp top padding. Start and end below use 5121 = (20 << 8) | 1 for
    // 20dp, and bottom uses 3585 = (14 << 8) | 1 for 14dp.
    rowProperties[3] = LayoutFactory.paddingTop(new ComplexSize(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    rowProperties[4] = LayoutFactory.paddingStart(new ComplexSize(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    rowProperties[5] = LayoutFactory.paddingBottom(new ComplexSize(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    rowProperties[6] = LayoutFactory.paddingEnd(new ComplexSize(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    rowProperties[7] = LayoutFactory.background(Typography.primaryTextProperty());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (StartDrivingCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The card's UE3 params are bound by value on the row, while the chip was given
    // getChipUe3Params.
    Ue3LoggingParams ue3Params = this.viewModel.getUe3Params();
    rowProperties[8] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params, BindMode.VALUE);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (StartDrivingCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    rowProperties[9] = LayoutFactory.onClick(this.viewModel.getActionHandler());
    // A vertical column with weight 1 takes the width the image leaves; the title, subtitle and
    // chip stack in that order.
    rowProperties[10] = LayoutFactory.linearLayout(
        LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
        title,
        subtitle,
        chip);
    // The image is the last child, so it sits at the row's end.
    rowProperties[11] = image;
    // Unlike the compact layout, the row itself is the only content node, with no outer column
    // around it.
    cardContent[0] = LayoutFactory.linearLayout(rowProperties);
    return HomeCardLayouts.buildCard(cardViewModel, cardContent);
  }

}
