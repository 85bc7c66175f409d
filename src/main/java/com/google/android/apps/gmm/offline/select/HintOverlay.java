/*
 * Holds the state and paints for a one-time tutorial hint drawn over the map during manual area
 * selection. The constructor decides visibility from a preference flag and prepares a background
 * paint, a translucent scrim paint and a centered text layout wrapped to 80% of the screen width.
 * createOffsetAnimator builds integer animators that drive hintOffset through an update listener
 * while ViewportAnimationListener sends a matching camera update to the map. dismiss acts only
 * while showHint is true: it runs any pending end action, unregisters the gesture overlay and
 * makes hintView non-clickable.
 */
package com.google.android.apps.gmm.offline.select;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;

public final class HintOverlay {
    public final MapController mapModel;
    public final PreferenceStore prefs;
    public final Paint backgroundPaint;
    public final Paint scrimPaint;
    public final AnimatorSet animatorSet = new AnimatorSet();
    /**
     * hintView must be set before dismiss runs while showHint is true, because dismiss throws
     * NullPointerException when it is null.
     */
    @f.a.a_2
    public View hintView = null;
    public boolean showHint;
    public final StaticLayout hintLayout;
    public int hintOffset = 0;
    @f.a.a_2
    public GestureConfigProvider overlay = null;
    @f.a.a_2
    public Runnable endAction = null;

    @f.b.a_2
    public HintOverlay(Activity activity, PreferenceStore prefs, MapController mapModel) {
        this.mapModel = mapModel;
        this.prefs = prefs;
        // The hint shows only while the tutorial-shown preference is false or absent; this class
        // reads that preference but never writes it.
        this.showHint = !prefs.getBoolean(SettingKey.offlineManualSelectionTutorialShown, false);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(activity.getResources().getColor(R.color.qu_white_alpha_66));
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setAntiAlias(true);
        this.scrimPaint = new Paint();
        this.scrimPaint.setColor(activity.getResources().getColor(R.color.primary_grey));
        // Alpha 165 out of 255 leaves the scrim about 65% opaque.
        this.scrimPaint.setAlpha(165);
        this.scrimPaint.setStyle(Paint.Style.FILL);
        TextPaint paint = new TextPaint();
        paint.setColor(activity.getResources().getColor(R.color.quantum_white_text));
        paint.setTextAlign(Paint.Align.CENTER);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 16 dp scaled by the display
        // density.
        paint.setTextSize(TypedValue.applyDimension(1, 16.0f, activity.getResources().getDisplayMetrics()));
        paint.setAntiAlias(true);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Wrap width is 80% of the screen width in pixels, e.g. 864 px on a 1080 px screen.
        this.hintLayout = new StaticLayout(activity.getString(R.string.REGION_SELECTION_TUTORIAL_HINT), paint, (int) (screenWidth * 0.8f), Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false);
    }

    /**
     * Duration is 3 ms per pixel of travel, e.g. start 0 and end 200 give 600 ms; the camera
     * listener receives the negated delta, -200 in that case.
     */
    final ValueAnimator createOffsetAnimator(int start, int end, ValueAnimator.AnimatorUpdateListener listener) {
        int delta = end - start;
        int span = Math.abs(delta);
        ValueAnimator ret = ValueAnimator.ofInt(start, end);
        ret.addListener(new ViewportAnimationListener(this.mapModel, -delta));
        ret.addUpdateListener(listener);
        ret.setDuration(span * 3);
        return ret;
    }

    final void dismiss() {
        // Clearing showHint before anything else means a second call, or one made from inside
        // endAction, does nothing.
        if (this.showHint) {
            this.showHint = false;
            Runnable endAction = this.endAction;
            if (endAction != null) {
                endAction.run();
                // endAction is cleared after it runs so it cannot be run again.
                this.endAction = null;
            }
            GestureConfigProvider overlayInfo = this.mapModel.getOverlayInfo();
            GestureConfigProvider gestureConfigProvider = this.overlay;
            // Unregistering is skipped when either the map's overlay info or this.overlay is null.
            if (overlayInfo != null && gestureConfigProvider != null) {
                overlayInfo.unregister(gestureConfigProvider);
            }
            View clickable = this.hintView;
            if (clickable == null) {
                throw new NullPointerException();
            }
            clickable.setClickable(false);
            clickable.invalidate();
        }
    }
}
