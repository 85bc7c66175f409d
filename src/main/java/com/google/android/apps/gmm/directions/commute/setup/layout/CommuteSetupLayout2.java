/*
 * Builds the detail card for one commute leg. It has a header with the leg's icon, title and
 * delete-leg row, then a divider and a header card. Below that is a body that shows loading, the
 * schedule row or a warning, and last a footer card. getLayout reads every value from a single
 * cachedViewModel, created from the binder's resolved model type when first needed. It passes that
 * same model to the shared builders in CommuteSetupLegLayout, which wrap the column in a card
 * container and a leg row. The schedule row itself is laid out by CommuteSetupItemLayout3.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.binding.HorizontalDivider;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupDetailStepModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ItemModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.RelativeVerb;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class CommuteSetupLayout2 extends ViewModelBinder<CommuteSetupDetailStepModel> {
    /**
     * This id is shared by the header icon and the title. The title's relative rule names this
     * placeholder, so the title is positioned against the icon, and changing the icon's id breaks
     * that link.
     */
    public static final Placeholder headPlaceholder = new Placeholder();
    public static final Placeholder tailPlaceholder = new Placeholder();

    CommuteSetupLayout2() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // The view model is created lazily. resolveViewModelType gives this binder's model type, a
        // parameterized type is reduced to its raw class, and ViewModelFactory.create builds the
        // instance kept in cachedViewModel. The same guard repeats before each later read, so
        // after this first block it acts again only if create returned null.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        Node[] nodeArr2 = new Node[1];
        // The outer column is vertical (orientation 1) and fills the width. Slots 3 to 7 hold the
        // header, divider, header card, body and footer card, in that order.
        Node[] nodeArr3 = new Node[8];
        nodeArr3[0] = LayoutFactory.layoutWidth(-1);
        nodeArr3[1] = LayoutFactory.layoutHeight(-2);
        nodeArr3[2] = LayoutFactory.orientation(1);
        // The header is a RelativeLayout so the icon and title can be placed with rules, and slots
        // 5 to 7 hold the icon, title and delete-leg row. Its top padding uses 16, which is whole,
        // so it packs to 4097 (16 << 8 = 4096, plus 1).
        Node[] nodeArr4 = new Node[8];
        nodeArr4[0] = LayoutFactory.layoutWidth(-1);
        nodeArr4[1] = LayoutFactory.layoutHeight(-2);
        // Packed dp size: whole values as (dp << 8) | 1, others as ((dp * 128) << 8) | 0x11.
        nodeArr4[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr4[3] = LayoutFactory.paddingStart(CommuteSetupLegLayout.themeColor);
        nodeArr4[4] = LayoutFactory.background(AndroidResource.cachedColor(R.color.google_white));
        Node[] nodeArr5 = new Node[7];
        // The icon carries headPlaceholder as its id so that the title's rule can refer to it. It
        // is iconInset on both sides and shows the model's icon() tinted grey800.
        nodeArr5[0] = LayoutFactory.id(headPlaceholder);
        nodeArr5[1] = LayoutFactory.width((Sizeable) CommuteSetupLegLayout.iconInset);
        nodeArr5[2] = LayoutFactory.height((Sizeable) CommuteSetupLegLayout.iconInset);
        nodeArr5[3] = LayoutFactory.rules(new Rule(RelativeVerb.of(20), null), new Rule(RelativeVerb.of(15), null));
        nodeArr5[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        nodeArr5[5] = LayoutFactory.imageDrawable(this.cachedViewModel.icon());
        nodeArr5[6] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_grey800));
        nodeArr4[5] = LayoutFactory.imageView(nodeArr5);
        Node[] nodeArr6 = new Node[9];
        nodeArr6[0] = LayoutFactory.layoutWidth(-2);
        nodeArr6[1] = LayoutFactory.layoutHeight(-2);
        // The title wraps its content but is at least mediumIconSize tall, and gravity 16
        // (CENTER_VERTICAL) centers short text in that height. At most 5 lines are shown.
        nodeArr6[2] = LayoutFactory.minHeight(Dimensions.mediumIconSize());
        Placeholder placeholder = headPlaceholder;
        // The first rule is anchored to headPlaceholder, the icon's id; the second rule takes no
        // anchor.
        nodeArr6[3] = LayoutFactory.rules(new Rule(RelativeVerb.of(17), placeholder), new Rule(RelativeVerb.of(15), null));
        // 24 is whole, so the start padding packs to 6145 (24 << 8 = 6144, plus 1).
        nodeArr6[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        nodeArr6[5] = LayoutFactory.gravity(16);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType3 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType3 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        nodeArr6[6] = LayoutFactory.text(this.cachedViewModel.title());
        nodeArr6[7] = LayoutFactory.maxLines(5);
        nodeArr6[8] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        nodeArr4[6] = LayoutFactory.textView(nodeArr6);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType4 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType4 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        // The delete-leg row is built from the same cached model that the icon and title read.
        nodeArr4[7] = CommuteSetupLegLayout.buildDeleteLegRow(this.cachedViewModel);
        nodeArr3[3] = LayoutFactory.relativeLayout(nodeArr4);
        // Divider between the header and the header card.
        nodeArr3[4] = HorizontalDivider.create();
        CardLayout cardLayout = new CardLayout();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType5 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType5 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        // The header and footer cards each get their own CardLayout instance, bound to
        // headerCard() and footerCard() respectively.
        nodeArr3[5] = LayoutFactory.include(cardLayout, this.cachedViewModel.headerCard(), new Node[0]);
        Node[] nodeArr7 = new Node[8];
        nodeArr7[0] = LayoutFactory.layoutHeight(-2);
        nodeArr7[1] = LayoutFactory.paddingStart(CommuteSetupLegLayout.wideInset);
        // The body is visible when any of four flags holds: loading, a non-null scheduleRow(), no
        // routes, or network failure. For example, if the model has finished loading, has a null
        // schedule row and no error, all four are false. The whole body, including its divider
        // row, is then hidden.
        Boolean[] boolArr = new Boolean[4];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType6 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType6 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6);
        }
        boolArr[0] = this.cachedViewModel.isLoading();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType7 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType7 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType7).getRawType() : (Class) resolveViewModelType7);
        }
        boolArr[1] = Evaluators.not(Evaluators.isNull(this.cachedViewModel.scheduleRow()));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType8 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType8 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType8).getRawType() : (Class) resolveViewModelType8);
        }
        boolArr[2] = this.cachedViewModel.noRoutesAvailable();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType9 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType9 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType9).getRawType() : (Class) resolveViewModelType9);
        }
        boolArr[3] = this.cachedViewModel.networkFailed();
        nodeArr7[2] = LayoutFactory.visible(Evaluators.or(boolArr));
        // The divider row matches the body's height with a floor of 26dp, which packs to 6657 (26
        // << 8 = 6656, plus 1).
        nodeArr7[3] = CommuteSetupLegLayout.buildDividerRow(LayoutFactory.layoutHeight(-1),
                LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(26.0)
                        ? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)));
        ProgressBarLayout progressBarLayout = new ProgressBarLayout();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType10 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType10 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType10).getRawType() : (Class) resolveViewModelType10);
        }
        // The progress bar is bound to the whole step model rather than to one of its parts.
        CommuteSetupDetailStepModel commuteSetupDetailStepModel = (CommuteSetupDetailStepModel) this.cachedViewModel;
        Node[] nodeArr8 = new Node[0];
        nodeArr7[4] = LayoutFactory.include(progressBarLayout, commuteSetupDetailStepModel, nodeArr8);
        // The schedule row is laid out by CommuteSetupItemLayout3 with scheduleRow() as its model.
        // The three nodes built next apply to that included row.
        CommuteSetupItemLayout3 itemLayout3 = new CommuteSetupItemLayout3();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType11 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType11 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType11).getRawType() : (Class) resolveViewModelType11);
        }
        ScheduleRowModel scheduleRowModel = this.cachedViewModel.scheduleRow();
        Node[] nodeArr9 = new Node[3];
        // The minimum height of 56dp is whole, so it packs to 14337 (56 << 8 = 14336, plus 1).
        nodeArr9[0] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType12 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType12 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType12).getRawType() : (Class) resolveViewModelType12);
        }
        // A tap on the row goes to scheduleClickHandler(). The params from scheduleLoggingParams()
        // are attached under ViewPropertyKey.UE3_PARAMS with a no-op listener.
        nodeArr9[1] = LayoutFactory.onClick(((CommuteSetupDetailStepModel) this.cachedViewModel).scheduleClickHandler());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType13 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType13 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType13).getRawType() : (Class) resolveViewModelType13);
        }
        Ue3LoggingParams loggingParams = this.cachedViewModel.scheduleLoggingParams();
        nodeArr9[2] = Evaluators.customProperty(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        nodeArr7[5] = LayoutFactory.includeRow(itemLayout3, scheduleRowModel, nodeArr9);
        // The two warning rows share buildWarningRow and differ only in their title string and
        // visibility flag. Both flags also count toward the body's visibility above, so a visible
        // warning always sits in a shown body.
        int i5 = R.string.MULTIMODAL_NO_ROUTES_AVAILABLE_TITLE;
        Node[] nodeArr10 = new Node[2];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType14 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType14 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType14).getRawType() : (Class) resolveViewModelType14);
        }
        nodeArr10[0] = LayoutFactory.visible(this.cachedViewModel.noRoutesAvailable());
        nodeArr10[1] = LayoutFactory.layoutGravity(16);
        nodeArr7[6] = CommuteSetupLegLayout.buildWarningRow(i5, nodeArr10);
        // The network-failure warning is shown while networkFailed() is true, vertically centered
        // like the no-routes row.
        int i6 = R.string.NET_FAIL_TITLE;
        Node[] nodeArr11 = new Node[2];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType15 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType15 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType15).getRawType() : (Class) resolveViewModelType15);
        }
        nodeArr11[0] = LayoutFactory.visible(this.cachedViewModel.networkFailed());
        nodeArr11[1] = LayoutFactory.layoutGravity(16);
        nodeArr7[7] = CommuteSetupLegLayout.buildWarningRow(i6, nodeArr11);
        nodeArr3[6] = LayoutFactory.verticalLinearLayout(nodeArr7);
        CardLayout cardLayout2 = new CardLayout();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType16 = resolveViewModelType();
            this.cachedViewModel = (CommuteSetupDetailStepModel) ViewModelFactory.create(resolveViewModelType16 instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) resolveViewModelType16).getRawType() : (Class) resolveViewModelType16);
        }
        // The footer card is the last child of the column.
        nodeArr3[7] = LayoutFactory.include(cardLayout2, this.cachedViewModel.footerCard(), new Node[0]);
        nodeArr2[0] = LayoutFactory.linearLayout(nodeArr3);
        // The column is the only child handed to buildCardContainer, and buildLegRow wraps the
        // container together with the model cast to ItemModel. That cast requires the step model
        // to also be an ItemModel.
        return CommuteSetupLegLayout.buildLegRow((ItemModel) this.cachedViewModel, CommuteSetupLegLayout.buildCardContainer(nodeArr2));
    }
}
