/*
 * Turns a shared-location group into a map feature. load() composes or reuses a marker bitmap,
 * registers it with bitmapCache, and wraps its icon id, the group's encoded location and a label
 * placement into a FeatureProto. Marker bitmaps live in markerCache, keyed by the group's
 * contentHash and guarded by that cache's own monitor; the pin, placeholder and badge paints are
 * created lazily under a separate lock. Avatars arrive asynchronously: AvatarLoadCallback evicts
 * the placeholder marker and stores the bitmap in loadedAvatars, so the next load redraws the
 * marker.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.map.camera.BitmapCache;
import com.google.android.apps.gmm.map.camera.CachedBitmap;
import com.google.android.apps.gmm.map.camera.LabelAnchor;
import com.google.android.apps.gmm.map.camera.LabelAnchorBuilder;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CachePolicy;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.a.ca;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.proto.feature.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.proto.feature.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.proto.feature.FeatureProtoBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.proto.feature.StepDetailBuilder;
import com.google.maps.rendering.ViewportConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class AvatarMarkerProvider implements LocationDataLoader {

    // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
    private static final Paint AVATAR_PAINT = new Paint(3);

    private final Application application;

    private final ResourceStore resourceStore;

    /**
     * AvatarLoadCallback passes each group to this after its avatar arrives.
     */
    public final ca<SharedLocationGroup> updateListener;

    private final BitmapCache bitmapCache;

    private final float density;

    /**
     * Composed markers keyed by SharedLocationGroup.contentHash(). This class and
     * AvatarLoadCallback both synchronize on the cache object itself before they touch it.
     */
    public final SizeBoundedCache<Integer, Bitmap> markerCache;
    @f.a.a_2
    private Bitmap pinBitmap;
    @f.a.a_2
    private Bitmap placeholderAvatar;

    /**
     * Guards only the lazy creation of the pin, placeholder and paints. getMarkerBitmap takes this
     * lock while it already holds the markerCache monitor.
     */
    private final Object lock = new Object();
    @f.a.a_2
    private Paint badgePaint;
    @f.a.a_2
    private TextPaint badgeTextPaint;

    /**
     * Downloaded avatars keyed by request URL. AvatarLoadCallback writes the entries and nothing
     * in this class removes them, so a later group with the same URL needs no new request.
     */
    public final Map<String, Bitmap> loadedAvatars = Collections.synchronizedMap(new HashMap<>());

    public AvatarMarkerProvider(Application application, ResourceStore resourceStore, @f.a.a_2 CacheManager cacheManager, ca<SharedLocationGroup> updateListener, BitmapCache bitmapCache, float density) {
        this.application = application;
        this.resourceStore = resourceStore;
        this.updateListener = updateListener;
        this.bitmapCache = bitmapCache;
        this.density = density;
        this.markerCache = new SizeBoundedCache<>(25, CachePolicy.PERSONAL_LABEL_FACTORY, cacheManager);
    }

    /**
     * Returns the cached marker for the group or composes one: the pin first, then the avatar in
     * its upper square, then a count badge for groups of two or more. All of it runs under the
     * markerCache monitor, so a callback eviction can't interleave with a half-built entry.
     */
    private final Bitmap getMarkerBitmap(SharedLocationGroup sharedLocationGroup) {
        synchronized (this.markerCache) {
            Bitmap bitmap = this.markerCache.get(sharedLocationGroup.contentHash());
            if (bitmap == null) {
                // The placeholder is drawn until the real avatar is in loadedAvatars. The
                // placeholder marker is then cached, so no new request goes out for this group
                // until the callback evicts it.
                Bitmap avatar = getPlaceholderAvatar();
                // Builds a 256 by 256 circle-crop monogram URL from the representative's legacy
                // label. The same string is the loadedAvatars key and the callback's url.
                String url = FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP.buildUrl(sharedLocationGroup.representative.getLegacyLabel(), 256, 256, null);
                if (!bf.a(url)) {
                    Bitmap loadedAvatar = this.loadedAvatars.get(url);
                    if (loadedAvatar == null) {
                        // Starts the load and carries on with the placeholder. The callback holds
                        // both the group and the URL, so it can evict the right entry and key the
                        // bitmap.
                        this.resourceStore.loadBitmap(url, new AvatarLoadCallback(this, sharedLocationGroup, url), null);
                    } else {
                        avatar = loadedAvatar;
                    }
                }
                Bitmap pin = getPinBitmap();
                // The marker takes the pin's exact size, and the avatar and badge are drawn over
                // it.
                bitmap = Bitmap.createBitmap(pin.getWidth(), pin.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(pin, new Matrix(), null);
                float f = this.density;
                // These are 7 dp and 1 dp truncated to pixels; at density 2.0 they come to 14 and
                // 2.
                int inset = (int) (7.0f * f);
                int topShift = (int) f;
                // The rect is square, with its side taken from the width, so the avatar stays
                // round on a taller pin. With an 80-px-wide pin at density 2.0 it is (14, 16, 66,
                // 68).
                canvas.drawBitmap(avatar, null, new Rect(inset, topShift + inset, bitmap.getWidth() - inset, topShift + (bitmap.getWidth() - inset)), AVATAR_PAINT);
                int size = sharedLocationGroup.members.size();
                // Counts above 9 show as 9+, so a group of 12 reads 9+.
                if (size > 1) {
                    String num = size <= 9 ? Integer.toString(size) : "9+";
                    float width = ((float) bitmap.getWidth()) * 0.75f;
                    float height = ((float) bitmap.getHeight()) * 0.8f;
                    Rect rect = new Rect();
                    TextPaint textPaint = getBadgeTextPaint();
                    textPaint.getTextBounds(num, 0, num.length(), rect);
                    // The badge radius is the larger text-bound side, so 9+ gets a wider circle
                    // than a single digit.
                    float max = (float) Math.max(rect.width(), rect.height());
                    // The circle is centered on the anchor raised by half the integer-halved text
                    // height. The centered text baseline at the anchor therefore sits near the
                    // middle of the circle.
                    canvas.drawOval(new RectF(width - max, (height - max) - ((float) (rect.height() / 2)), max + width, max + height - ((float) (rect.height() / 2))), getBadgePaint());
                    canvas.drawText(num, width, height, getBadgeTextPaint());
                }
                // It is stored under the same contentHash that AvatarLoadCallback later removes.
                this.markerCache.put(sharedLocationGroup.contentHash(), bitmap);
            }
            return bitmap;
        }
    }

    /**
     * Lazily builds the shared white, centered badge text paint. Its size is 0.2 of the pin
     * height, so a 100-px pin gives 20 px. Calling getPinBitmap inside this lock works because
     * Java monitors are reentrant.
     */
    private final TextPaint getBadgeTextPaint() {
        TextPaint textPaint;
        synchronized (this.lock) {
            if (this.badgeTextPaint == null) {
                this.badgeTextPaint = new TextPaint();
                this.badgeTextPaint.setTextAlign(Paint.Align.CENTER);
                this.badgeTextPaint.setColor(-1);
                this.badgeTextPaint.setTextSize(((float) getPinBitmap().getHeight()) * 0.2f);
                // SUBPIXEL_TEXT_FLAG | FAKE_BOLD_TEXT_FLAG | ANTI_ALIAS_FLAG
                this.badgeTextPaint.setFlags(161);
            }
            textPaint = this.badgeTextPaint;
        }
        return textPaint;
    }

    /**
     * Lazily builds the filled, anti-aliased badge background paint that every marker shares.
     */
    private final Paint getBadgePaint() {
        Paint paint;
        synchronized (this.lock) {
            if (this.badgePaint == null) {
                this.badgePaint = new Paint();
                this.badgePaint.setAntiAlias(true);
                this.badgePaint.setColor(Color.rgb(66, 133, 244));
                this.badgePaint.setStyle(Paint.Style.FILL);
            }
            paint = this.badgePaint;
        }
        return paint;
    }

    /**
     * Decodes the placeholder resource once and reuses it for every group whose avatar is still
     * loading.
     */
    private final Bitmap getPlaceholderAvatar() {
        Bitmap bitmap;
        synchronized (this.lock) {
            if (this.placeholderAvatar == null) {
                this.placeholderAvatar = BitmapFactory.decodeResource(this.application.getResources(), R.drawable.quantum_logo_avatar_circle_blue_color_144);
            }
            bitmap = this.placeholderAvatar;
        }
        return bitmap;
    }

    /**
     * Decodes the pin resource once. Its size sets both the marker size and the badge text size.
     */
    private final Bitmap getPinBitmap() {
        Bitmap bitmap;
        synchronized (this.lock) {
            if (this.pinBitmap == null) {
                this.pinBitmap = BitmapFactory.decodeResource(this.application.getResources(), R.drawable.avatar_pin);
            }
            bitmap = this.pinBitmap;
        }
        return bitmap;
    }

    /**
     * Builds the feature for one group. The marker's bitmapCache id becomes the icon of the single
     * layout element. The step detail gets the encoded location and a TOP callout. The placement
     * extension records the grouped flag and the contentHash. The result pairs the feature with a
     * list that holds that one cached bitmap.
     */
    @Override
    public final LocationData load(SharedLocationGroup sharedLocationGroup) {
        eh markers = en.g();
        FeatureProtoBuilder featureBuilder = (FeatureProtoBuilder) (bl) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
        CachedBitmap cachedBitmap = this.bitmapCache.add(getMarkerBitmap(sharedLocationGroup));
        markers.b(cachedBitmap);
        FeatureLayoutBuilder layoutBuilder = (FeatureLayoutBuilder) (bl) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
        FeatureLayoutElementBuilder elementBuilder = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
        int iconId = cachedBitmap.getId();
        // Each direct write to a builder's message comes after a G() call on that builder and is
        // paired with its bit in bitField.
        elementBuilder.G();
        FeatureLayoutElement featureLayoutElement = (FeatureLayoutElement) elementBuilder.b_3;
        featureLayoutElement.bitField |= 2;
        featureLayoutElement.iconId = iconId;
        layoutBuilder.G();
        FeatureLayout featureLayout = (FeatureLayout) layoutBuilder.b_3;
        if (!featureLayout.elements.a()) {
            featureLayout.elements = bk.a(featureLayout.elements);
        }
        featureLayout.elements.add((FeatureLayoutElement) (bk) elementBuilder.L());
        FeatureLayout featureLayout2 = (FeatureLayout) (bk) layoutBuilder.L();
        featureBuilder.G();
        FeatureProto featureProto = (FeatureProto) featureBuilder.b_3;
        // A null layout, viewport or callout style throws NullPointerException before that field
        // is stored.
        if (featureLayout2 == null) {
            throw new NullPointerException();
        }
        featureProto.layout = featureLayout2;
        featureProto.bitField |= 1;
        StepDetailBuilder stepBuilder = (StepDetailBuilder) (bl) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
        ViewportConfig viewport = GeoEncoder.encode(sharedLocationGroup.location);
        stepBuilder.G();
        StepDetail stepDetail = (StepDetail) stepBuilder.b_3;
        if (viewport == null) {
            throw new NullPointerException();
        }
        stepDetail.viewport = viewport;
        stepDetail.bitField |= 1;
        CalloutStyleProto calloutStyleProto = CalloutStyleProto.TOP;
        stepBuilder.G();
        StepDetail stepDetail2 = (StepDetail) stepBuilder.b_3;
        if (calloutStyleProto == null) {
            throw new NullPointerException();
        }
        stepDetail2.bitField |= 2;
        stepDetail2.calloutStyle = calloutStyleProto.value;
        featureBuilder.G();
        FeatureProto featureProto2 = (FeatureProto) featureBuilder.b_3;
        featureProto2.stepDetail = (StepDetail) (bk) stepBuilder.L();
        featureProto2.bitField |= 4;
        featureBuilder.G();
        FeatureProto featureProto3 = (FeatureProto) featureBuilder.b_3;
        featureProto3.bitField |= 32;
        featureProto3.featureType = 19;
        bq placementExtension = LabelExtensions.placement;
        LabelPlacementBuilder placementBuilder = (LabelPlacementBuilder) (bl) LabelPlacement.DEFAULT_INSTANCE.a(br.e, null);
        LabelAnchorBuilder anchorBuilder = (LabelAnchorBuilder) (bl) LabelAnchor.DEFAULT_INSTANCE.a(br.e, null);
        // This is true for two or more members, the same case in which getMarkerBitmap draws a
        // badge.
        boolean grouped = sharedLocationGroup.members.size() > 1;
        anchorBuilder.G();
        LabelAnchor labelAnchor = (LabelAnchor) anchorBuilder.b_3;
        labelAnchor.bitField |= 1;
        labelAnchor.grouped = grouped;
        // This is the same value that keys markerCache for this group.
        int contentHash = sharedLocationGroup.contentHash();
        anchorBuilder.G();
        LabelAnchor labelAnchor2 = (LabelAnchor) anchorBuilder.b_3;
        labelAnchor2.bitField |= 2;
        labelAnchor2.groupHash = contentHash;
        placementBuilder.G();
        LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
        labelPlacement.anchor = (bk) anchorBuilder.L();
        labelPlacement.anchorCase = 4;
        Object labelPlacement2 = (LabelPlacement) (bk) placementBuilder.L();
        // Attaches the label placement to the feature as an extension.
        bq extension = bk.a(placementExtension);
        // An extension whose containing type differs from this builder's type is rejected with
        // IllegalArgumentException.
        if (extension.a != featureBuilder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        featureBuilder.G();
        bd<bp> extensions = featureBuilder.a();
        bp descriptor = extension.c;
        // The placement is stored as is, unless the descriptor's type is ENUM, in which case its
        // number is stored instead.
        extensions.a(descriptor, descriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) labelPlacement2).a()) : labelPlacement2);
        featureBuilder.L();
        return new LocationData((FeatureProto) (bk) featureBuilder.L(), (en) markers.a());
    }
}
