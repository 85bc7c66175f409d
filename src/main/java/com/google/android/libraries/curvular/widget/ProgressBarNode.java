/*
 * Builds an indeterminate material progress bar tinted with a single color resolved from a context
 * made by the factory. createView resolves the context and color first, then styles the bar. It
 * tints the progress and indeterminate drawables according to their type fields and resets the
 * animated drawables to zero progress. Only after the drawables are refreshed is the view attached
 * to the parent.
 */
package com.google.android.libraries.curvular.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewFactory2;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.material.progress.AnimationHost;
import com.google.android.libraries.material.progress.AnimatedProgressDrawable;
import com.google.android.libraries.material.progress.MaterialProgressBar;
import com.google.android.libraries.material.progress.ProgressDrawable;
import com.google.android.libraries.material.progress.ProgressRingDrawable;

public class ProgressBarNode extends PropertyNode {

    private final ColorValue2 colorResolver;

    public ProgressBarNode(Node[] nodes, ColorValue2 colorResolver) {
        super(nodes);
        this.colorResolver = colorResolver;
    }

    @Override
    public final View createView(ViewFactory2 viewFactory, int widthSpec, int heightSpec, @f.a.a_2 Integer parameter1, @f.a.a_2 ViewGroup viewGroup, boolean param2) {
        Context context = viewFactory.createContext(parameter1, viewGroup);
        // Resolved once against the created context and reused for every drawable below.
        int color = this.colorResolver.resolveColor(context);
        MaterialProgressBar view = new MaterialProgressBar(context);
        view.setIndeterminate(true);
        // Initialized with null attributes and the linear indeterminate style resource.
        view.init(context, null, 0, R.style.Widget_GoogleLib_Progress_Linear_Indeterminate);
        // Tint the progress and indeterminate drawables with the resolved color.
        if (view.progressType != 0) {
            // A nonzero progressType selects the animated drawable and zero selects the plain one;
            // either way the color is set and the drawable invalidated.
            AnimatedProgressDrawable drawable = ((AnimatedProgressDrawable) view.getProgressDrawable());
            drawable.color = color;
            drawable.invalidateSelf();
        } else {
            ProgressDrawable drawable = ((ProgressDrawable) view.getProgressDrawable());
            drawable.color = color;
            drawable.invalidateSelf();
        }
        if (view.indeterminateType != 0) {
            AnimationHost host = ((AnimationHost) view.getIndeterminateDrawable());
            host.color = color;
            host.invalidateSelf();
        } else {
            ProgressRingDrawable drawable = view.ringDrawable;
            int[] colors = {color};
            // Read before the colors array is replaced, because afterwards the old color could no
            // longer be looked up and the animator would start from the new color.
            int previousColor = drawable.colors[drawable.colorIndex];
            drawable.colors = colors;
            // The index goes back to 0 because the new array has one entry, so the old index could
            // point past its end.
            drawable.colorIndex = 0;
            drawable.currentColor = drawable.colors[drawable.colorIndex];
            drawable.colorAnimator.setIntValues(previousColor, drawable.currentColor);
            drawable.invalidateSelf();
        }
        if (view.progressType != 0) {
            AnimatedProgressDrawable drawable = ((AnimatedProgressDrawable) view.getProgressDrawable());
            // Level and progress are zeroed so the bar starts empty, and the animator is pinned to
            // that single value.
            drawable.level = 0;
            drawable.progress = 0.0f;
            drawable.progressAnimator.setFloatValues(drawable.progress);
            drawable.invalidateSelf();
        }
        if (view.indeterminateType != 0) {
            AnimationHost host = ((AnimationHost) view.getIndeterminateDrawable());
            host.level = 0;
            host.progress = 0.0f;
            host.progressAnimator.setFloatValues(host.progress);
            host.invalidateSelf();
        }
        // Called after all tinting and resetting, and before the view is attached.
        view.refreshDrawables();
        viewFactory.attachView(viewGroup, view, param2);
        return view;
    }

}
