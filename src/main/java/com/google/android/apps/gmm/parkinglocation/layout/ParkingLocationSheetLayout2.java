/*
 * Builds the curvular node tree for the parking-location sheet, with a ParkingLocationSheetView as
 * its root. A frame inside that root stacks three children: a FixedAspectRatioLayout header
 * carrying a gradient strip, an orientation-dependent spacer, and a NestedScrollView. The scroll
 * view holds a white, vertical content column: the included header and action bar, a divider, then
 * a details list. The details list holds the change-location row, a notes field, a time-remaining
 * row, a divider and the photos. Every value and callback comes from a lazily created
 * ParkingLocationLayoutModel proxy held in cachedViewModel. Two rows attach UE3 logging params
 * that are built and checked inline.
 */
package com.google.android.apps.gmm.parkinglocation.layout;

import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.actionbar.ActionButtonContainerSpec;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.form.FormFieldLayout;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout2;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.parkinglocation.viewmodel.ParkingLocationLayoutModel;
import com.google.android.apps.gmm.place.parkinglocation.ParkingPhotosLayout;
import com.google.android.apps.gmm.place.layout.common.LayoutStyles;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingCallback;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ParkingLocationSheetLayout2 extends ViewModelBinder<ParkingLocationLayoutModel> {
  /**
   * This public id placeholder is applied to the white content container below, so code outside
   * this binder can refer to that same node.
   */
  public static final Placeholder SHEET_STYLE = new Placeholder();
  /**
   * The drawable value is shared by every build of this class. Its dependency array is empty, so
   * it reads nothing from the model, and it creates the Drawable per Context when asked.
   */
  private static final DrawableValue gradientBar = new TopGradientBarFactory(new Object[] {});

  @Override
  protected final PropertyNode getLayout() {
    // clipChildren false lets child views draw outside their parent's bounds. clickable and
    // focusable true make the root take touches and focus itself instead of leaving them to views
    // behind the sheet. Slot 4 later receives the frame.
    Node[] layout = new Node[5];
    Boolean falseValue = false;
    layout[0] = LayoutFactory.clipChildren(falseValue);
    Boolean trueValue = true;
    layout[1] = LayoutFactory.clickable(trueValue);
    layout[2] = LayoutFactory.focusable(trueValue);
    // AppStyleConfig.instance is a shared static. It is created with true on first use, and every
    // later build reuses it.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(true);
    }
    layout[3] = LayoutFactory.styleConfig(AppStyleConfig.instance);

    // layout2 fills the whole frame. Its children are the aspect-ratio header, the spacer and the
    // scroll view, in that order. As in any FrameLayout, later children draw over earlier ones.
    Node[] layout2 = new Node[5];
    Integer matchParent = -1;
    layout2[0] = LayoutFactory.layoutHeight(matchParent);
    layout2[1] = LayoutFactory.layoutWidth(matchParent);

    Node[] layout1 = new Node[5];
    Integer wrapContent = -2;
    layout1[0] = LayoutFactory.layoutHeight(wrapContent);
    layout1[1] = LayoutFactory.layoutWidth(matchParent);

    // The lazy creation works like this: resolveViewModelType gives the binder's model type, the
    // raw class is taken when that type is parameterized, and ViewModelFactory.createProxy builds
    // the object stored in cachedViewModel. Every later block in this method finds the field set
    // and skips creation.
    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    Float translationYRatio = cachedViewModel.translationYRatio();
    // Both ratios are bound with createExpression and the no-op listener, which pairs each model
    // value with its ViewPropertyKey.
    layout1[2] = Evaluators.createExpression(ViewPropertyKey.TRANSLATION_Y_RATIO, translationYRatio,
        NoOpBindingListener.noOpListener);

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    Float aspectRatio = cachedViewModel.aspectRatio();
    layout1[3] = Evaluators.createExpression(ViewPropertyKey.ASPECT_RATIO, aspectRatio,
        NoOpBindingListener.noOpListener);

    Node[] layout11 = new Node[4];
    layout11[0] = LayoutFactory.layoutWidth(matchParent);
    // The gradient strip spans the full width. Its height uses the same packing pattern as every
    // size here: the second literal is 128 times the first (100 gives 12800), and the fallback is
    // 256 times the first plus 1 (100 gives 25601).
    layout11[1] = LayoutFactory.height((Sizeable) new DimensionValue(!a_2.a(100.0)
        ? (a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 25601));

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    Class<FixedAspectRatioLayout> aspectRatioLayoutClass = FixedAspectRatioLayout.class;
    // The view's alpha comes from gradientAlpha on the model. The background is the shared
    // gradientBar, whose own alpha is set when its Drawable is created.
    layout11[2] = LayoutFactory.alpha((Number) cachedViewModel.gradientAlpha());
    layout11[3] = LayoutFactory.background(gradientBar);
    layout1[4] = LayoutFactory.view(layout11);
    // The ViewTypeNode makes layout1 a FixedAspectRatioLayout, and the two ratio expressions above
    // are applied to it.
    layout2[2] = new ViewTypeNode(aspectRatioLayoutClass, layout1);

    // The selection uses not(IS_LANDSCAPE): when IS_LANDSCAPE is false the spacer takes the height
    // built from 144.0, and when it is true the height built from 88.0. Both heights follow the
    // 128-times and 256-times-plus-1 literal pattern.
    layout2[3] = LayoutStyles.spacer(Evaluators.selectExpression(Evaluators.not(ViewModelBinder.IS_LANDSCAPE),
        LayoutFactory.height((Sizeable) new DimensionValue(!a_2.a(144.0)
            ? (a_2.a(18432.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 36865)),
        LayoutFactory.height((Sizeable) new DimensionValue(!a_2.a(88.0)
            ? (a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 22529))));

    Node[] layout12 = new Node[3];
    layout12[0] = LayoutFactory.id(SHEET_STYLE);
    layout12[1] = LayoutFactory.backgroundColor(Integer.valueOf(R.color.gmm_white));

    // The content column is vertical and fills its parent, with bottom padding built from 56.0.
    // Its slots hold the header, the action bar, a divider, the details list at index 7, and
    // Node.NONE at index 8.
    Node[] layout13 = new Node[9];
    Integer vertical = 1;
    layout13[0] = LayoutFactory.orientation(vertical);
    layout13[1] = LayoutFactory.layoutHeight(matchParent);
    layout13[2] = LayoutFactory.layoutWidth(matchParent);
    layout13[3] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(56.0)
        ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 14337));

    ParkingLocationSheetLayout sheet = new ParkingLocationSheetLayout();
    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // include passes the sub-model from headerViewModel to a new ParkingLocationSheetLayout
    // binder. The action bar below is included the same way, using actionBarViewModel.
    layout13[4] = LayoutFactory.include(sheet, cachedViewModel.headerViewModel(), new Node[0]);

    ActionButtonContainerSpec actionSpec = new ActionButtonContainerSpec();
    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    layout13[5] = LayoutFactory.include(actionSpec, cachedViewModel.actionBarViewModel(), new Node[0]);
    layout13[6] = DefaultDividerLayout.buildDividerLayout(falseValue);

    Node[] layout14 = new Node[7];
    layout14[0] = LayoutFactory.orientation(vertical);

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    Boolean locationShown = cachedViewModel.isLocationShown();
    Node[] cond = new Node[0];
    layout14[1] = new ConditionalNode(locationShown, true, cond);

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    BindingCallback handler = cachedViewModel.onChangeLocationClicked();
    // The place icon is tinted with the same blue later passed to the row as color. Tapping the
    // row runs the callback from onChangeLocationClicked.
    DrawableValue drawable2 = AndroidResource.tintedDrawable(R.drawable.ic_qu_place,
        AndroidResource.color(R.color.qu_google_blue_500));
    Node[] noChildren = new Node[0];
    Property2 foreground = LayoutFactory.imageDrawable(drawable2);
    PropertyNode accessory = LayoutFactory.imageView(Typography.enabledStyle(), foreground).withChildren(noChildren);

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    String text = cachedViewModel.locationDescription();
    CharSequence str = Evaluators.resolveString(Integer.valueOf(R.string.CHANGE_PARKING_LOCATION));
    ColorValue2 color = AndroidResource.color(R.color.qu_google_blue_500);
    aq changeLocationEvent = aq.aao;
    // These params carry only the client leaf value. The check after build can only log an error,
    // and params2 is passed to the row either way.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = changeLocationEvent;
    Ue3LoggingParams params2 = paramsBuilder.build();
    if (bf.a(params2.serverEi) && bf.a(params2.serverVed) && params2.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // createSpecWithAccessory takes the click handler, the icon accessory, locationDescription as
    // text, the CHANGE_PARKING_LOCATION string, the blue color and params2. Its remaining options
    // are null, false or 1.
    layout14[2] = ListItemLayout2.createSpecWithAccessory(trueValue, handler, falseValue, null, falseValue, accessory,
        null, null, text, falseValue, null, 1, null, str, falseValue, color, 1, params2);

    DrawableValue notesIcon = AndroidResource.drawable(R.drawable.quantum_ic_note_add_black_24);
    ColorValue2 notesIconColor = AndroidResource.color(R.color.qu_google_blue_500);
    CharSequence notesTitle = Evaluators.resolveString(Integer.valueOf(R.string.PARKING_LOCATION_NOTES_TITLE));
    CharSequence notesHint = Evaluators.resolveString(Integer.valueOf(R.string.PARKING_LOCATION_NOTES_HINT));
    // Multi-line text input with auto-correct and sentence capitalization.
    Integer notesInputType = 180225;

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // The notes field reads its text and clearable flag from the model. It sends edits, focus
    // changes, editor actions and clears back through four model callbacks. The edit and focus
    // callbacks are built with ViewModelFactory argument markers at index 0.
    String notes = cachedViewModel.notesText();

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // argument(0, CharSequence.class) gives the text callback a typed marker, while the focus
    // callback below uses argumentAt(0) with no type.
    BindingCallback notesChanged = cachedViewModel.onNotesTextChanged(ViewModelFactory.argument(0, CharSequence.class));

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    BindingCallback notesFocusChanged = cachedViewModel.onNotesFocusChanged(ViewModelFactory.argumentAt(0));

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    BindingCallback notesAction = cachedViewModel.onNotesEditorAction();

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    Boolean notesClearable = cachedViewModel.isNotesClearable();

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    BindingCallback notesCleared = cachedViewModel.onNotesCleared();
    aq notesEvent = aq.aae;
    // This follows the same builder-then-check logging pattern as the change-location row, but
    // with its own client leaf value.
    ParamsBuilder2 notesParamsBuilder = Ue3LoggingParams.builder();
    notesParamsBuilder.clientLeafVe = notesEvent;
    Ue3LoggingParams notesParams = notesParamsBuilder.build();
    if (bf.a(notesParams.serverEi) && bf.a(notesParams.serverVed) && notesParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // buildClearableTextRow makes the input row, and buildLabeledRow places that row beside the
    // note icon and title.
    layout14[3] = FormFieldLayout.buildLabeledRow(notesIcon, notesIconColor, notesTitle,
        FormFieldLayout.buildClearableTextRow(notesHint, notesInputType, falseValue, notes, notesChanged,
            notesFocusChanged, notesAction, notesClearable, notesCleared, notesParams));

    DrawableValue clockIcon = AndroidResource.drawable(R.drawable.ic_qu_clock);
    ColorValue2 clockIconColor = AndroidResource.color(R.color.qu_google_blue_500);
    CharSequence timeRemainingTitle =
        Evaluators.resolveString(Integer.valueOf(R.string.PARKING_LOCATION_TIME_REMAINING_TITLE));
    // In the spinner-style row, content wraps, the start padding is larger than the end padding,
    // and the minimum height is built from 48.0. Tapping it runs onTimeRemainingClicked, and slot
    // 6 holds its text view.
    Node[] spinner = new Node[7];
    spinner[0] = LayoutFactory.layoutWidth(wrapContent);
    spinner[1] = LayoutFactory.layoutHeight(wrapContent);
    spinner[2] = LayoutFactory.paddingStart(Dimensions.largePaddings());
    spinner[3] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    spinner[4] = LayoutFactory.minHeight(new DimensionValue(!a_2.a(48.0)
        ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 12289));

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    spinner[5] = LayoutFactory.onClick(cachedViewModel.onTimeRemainingClicked());

    Node[] spinnerText = new Node[4];
    spinnerText[0] = LayoutFactory.gravity(Integer.valueOf(16));

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    spinnerText[1] = LayoutFactory.text(cachedViewModel.timeRemainingText());
    spinnerText[2] = Typography.subheadStyle();

    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // hasTimeRemaining chooses the text color: the qu_black_alpha_87 resource when it is true, and
    // Typography.black54Color otherwise.
    spinnerText[3] = Evaluators.selectExpression(cachedViewModel.hasTimeRemaining(),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87)), Typography.black54Color());
    spinner[6] = LayoutFactory.textView(spinnerText);
    // fromLayout applies the spinner nodes to a view from the
    // viewbinder_spinnerstyleframelayout_internal resource. That view becomes the content of the
    // labeled clock row.
    layout14[4] = FormFieldLayout.buildLabeledRow(clockIcon, clockIconColor, timeRemainingTitle,
        LayoutFactory.fromLayout(R.layout.viewbinder_spinnerstyleframelayout_internal, spinner));
    layout14[5] = DefaultDividerLayout.buildDividerLayout(falseValue);

    ParkingPhotosLayout photos = new ParkingPhotosLayout();
    if (cachedViewModel == null)
    {
      Type modelType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          (modelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    Class<NestedScrollView> scrollViewClass = NestedScrollView.class;
    Class<ParkingLocationSheetView> sheetViewClass = ParkingLocationSheetView.class;
    // The photos are the last entry in the details list and come from an included
    // ParkingPhotosLayout with photosViewModel.
    layout14[6] = LayoutFactory.include(photos, cachedViewModel.photosViewModel(), new Node[0]);

    layout13[7] = LayoutFactory.linearLayout(layout14);
    // The last slot of the content column holds Node.NONE rather than a view.
    layout13[8] = Node.NONE;
    layout12[2] = LayoutFactory.linearLayout(layout13);
    // The white content goes inside a NestedScrollView that is the frame's last child. The root
    // ViewTypeNode gives the whole tree a ParkingLocationSheetView carrying the root properties.
    layout2[4] = new ViewTypeNode(scrollViewClass, layout12);
    layout[4] = LayoutFactory.frameLayout(layout2);
    return new ViewTypeNode(sheetViewClass, layout);
  }
}
