/*
 * Builds one contact option row as a declarative node tree for an AliasingOptionModel. The row is
 * a frame holding a vertically centred icon and a relative layout that contains a two-line text
 * column and a horizontal divider. getLayout reads the icon, subtitle presence, subtitle, title
 * and click handler from the model, creating the model through ViewModelFactory first if none is
 * set yet. The row is taller when a subtitle exists, the subtitle view is shown only then, and the
 * title is the tappable element wired to the model's onClick handler.
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingOptionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Typed on AliasingOptionModel, so the model is cast once when created and its getters are then
 * called without further casts.
 */
public class AliasingContactLayout extends ViewModelBinder<AliasingOptionModel> {
  /**
   * Assembles the tree bottom-up: each child's property array is filled, wrapped into a view, and
   * stored in its parent's array. The frame built from root's four nodes is the result: width,
   * height, the icon view and the relative layout, which are siblings in that frame.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] root = new Node[4];
    // -1 is Android's MATCH_PARENT; the same boxed value is reused for the row width and the text
    // column width.
    Integer matchParent = -1;
    root[0] = LayoutFactory.layoutWidth(matchParent);
    // -2 is WRAP_CONTENT, so the frame's height follows its children.
    root[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // The view model is created lazily from the binder's type argument.
    if (viewModel == null) {
      // For a parameterized binder type, only the raw class is handed to ViewModelFactory.create;
      // a plain type is cast to Class directly.
      Type type = getViewModelType();
      viewModel = (AliasingOptionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue iconDrawable = viewModel.icon();
    Node[] icon = new Node[2];
    // 16 is Android's Gravity.CENTER_VERTICAL; the same value later centres the relative layout.
    Integer centerVertical = 16;
    icon[0] = LayoutFactory.layoutGravity(centerVertical);
    // Packed dimension values; integral values take the short encoding.
    icon[1] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    Property2 iconImage = LayoutFactory.imageDrawable(iconDrawable);
    // The icon is styled as an icon button, and the gravity and start margin from icon are
    // attached afterwards through withProperties.
    root[2] = (PropertyNode) LayoutFactory.styledImageView(Typography.iconButton(), iconImage).withProperties(icon);
    Node[] row = new Node[6];
    row[0] = LayoutFactory.layoutWidth(matchParent);
    // The lazy-creation guard is repeated before each model read. Once the model exists, every
    // later guard is skipped and all reads share that one instance.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AliasingOptionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hasSubtitle selects the row height. 92.0 is integral, so the subtitle case gets the literal
    // 23553, and the other case gets 18433 from 72.0. The same 18433 is used for the row's start
    // margin and the text column's end margin.
    row[1] = Evaluators.selectExpression(viewModel.hasSubtitle(),
        LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(92.0)
        ? (DoubleMath.roundToInt(11776.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23553)),
        LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)));
    row[2] = LayoutFactory.layoutGravity(centerVertical);
    row[3] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AliasingOptionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Model values are read into locals here so the text views below can be built without touching
    // the model again.
    Boolean hasSubtitle = viewModel.hasSubtitle();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AliasingOptionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence subtitleText = viewModel.subtitle();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AliasingOptionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence titleText = viewModel.title();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AliasingOptionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The handler is attached only to the title view, not to the whole row.
    DefaultInstanceHolder clickHandler = viewModel.onClick();
    // Extra nodes for the text column: the end margin plus three relative-layout rules, each given
    // by an attribute id with a null anchor.
    Node[] textColumnExtras = {LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)),
        LayoutFactory.rules(new Rule(AttributeIds.of(20), null),
        new Rule(AttributeIds.of(21), null),
        new Rule(AttributeIds.of(15), null))};
    Node[] textColumn = new Node[4];
    // 1 serves both as the vertical orientation value and as the one-line limit for both text
    // views.
    Integer one = 1;
    textColumn[0] = LayoutFactory.orientation(one);
    textColumn[1] = LayoutFactory.layoutWidth(matchParent);
    Node[] subtitle = new Node[10];
    // The subtitle view is shown only when hasSubtitle is true, which matches the taller row
    // height chosen above.
    subtitle[0] = LayoutFactory.visible(hasSubtitle);
    subtitle[1] = LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    subtitle[2] = LayoutFactory.maxLines(one);
    subtitle[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    subtitle[4] = Typography.body1Style();
    Boolean fontPadding = false;
    subtitle[5] = LayoutFactory.includeFontPadding(fontPadding);
    // 2.0 is integral, so 514 is passed. The fractional branch here uses tag 0x12, whereas the
    // margins use 0x11.
    subtitle[6] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false);
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, shared by subtitle and title.
    Integer viewStart = 5;
    subtitle[7] = LayoutFactory.textAlignment(viewStart);
    subtitle[8] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87));
    subtitle[9] = LayoutFactory.text(subtitleText);
    textColumn[2] = LayoutFactory.textView(subtitle);
    // The title fills the slot after the subtitle, so it sits below the subtitle in the vertical
    // column.
    Node[] title = new Node[10];
    title[0] = LayoutFactory.maxLines(one);
    title[1] = LayoutFactory.textAlignment(viewStart);
    title[2] = Typography.link();
    title[3] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500));
    title[4] = LayoutFactory.includeFontPadding(fontPadding);
    // The same true value makes the title both clickable and focusable.
    Boolean interactive = true;
    title[5] = LayoutFactory.clickable(interactive);
    // 8388611 is Android's Gravity.START.
    title[6] = LayoutFactory.gravity(Integer.valueOf(8388611));
    title[7] = LayoutFactory.focusable(interactive);
    title[8] = LayoutFactory.onClick(clickHandler);
    title[9] = LayoutFactory.text(titleText);
    textColumn[3] = LayoutFactory.textView(title);
    // withProperties attaches the end margin and rules to the linear layout after its own nodes.
    row[4] = (PropertyNode) LayoutFactory.linearLayout(textColumn).withProperties(textColumnExtras);
    // The divider is positioned by rules that share the first two ids with the text column and add
    // id 12.
    row[5] = DividerViews.horizontalDivider(LayoutFactory.rules(new Rule(AttributeIds.of(20),
        null), new Rule(AttributeIds.of(21), null),
        new Rule(AttributeIds.of(12), null)));
    root[3] = LayoutFactory.relativeLayout(row);
    return LayoutFactory.frameLayout(root);
  }
}
