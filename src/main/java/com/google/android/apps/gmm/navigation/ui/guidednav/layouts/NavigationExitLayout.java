/*
 * Builds a vertical linear layout for a TitleViewModel. It holds two tappable rows separated by a
 * horizontal divider: a remove-next-stop row whose subtitle is the view model's title, and an
 * exit-navigation row with no subtitle. For each row, getLayout gathers the click listener, icon
 * pair, title, colour and logging params, then hands them to buildHeader. buildHeader makes a
 * relative layout with an icon and a stacked title and subtitle column. The view model is created
 * lazily from the binder's resolved generic type and kept in cachedViewModel, and every read in
 * getLayout reuses it.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.layout.properties.Dividers;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.TitleViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutRules;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewAttributes;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class NavigationExitLayout extends ViewModelBinder<TitleViewModel> {

  /**
   * Passed to LayoutFactory.imageBinding as the first child of the outer layout; being public
   * static, one instance is shared by every binder of this class.
   */
  public static final Placeholder DEFAULT_ATTRIBUTES = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // Sized to exactly the eight children filled below; adding or removing a child means changing
    // this count, or an index goes out of bounds or a slot stays null.
    Node[] nodeArray = new Node[8];
    nodeArray[0] = LayoutFactory.imageBinding(DEFAULT_ATTRIBUTES);
    nodeArray[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    nodeArray[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodeArray[3] = LayoutFactory.orientation(Integer.valueOf(1));
    nodeArray[4] = DayNightPalettes.primaryTextTint();
    // Creates the view model on first use. The type from resolveViewModelType is reduced to its
    // raw Class when it is parameterized (a Foo<Bar> becomes Foo), so ViewModelFactory gets a
    // plain class. Once set, the same checks further down skip creation and reuse this instance.
    if (cachedViewModel == null) {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    DefaultInstanceHolder clickListener = cachedViewModel.getClickListener();
    int iconRes = R.drawable.quantum_ic_location_off_black_24;
    int blueColorRes = R.color.qu_google_blue_500;
    // icon and compatIcon come from the same resource and the same blue colour, so both slots of
    // the DayNightDrawable built in buildHeader hold the same tinted icon; that colour is reused
    // for titleColor too.
    DrawableValue icon = AndroidResource.tintedDrawable(iconRes, AndroidResource.cachedColor(blueColorRes));
    DrawableValue compatIcon = AndroidResource.tintedDrawable(iconRes, AndroidResource.cachedColor(blueColorRes));
    CharSequence title = Evaluators.resolveString(Integer.valueOf(R.string.MENU_REMOVE_NEXT_STOP));
    ColorValue2 titleColor = AndroidResource.cachedColor(blueColorRes);
    if (cachedViewModel == null) {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // The view model's title becomes this row's subtitle, shown under the fixed remove-next-stop
    // label.
    CharSequence subtitle = cachedViewModel.getTitle();
    EventCode eventCode = EventCode.REMOVE_NEXT_STOP;
    // The params carry only the client visual element, set from the event code. The check that
    // follows logs a message without throwing when bf.a holds for serverEi and serverVed and
    // clientLeafVe is null; the params are passed on either way.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams ue3Params = builder.build();
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // Child order sets the stacking order of the vertical layout: remove-next-stop row, divider,
    // then exit row.
    nodeArray[5] = buildHeader(clickListener, icon, compatIcon, title, titleColor, subtitle, ue3Params);
    nodeArray[6] = Dividers.horizontalDivider();
    if (cachedViewModel == null) {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    DefaultInstanceHolder closeListener = cachedViewModel.getCloseListener();
    DrawableValue closeIcon = AndroidResource.cachedDrawable(R.drawable.ic_qu_nav_closebtn_night);
    DrawableValue closeIconCompat = AndroidResource.cachedDrawable(R.drawable.ic_qu_nav_closebtn_day);
    CharSequence closeTitle = Evaluators.resolveString(Integer.valueOf(R.string.DA_EXIT_NAVIGATION));
    // closeColor is a DayNightColor passed where buildHeader expects a ColorValue2, so it must be
    // a ColorValue2 type; it pairs two colour resources instead of one fixed colour.
    DayNightColor closeColor = new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87), AndroidResource.cachedColor(R.color.qu_white_alpha_66));
    EventCode eventCode2 = EventCode.EXIT_NAVIGATION;
    // A new builder is requested for the exit row; ue3Params is reassigned, while the first row
    // keeps the params object it already received.
    builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode2;
    ue3Params = builder.build();
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // Passing null as subtitle leaves the exit row with only its title text; buildHeader's
    // subtitle view then takes its visibility from Evaluators.hasText(null).
    nodeArray[7] = buildHeader(closeListener, closeIcon, closeIconCompat, closeTitle, closeColor, null, ue3Params);
    return LayoutFactory.linearLayoutBinder(nodeArray);
  }

  /**
   * Builds one clickable row: a relative layout with a minimum height from
   * navigation_header_height_port, whose click runs clickListener and whose UE3_PARAMS property
   * carries ue3Params on any view. The icon and a vertical title/subtitle column are each placed
   * with the same two relative rules. The icon gets a mediumSize start margin and the column a
   * largeSize one. subtitle may be null.
   */
  private static PropertyNode buildHeader(DefaultInstanceHolder clickListener, DrawableValue icon,
      DrawableValue compatIcon, CharSequence title, ColorValue2 titleColor,
      @f.a.a_2 CharSequence subtitle, Ue3LoggingParams ue3Params) {
    // Exactly nine children: the row's own properties first, then the icon and the text column as
    // the last two.
    Node[] nodeArray = new Node[9];
    nodeArray[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodeArray[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodeArray[2] = LayoutFactory.minHeight(AndroidResource.cachedDimen(R.dimen.navigation_header_height_port));
    nodeArray[3] = DayNightPalettes.cardIconTint();
    nodeArray[4] = LayoutFactory.clickable(true);
    nodeArray[5] = LayoutFactory.onClick(clickListener);
    nodeArray[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, PropertyBindings.ANY_VIEW);

    Rule[] relativeRules = new Rule[2];
    relativeRules[0] = new Rule(LayoutRules.attributeId(20), null);
    relativeRules[1] = new Rule(LayoutRules.attributeId(15), null);

    // DayNightDrawable takes compatIcon first and icon second, so swapping the arguments at a call
    // site swaps which drawable each slot holds.
    nodeArray[7] = LayoutFactory.imageViewBinder(LayoutFactory.relativeLayoutRules(relativeRules), ViewAttributes
        .layoutMarginStart(Dimensions.mediumSize()),
        LayoutFactory.src(new DayNightDrawable(compatIcon, icon)));
    Node[] linearLayout = new Node[5];
    linearLayout[0] = LayoutFactory.orientation(Integer.valueOf(1));

    Rule[] relativeRulesLinear = new Rule[2];
    relativeRulesLinear[0] = new Rule(LayoutRules.attributeId(20), null);
    relativeRulesLinear[1] = new Rule(LayoutRules.attributeId(15), null);

    linearLayout[1] = LayoutFactory.relativeLayoutRules(relativeRulesLinear);
    linearLayout[2] = LayoutFactory.layoutMarginStart(Dimensions.largeSize());

    Node[] titleViewNodes = new Node[5];
    // The title uses subhead2 typography in all caps with the caller's colour; the subtitle below
    // uses body2 and a fixed DayNightColor pair.
    titleViewNodes[0] = Typography.subhead2Style();
    titleViewNodes[1] = LayoutFactory.allCaps(true);
    titleViewNodes[2] = LayoutFactory.textColor(titleColor);
    titleViewNodes[3] = LayoutFactory.text(title);
    titleViewNodes[4] = LayoutFactory.textAlignment(Integer.valueOf(5));
    linearLayout[3] = LayoutFactory.textViewBinder(titleViewNodes);

    Node[] subtitleViewNodes = new Node[5];
    // Visibility is computed from the subtitle itself. Both the exit row, with a null subtitle,
    // and a remove-next-stop row with an empty view-model title rely on Evaluators.hasText to set
    // this view's visibility.
    subtitleViewNodes[0] = LayoutFactory.visibility(Evaluators.hasText(subtitle));
    subtitleViewNodes[1] = Typography.body2Style();
    DayNightColor subtitleColor = new DayNightColor(
        AndroidResource.cachedColor(R.color.qu_black_alpha_54),
        AndroidResource.cachedColor(R.color.qu_grey_500));
    subtitleViewNodes[2] = LayoutFactory.textColor(subtitleColor);
    subtitleViewNodes[3] = LayoutFactory.text(subtitle);
    subtitleViewNodes[4] = LayoutFactory.textAlignment(Integer.valueOf(5));
    linearLayout[4] = LayoutFactory.textViewBinder(subtitleViewNodes);
    nodeArray[8] = LayoutFactory.linearLayoutBinder(linearLayout);
    // Returned as a PropertyNode that getLayout places directly into its own node array.
    return LayoutFactory.relativeLayoutBinder(nodeArray);
  }
}
