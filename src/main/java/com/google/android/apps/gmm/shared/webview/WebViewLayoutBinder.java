/*
 * Builds the web view screen as a curvular node tree bound to WebViewFeatureFlags: a linear layout
 * holding a header frame, a progress frame and a web view, with the HTML content, header condition
 * and loading state read from a lazily created view model. The root array's first four slots set
 * properties and its last three hold the two frames and the web view, in that order.
 */
package com.google.android.apps.gmm.shared.webview;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.shared.webview.controller.WebViewFeatureFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.model.ViewModelInstances;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class WebViewLayoutBinder extends ViewModelBinder<WebViewFeatureFlags> {
    /**
     * Shared placeholder that the web view node uses as its image binding.
     */
    public static final Placeholder BINDING_KEY = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[7];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        nodeArr[2] = LayoutFactory.orientation(Integer.valueOf(1));
        // Creates the view model on first use from the resolved type, taking the raw class when
        // that type is parameterized so ViewModelInstances.create receives a Class.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = ViewModelInstances.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        nodeArr[3] = LayoutFactory.webViewHtml(this.cachedViewModel.getContent());
        Node[] nodeArr2 = new Node[4];
        // Repeats the lazy creation; once the first block has set cachedViewModel, this and the
        // later identical blocks do nothing.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = ViewModelInstances.create(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        // The header frame opens with a conditional node built on the negation of isHeaderShown
        // and carrying no child nodes.
        Boolean headerShown = this.cachedViewModel.isHeaderShown();
        Node[] nodeArr3 = new Node[0];
        ConditionalNode conditionalNode = new ConditionalNode(Evaluators.not(headerShown), true, nodeArr3);
        nodeArr2[0] = conditionalNode;
        nodeArr2[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // AppStyleConfig is created on first use with false and then shared; the header frame
        // takes its height from it as a Sizeable.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        nodeArr2[2] = LayoutFactory.layoutHeight((Sizeable) AppStyleConfig.instance);
        nodeArr2[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_black));
        nodeArr[4] = LayoutFactory.frameLayoutBinder(nodeArr2);
        // nodeArr2 and nodeArr3 are reassigned for the progress frame; the header frame keeps the
        // array it was given, so the reuse does not alter it.
        nodeArr2 = new Node[5];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType3 = resolveViewModelType();
            this.cachedViewModel = ViewModelInstances.create(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        Boolean loading = this.cachedViewModel.isLoading();
        nodeArr3 = new Node[0];
        // The progress frame and the progress bar group inside it each get their own conditional
        // on the negation of isLoading.
        conditionalNode = new ConditionalNode(Evaluators.not(loading), true, nodeArr3);
        nodeArr2[0] = conditionalNode;
        nodeArr2[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr2[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        nodeArr2[3] = LayoutFactory.textColor(new ColorValue(0));
        Node[] nodeArr4 = new Node[5];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType4 = resolveViewModelType();
            this.cachedViewModel = ViewModelInstances.create(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        loading = this.cachedViewModel.isLoading();
        nodeArr3 = new Node[0];
        conditionalNode = new ConditionalNode(Evaluators.not(loading), true, nodeArr3);
        nodeArr4[0] = conditionalNode;
        nodeArr4[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr4[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr4[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        nodeArr4[4] = Typography.enabledStyle();
        // The progress bar comes from the viewbinder_gmmprogressbar_internal layout resource,
        // styled with the nodes in nodeArr4.
        nodeArr2[4] = LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal, nodeArr4);
        nodeArr[5] = LayoutFactory.frameLayoutBinder(nodeArr2);
        // Fresh array for the web view node, the last child of the root layout.
        nodeArr2 = new Node[5];
        nodeArr2[0] = LayoutFactory.textColor(new ColorValue(0));
        nodeArr2[1] = LayoutFactory.imageBinding(BINDING_KEY);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType5 = resolveViewModelType();
            this.cachedViewModel = ViewModelInstances.create(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        // Visibility is chosen by isLoading: visibility(4) while loading, visibility(0) otherwise.
        nodeArr2[2] = Evaluators.selectExpression(this.cachedViewModel.isLoading(), LayoutFactory.visibility(Integer.valueOf(4)), LayoutFactory.visibility(Integer.valueOf(0)));
        nodeArr2[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr2[4] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        nodeArr[6] = LayoutFactory.webViewBinder(nodeArr2);
        // The root is a linear layout whose node array mixes property nodes with the three child
        // binders.
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
