/*
 * Builds the view tree for a task card from a TaskDetailModel: a relative layout holding an
 * overflow-menu button and a vertical content column. The column stacks a header row, a title, a
 * height-capped scrolling list of item rows, primary and secondary sub-cards, and a spacer. After
 * those come vote options or a completed indicator, switched by isCompleted(). The list's children
 * come from a ChildLayoutsProvider given this binder, and populateChildLayouts is the override
 * that adds one TaskItemLayout2 per model item. The same cached view model is read throughout and
 * is also cast to TaskFlags.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.scrollview.MaxHeightScrollView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.TaskDetailModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ChildLayoutsProvider;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.RelativeLayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class ReportEditForModerationLayout extends ViewModelBinder {

    public ReportEditForModerationLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Five root slots: full width (-1, MATCH_PARENT), wrap-content height (-2), card
        // visibility, the overflow menu, and the content column.
        Node[] nodeArr = new Node[5];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Lazy view-model creation. The resolved type is reduced to its raw class if
        // parameterized, and ViewModelFactory builds the instance. It is cached, so the guards
        // repeated before each later read do nothing once this has run.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // isCardVisible() controls the whole root, including the overflow menu inside it.
        nodeArr[2] = LayoutFactory.visibilityToggleVisible(((TaskDetailModel) this.cachedViewModel).isCardVisible());
        Node[] nodeArr2 = new Node[8];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        // The menu has its own visibility flag, separate from the card's, so the card can be shown
        // while the menu is hidden.
        nodeArr2[0] = LayoutFactory.visibilityToggleVisible(((TaskDetailModel) this.cachedViewModel).isOverflowMenuVisible());
        // Both sides use fabSize(), giving a square button.
        nodeArr2[1] = LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize());
        nodeArr2[2] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
        // One relative-layout rule, with verb AttributeIds.forIndex(11) and a null anchor, places
        // the menu within the root.
        Rule[] rules = new Rule[1];
        int verb = AttributeIds.forIndex(11);
        rules[0] = new RelativeLayoutRule(verb, null);
        nodeArr2[3] = LayoutFactory.relativeLayoutRules(rules);
        // Passes TaskLayouts.ICON_SIZE to horizontalScrollViewBinder as one of the menu's
        // properties.
        nodeArr2[4] = LayoutFactory.horizontalScrollViewBinder(TaskLayouts.ICON_SIZE);
        nodeArr2[5] = LayoutFactory.contentDescription(Integer.valueOf(R.string.REPORT_EDIT_FOR_MODERATION_TITLE));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType3 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        // Menu entries come from getOverflowMenu(). The icon is tinted with the cached qu_grey_700
        // color.
        nodeArr2[6] = OverflowMenu.createFromViewModel(((TaskDetailModel) this.cachedViewModel).getOverflowMenu(), LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700)));
        EventCode eventCode = EventCode.REPORT_EDIT_FOR_MODERATION;
        // Builds logging params with only the client leaf event set, to
        // REPORT_EDIT_FOR_MODERATION. The server fields are left as the builder gives them.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        // This check only logs. It fires when both server fields pass bf.a and clientLeafVe is
        // null. Either way, the params are still attached below.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // Attaches the built params to the menu under UE3_PARAMS.
        nodeArr2[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, build, NoOpBindingListener.noOpListener);
        nodeArr[3] = LayoutFactory.linearLayoutBinder(nodeArr2);
        // Content column: vertical (orientation 1), full width, wrap height. Slots 3 to 6 hold the
        // inner block, the spacer, the vote options and the completed indicator.
        Node[] nodeArr3 = new Node[7];
        nodeArr3[0] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr3[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr3[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Ten-node inner block: layout properties, then header, title, details list and the two
        // sub-cards, in top-to-bottom order.
        Node[] nodeArr4 = new Node[10];
        nodeArr4[0] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr4[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr4[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Padding on all sides uses TaskLayouts.ICON_SIZE. The next line then sets the bottom
        // padding to 0.
        nodeArr4[3] = LayoutFactory.padding((Object) TaskLayouts.ICON_SIZE);
        nodeArr4[4] = LayoutFactory.paddingBottom(Integer.valueOf(0));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType4 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        // The icon and header are read here as plain values for buildTaskLayout. Their visibility
        // is handled by a separate node.
        DrawableValue icon = ((TaskDetailModel) this.cachedViewModel).getIcon();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType5 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        CharSequence header = ((TaskDetailModel) this.cachedViewModel).getHeader();
        Node[] nodeArr5 = new Node[1];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType6 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType6 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6);
        }
        // The header row is gone when getHeader() is empty, so an empty header leaves no blank
        // row.
        nodeArr5[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(((TaskDetailModel) this.cachedViewModel).getHeader()));
        nodeArr4[5] = TaskLayouts.buildTaskLayout(icon, header, nodeArr5);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType7 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType7 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType7).getRawType() : (Class) resolveViewModelType7);
        }
        CharSequence title = ((TaskDetailModel) this.cachedViewModel).getTitle();
        Node[] nodeArr6 = new Node[2];
        // The title layout gets an extra linear-layout node built from ICON_SIZE. Like the header,
        // it is gone when getTitle() is empty.
        nodeArr6[0] = LayoutFactory.linearLayoutBinder(TaskLayouts.ICON_SIZE);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType8 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType8 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType8).getRawType() : (Class) resolveViewModelType8);
        }
        nodeArr6[1] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(((TaskDetailModel) this.cachedViewModel).getTitle()));
        nodeArr4[6] = TaskLayouts.buildTitleLayout(title, nodeArr6);
        Node[] nodeArr7 = new Node[4];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType9 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType9 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType9).getRawType() : (Class) resolveViewModelType9);
        }
        // The details list shows according to isDetailsVisible(), spans full width, and has a
        // capped height. The cap is packed like the other dimensions: 320.0 and 40960.0 with low
        // byte 17, or the fixed 81921.
        nodeArr7[0] = LayoutFactory.visibilityToggleVisible(((TaskDetailModel) this.cachedViewModel).isDetailsVisible());
        nodeArr7[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr7[2] = LayoutFactory.maxHeight(new DimensionValue((!a_2.a(320.0d) ? ((a_2.a(40960.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 81921)));
        // The inner layout fills the scroll view vertically. Its children come from a
        // ChildLayoutsProvider built with this binder and index 0.
        nodeArr7[3] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.childLayouts(new ChildLayoutsProvider(this, 0)));
        nodeArr4[7] = new ViewTypeNode(MaxHeightScrollView.class, nodeArr7);
        // Each sub-card gets its own TaskCardLayout2 instance. One is bound to getPrimaryCard(),
        // the other to getSecondaryCard().
        TaskCardLayout2 taskCardLayout2 = new TaskCardLayout2();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType10 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType10 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType10).getRawType() : (Class) resolveViewModelType10);
        }
        nodeArr4[8] = LayoutFactory.bindingWithSourceAndDefault(taskCardLayout2, ((TaskDetailModel) this.cachedViewModel).getPrimaryCard());
        TaskCardLayout2 taskCardLayout22 = new TaskCardLayout2();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType11 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType11 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType11).getRawType() : (Class) resolveViewModelType11);
        }
        nodeArr4[9] = LayoutFactory.bindingWithSourceAndDefault(taskCardLayout22, ((TaskDetailModel) this.cachedViewModel).getSecondaryCard());
        nodeArr3[3] = LayoutFactory.linearLayoutBinder(nodeArr4);
        Node[] nodeArr8 = new Node[2];
        // The spacer's height comes from the 16.0 and 2048.0 branch, or the fixed 4097. It spans
        // full width and separates the inner block from the vote options.
        nodeArr8[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue((!a_2.a(16.0d) ? ((a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097)));
        nodeArr8[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr3[4] = LayoutFactory.spaceBinder(nodeArr8);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType12 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType12 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType12).getRawType() : (Class) resolveViewModelType12);
        }
        // The view model is cast to TaskFlags for the vote options. The instance must therefore
        // implement both TaskDetailModel and TaskFlags, or this cast throws ClassCastException.
        TaskFlags taskFlags = (TaskFlags) this.cachedViewModel;
        Node[] nodeArr9 = new Node[1];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType13 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType13 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType13).getRawType() : (Class) resolveViewModelType13);
        }
        // Vote options are gone once isCompleted() is true. The completed indicator below is made
        // visible on the same flag, so the two swap when the task completes.
        nodeArr9[0] = LayoutFactory.visibilityToggleGone(((TaskDetailModel) this.cachedViewModel).isCompleted());
        nodeArr3[5] = FactualVoteLayouts.voteOptionsLayout(taskFlags, nodeArr9);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType14 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType14 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType14).getRawType() : (Class) resolveViewModelType14);
        }
        // The completed text is read here and handed, with its visibility node, to
        // completedIndicatorLayout.
        CharSequence completedText = ((TaskDetailModel) this.cachedViewModel).getCompletedText();
        Node[] nodeArr10 = new Node[1];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType15 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType15 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType15).getRawType() : (Class) resolveViewModelType15);
        }
        nodeArr10[0] = LayoutFactory.visibilityToggleVisible(((TaskDetailModel) this.cachedViewModel).isCompleted());
        nodeArr3[6] = FactualVoteLayouts.completedIndicatorLayout(completedText, nodeArr10);
        nodeArr[4] = LayoutFactory.linearLayoutBinder(nodeArr3);
        return LayoutFactory.relativeLayoutBinder(nodeArr);
    }

    /**
     * Adds one TaskItemLayout2 row per ExtendedItem from getItems(). The index and context
     * arguments are not used. A null list adds nothing, an empty list adds no rows, and a model
     * that is not a TaskDetailModel fails the cast.
     */
    @Override
    protected final void populateChildLayouts(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        TaskDetailModel taskDetailModel = (TaskDetailModel) viewModel;
        if (taskDetailModel.getItems() != null) {
            TaskItemLayout2 taskItemLayout2 = new TaskItemLayout2();
            // getItems() is called a second time and its result rechecked. If this second call
            // returns null, a NullPointerException is thrown instead of passing null to
            // addLayouts.
            List<ExtendedItem> items = taskDetailModel.getItems();
            if (items == null) {
                throw new NullPointerException();
            }
            bindingContext2.addLayouts(taskItemLayout2, (Iterable) items);
        }
    }
}
