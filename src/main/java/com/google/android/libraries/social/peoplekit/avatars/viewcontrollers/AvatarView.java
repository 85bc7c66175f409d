/*
 * Image view that draws its content as a circle, optionally with a coloured ring. Each set-image
 * override keeps a bitmap and a BitmapShader built from it. onDraw either paints a placeholder
 * silhouette, a filled circle with the default avatar drawable on top, or the current bitmap
 * scaled into the padded bounds. The shader field is shared by the placeholder and the image, and
 * it holds whichever bitmap last built one. The ring appears once setBorderColor has created
 * borderPaint, and only on API 21 and later.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.google.android.apps.maps.R;

public final class AvatarView extends AppCompatImageView {
    private Bitmap bitmap;
    /**
     * Used by drawBitmapCircle for every draw, whichever bitmap it is given. Rebuilt by
     * initDefaultSilhouette and by any set-image call that yields a non-null bitmap.
     */
    private BitmapShader shader;
    private final Paint bitmapPaint = new Paint();
    public Bitmap defaultBitmap;
    private boolean drawSilhouette = false;
    /**
     * When true, the silhouette drawable is drawn at alpha 138 of 255 instead of fully opaque.
     */
    private boolean dimmed = true;
    private final RectF srcRect = new RectF();
    private final RectF dstRect = new RectF();
    private final Matrix matrix = new Matrix();
    private final float borderInset;
    /**
     * A stroke is centred on its path, so the ring is inset by half its width to stay inside the
     * view. For example, a 4 px border is inset by 2 px.
     */
    public final float borderWidth;
    public Paint borderPaint;
    private int silhouetteColor;

    public AvatarView(Context context) {
        super(context);
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);
        this.borderWidth = (float) getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_border_width);
        this.borderInset = this.borderWidth / 2.0f;
        initDefaultSilhouette();
    }

    public AvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);
        this.borderWidth = (float) getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_border_width);
        this.borderInset = this.borderWidth / 2.0f;
        initDefaultSilhouette();
    }

    public AvatarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);
        this.borderWidth = (float) getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_border_width);
        this.borderInset = this.borderWidth / 2.0f;
        initDefaultSilhouette();
    }

    @Override
    public final void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A null bitmap is stored, but the previous shader is kept.
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // For a non-bitmap drawable, toBitmap returns a new blank bitmap of the drawable's
        // intrinsic size rather than a copy of its pixels.
        this.bitmap = toBitmap(drawable);
        if (this.bitmap != null) {
            this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
    }

    @Override
    public final void setImageResource(int i) {
        super.setImageResource(i);
        this.bitmap = toBitmap(getDrawable());
        if (this.bitmap != null) {
            this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
    }

    @Override
    public final void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // A null URI clears the bitmap so the image branch of onDraw draws nothing.
        if (uri != null) {
            this.bitmap = toBitmap(getDrawable());
        } else {
            this.bitmap = null;
        }
        if (this.bitmap != null) {
            this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.clipRect(0, 0, getHeight(), getWidth());
        // Placeholder mode: a filled circle in silhouetteColor, the white silhouette drawable on
        // top, then the optional ring sized to the view.
        if (this.drawSilhouette) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(this.silhouetteColor);
            paint.setAlpha(255);
            int height = getHeight();
            int width = getWidth();
            // Integer division sets centre and radius. A 41×40 view gives centre (20, 20) and
            // radius 20.
            canvas.drawCircle((float) (width / 2), (float) (height / 2), (float) (Math.min(height, width) / 2), paint);
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            paint2.setFilterBitmap(true);
            paint2.setDither(true);
            paint2.setColor(ContextCompat.getColor(getContext(), R.color.quantum_white_100));
            if (this.dimmed) {
                paint2.setAlpha(138);
            }
            // reset nulls defaultBitmap, so it is rebuilt here on the next silhouette draw.
            if (this.defaultBitmap == null) {
                initDefaultSilhouette();
            }
            drawBitmapCircle(canvas, this.defaultBitmap, paint2);
            // The float drawArc overload needs API 21. Views of 1 px or less get no ring.
            if (Build.VERSION.SDK_INT >= 21 && this.borderPaint != null && getWidth() > 1 && getHeight() > 1) {
                canvas.drawArc(this.borderInset, this.borderInset, ((float) getWidth()) - this.borderInset, ((float) getHeight()) - this.borderInset, 0.0f, 360.0f, false, this.borderPaint);
                return;
            }
            return;
        }
        if (this.bitmap != null) {
            drawBitmapCircle(canvas, this.bitmap, this.bitmapPaint);
            // In image mode the ring is sized from the bitmap's pixel dimensions, not from the
            // view's.
            if (Build.VERSION.SDK_INT >= 21 && this.borderPaint != null && this.bitmap.getWidth() > 1 && this.bitmap.getHeight() > 1) {
                canvas.drawArc(this.borderInset, this.borderInset, ((float) this.bitmap.getWidth()) - this.borderInset, ((float) this.bitmap.getHeight()) - this.borderInset, 0.0f, 360.0f, false, this.borderPaint);
            }
        }
    }

    /**
     * Maps the whole bitmap onto the padded view rectangle with FILL, which stretches it without
     * keeping the aspect ratio. The bitmap argument only sets the source size; the pixels come
     * from the shader field. For example, a 200×200 bitmap in an unpadded 100×100 view is scaled
     * by 0.5 and drawn as a circle of radius 50 at (50, 50).
     */
    private final void drawBitmapCircle(Canvas canvas, Bitmap bitmap, Paint paint) {
        this.matrix.reset();
        this.srcRect.set(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        this.dstRect.set((float) getPaddingLeft(), (float) getPaddingTop(), (float) (getWidth() - getPaddingRight()), (float) (getHeight() - getPaddingBottom()));
        this.matrix.setRectToRect(this.srcRect, this.dstRect, Matrix.ScaleToFit.FILL);
        this.shader.setLocalMatrix(this.matrix);
        paint.setShader(this.shader);
        canvas.drawCircle(this.dstRect.centerX(), this.dstRect.centerY(), this.dstRect.width() / 2.0f, paint);
    }

    /** Draws a ring of the given colour around the avatar from the next draw on. */
    public final void setBorderColor(int color) {
        // A new Paint is made on each call. Only its stroke style and width make it a ring.
        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setFilterBitmap(true);
        this.borderPaint.setColor(color);
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        invalidate();
    }

    /**
     * A redraw is requested only when the default bitmap had to be built. Otherwise callers rely
     * on the next natural draw.
     */
    public final void setDrawDefaultSilhouette(boolean drawSilhouette, int silhouetteColor, boolean dimmed) {
        this.drawSilhouette = drawSilhouette;
        this.silhouetteColor = silhouetteColor;
        this.dimmed = dimmed;
        if (drawSilhouette && this.defaultBitmap == null) {
            initDefaultSilhouette();
            invalidate();
        }
    }

    /**
     * Draws the default avatar drawable into a bitmap of its intrinsic size and makes that bitmap
     * the current shader source.
     */
    private final void initDefaultSilhouette() {
        Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.peoplekit_default_avatar);
        this.defaultBitmap = toBitmap(drawable);
        Canvas canvas = new Canvas(this.defaultBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        this.shader = new BitmapShader(this.defaultBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    private final Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable != null) {
            // In silhouette mode even a BitmapDrawable gets a new blank bitmap, so the caller can
            // draw into it without touching the drawable's own bitmap.
            if (drawable instanceof BitmapDrawable && !this.drawSilhouette) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                try {
                    // createBitmap throws for zero or negative intrinsic sizes; that exception is
                    // swallowed and the method returns null.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                } catch (Exception e) {
                    // Ignored.
                }
            }
        }
        return bitmap;
    }
}
