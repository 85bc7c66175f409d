/*
 * Builds the content of a dialog button for a SubtitleItem by nesting groups inflated from layout
 * resources. The outer group holds a title button and a container. That container holds a subtitle
 * button and a progress group. Title, color, subtitle, enabled state, tint and both visibility
 * toggles are all read from one cached view model, which is created lazily before its first read.
 */
package com.google.android.apps.gmm.addaplace.layout;

import com.google.android.apps.gmm.base.cardmodel.SubtitleItem;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ProgressButtonLayout extends ViewModelBinder<SubtitleItem> {

    @Override
    protected final PropertyNode getLayout() {

        // Holds the title button and then the container, for the
        // viewbinder_dialogbuttoncontent_internal group.
        Node[] contentNodes = new Node[2];
        Node[] titleNodes = new Node[2];
        // Creates the bound view model on first use.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            // A ParameterizedType is unwrapped to its raw Class before ViewModelFactory.create is
            // called.
            cachedViewModel = (SubtitleItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[0] = LayoutFactory.text(cachedViewModel.getTitle());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SubtitleItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's getColor is bound through shadowBinder next to the title text.
        titleNodes[1] = LayoutFactory.shadowBinder(cachedViewModel.getColor());
        contentNodes[0] = VisualElements.button(titleNodes);
        // Slots 0 and 1 give the container itself weight and width. Slots 2 and 3 hold its
        // children: the subtitle button and the progress group.
        Node[] nodeArr = new Node[4];
        // weight and zeroWidth are reused below for the progress group, so it and the container
        // both get weight 1.0f with width 0.
        Float weight = 1.0f;
        nodeArr[0] = LayoutFactory.layoutWeight(weight);
        Integer zeroWidth = 0;
        nodeArr[1] = LayoutFactory.layoutWidth(zeroWidth);
        Node[] nodeArr2 = new Node[4];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SubtitleItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[0] = LayoutFactory.text(cachedViewModel.getSubtitle());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SubtitleItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[1] = LayoutFactory.enabled(cachedViewModel.isEnabled());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SubtitleItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[2] = LayoutFactory.shadowBinder(cachedViewModel.getTint());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SubtitleItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle button is visible only when isDivided returns true.
        nodeArr2[3] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isDivided());
        nodeArr[2] = VisualElements.button(nodeArr2);
        // nodeArr2 is replaced with a fresh array; the subtitle button built above keeps the old
        // one.
        nodeArr2 = new Node[3];
        nodeArr2[0] = LayoutFactory.layoutWeight(weight);
        nodeArr2[1] = LayoutFactory.layoutWidth(zeroWidth);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SubtitleItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The progress group's visibility follows isChecked.
        nodeArr2[2] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isChecked());
        nodeArr[3] = LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal, nodeArr2);
        contentNodes[1] = LayoutFactory.styledGroup(R.layout.viewbinder_horizontalwrapcontentcontainerlinearlayout_internal, nodeArr);
        return LayoutFactory.styledGroup(R.layout.viewbinder_dialogbuttoncontent_internal, contentNodes);
    }
}
