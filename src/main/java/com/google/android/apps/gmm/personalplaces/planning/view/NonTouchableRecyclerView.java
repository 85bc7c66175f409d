/*
 * A RecyclerView whose onTouchEvent never consumes a touch. forAttributes builds a curvular view
 * node of this type.
 */
package com.google.android.apps.gmm.personalplaces.planning.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import javax.annotation.Nullable;

/**
 * RecyclerView that's not 'interactive', i.e. that doesn't consume touch events.
 */
public class NonTouchableRecyclerView extends RecyclerView {
    public static <T extends ViewModel> PropertyNode forAttributes(Node... list2) {
        return new ViewTypeNode(NonTouchableRecyclerView.class).build(list2);
    }
    /**
     * Returning false reports every touch as unconsumed, so the event goes back to the parent and
     * RecyclerView's own onTouchEvent handling is skipped.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        return false;
    }
    public NonTouchableRecyclerView(Context context, @Nullable AttributeSet set) {
        super(context, set);
    }
}
