/*
 * Draws a content drawable inside a progress ring and sizes the ring around that content. The
 * constructor loads three preset ring specs into static fields once, creates the ring and makes
 * this object the callback of both children. setContent picks a spec that fits the content's
 * intrinsic size. onBoundsChange picks one for the actual square bounds, pushes its inset and
 * stroke into the ring and lays the content out in the square inside the ring. Animation and alpha
 * calls go to both children, while tint, filter and state calls go to the content only.
 */
package com.google.android.libraries.material.progress;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build.VERSION_CODES;
import android.util.TypedValue;

import com.google.android.apps.maps.R;

public final class WrappedProgressDrawable extends Drawable implements Animatable, Drawable.Callback {
    public Drawable content;
    private int contentLeft;
    private int contentSize;
    private int contentTop;
    private final Context context;
    public ProgressRingDrawable progressDrawable;
    private ProgressSpec currentSpec;
    private static final int[] sizeResIds;
    private static final int[] strokeWidthResIds;
    private static final int[] insetResIds;
    private static float dipScale;
    /**
     * Presets in small, medium, large order, shared by every instance.
     */
    private static final ProgressSpec[] sizeSpecs;
    
    static {
        sizeResIds = new int[] { R.dimen.material_progress_circle_size_small, R.dimen.material_progress_circle_size_medium, R.dimen.material_progress_circle_size_large };
        strokeWidthResIds = new int[] { R.dimen.material_progress_circle_stroke_width_small, R.dimen.material_progress_circle_stroke_width_medium, R.dimen.material_progress_circle_stroke_width_large };
        insetResIds = new int[] { R.dimen.material_progress_circle_inset_small, R.dimen.material_progress_circle_inset_medium, R.dimen.material_progress_circle_inset_large };
        sizeSpecs = new ProgressSpec[3];
    }
    
    public WrappedProgressDrawable(final Context context, final Drawable drawable, final int[] array) {
        super();
        this.context = context;
        // Only the first slot is checked, so the presets are read once, from the resources of the
        // first context that constructs this class.
        if (WrappedProgressDrawable.sizeSpecs[0] == null) {
            final Resources resources = this.context.getResources();
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 20dp in pixels; the grown inset
            // adds one pixel per this many pixels of excess size.
            WrappedProgressDrawable.dipScale = TypedValue.applyDimension(1, 20.0f, resources.getDisplayMetrics());
            for (int i = 0; i < WrappedProgressDrawable.sizeSpecs.length; ++i) {
                // The stroke-width dimension is halved before it is passed in.
                WrappedProgressDrawable.sizeSpecs[i] = new ProgressSpec(resources.getDimensionPixelSize(WrappedProgressDrawable.sizeResIds[i]), resources.getDimensionPixelSize(WrappedProgressDrawable.strokeWidthResIds[i]) / 2, resources.getDimensionPixelSize(WrappedProgressDrawable.insetResIds[i]));
            }
        }
        // The ring's inset and strokeWidth fields are assigned later, in onBoundsChange.
        this.progressDrawable = new ProgressRingDrawable(0, 0, array);
        this.progressDrawable.setCallback((Drawable.Callback)this);
        this.setContent(drawable);
    }

    /**
     * Moves the callback from the old content to the new one, then recomputes currentSpec so the
     * square inside the ring matches the content's larger intrinsic dimension.
     */
    public final void setContent(final Drawable content) {
        ProgressSpec progressSpec = null;
        if (this.content != null) {
            this.content.setCallback((Drawable.Callback)null);
        }
        this.content = content;
        if (this.content != null) {
            this.content.setCallback((Drawable.Callback)this);
        }
        if (this.content == null) {
            this.currentSpec = null;
        } else {
            // getIntrinsicWidth and getIntrinsicHeight return -1 when a drawable has no intrinsic
            // size; content with neither fits the first preset and gets a size one pixel less than
            // the ring thickness.
            final int max = Math.max(this.content.getIntrinsicWidth(), this.content.getIntrinsicHeight());
            boolean fitted = false;
            for (int i = 0; i < WrappedProgressDrawable.sizeSpecs.length; ++i) {
                final ProgressSpec progressSpec2 = progressSpec = WrappedProgressDrawable.sizeSpecs[i];
                // Takes the first preset whose inner square is strictly larger than the content,
                // then shrinks the size to fit. For size 48, inset 4 and stroke 2 the inner square
                // is 36, so 24px content gives a size of 8+4+24 = 36.
                if (progressSpec2.size - (2 * progressSpec2.inset + 2 * progressSpec2.strokeWidth) > max) {
                    this.currentSpec = new ProgressSpec(progressSpec2);
                    this.currentSpec.size = 2 * progressSpec2.inset + 2 * progressSpec2.strokeWidth + max;
                    fitted = true;
                    break;
                }
            }
            if (!fitted) {
                // Content is larger than every preset: grow the largest preset's inset to make room.
                this.currentSpec = new ProgressSpec(progressSpec);
                final ProgressSpec currentSpec = this.currentSpec;
                // progressSpec holds the largest preset after the loop. With a dipScale of 40 and
                // 80px of overflow, the inset grows by 2.
                currentSpec.inset += Math.round((max - (progressSpec.size - (2 * progressSpec.inset + 2 * progressSpec.strokeWidth))) / WrappedProgressDrawable.dipScale);
                final ProgressSpec currentSpec2 = this.currentSpec;
                currentSpec2.size = 2 * currentSpec2.inset + 2 * currentSpec2.strokeWidth + max;
            }
        }
        // Reapplies the square stored by the last onBoundsChange; before the first bounds change
        // those fields are all zero.
        this.updateContentBounds();
        this.invalidateSelf();
    }
    
    @Override
    public final int getIntrinsicHeight() {
        // Without content, the small preset's size is reported.
        return (this.currentSpec == null) ? WrappedProgressDrawable.sizeSpecs[0].size : this.currentSpec.size;
    }
    
    @Override
    public final int getIntrinsicWidth() {
        return (this.currentSpec == null) ? WrappedProgressDrawable.sizeSpecs[0].size : this.currentSpec.size;
    }
    
    @Override
    public final void start() {
        // The ring always starts; the content starts only if it is Animatable.
        this.progressDrawable.start();
        if (this.content instanceof Animatable) {
            ((Animatable)this.content).start();
        }
    }
    
    @Override
    public final void stop() {
        this.progressDrawable.stop();
        if (this.content instanceof Animatable) {
            ((Animatable)this.content).stop();
        }
    }
    
    @Override
    public final boolean isRunning() {
        // Reflects the ring alone, not any animation in the content.
        return this.progressDrawable.isRunning();
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        // Content is drawn first so the ring paints over it.
        if (this.content != null) {
            this.content.draw(canvas);
        }
        this.progressDrawable.draw(canvas);
    }
    
    @Override
    public final void setAlpha(final int n) {
        if (this.content != null) {
            this.content.setAlpha(n);
        }
        this.progressDrawable.setAlpha(n);
    }
    
    @Override
    public final int getAlpha() {
        // Read from the ring only; setAlpha keeps both children at the same value.
        return this.progressDrawable.getAlpha();
    }
    
    @Override
    protected final void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        // Works in the largest centered square: 100x60 bounds give min 60 and offsets 20 and 0.
        final int min = Math.min(rect.width(), rect.height());
        final int n = (rect.width() - min) / 2;
        final int n2 = (rect.height() - min) / 2;
        ProgressSpec currentSpec;
        // A preset is looked up only when the bounds disagree with currentSpec. The result is a
        // local copy, so currentSpec and the intrinsic size do not change here.
        if (this.currentSpec == null || this.currentSpec.size != min) {
            ProgressSpec progressSpec = null;
            int i = 0;
            while (true) {
                if (i >= WrappedProgressDrawable.sizeSpecs.length) {
                    // Bounds exceed every preset: scale the largest preset's inset up.
                    currentSpec = new ProgressSpec(progressSpec);
                    currentSpec.inset += Math.round((min - progressSpec.size) / WrappedProgressDrawable.dipScale);
                    currentSpec.size = min;
                    break;
                }
                progressSpec = WrappedProgressDrawable.sizeSpecs[i];
                // The first preset at least as large as the square keeps its inset and stroke but
                // takes min as its size.
                if (progressSpec.size >= min) {
                    (currentSpec = new ProgressSpec(progressSpec)).size = min;
                    break;
                }
                ++i;
            }
        }
        else {
            currentSpec = new ProgressSpec(this.currentSpec);
        }
        final ProgressRingDrawable progressDrawable = this.progressDrawable;
        final int inset = currentSpec.inset;
        // The ring's fields are written directly, and the ring is invalidated only when a value
        // actually changes.
        if (inset != progressDrawable.inset) {
            progressDrawable.inset = inset;
            progressDrawable.invalidateSelf();
        }
        final ProgressRingDrawable progressDrawable2 = this.progressDrawable;
        final int strokeWidth = currentSpec.strokeWidth;
        if (strokeWidth != progressDrawable2.strokeWidth) {
            progressDrawable2.strokeWidth = strokeWidth;
            progressDrawable2.invalidateSelf();
        }
        this.progressDrawable.setBounds(n, n2, n + currentSpec.size, n2 + currentSpec.size);
        // Content fills the square left after inset and stroke on each side; for size 60, inset 4
        // and stroke 2 that is 48px at offset 6.
        this.contentSize = currentSpec.size - (2 * currentSpec.inset + 2 * currentSpec.strokeWidth);
        this.contentLeft = n + currentSpec.inset + currentSpec.strokeWidth;
        this.contentTop = n2 + currentSpec.inset + currentSpec.strokeWidth;
        this.updateContentBounds();
    }

    /**
     * Uses the fields stored by onBoundsChange and does nothing when there is no content.
     */
    private final void updateContentBounds() {
        if (this.content != null) {
            this.content.setBounds(this.contentLeft, this.contentTop, this.contentLeft + this.contentSize, this.contentTop + this.contentSize);
        }
    }

    @Override
    public final void invalidateDrawable(final Drawable drawable) {
        // Both children have this object as their callback, so their redraw and scheduling
        // requests go up through this drawable's own callback.
        this.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long n) {
        this.scheduleSelf(runnable, n);
    }

    @Override
    public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        this.unscheduleSelf(runnable);
    }

    @Override
    @TargetApi(VERSION_CODES.LOLLIPOP)
    public final void setTint(final int n) {
        // Tint and color-filter calls reach only the content and are never passed to the ring.
        if (this.content != null) {
            this.content.setTint(n);
        }
    }

    @Override
    @TargetApi(VERSION_CODES.LOLLIPOP)
    public final void setTintList(final ColorStateList list) {
        if (this.content != null) {
            this.content.setTintList(list);
        }
    }

    @Override
    @TargetApi(VERSION_CODES.LOLLIPOP)
    public final void setTintMode(final PorterDuff.Mode mode) {
        if (this.content != null) {
            this.content.setTintMode(mode);
        }
    }

    @Override
    public final void setColorFilter(final int n, final PorterDuff.Mode mode) {
        if (this.content != null) {
            this.content.setColorFilter(n, mode);
        }
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        if (this.content != null) {
            this.content.setColorFilter(colorFilter);
        }
    }

    @Override
    @TargetApi(VERSION_CODES.LOLLIPOP)
    public final ColorFilter getColorFilter() {
        if (this.content != null) {
            return this.content.getColorFilter();
        }
        // Without content there is no filter to report.
        return null;
    }

    @Override
    public final void clearColorFilter() {
        if (this.content != null) {
            this.content.clearColorFilter();
        }
    }

    @Override
    public final boolean isStateful() {
        // Only the content takes part in state: without it, this drawable is not stateful,
        // setState reports no change and getState returns an empty array.
        return this.content != null && this.content.isStateful();
    }

    @Override
    public final boolean setState(final int[] array) {
        return this.content != null && this.content.setState(array);
    }

    @Override
    public final int[] getState() {
        return (this.content == null) ? new int[0] : this.content.getState();
    }

    @Override
    public final void jumpToCurrentState() {
        if (this.content != null) {
            this.content.jumpToCurrentState();
        }
    }

    @Override
    public final Drawable mutate() {
        if (this.content != null) {
            this.content = this.content.mutate();
        }
        // The cast requires the ring's mutate to return a ProgressRingDrawable.
        this.progressDrawable = (ProgressRingDrawable)this.progressDrawable.mutate();
        return super.mutate();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, returned whatever the children contain.
        return -3;
    }
}
