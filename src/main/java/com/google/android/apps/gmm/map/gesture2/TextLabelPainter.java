/*
 * Measures text labels and draws them into bitmaps kept in one of two caches, keyed by a hash of
 * the text, the size and the style. getLabel looks up the key, prefers the BitmapTextureCache if
 * present and otherwise uses the BitmapCache atlas, and records a hit or miss when a tracker is
 * given. On a miss it sizes the label with measureLabel and draws it with drawLabel, either into a
 * new bitmap or into an atlas tile under the atlas lock. The two Paint objects are reused:
 * applyTypeface and setTextSize reconfigure fillPaint before every measure and draw.
 */
package com.google.android.apps.gmm.map.gesture2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;

import com.google.android.apps.gmm.map.internal.style.FontStyle;
import com.google.android.apps.gmm.map.internal.style.TextLabelStyle;
import com.google.android.apps.gmm.map.label.style.LabelMetrics;
import com.google.android.apps.gmm.renderer.BitmapCache;
import com.google.android.apps.gmm.renderer.BitmapTextureCache;
import com.google.android.apps.gmm.renderer.CacheEntry;
import com.google.android.apps.gmm.renderer.TextureTile;
import com.google.android.apps.gmm.shared.cache.CacheController;

import f.meta.a_2;

import java.util.Arrays;

public class TextLabelPainter {
    @a_2
    public final BitmapCache atlas;
    @a_2
    private final BitmapTextureCache cache;
    public final Paint fillPaint;
    /**
     * Widens measured text by 3% when haloWidth is below about 1; for example, a text width of 100
     * becomes 103.
     */
    public final float fontScale;
    public final float haloWidth;
    private final Path textPath;
    /**
     * Draws the halo around the glyphs with round joins; its color and width are set on each draw.
     */
    private final Paint strokePaint;
    @a_2
    private final CacheController statsTracker;

    public TextLabelPainter(@a_2 BitmapCache atlas, @a_2 BitmapTextureCache textureAtlas, float haloWidth, @a_2 CacheController statsTracker) {
        this(atlas, textureAtlas, haloWidth, new Paint(), new Paint(), statsTracker);
    }

    private TextLabelPainter(@a_2 BitmapCache atlas, @a_2 BitmapTextureCache textureAtlas, float haloWidth, Paint fillPaint, Paint strokePaint, @a_2 CacheController statsTracker) {
        this.atlas = atlas;
        this.cache = textureAtlas;
        this.fillPaint = fillPaint;
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = strokePaint;
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.textPath = new Path();
        this.haloWidth = haloWidth;
        this.fontScale = haloWidth < 1.001f ? 1.03f : 1.0f;
        this.statsTracker = statsTracker;
    }

    /**
     * Returns width, height, baseline offset and descent, in that order, for the text at the given
     * size and style.
     */
    public final float[] measureLabel(String text, TextLabelStyle labelMetrics, float textSize) {
        applyTypeface(labelMetrics.fontStyle);
        this.fillPaint.setTextSize(textSize);
        float textWidth = this.fillPaint.measureText(text);
        float haloScale = LabelMetrics.haloScale(labelMetrics);
        float spacing = labelMetrics.fontStyle != null ? labelMetrics.fontStyle.getLineSpacing() : 1.0f;
        // Padding counts only when there is a background whose border color is not fully
        // transparent.
        float boxPadding = (labelMetrics.background == null || Color.alpha(labelMetrics.background.getBorder().color) == 0) ? 0.0f : labelMetrics.background.getBorder().padding;
        Paint.FontMetrics metrics = this.fillPaint.getFontMetrics();
        float height = (float) Math.ceil((double) (metrics.descent - metrics.ascent));
        float ascent = metrics.ascent - metrics.top;
        float descent = metrics.bottom - metrics.descent;
        // Extra space from line spacing, split half above and half below. For example, spacing 1.2
        // at height 20 gives 4, so the baseline and descent each drop by 2.
        float leading = (spacing + -1.0f) * height;
        if (haloScale > 0.0f && textWidth > 0.0f) {
            // Half the halo stroke, rounded up, is added on each side. For example, haloWidth 4
            // and haloScale 1.5 give 3, so ascent and descent grow by 3 and width by 6.
            int halo = (int) Math.ceil((double) ((this.haloWidth * haloScale) / 2.0f));
            descent += (float) halo;
            ascent += (float) halo;
            textWidth += (float) (halo + halo);
        }
        float width = this.fontScale * textWidth;
        height += (ascent + descent);
        float baseline = ascent - (leading / 2.0f);
        descent -= leading / 2.0f;
        // With a padded box, the padding is added on both sides and the baseline and descent are
        // zeroed.
        if (boxPadding > 0.0f) {
            height += boxPadding + boxPadding;
            baseline = 0.0f;
            descent = 0.0f;
            width += boxPadding + boxPadding;
        }
        return new float[]{width, height, baseline, descent};
    }

    @a_2
    public final CacheEntry getLabel(String text, TextLabelStyle labelMetrics, float textSize) {
        int textColor;
        int bgColor;
        int outlineColor;
        CacheEntry cacheEntry;
        // The default color is used both when there is no font style and when its color is 0.
        if (labelMetrics.fontStyle == null) {
            textColor = LabelMetrics.DEFAULT_TYPE;
        } else {
            textColor = labelMetrics.fontStyle.getColor();
        }
        if (textColor == 0) {
            textColor = LabelMetrics.DEFAULT_TYPE;
        }
        int outlineFlag = LabelMetrics.getFlags(labelMetrics);
        float haloScale = LabelMetrics.haloScale(labelMetrics);
        float boxPadding = (labelMetrics.background == null || Color.alpha(labelMetrics.background.getBorder().color) == 0) ? 0.0f : labelMetrics.background.getBorder().padding;
        if (labelMetrics.background != null) {
            int textColor2 = labelMetrics.background.getColor();
            outlineColor = labelMetrics.background.getBorder().color;
            // A visible border makes the background fill opaque.
            bgColor = Color.alpha(outlineColor) != 0 ? textColor2 | Color.BLACK : textColor2;
        } else {
            bgColor = 0;
            outlineColor = 0;
        }
        // The key combines the hashes of the text, the size and the style object.
        int key = Arrays.hashCode(new Object[]{text, Float.valueOf(textSize), labelMetrics});
        // The texture cache, when present, is the only one searched; the atlas is used only when
        // it is absent.
        if (this.cache != null) {
            cacheEntry = this.cache.acquire(key);
        } else {
            cacheEntry = this.atlas != null ? this.atlas.findEntry(key) : null;
        }
        if (this.statsTracker != null) {
            if (cacheEntry != null) {
                this.statsTracker.recordHit();
            } else {
                this.statsTracker.recordMiss();
            }
        }
        if (cacheEntry == null) {
            float haloWidth2;
            // The stroke width is zero unless an outline flag or a background color is set.
            // Otherwise it is haloWidth times haloScale.
            if (outlineFlag == 0 && bgColor == 0) {
                haloWidth2 = 0.0f;
            } else {
                haloWidth2 = haloScale;
            }
            float stroke = this.haloWidth * haloWidth2;
            float[] size = measureLabel(text, labelMetrics, textSize);
            float border = boxPadding + boxPadding;
            // The bitmap adds twice the padding to the measured size. For example, padding 3 and a
            // measured width of 50.2 give ceil(56.2) = 57.
            int width = (int) Math.ceil((double) (size[0] + border));
            int height = (int) Math.ceil((double) (size[1] + border));
            // A zero-size label, such as empty text with no padding, returns null and is not
            // cached.
            if (width <= 0 || height <= 0) {
                return null;
            }
            if (this.cache != null) {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The outline flag value is passed in drawLabel's outline color slot.
                drawLabel(new Canvas(bitmap), 0, 0, width, height, text, labelMetrics, textSize, textColor, outlineFlag, stroke, bgColor, outlineColor, boxPadding);
                cacheEntry = this.cache.addBitmap(bitmap, key, width, height, 1.0f);
            } else if (this.atlas == null) {
                return cacheEntry;
            } else {
                // Creating the atlas entry and drawing into its tile's shared canvas both happen
                // under the atlas lock.
                synchronized (this.atlas) {
                    cacheEntry = this.atlas.createEntry(key, width, height, 1.0f);
                    if (cacheEntry != null) {
                        TextureTile tile = cacheEntry.tile;
                        if (tile == null) {
                            throw new NullPointerException();
                        }
                        Canvas canvas = tile.canvas;
                        if (canvas == null) {
                            throw new NullPointerException();
                        }
                        // Draws at the entry's left and top inside the shared tile rather than at
                        // the origin.
                        drawLabel(canvas, cacheEntry.left, cacheEntry.top, width, height, text, labelMetrics, textSize, textColor, outlineFlag, stroke, bgColor, outlineColor, boxPadding);
                    } else {
                        cacheEntry = null;
                    }
                }
                return cacheEntry;
            }
        }
        return cacheEntry;
    }

    /**
     * Draws the background box first, then the text halo, then the text fill, so the fill sits on
     * top of the halo.
     */
    private final void drawLabel(Canvas canvas, int x, int y, int width, int height, String text, TextLabelStyle labelMetrics, float textSize, int textColor, int outlineColor, float outlineWidth, int bgColor, int bgOutlineColor, float padding) {
        applyTypeface(labelMetrics.fontStyle);
        this.fillPaint.setTextSize(textSize);
        if (bgColor != 0) {
            if (bgOutlineColor != 0) {
                this.fillPaint.setColor(bgOutlineColor);
                // The border is a full-size rectangle, and the background is drawn over it inset
                // by padding, so the border shows as a padding-wide frame.
                canvas.drawRect((float) x, (float) y, (float) (x + width), (float) (y + height), this.fillPaint);
            }
            this.fillPaint.setColor(bgColor);
            canvas.drawRect(x + padding, y + padding, x + width - padding, y + height - padding, this.fillPaint);
        }
        Paint.FontMetrics fm = this.fillPaint.getFontMetrics();
        this.strokePaint.setColor(outlineColor);
        this.strokePaint.setStrokeWidth(outlineWidth);
        this.fillPaint.setColor(textColor);
        boolean strokeText = outlineColor != 0 && outlineWidth > 0.0f;
        boolean fillText = textColor != 0;
        float outlineFloat = outlineWidth / 2.0f;
        int textX = (int) Math.ceil(outlineFloat + padding);
        // The text is offset by half the stroke plus the padding, and the baseline sits below the
        // font's top. For example, stroke 4, padding 2 and top -18 give textX = 4 and textY = 22.
        int textY = (int) Math.ceil(outlineFloat + -fm.top + padding);
        this.fillPaint.getTextPath(text, 0, text.length(), textX + x, textY + y, this.textPath);
        if (strokeText) {
            canvas.drawPath(this.textPath, this.strokePaint);
        }
        if (fillText) {
            canvas.drawPath(this.textPath, this.fillPaint);
        }
    }

    public final void applyTypeface(@a_2 FontStyle style) {
        // Typeface.BOLD is 1 and Typeface.ITALIC is 2, so COLOR_KIND selects bold and OUTLINE_KIND
        // selects italic.
        int typefaceStyle = 0;
        Typeface tf = null;
        if (style != null) {
            if ((FontStyle.COLOR_KIND & style.getFlags()) != 0) {
                typefaceStyle = 0 | 1;
            }
            if ((FontStyle.OUTLINE_KIND & style.getFlags()) != 0) {
                typefaceStyle |= 2;
            }
            // Families are checked in order: bit 64 picks condensed before SIZE_KIND picks light,
            // and WIDTH_KIND applies only when neither is set.
            if ((style.getFlags() & 64) != 0) {
                tf = Typeface.create("sans-serif-condensed", typefaceStyle);
            } else if ((FontStyle.SIZE_KIND & style.getFlags()) != 0) {
                tf = Typeface.create("sans-serif-light", typefaceStyle);
            } else if ((FontStyle.WIDTH_KIND & style.getFlags()) != 0) {
                // Below API 21 the medium family is never requested and bold is used instead.
                if (Build.VERSION.SDK_INT < 21) {
                    typefaceStyle |= 1;
                } else {
                    try {
                        tf = Typeface.create("sans-serif-medium", typefaceStyle);
                    } catch (Exception e) {
                    }
                    // Without the medium face, bold stands in for it.
                    if (tf == null) {
                        typefaceStyle |= 1;
                    }
                }
            }
        }
        // When no family was chosen, the default typeface in the computed style is used.
        if (tf == null) {
            tf = Typeface.defaultFromStyle(typefaceStyle);
        }
        this.fillPaint.setTypeface(tf);
    }
}
