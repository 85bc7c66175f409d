/*
 * Composes a location group's marker bitmap from a pin, an optional tinted hat, the group's avatar
 * and a member-count badge, and caches the result by the group's contentHash. Pins, hat layers and
 * paints come from supplier-backed fields that the constructor sets up. avatarProvider supplies
 * the avatar and also receives a SharingResultConsumer for the group.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;
import com.google.android.apps.gmm.locationsharing.cache.AvatarStyle;
import com.google.android.apps.gmm.locationsharing.config.ServiceHolder;
import com.google.android.apps.gmm.locationsharing.model.FreshnessLevel;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CachePolicy;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.common.a.ca;
import com.google.common.a.cu;
import com.google.common.a.cv;

public final class AvatarMarkerRenderer {

    public final cu<Bitmap> regularPin;

    private final cu<Bitmap> selectedPin;

    private final cu<Bitmap> hatBase;

    private final cu<Bitmap> hatDetails;

    private final cu<Bitmap> hatFlourish;

    private final cu<TextPaint> textPaint;

    private final cu<Paint> ovalPaint;

    private final float density;

    private final ServiceHolder serviceHolder;

    private final AvatarProvider avatarProvider;

    /**
     * Finished markers keyed by SharedLocationGroup.contentHash(). renderMarker reads and writes
     * this cache only while it holds the cache's monitor.
     */
    public final SizeBoundedCache<Integer, Bitmap> markerCache;

    public final ca<SharedLocationGroup> updateListener;

    public AvatarMarkerRenderer(@f.a.a_2 CacheManager cacheManager, ca<SharedLocationGroup> updateListener, Application application, float density, ServiceHolder serviceHolder, AvatarProvider avatarProvider) {
        this.markerCache = new SizeBoundedCache<>(25, CachePolicy.PERSONAL_LABEL_FACTORY, cacheManager);
        this.updateListener = updateListener;
        this.density = density;
        this.serviceHolder = serviceHolder;
        this.avatarProvider = avatarProvider;
        this.regularPin = cv.a(new PoiSmallBitmapSupplier(application));
        this.selectedPin = cv.a(new PinBigBitmapSupplier(application));
        this.hatBase = cv.a(new HatBaseBitmapSupplier(application));
        this.hatDetails = cv.a(new HatDetailsBitmapSupplier(application));
        this.hatFlourish = cv.a(new HatFlourishBitmapSupplier(application));
        this.textPaint = cv.a(new TextPaintSupplier(this));
        this.ovalPaint = cv.a(OvalPaintSupplier.INSTANCE);
    }

    /**
     * Returns the cached marker or builds one under the markerCache monitor. The layout depends on
     * hasFocusedMember, which picks the other pin and offsets. When enableAvatarHats is on, a hat
     * strip is added above the pin.
     */
    public final Bitmap renderMarker(SharedLocationGroup sharedLocationGroup) {
        synchronized (this.markerCache) {
            Bitmap bitmap = this.markerCache.get(sharedLocationGroup.contentHash());
            if (bitmap == null) {
                // SUPER_FRESH, FRESH and STALE groups get the color avatar and every other status
                // gets grayscale. The request carries a SharingResultConsumer for this group.
                Bitmap avatar = this.avatarProvider.loadAvatar(sharedLocationGroup.representative.getLegacyLabel(), (sharedLocationGroup.status == FreshnessLevel.SUPER_FRESH || sharedLocationGroup.status == FreshnessLevel.FRESH || sharedLocationGroup.status == FreshnessLevel.STALE) ? AvatarStyle.COLOR : AvatarStyle.GRAYSCALE, new SharingResultConsumer(this, sharedLocationGroup));
                Bitmap pin;
                if (sharedLocationGroup.hasFocusedMember) {
                    pin = this.selectedPin.a();
                } else {
                    pin = this.regularPin.a();
                }
                Bitmap hat = this.hatBase.a();
                int hatLeft;
                int hatHeight;
                // The hat strip is 20 dp high when unfocused, or 17 dp and shifted right 1 dp when
                // focused. At density 2.0 that is 40 px, or 34 px with a 2-px shift; with hats off
                // both values are 0.
                if (this.serviceHolder.parameters.getLocationSharingParameters().enableAvatarHats) {
                    int focusedShift = sharedLocationGroup.hasFocusedMember ? 1 : 0;
                    float hatHeightDp = focusedShift == 0 ? 20 : 17;
                    float scale = this.density;
                    hatLeft = (int) (focusedShift * scale);
                    hatHeight = (int) (hatHeightDp * scale);
                } else {
                    hatLeft = 0;
                    hatHeight = 0;
                }
                // The canvas is as wide as the pin and as tall as the pin plus the strip, and the
                // pin fills everything below the strip.
                bitmap = Bitmap.createBitmap(pin.getWidth(), pin.getHeight() + hatHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(pin, (Rect) null, new Rect(0, hatHeight, bitmap.getWidth(), bitmap.getHeight()), (Paint) null);
                // The avatar offsets are top 8 dp (12 when focused), border 2 dp and inset 6 dp.
                // At density 2.0, unfocused and with hats, that gives border 4, inset 12 and top
                // 16, so the avatar starts at (16, 60).
                int topDp = !sharedLocationGroup.hasFocusedMember ? 8 : 12;
                float f = this.density;
                int border = (int) (f + f);
                int inset = (int) (6.0f * f);
                int topOffset = (int) (topDp * f);
                Paint paint = new Paint(3);
                // Any status other than SUPER_FRESH or FRESH is drawn at alpha 123 of 255, about
                // half opacity, so a STALE avatar is colored but faded.
                if (!(sharedLocationGroup.status == FreshnessLevel.SUPER_FRESH || sharedLocationGroup.status == FreshnessLevel.FRESH)) {
                    paint.setAlpha(123);
                }
                int avatarTop = hatHeight + border + topOffset;
                int pinWidth = pin.getWidth();
                int avatarLeft = inset + border;
                // The bottom is the top plus the pin width minus twice the border and twice the
                // inset, so the area is square. For an 80-px pin with the values above it is (16,
                // 60, 64, 108).
                canvas.drawBitmap(avatar, (Rect) null, new Rect(avatarLeft, avatarTop, bitmap.getWidth() - avatarLeft, pinWidth - (border + border) - (inset + inset) + avatarTop), paint);
                if (this.serviceHolder.parameters.getLocationSharingParameters().enableAvatarHats) {
                    Paint hatPaint = new Paint(3);
                    int baseColor;
                    // The color index is the legacy status hashCode modulo 4. A negative hash
                    // gives a negative remainder and falls to the default, which is the same color
                    // as case 1.
                    switch (sharedLocationGroup.representative.getLegacyStatus().hashCode() % 4) {
                        case 0:
                            baseColor = Color.rgb(234, 67, 53);
                            break;
                        case 1:
                            baseColor = Color.rgb(66, 133, 244);
                            break;
                        case 2:
                            baseColor = Color.rgb(52, 168, 83);
                            break;
                        case 3:
                            baseColor = Color.rgb(249, 171, 0);
                            break;
                        default:
                            baseColor = Color.rgb(66, 133, 244);
                            break;
                    }
                    // SRC_ATOP tints only the opaque pixels of each layer. Base, details and
                    // flourish are drawn in that order into one rect at the hat bitmap's own size,
                    // offset by hatLeft.
                    hatPaint.setColorFilter(new PorterDuffColorFilter(baseColor, PorterDuff.Mode.SRC_ATOP));
                    Rect rect = new Rect(hatLeft, 0, hat.getWidth() + hatLeft, hat.getHeight());
                    canvas.drawBitmap(hat, (Rect) null, rect, hatPaint);
                    int detailsColor;
                    switch (sharedLocationGroup.representative.getLegacyStatus().hashCode() % 4) {
                        case 0:
                            detailsColor = Color.rgb(253, 158, 150);
                            break;
                        case 1:
                            detailsColor = Color.rgb(151, 190, 254);
                            break;
                        case 2:
                            detailsColor = Color.rgb(128, 222, 153);
                            break;
                        case 3:
                            detailsColor = Color.rgb(255, 230, 158);
                            break;
                        default:
                            detailsColor = Color.rgb(151, 190, 254);
                            break;
                    }
                    hatPaint.setColorFilter(new PorterDuffColorFilter(detailsColor, PorterDuff.Mode.SRC_ATOP));
                    canvas.drawBitmap(this.hatDetails.a(), (Rect) null, rect, hatPaint);
                    // The flourish color changes only for index 3, whose base color is the default
                    // flourish color (249, 171, 0).
                    int flourishColor = sharedLocationGroup.representative.getLegacyStatus().hashCode() % 4 == 3 ? Color.rgb(227, 116, 0) : Color.rgb(249, 171, 0);
                    hatPaint.setColorFilter(new PorterDuffColorFilter(flourishColor, PorterDuff.Mode.SRC_ATOP));
                    canvas.drawBitmap(this.hatFlourish.a(), (Rect) null, rect, hatPaint);
                }
                // The badge shows for any count other than 1, so an empty group would show 0, and
                // counts over 9 read 9+.
                if (sharedLocationGroup.members.size() != 1) {
                    int size = sharedLocationGroup.members.size();
                    String num = size <= 9 ? Integer.toString(size) : "9+";
                    boolean focused = sharedLocationGroup.hasFocusedMember;
                    // These are fractions of the full canvas, hat strip included: 0.75 across and
                    // 0.8 down when unfocused, 0.72 and 0.33 when focused.
                    float yFraction = !focused ? 0.8f : 0.33f;
                    float xFraction = !focused ? 0.75f : 0.72f;
                    float width = ((float) canvas.getWidth()) * xFraction;
                    float height = ((float) canvas.getHeight()) * yFraction;
                    float textSizeFraction = !sharedLocationGroup.hasFocusedMember ? 0.2f : 0.21f;
                    TextPaint badgePaint = this.textPaint.a();
                    // The text paint is shared, so its size is set on every use before the bounds
                    // are measured.
                    badgePaint.setTextSize(textSizeFraction * ((float) canvas.getHeight()));
                    Rect rect2 = new Rect();
                    badgePaint.getTextBounds(num, 0, num.length(), rect2);
                    float max = (float) Math.max(rect2.width(), rect2.height());
                    // The circle's radius is the larger text-bound side, centered on the anchor
                    // raised by half the integer-halved text height.
                    canvas.drawOval(new RectF(width - max, (height - max) - ((float) (rect2.height() / 2)), width + max, max + height - ((float) (rect2.height() / 2))), this.ovalPaint.a());
                    canvas.drawText(num, width, height, badgePaint);
                }
                this.markerCache.put(sharedLocationGroup.contentHash(), bitmap);
            }
            return bitmap;
        }
    }
}
