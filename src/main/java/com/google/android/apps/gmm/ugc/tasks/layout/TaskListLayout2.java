/*
 * Lays out the photo section of the tasks card and fills its photo grid. getLayout builds a
 * LinearLayout with no orientation set. It holds a weighted content column (camera header,
 * description and a RecyclerView) beside a FrameLayout that includes PhotoUploadLayout, and
 * PhotoSectionModel.isEmpty() decides which of the two is shown. populateLayoutListAdapter fills
 * the grid through a GridAdapter kept in tasksHolder, which the RecyclerView's layout manager node
 * is built from. It adds an upload tile first unless isUploadHidden() holds, then one
 * TaskStepLayout per item.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemView;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoSectionModel;
import com.google.android.apps.gmm.util.recycler.AdapterHolder;
import com.google.android.apps.gmm.util.recycler.GridAdapter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TaskListLayout2 extends ViewModelBinder {
    /**
     * A packed dimension whose form depends on a_2.a. It is used as the width and height of
     * TaskStepLayout cells and as the width of PhotoUploadLayout, so grid cells share one size.
     */
    public static final DimensionValue ITEM_SIZE = new DimensionValue(
            !com.google.common.o.a_2.a(100.0) ?
                    (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 |
                            0x11 : 25601);

    /**
     * Ties the two methods together: populateLayoutListAdapter stores its GridAdapter here, and
     * getLayout builds the RecyclerView's layout manager node from this holder.
     */
    private final AdapterHolder<PhotoSectionModel> tasksHolder = new AdapterHolder<>();

    @Override
    protected final PropertyNode getLayout() {
        com.google.android.libraries.curvular.node.Node[] nodeArray = new Node[4];
        Integer matchParent = -1;
        nodeArray[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        nodeArray[1] = LayoutFactory.layoutHeight(wrapContent);
        Node[] tasksContentNodes = new Node[9];
        tasksContentNodes[0] = LayoutFactory.layoutHeight(-2);
        // A width of zero with weight 1 gives the column all the horizontal space that the
        // FrameLayout beside it does not take.
        tasksContentNodes[1] = LayoutFactory.layoutWidth(0);
        tasksContentNodes[2] = LayoutFactory.layoutWeight(1.0F);
        tasksContentNodes[3] = LayoutFactory.paddingStart(TaskLayouts.ICON_SIZE);
        // The view model proxy is created lazily on first access.
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // Picks the column's end padding from isEmpty(): one packed size when the section is empty
        // and a different one when it has items.
        Node heightNode = Evaluators.conditional(
                ((PhotoSectionModel) cachedViewModel).isEmpty(), LayoutFactory.paddingEnd(
                new DimensionValue(!com.google.common.o.a_2.a(22.0) ?
                        (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN)
                                & 0xffffff) << 8 | 0x11 : 5633)),
                LayoutFactory.paddingEnd(new DimensionValue(
                        !com.google.common.o.a_2.a(16.0) ?
                                (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 |
                                        0x11 : 4097)));
        tasksContentNodes[4] = heightNode;
        tasksContentNodes[5] = LayoutFactory.orientation(1);
        tasksContentNodes[6] = TaskLayouts.buildTaskLayout(
                AndroidResource.cachedDrawable(R.drawable.ic_qu_camera),
                Evaluators.stringResource(R.string.PHOTOS_TITLE));
        tasksContentNodes[7] = TaskLayouts.buildTitleLayout(Evaluators.stringResource(
                R.string.UGC_TASKS_ADD_PHOTO_DESCRIPTION),
                LayoutFactory.layoutMarginTop(TaskLayouts.ICON_SIZE));
        Node[] recyclerViewNodes = new Node[6];
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // An empty section hides the grid, and the FrameLayout below becomes visible under the
        // same condition, so the upload tile takes the grid's place.
        recyclerViewNodes[0] = LayoutFactory.goneIf(
                ((PhotoSectionModel) cachedViewModel).isEmpty());
        // The adapter is bound through this binder; populateLayoutListAdapter, also on this
        // binder, is what fills tasksHolder.
        recyclerViewNodes[1] = LayoutFactory.adapter(new LayoutBinding(this, 0));
        recyclerViewNodes[2] = AdapterHolder.layoutManager(tasksHolder);
        recyclerViewNodes[3] = LayoutFactory.layoutMarginTop(TaskLayouts.ICON_SIZE);
        recyclerViewNodes[4] = LayoutFactory.layoutHeight(
                -2);
        recyclerViewNodes[5] = LayoutFactory.layoutWidth(-1);
        ViewTypeNode recyclerView = new ViewTypeNode(RecyclerView.class,
                recyclerViewNodes);
        tasksContentNodes[8] = recyclerView;
        nodeArray[2] = LayoutFactory.linearLayout(new Node[]{tasksContentNodes[0], tasksContentNodes[1], tasksContentNodes[2], tasksContentNodes[3], tasksContentNodes[4], tasksContentNodes[5], tasksContentNodes[6], tasksContentNodes[7], tasksContentNodes[8]});
        Node[] errorNodes = new Node[3];
        // The frame matches the row's height, so an empty-section PhotoUploadLayout, which also
        // matches its parent's height, fills the whole row height.
        errorNodes[0] = LayoutFactory.layoutHeight(-1);
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        errorNodes[1] = LayoutFactory.visibleIf(
                ((PhotoSectionModel) cachedViewModel).isEmpty());
        // A fresh PhotoUploadLayout is included with this section's model, so its isEmpty() check
        // sees the same state as this layout.
        PhotoUploadLayout photoUploadLayout = new PhotoUploadLayout();
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        errorNodes[2] = LayoutFactory.include(
                photoUploadLayout, (PhotoSectionModel) cachedViewModel, new Node[0]);
        nodeArray[3] = LayoutFactory.frameLayout(errorNodes);
        return LayoutFactory.linearLayout(nodeArray);
    }

    @Override
    protected final
    void populateLayoutListAdapter(int resource, ViewModel PhotoSectionModelViewModel, Context context, BindingContext2 adapter) {
        // The view model arrives typed as ViewModel and is cast here; a model of any other type
        // fails with a ClassCastException.
        PhotoSectionModel photoSectionModel = (PhotoSectionModel) PhotoSectionModelViewModel;
        AdapterHolder<PhotoSectionModel> tasksHolder = this.tasksHolder;
        // Converts the packed spacing to whole pixels using the display metrics of the given
        // Context, so the spacing follows the screen's density.
        int photoItemSpacing = TypedValue.complexToDimensionPixelOffset((new DimensionValue(
                !com.google.common.o.a_2.a(6.0) ?
                        (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) &
                                0xffffff) << 8 | 0x11 : 1537)).value, context.getResources()
                .getDisplayMetrics());
        // Each call creates a new GridAdapter that replaces any earlier one, so items are never
        // appended to a previous grid.
        GridAdapter photoSectionRecyclerViewAdapter = new GridAdapter(adapter, 3,
                photoItemSpacing);
        tasksHolder.adapter = photoSectionRecyclerViewAdapter;
        GridAdapter recyclerViewAdapter = tasksHolder.adapter;
        // The upload tile is added before the photos, so it takes the first position. For example,
        // if the adapter starts at itemCount 0 and the upload tile is shown with two items, the
        // upload tile is at position 0, the photos are at 1 and 2, and itemCount ends at 3.
        if (!photoSectionModel.isUploadHidden()) {
            PhotoUploadLayout photoUploadLayout = new PhotoUploadLayout();
            // The current count is the next position: it is tracked, the binding is added, and
            // then the count is raised, which keeps tracked positions and bindings in step.
            int i = recyclerViewAdapter.itemCount;
            recyclerViewAdapter.positionTracker.track(i);
            BindingContext2 bindingContext = recyclerViewAdapter.bindingContext;
            if (photoSectionModel == null) {
                throw new NullPointerException(
                        String.valueOf("Null viewModel provided"));
            }
            bindingContext.bindings.add(LayoutFactory.bind(
                    photoUploadLayout, photoSectionModel));
            recyclerViewAdapter.itemCount++;
        }

        Iterable<PhotoItemView> photoItemTaskViewModels = photoSectionModel.getItems();
        for (PhotoItemView taskViewModel :
                photoItemTaskViewModels) {
            TaskStepLayout taskStepLayout = new TaskStepLayout();
            int i = recyclerViewAdapter.itemCount;
            recyclerViewAdapter.positionTracker.track(i);
            BindingContext2 bindingContext = recyclerViewAdapter.bindingContext;
            // A null item throws after its position has already been tracked, but before any
            // binding is added or the count is raised.
            if (taskViewModel == null) {
                throw new NullPointerException(
                        String.valueOf("Null viewModel provided"));
            }
            bindingContext.bindings.add(LayoutFactory.bind(
                    taskStepLayout, taskViewModel));
            recyclerViewAdapter.itemCount++;
        }
    }
}
