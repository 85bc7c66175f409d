/*
 * Builds the task screen and fills its scrolling list. getLayout stacks two parts in a full-screen
 * vertical layout on a light grey background: the current card, bound through UgcTaskCardLayout2,
 * and a weighted NestedScrollView. Inside the scroll view, a vertical list takes a layout
 * transition chosen from getLayoutId() and gets its rows from a LayoutBinding on this binder.
 * populateLayoutListAdapter adds one TaskItemLayout6 binding per card from getCards(), in order,
 * and then one AllQuestionsCompleteLayout2 bound to the sequence itself.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class UgcTasksLayout2 extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[6];
        Integer obj = Integer.valueOf(-1);
        nodeArr[0] = LayoutFactory.layoutWidth(obj);
        nodeArr[1] = LayoutFactory.layoutHeight(obj);
        nodeArr[2] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_100));
        UgcTaskCardLayout2 ugcTaskCardLayout = new UgcTaskCardLayout2();
        // The bound view model is created lazily from the binder's type argument.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // The header's source is getCurrentCard(), so the card the sequence reports as current is
        // drawn above the list, with no extra properties.
        nodeArr[4] = LayoutFactory.bindingWithSource(ugcTaskCardLayout, ((TaskSequence) this.cachedViewModel).getCurrentCard(), new Node[0]);
        Node[] nodeArr2 = new Node[4];
        nodeArr2[0] = LayoutFactory.cardStyleValue(UgcCardViewLayout2.cardStyle);
        nodeArr2[1] = LayoutFactory.layoutWidth(obj);
        // Weight 1 inside the vertical parent gives the scroll view the height left below the
        // current card.
        nodeArr2[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        Node[] nodeArr3 = new Node[6];
        nodeArr3[0] = LayoutFactory.layoutWidth(obj);
        nodeArr3[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr3[2] = LayoutFactory.orientation(Integer.valueOf(1));
        Dimension[] dimensionArr = {UgcTasksBarLayout2.itemSpacing, TaskItemLayout6.SMALL_MARGIN};
        // The bottom padding is a SumFloatSpec over UgcTasksBarLayout2.itemSpacing and
        // TaskItemLayout6.SMALL_MARGIN, with the same array passed as both arguments.
        nodeArr3[3] = LayoutFactory.paddingBottom(new SumFloatSpec(dimensionArr, dimensionArr));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        Class cls = NestedScrollView.class;
        // getLayoutId() acts as the condition. Its first branch lets the list animate appearing
        // and changing children; otherwise only ScrollLayoutTransition2's change-disappearing
        // slide runs.
        nodeArr3[4] = Evaluators.selectExpression(((TaskSequence) this.cachedViewModel).getLayoutId(),
                LayoutFactory.layoutTransition(new ScrollLayoutTransition2(new Object[0], true)),
                LayoutFactory.layoutTransition(new ScrollLayoutTransition2(new Object[0], false)));
        nodeArr3[5] = LayoutFactory.layoutBinding(new LayoutBinding(this, 0));
        nodeArr2[3] = LayoutFactory.linearLayoutBinder(nodeArr3);
        // cls makes the properties in nodeArr2 build a NestedScrollView, which wraps the list.
        nodeArr[5] = new ViewTypeNode(cls, nodeArr2);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext bindingContext) {
        // viewModel must be a TaskSequence, or this cast throws ClassCastException.
        TaskSequence taskSequence = (TaskSequence) viewModel;
        for (TaskCardBase taskCardBase : taskSequence.getCards()) {
            TaskItemLayout6 taskItemLayout = new TaskItemLayout6();
            // A null card stops population with a NullPointerException; bindings already added for
            // earlier cards stay in bindingContext.bindings.
            if (taskCardBase == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext.bindings.add(LayoutFactory.viewBinding(taskItemLayout, taskCardBase));
        }
        // The completion layout is added once, after the loop, so when getCards() is empty it is
        // the list's only row.
        AllQuestionsCompleteLayout2 allQuestionsCompleteLayout = new AllQuestionsCompleteLayout2();
        if (taskSequence == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.bindings.add(LayoutFactory.viewBinding(allQuestionsCompleteLayout, taskSequence));
    }
}
