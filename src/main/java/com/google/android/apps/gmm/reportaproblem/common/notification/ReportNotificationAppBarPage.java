/*
 * Lays out a full-screen vertical page with a white background: an app bar included from a
 * ToolbarLayout and bound to the model's getAppBar(), above a list view with no dividers. The
 * list's item layout refers back to this binder. Its bindView casts the incoming model to
 * PublishedEditsPageModel and adds an EditStatusLayout bound to getEdits(), so the list content
 * comes from that edits value.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Extends the raw ViewModelBinder, so models arrive typed as ViewModel and are cast to
 * PublishedEditsPageModel where they are used.
 */
public class ReportNotificationAppBarPage extends ViewModelBinder {
    private static final Placeholder appBarStyle = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // Six slots: four container properties, then the app bar, then the list.
        Node[] nodes = new Node[6];
        nodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // -1 is Android's MATCH_PARENT, used for both width and height so the page fills its
        // parent.
        Integer matchParent = -1;
        nodes[1] = LayoutFactory.layoutWidth(matchParent);
        nodes[2] = LayoutFactory.layoutHeight(matchParent);
        nodes[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        ToolbarLayout appBar = new ToolbarLayout();
        // The view model proxy is created lazily from the binder's type argument.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast assumes the created proxy implements PublishedEditsPageModel; any other proxy
        // type throws ClassCastException here.
        nodes[4] = LayoutFactory.includeLayout(appBar, ((PublishedEditsPageModel) viewModelProxy).getAppBar(),
                new Node[0]);
        // A null divider drawable and a zero divider height leave the list items flush;
        // LayoutBinding(this, 0) makes this binder supply the list's item layout.
        nodes[5] = LayoutFactory.listViewBinder(LayoutFactory.imageSource(appBarStyle),
                LayoutFactory.divider((DrawableValue) null),
                LayoutFactory.dividerHeight(new ColorValue(0)),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                LayoutFactory.itemLayouts(new LayoutBinding(this, 0)));
        return LayoutFactory.linearLayoutBinder(nodes);
    }

    /**
     * p is not consulted: each call adds one EditStatusLayout for the model's edits, and a model
     * that is not a PublishedEditsPageModel throws ClassCastException at the cast.
     */
    @Override
    protected final void bindView(int p, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        PublishedEditsPageModel model = (PublishedEditsPageModel) viewModel;
        bindingContext.add(new EditStatusLayout(), model.getEdits());
    }
}
