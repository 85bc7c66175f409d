/*
 * Builds the declarative view tree for a bar bound to a TaskFormModel and anchored at the bottom
 * of its parent. getLayout fills nested Node arrays and wraps them in LinearLayouts, so the
 * structure reads from the innermost arrays outward. The vertical root stacks a shadow strip, a
 * navigation bar and a posting bar. The two bars read the same isNavigationMode value through
 * visibleIf and goneIf, so only one of them is shown at a time. Every value that comes from the
 * model is read from one lazily created cachedViewModel. Each button pairs an onClick handler from
 * the model with a UE3 logging expression holding its own EventCode.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.TaskFormModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binder's type argument is what getViewModelType reports, and that type is what the lazy
 * creation of cachedViewModel turns into a model instance.
 */
public class UgcTasksBarLayout extends ViewModelBinder<TaskFormModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Each Node array is created at its exact final size and filled slot by slot, 0 through 8
        // here. When adding a child, enlarge the array as well, or a slot stays null, and when
        // removing one, shift the later indices down.
        Node[] rootNodes = new Node[9];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout constants. The same boxed
        // values are reused for every width and height in the tree.
        Integer matchParent = -1;
        rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        rootNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // Orientation 1 is LinearLayout.VERTICAL, so the shadow strip and the two bars stack top
        // to bottom in array order.
        rootNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        // Gravity 80 is Gravity.BOTTOM, which pins the whole bar to the bottom of its parent.
        rootNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(80));
        // The view model proxy is created lazily before each use.
        if (cachedViewModel == null) {
            // A ParameterizedType has no Class of its own, so its raw type is used. A plain Class
            // passes through as is. After the first pass sets the field, every later null check in
            // this method is skipped and all bindings share that one instance.
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Only this root property takes a value from the model. The bars themselves take their
        // values from the model's flags and handlers.
        rootNodes[4] = LayoutFactory.translationY((Number) cachedViewModel.getTranslationY());
        Boolean trueValue = true;
        // The root is made clickable, which is why the clickable flag sits on the root container
        // itself.
        rootNodes[5] = LayoutFactory.clickable(trueValue);
        // The strip sits above both bars. isMathematicalInteger(4.0) is true, so the ternary
        // always yields the constant 1025, which is 4 << 8 | 1. The unused branch packs 512 (4 ×
        // 128) with the tag 0x11 instead. Every DimensionValue below follows this pattern, and
        // itemSpacing's 15361 is 60 << 8 | 1.
        rootNodes[6] = LayoutFactory.view(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.background(AndroidResource.cachedDrawable(R.drawable.prompt_drop_shadow_above)));
        // The navigation bar has 11 children in slots 0 to 10: its own layout properties, two
        // spacers, the search button, a divider, and the back and next buttons.
        Node[] navigationBarNodes = new Node[11];
        navigationBarNodes[0] = LayoutFactory.layoutWidth(matchParent);
        // The height is the shared static itemSpacing, so both bars always have the same height.
        navigationBarNodes[1] = LayoutFactory.height((Sizeable) itemSpacing);
        navigationBarNodes[2] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_blue_grey_600));
        // 16 is Gravity.CENTER_VERTICAL. The posting bar, the text field and the post button reuse
        // it to center their contents vertically.
        Integer centerVertical = 16;
        navigationBarNodes[3] = LayoutFactory.gravity(centerVertical);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The posting bar uses goneIf on this same flag, so when isNavigationMode is true this bar
        // shows and the posting bar is removed, and the reverse when it is false.
        navigationBarNodes[4] = LayoutFactory.visibleIf(cachedViewModel.isNavigationMode());
        Node[] leadingSpacerNodes = new Node[2];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The leading and trailing spacers use opposite conditions on hasMoreTasksForPlace, and
        // each has weight 1. When the value is true, the spacer before the search button takes the
        // free width and pushes search, back and next to the end. When it is false, search stays
        // at the start and the buttons are pushed to the end.
        leadingSpacerNodes[0] = LayoutFactory.visibleIf(cachedViewModel.hasMoreTasksForPlace());
        Float fullWeight = 1.0F;
        leadingSpacerNodes[1] = LayoutFactory.layoutWeight(fullWeight);
        navigationBarNodes[5] = LayoutFactory.view(leadingSpacerNodes);
        Node[] searchButtonNodes = new Node[11];
        // The fixed id lets other code find this button. The posting bar's search button has no
        // id.
        searchButtonNodes[0] = LayoutFactory.id(Integer.valueOf(R.id.ugc_tasks_search_button));
        searchButtonNodes[1] = LayoutFactory.layoutHeight(matchParent);
        searchButtonNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        Integer searchIcon = R.drawable.ic_powerg;
        searchButtonNodes[3] = LayoutFactory.imageResource(searchIcon);
        // Padding is 15 (3841 = 15 << 8 | 1) and each side margin is 25 (6401 = 25 << 8 | 1). All
        // three ternaries take their constant branch because 15.0 and 25.0 are whole numbers.
        searchButtonNodes[4] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        searchButtonNodes[5] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
                ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
        searchButtonNodes[6] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
                ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
        // Typography.primaryTextProperty is passed as the background. The back, next, discard,
        // search and post buttons all use this same background call.
        searchButtonNodes[7] = LayoutFactory.background(Typography.primaryTextProperty());
        searchButtonNodes[8] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UGC_TASKS_ACCESSIBILITY_GOOGLE_SEARCH));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onSearchClicked is wired here and again on the posting bar's search button, so both
        // search buttons run the same model handler.
        searchButtonNodes[9] = LayoutFactory.onClick(cachedViewModel.onSearchClicked());
        EventCode searchButtonVe = EventCode.UGC_TASKS_SEARCH_BUTTON;
        // The builder is given only the client leaf VE. The check below logs only when the server
        // ei, the server ved and the client leaf VE are all empty or null. This builder pattern
        // repeats for every button, each with its own EventCode.
        ParamsBuilder2 searchParamsBuilder = Ue3LoggingParams.builder();
        searchParamsBuilder.clientLeafVe = searchButtonVe;
        Ue3LoggingParams searchParams = searchParamsBuilder.build();
        if (Strings.isNullOrEmpty(searchParams.serverEi) && Strings.isNullOrEmpty(searchParams.serverVed) && searchParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // The UE3 params are bound as a fixed value under ViewPropertyKey.UE3_PARAMS with a no-op
        // listener. They are built once here while the layout is assembled.
        searchButtonNodes[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, searchParams,
                NoOpBindingListener.noOpListener);
        navigationBarNodes[6] = LayoutFactory.imageButton(searchButtonNodes);
        Node[] trailingSpacerNodes = new Node[2];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This goneIf is the mirror of the leading spacer's visibleIf, so only one of the two
        // spacers takes part in the weight split.
        trailingSpacerNodes[0] = LayoutFactory.goneIf(cachedViewModel.hasMoreTasksForPlace());
        trailingSpacerNodes[1] = LayoutFactory.layoutWeight(fullWeight);
        navigationBarNodes[7] = LayoutFactory.view(trailingSpacerNodes);
        Node[] dividerNodes = new Node[5];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Evaluators.not inverts isNextButtonHidden, so nextButtonShown is true exactly when the
        // next button is visible.
        Boolean nextButtonShown = Evaluators.not(cachedViewModel.isNextButtonHidden());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The divider shows when either input is true. For example, with the next button hidden
        // and hasMoreTasksForPlace true, it still shows. With the next button hidden and no more
        // tasks, it is hidden.
        dividerNodes[0] = LayoutFactory.visibleIf(Evaluators.orPair(nextButtonShown, cachedViewModel.hasMoreTasksForPlace()));
        dividerNodes[1] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        dividerNodes[2] = LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        // The divider is 1 wide (257 = 1 << 8 | 1), with the same margins of 15 above and below as
        // the padding elsewhere.
        dividerNodes[3] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        dividerNodes[4] = LayoutFactory.background((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        navigationBarNodes[8] = LayoutFactory.separator(dividerNodes);
        // These four nodes are appended after wrapButtonRow's shared styling, so only the
        // visibility, label, click handler and logging differ between back and next.
        Node[] backButtonNodes = new Node[4];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When isBackButtonHidden is true the back button is gone, and the next button's end
        // padding below reacts to the same flag.
        backButtonNodes[0] = LayoutFactory.goneIf(cachedViewModel.isBackButtonHidden());
        backButtonNodes[1] = LayoutFactory.textResource(R.string.UGC_TASKS_BACK_BUTTON);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        backButtonNodes[2] = LayoutFactory.onClick(cachedViewModel.onBackClicked());
        EventCode backButtonVe = EventCode.UGC_TASKS_BACK_BUTTON;
        ParamsBuilder2 backParamsBuilder = Ue3LoggingParams.builder();
        backParamsBuilder.clientLeafVe = backButtonVe;
        Ue3LoggingParams backParams = backParamsBuilder.build();
        if (Strings.isNullOrEmpty(backParams.serverEi) && Strings.isNullOrEmpty(backParams.serverVed) && backParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        backButtonNodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, backParams,
                NoOpBindingListener.noOpListener);
        navigationBarNodes[9] = wrapButtonRow(backButtonNodes);
        // This array has five slots because, besides the four kinds of node the back button also
        // has, the next button adds a paddingEnd chosen at bind time.
        Node[] nextButtonNodes = new Node[5];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nextButtonNodes[0] = LayoutFactory.goneIf(cachedViewModel.isNextButtonHidden());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // selectExpression picks by the flag. With the back button hidden, the end padding is 0,
        // encoded as 1 (0 << 8 | 1). Otherwise it is 25 (6401).
        nextButtonNodes[1] = Evaluators.selectExpression(cachedViewModel.isBackButtonHidden(),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
                ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label depends on whether the place has more tasks. When it does, the plain next
        // label is used. When it does not, the next-place label is used.
        nextButtonNodes[2] = Evaluators.selectExpression(cachedViewModel.hasMoreTasksForPlace(),
                LayoutFactory.textResource(Integer.valueOf(R.string.UGC_TASKS_NEXT_BUTTON)),
                LayoutFactory.textResource(Integer.valueOf(R.string.UGC_TASKS_NEXT_PLACE_BUTTON)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nextButtonNodes[3] = LayoutFactory.onClick(cachedViewModel.onNextClicked());
        EventCode nextButtonVe = EventCode.UGC_TASKS_NEXT_BUTTON;
        ParamsBuilder2 nextParamsBuilder = Ue3LoggingParams.builder();
        nextParamsBuilder.clientLeafVe = nextButtonVe;
        Ue3LoggingParams nextParams = nextParamsBuilder.build();
        if (Strings.isNullOrEmpty(nextParams.serverEi) && Strings.isNullOrEmpty(nextParams.serverVed) && nextParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        nextButtonNodes[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, nextParams,
                NoOpBindingListener.noOpListener);
        navigationBarNodes[10] = wrapButtonRow(nextButtonNodes);
        // The finished navigation bar fills root slot 7, right after the shadow strip in slot 6.
        rootNodes[7] = LayoutFactory.linearLayout(navigationBarNodes);
        // The posting bar has 10 children in slots 0 to 9. It has the same height and gravity as
        // the navigation bar but a different background color.
        Node[] postBarNodes = new Node[10];
        postBarNodes[0] = LayoutFactory.layoutWidth(matchParent);
        postBarNodes[1] = LayoutFactory.height((Sizeable) itemSpacing);
        postBarNodes[2] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        postBarNodes[3] = LayoutFactory.gravity(centerVertical);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This is the complement of the navigation bar's visibleIf on isNavigationMode.
        postBarNodes[4] = LayoutFactory.goneIf(cachedViewModel.isNavigationMode());
        Node[] discardButtonNodes = new Node[8];
        discardButtonNodes[0] = LayoutFactory.layoutHeight(matchParent);
        discardButtonNodes[1] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        discardButtonNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        // The cancel icon is tinted with the same color used for the bar's text and dividers, not
        // used with its own colors.
        discardButtonNodes[3] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_omni_box_cancel,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        discardButtonNodes[4] = LayoutFactory.background(Typography.primaryTextProperty());
        discardButtonNodes[5] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UGC_TASKS_DISCARD_DIALOG_DISCARD_BUTTON));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        discardButtonNodes[6] = LayoutFactory.onClick(cachedViewModel.onDiscardClicked());
        EventCode discardButtonVe = EventCode.UGC_TASKS_DISCARD_BUTTON;
        ParamsBuilder2 discardParamsBuilder = Ue3LoggingParams.builder();
        discardParamsBuilder.clientLeafVe = discardButtonVe;
        Ue3LoggingParams discardParams = discardParamsBuilder.build();
        if (Strings.isNullOrEmpty(discardParams.serverEi) && Strings.isNullOrEmpty(discardParams.serverVed) && discardParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        discardButtonNodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, discardParams,
                NoOpBindingListener.noOpListener);
        postBarNodes[5] = LayoutFactory.imageButton(discardButtonNodes);
        // The text field has weight 1 and a wrap-content width, so it takes whatever width the
        // discard, search and post controls leave over.
        Node[] textFieldNodes = new Node[13];
        textFieldNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        textFieldNodes[1] = LayoutFactory.layoutHeight(matchParent);
        textFieldNodes[2] = LayoutFactory.layoutWeight(fullWeight);
        textFieldNodes[3] = LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        textFieldNodes[4] = LayoutFactory.paddingRight(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        textFieldNodes[5] = LayoutFactory.gravity(centerVertical);
        textFieldNodes[6] = LayoutFactory.singleLine(trueValue);
        // Single line with end ellipsizing keeps long input to one truncated line, so the bar
        // keeps its fixed height.
        textFieldNodes[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        textFieldNodes[8] = Typography.body2Style();
        // The tag differs from the padding values. 4098 is 16 << 8 | 2, and the unused branch
        // packs 2048 with 0x12 instead of 0x11.
        textFieldNodes[9] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        textFieldNodes[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getText supplies the shown text, and getTextWatcher, bound next, is the model's way of
        // seeing edits to the field.
        textFieldNodes[11] = LayoutFactory.text(cachedViewModel.getText());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textFieldNodes[12] = LayoutFactory.textWatcher(cachedViewModel.getTextWatcher());
        postBarNodes[6] = LayoutFactory.textView(textFieldNodes);
        // This repeats the navigation bar's search button, minus the id, and uses a separate set
        // of UE3 params with the same search EventCode.
        Node[] postBarSearchButtonNodes = new Node[10];
        postBarSearchButtonNodes[0] = LayoutFactory.layoutHeight(matchParent);
        postBarSearchButtonNodes[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        postBarSearchButtonNodes[2] = LayoutFactory.imageResource(searchIcon);
        postBarSearchButtonNodes[3] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        postBarSearchButtonNodes[4] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
                ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
        postBarSearchButtonNodes[5] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
                ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
        postBarSearchButtonNodes[6] = LayoutFactory.background(Typography.primaryTextProperty());
        postBarSearchButtonNodes[7] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UGC_TASKS_ACCESSIBILITY_GOOGLE_SEARCH));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        postBarSearchButtonNodes[8] = LayoutFactory.onClick(cachedViewModel.onSearchClicked());
        EventCode postBarSearchButtonVe = EventCode.UGC_TASKS_SEARCH_BUTTON;
        ParamsBuilder2 postBarSearchParamsBuilder = Ue3LoggingParams.builder();
        postBarSearchParamsBuilder.clientLeafVe = postBarSearchButtonVe;
        Ue3LoggingParams postBarSearchParams = postBarSearchParamsBuilder.build();
        if (Strings.isNullOrEmpty(postBarSearchParams.serverEi) && Strings.isNullOrEmpty(postBarSearchParams.serverVed) && postBarSearchParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        postBarSearchButtonNodes[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, postBarSearchParams,
                NoOpBindingListener.noOpListener);
        postBarNodes[7] = LayoutFactory.imageButton(postBarSearchButtonNodes);
        // This separator is built inline with the same margins, width and color as the navigation
        // bar's divider. It has no visibility rule, so it always shows while the posting bar does.
        postBarNodes[8] = LayoutFactory.separator(LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                LayoutFactory.background((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        // The post control is a horizontal group, not a single button. The click handler and UE3
        // params sit on the group, and an icon button and a label are its two children.
        Node[] postButtonNodes = new Node[8];
        postButtonNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        postButtonNodes[1] = LayoutFactory.layoutHeight(matchParent);
        // The start margin of 10 is 2561, which is 10 << 8 | 1.
        postButtonNodes[2] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        postButtonNodes[3] = LayoutFactory.background(Typography.primaryTextProperty());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (TaskFormModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        postButtonNodes[4] = LayoutFactory.onClick(cachedViewModel.onPostClicked());
        EventCode postButtonVe = EventCode.UGC_TASKS_POST_BUTTON;
        ParamsBuilder2 postParamsBuilder = Ue3LoggingParams.builder();
        postParamsBuilder.clientLeafVe = postButtonVe;
        Ue3LoggingParams postParams = postParamsBuilder.build();
        if (Strings.isNullOrEmpty(postParams.serverEi) && Strings.isNullOrEmpty(postParams.serverVed) && postParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        postButtonNodes[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, postParams,
                NoOpBindingListener.noOpListener);
        // The icon button is sized with Dimensions.fabSize on both axes and centered vertically
        // inside the group.
        postButtonNodes[6] = LayoutFactory.imageButton(LayoutFactory.height((Sizeable) Dimensions.fabSize()),
                LayoutFactory.width((Sizeable) Dimensions.fabSize()),
                LayoutFactory.layoutGravity(centerVertical),
                LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_send,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000))));
        // minWidth 0 allows the label to shrink to its text width plus padding. The label shares
        // its text size, color and style with the text field.
        postButtonNodes[7] = LayoutFactory.textView(LayoutFactory.layoutWidth(wrapContent),
                LayoutFactory.layoutHeight(matchParent),
                LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
                ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401)),
                LayoutFactory.minWidth(Integer.valueOf(0)),
                LayoutFactory.gravity(centerVertical), Typography.body2Style(),
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                LayoutFactory.allCaps(trueValue),
                LayoutFactory.textResource(Integer.valueOf(R.string.UGC_TASKS_POST_BUTTON)));
        // The post group fills posting bar slot 9, the last slot.
        postBarNodes[9] = LayoutFactory.linearLayout(postButtonNodes);
        // Root slot 8 gets the posting bar, so it sits below the navigation bar in the vertical
        // root. Only one of the two is shown at a time.
        rootNodes[8] = LayoutFactory.linearLayout(postBarNodes);
        // The root gathers all nine filled slots: the layout properties, the shadow strip and both
        // bars.
        return LayoutFactory.linearLayout(rootNodes);
    }

    // Height of each bar (60dp).
    public static final Dimension itemSpacing = new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
            ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361);

    /**
     * Shared style for the back and next text buttons: wrap-content width, full height, padding of
     * 15 with a start padding of 25, vertically centered, all caps, in the white text color. The
     * caller's nodes are appended with with(), after the shared ones.
     */
    private static PropertyNode wrapButtonRow(Node... nodes) {
        // The literals -2, -1 and 16 are the same WRAP_CONTENT, MATCH_PARENT and CENTER_VERTICAL
        // values that getLayout keeps in local variables.
        return LayoutFactory.textView(LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
                ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401)),
                LayoutFactory.gravity(Integer.valueOf(16)),
                Typography.body2Style(),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                LayoutFactory.allCaps(Boolean.valueOf(true)),
                LayoutFactory.background(Typography.primaryTextProperty())).with(nodes);
    }
}
