/*
 * Builds a task card for a TaskInputModel as a full-width column. The column holds padded content
 * (a header from the model's icon and header text, an optional title and an optional clickable
 * secondary text), then a fixed-height spacer, then either the factual vote options or a
 * completion indicator. Every model value is read through a lazily created proxy of the model
 * type, and the creation guard is repeated before each read so each read sees an existing proxy.
 * isCompleted() switches the bottom of the card: the vote options are gone once it holds, and the
 * completed indicator is made visible under that same condition.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.tasks.card.TaskFlags;
import com.google.android.apps.gmm.ugc.tasks.card.TaskInputModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TaskItemLayout5 extends ViewModelBinder<TaskInputModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArray = new Node[3];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes; they get names here
        // because several nodes reuse them.
        Integer matchParent = -1;
        nodeArray[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        nodeArray[1] = LayoutFactory.layoutHeight(wrapContent);
        // 1 is LinearLayout's vertical orientation, used by both the outer row column and the
        // inner content column.
        Integer vertical = 1;
        Node[] rowNodes = new Node[7];
        rowNodes[0] = LayoutFactory.orientation(vertical);
        rowNodes[1] = LayoutFactory.layoutWidth(matchParent);
        rowNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        Node[] contentNodes = new Node[8];
        contentNodes[0] = LayoutFactory.orientation(vertical);
        contentNodes[1] = LayoutFactory.layoutWidth(matchParent);
        contentNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        // Uniform padding of ICON_SIZE on every side lines the content up with the icon size that
        // TaskLayouts uses.
        contentNodes[3] = LayoutFactory.padding(TaskLayouts.ICON_SIZE);
        // This comes after the uniform padding and sets the bottom to zero, so the content column
        // runs straight into the spacer below.
        contentNodes[4] = LayoutFactory.paddingBottom(Integer.valueOf(0));
        // The view model proxy is created lazily on first access.
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            // createProxy is given a Class, so a parameterized model type is reduced to its raw
            // class; for example Foo<Bar> becomes Foo.
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // The icon is read first so that it and the header text can be passed together to
        // buildTaskLayout, which produces the header node.
        DrawableValue icon = cachedViewModel.getIcon();
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        contentNodes[5] = TaskLayouts.buildTaskLayout(icon, cachedViewModel.getHeader());
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // The title is read once here for the text and again below for the visibility test; both
        // reads go through the same proxy.
        CharSequence title = cachedViewModel.getTitle();
        Node[] titleNodes = new Node[2];
        titleNodes[0] = LayoutFactory.layoutMarginTop(TaskLayouts.ICON_SIZE);
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // An empty title makes the title view gone rather than invisible, so its top margin takes
        // no space either.
        titleNodes[1] = LayoutFactory.goneIf(Evaluators.isEmpty(cachedViewModel.getTitle()));
        contentNodes[6] = TaskLayouts.buildTitleLayout(title, titleNodes);
        Node[] secondaryTextNodes = new Node[7];
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // An empty secondary text is likewise gone, so its padding and line height add no height
        // to the card.
        secondaryTextNodes[0] = LayoutFactory.goneIf(Evaluators.isEmpty(cachedViewModel.getSecondaryText()));
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // The click handler is attached to the secondary text view itself, not to the whole card.
        secondaryTextNodes[1] = LayoutFactory.onClick(cachedViewModel.getSecondaryTextClickHandler());
        // The packed dimension value depends on a_2.a; the line height and the spacer height below
        // are built with the same expression form.
        secondaryTextNodes[2] = LayoutFactory.paddingTop(new DimensionValue(
                !com.google.common.o.a_2.a(6.0) ?
                        (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 |
                                0x11 : 1537));
        secondaryTextNodes[3] = LayoutFactory.typeface(
                Typography.regularTypeface);
        secondaryTextNodes[4] = LayoutFactory.lineHeight(new DimensionValue(
                !com.google.common.o.a_2.a(20.0) ?
                        (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN)
                                & 0xffffff) << 8 | 0x12 : 5122));
        secondaryTextNodes[5] = LayoutFactory.textColor(
                AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        secondaryTextNodes[6] = LayoutFactory.text(
                cachedViewModel.getSecondaryText());
        // The new array passes the same seven nodes, in the same order, as secondaryTextNodes.
        Node secondaryTextView = LayoutFactory.textView(new Node[]{secondaryTextNodes[0], secondaryTextNodes[1], secondaryTextNodes[2], secondaryTextNodes[3], secondaryTextNodes[4], secondaryTextNodes[5], secondaryTextNodes[6]});
        contentNodes[7] = secondaryTextView;
        rowNodes[3] = LayoutFactory.linearLayout(new Node[]{contentNodes[0], contentNodes[1], contentNodes[2], contentNodes[3], contentNodes[4], contentNodes[5], contentNodes[6], contentNodes[7]});
        // A plain View with full width and a fixed height that serves only as vertical space
        // between the content and the vote area.
        Node placeholderView = LayoutFactory.view(
                LayoutFactory.height(new DimensionValue(
                        !com.google.common.o.a_2.a(24.0) ?
                                (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 |
                                        0x11 : 6145)),
                LayoutFactory.layoutWidth(
                        matchParent));
        rowNodes[4] = placeholderView;
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // The proxy itself is passed to voteOptionsLayout as its TaskFlags, so that layout reads
        // its values from the same model.
        TaskFlags taskFlags = cachedViewModel;
        Node[] voteLayoutNodes = new Node[1];
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // The vote options are gone once the task is completed; the completed indicator below is
        // made visible under that same condition, so the two follow opposite states.
        voteLayoutNodes[0] = LayoutFactory.goneIf(cachedViewModel.isCompleted());
        rowNodes[5] = FactualVoteLayouts.voteOptionsLayout(taskFlags,
                voteLayoutNodes);
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // The completed text is read before the indicator's visibility node is built; both values
        // come from the model proxy.
        CharSequence charSequence = cachedViewModel.getCompletedText();
        Node[] completedLayoutNodes = new Node[1];
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        completedLayoutNodes[0] = LayoutFactory.visibleIf(cachedViewModel.isCompleted());
        Node completedLayout = FactualVoteLayouts.completedIndicatorLayout(charSequence,
                completedLayoutNodes);
        rowNodes[6] = completedLayout;
        // The row holds its orientation and sizes, then the content column, spacer, vote options
        // and completed indicator, stacked top to bottom in that order.
        Node linearLayout = LayoutFactory.linearLayout(rowNodes);
        nodeArray[2] = linearLayout;
        return LayoutFactory.linearLayout(nodeArray);
    }

}
