/*
 * Assembles the full report-map-issue screen as a vertical LinearLayout: a toolbar frame sits on
 * top, followed by a scroll view. The scroll content holds the form, details and header layouts,
 * each bound to the same IssueScreenModel. The toolbar is bound to the model's footer and to the
 * navigationListener placeholder. The model's isPending value decides whether the form or the
 * details part is visible. The view model is created on first access through resolveViewModelType
 * and ViewModelFactory.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.reportmapissue.model2.IssueScreenModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MapIssueScreenLayout extends ViewModelBinder<IssueScreenModel> {
    /**
     * This static placeholder is shared by all instances. It is bound as the toolbar frame's image
     * binding, so whatever value is supplied for it at bind time is what that frame receives.
     */
    public static final Placeholder navigationListener = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // There are seven slots: five attributes here, then the toolbar at index 5 and the scroll
        // view at index 6.
        Node[] rootProperties = new Node[7];
        Integer vertical = 1;
        rootProperties[0] = LayoutFactory.orientation(vertical);
        Integer matchParent = -1;
        rootProperties[1] = LayoutFactory.layoutWidth(matchParent);
        rootProperties[2] = LayoutFactory.layoutHeight(matchParent);
        rootProperties[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // AppStyleConfig.instance is a shared static. It is created here with true when nothing
        // has set it yet, so it is non-null when passed to paddingEnd.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(true);
        }
        rootProperties[4] = LayoutFactory.paddingEnd(AppStyleConfig.instance);
        Node[] toolbarProperties = new Node[2];
        toolbarProperties[0] = LayoutFactory.imageBinding(navigationListener);
        ToolbarLayout toolbarLayout = new ToolbarLayout();
        // Creates the model on first need, because the toolbar binding reads its footer.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueScreenModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        toolbarProperties[1] = LayoutFactory.bindingWithSource(toolbarLayout, cachedViewModel.getFooter(),
                new Node[0]);
        rootProperties[5] = LayoutFactory.frameLayoutBinder(toolbarProperties);
        Node[] scrollProperties = new Node[5];
        // A height of 0 with weight 1 makes the scroll view take all the vertical space the
        // toolbar leaves in the vertical root. fillViewport then stretches the content to at least
        // that height.
        scrollProperties[0] = LayoutFactory.layoutHeight(Integer.valueOf(0));
        scrollProperties[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        scrollProperties[2] = LayoutFactory.fillViewport(Boolean.valueOf(true));
        // ACTION_BINDING is a static key on the model class, and it is bound on the scroll view
        // rather than on a child.
        scrollProperties[3] = LayoutFactory.imageBinding(IssueScreenModel.ACTION_BINDING);
        // There are seven slots: four attributes, then the form at 4, the details at 5 and the
        // header at 6.
        Node[] contentProperties = new Node[7];
        contentProperties[0] = LayoutFactory.orientation(vertical);
        contentProperties[1] = LayoutFactory.layoutWidth(matchParent);
        contentProperties[2] = LayoutFactory.layoutHeight(matchParent);
        contentProperties[3] = LayoutFactory.focusableInTouchMode(Boolean.valueOf(false));
        ReportMapIssueFormLayout formLayout = new ReportMapIssueFormLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueScreenModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The form, details and header layouts all receive this same screen model as their source,
        // not a sub-model.
        PropertyContainer formBinding = LayoutFactory.bindingWithSource(formLayout, cachedViewModel,
                new Node[0]);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueScreenModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The form and the details both read isPending but use the Gone and Visible toggles
        // respectively. One flag therefore decides which of the two shows.
        contentProperties[4] = formBinding.add(LayoutFactory.visibilityToggleGone(cachedViewModel.isPending()));
        ReportMapIssueDetailsLayout detailsLayout = new ReportMapIssueDetailsLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueScreenModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PropertyContainer detailsBinding = LayoutFactory.bindingWithSource(detailsLayout, cachedViewModel,
                new Node[0]);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueScreenModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentProperties[5] = detailsBinding.add(LayoutFactory.visibilityToggleVisible(cachedViewModel.isPending()));
        ReportMapIssueHeaderLayout headerLayout = new ReportMapIssueHeaderLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueScreenModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The header gets no visibility toggle, so its display does not depend on isPending.
        contentProperties[6] = LayoutFactory.bindingWithSource(headerLayout, cachedViewModel,
                new Node[0]);
        scrollProperties[4] = LayoutFactory.linearLayoutBinder(contentProperties);
        rootProperties[6] = LayoutFactory.scrollViewBinder(scrollProperties);
        return LayoutFactory.linearLayoutBinder(rootProperties);
    }
}
