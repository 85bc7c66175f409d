/*
 * Base overlay view for tutorials: it keeps a list of target views, works out where each one sits
 * inside the overlay on every layout pass, and lets touches on those spots fall through while
 * consuming the rest. setTargetViews must be called first, because it fills the targets, stores
 * the callbacks and turns the overlay on. onLayout then fills each target's bounds, which
 * onTouchEvent and subclass drawing read. Subclasses hook in by calling attachGotItButton from
 * their own layout and by overriding the two methods that build the logging params.
 */
package com.google.android.apps.gmm.tutorial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.contract.TutorialCallbacks;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * A parent for all types of tutorial views. It maintains a list of views
 * it wants to "highlight" for a given tutorial. Details of how a given view
 * is drawn are handled by a subclass of this, e.g. {@link RedrawBaseTutorialView}
 */
public class BaseTutorialView extends FrameLayout {
    @f.b.a_2
    public BaseFragmentActivity activity;
    @f.b.a_2
    public PreferenceStore preferenceStore;
    @f.b.a_2
    public EventLogger veLogger;

    @f.a.a_2
    public TutorialCallbacks listener;
    /**
     * Targets in the order passed to setTargetViews; each starts with null bounds until the next
     * onLayout fills them.
     */
    public List<HighlightTarget> targets = new ArrayList<>();
    /**
     * Set by setTargetViews and never cleared in this class; subclasses draw their dimming only
     * while it is true.
     */
    public boolean active;

    public BaseTutorialView(Context context) {
        super(context);
        // Each constructor hands this view to the TutorialViewInjector component found for its
        // context right after the super call.
        ComponentFinder.findComponent(TutorialViewInjector.class, getContext())
                .inject(this);
    }

    public BaseTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ComponentFinder.findComponent(TutorialViewInjector.class, getContext())
                .inject(this);
    }

    public BaseTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ComponentFinder.findComponent(TutorialViewInjector.class, getContext())
                .inject(this);
    }

    public void setTargetViews(List<View> views, @f.a.a_2 TutorialCallbacks listener) {
        active = true;
        // A second call drops the earlier targets rather than appending, and the new ones have no
        // bounds until the next layout pass.
        targets.clear();
        for (int i = 0; i < views.size(); i++) {
            targets.add(new HighlightTarget(views.get(i)));
        }
        this.listener = listener;
        Ue3LoggingParams params = getDefaultVeParams();
        // The overlay is tagged with the params only when the ba.a check against
        // Ue3LoggingParams.DEFAULT fails; the VisualElements attach below happens either way.
        if (!ba.a(params, Ue3LoggingParams.DEFAULT)) {
            setTag(ActionTagReader.TAG_KEY, params);
        }
        VisualElements.attach(this, veLogger, preferenceStore);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < targets.size(); i++) {
            View view = targets.get(i).view;
            // Bounds are made relative to this overlay by subtracting its screen position from the
            // target's. For example, a target at screen (100, 500) under an overlay at (0, 80)
            // gets rx 100 and ry 420, which matches the coordinates used by touch events and the
            // canvas.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            getLocationOnScreen(location);
            int rx = x - location[0];
            int ry = y - location[1];
            // For an ExpandingScrollView the vertical position is its top plus maxOffset minus the
            // offset for its current state, not its screen location; the horizontal offset still
            // comes from the screen position.
            if (view instanceof ExpandingScrollView) {
                ExpandingScrollView sview = (ExpandingScrollView) view;
                ry = sview.getTop() + (sview.maxOffset - sview.getOffsetForState(sview.currentState));
            }
            // Width and height are the target's current laid-out size, so the rect spans (rx, ry)
            // to (rx + width, ry + height).
            int width = view.getWidth();
            int height = view.getHeight();
            targets.get(i).bounds = new Rect(rx, ry, width + rx, height + ry);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean pass = false;
        boolean click = (event.getAction() == MotionEvent.ACTION_DOWN);
        // A touch inside any target's bounds returns false so it falls through to the view
        // beneath, and on ACTION_DOWN the listener's onPause runs first. Targets whose bounds are
        // still null never match.
        for (int i = 0; i < targets.size(); i++) {
            Rect bounds = targets.get(i).bounds;
            if (bounds != null && bounds.contains((int) event.getX(), (int) event.getY())) {
                if (listener != null && click) {
                    listener.onPause();
                }
                return pass;
            }
        }
        // Anywhere else the touch is consumed, and an ACTION_DOWN also calls onResume; other
        // actions are only consumed.
        if (listener != null && click) {
            listener.onResume();
        }
        return true;
    }

    protected final void attachGotItButton(int gotItId) {
        // The button is looked up in the whole activity, not just this overlay, and nothing
        // happens if the id is absent. Subclasses call this from onLayout, so each layout pass
        // re-tags the button and installs a fresh GotItClickListener.
        View b = activity.findViewById(gotItId);

        if (b != null) {
            Ue3LoggingParams params = getGotItVeParams();
            if (!ba.a(params, Ue3LoggingParams.DEFAULT)) {
                b.setTag(ActionTagReader.TAG_KEY, params);
            }
            VisualElements.attach(b, veLogger, preferenceStore);
            b.setOnClickListener(new GotItClickListener(this));
        }
    }

    /**
     * Notifies the listener when the configuration changes while this view is visible.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The listener hears of the change through onHide.
        if (getVisibility() == VISIBLE && listener != null) {
            listener.onHide();
        }
    }

    @Override
    public final void setVisibility(int visibility) {
        // Every call is forwarded to onStep with the new visibility, even when it equals the old
        // one.
        super.setVisibility(visibility);
        if (listener != null) {
            listener.onStep(visibility);
        }
    }

    @f.a.a_2
    protected Ue3LoggingParams getDefaultVeParams() {
        // Builds params whose client leaf VE is TUTORIAL_OVERLAY. setTargetViews tags the overlay
        // with them, and subclasses override this method to supply their own code.
        EventCode defaultVe = EventCode.TUTORIAL_OVERLAY;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = defaultVe;

        Ue3LoggingParams params = builder.build();

        // When the serverEi and serverVed checks pass and no client leaf VE is set, only a message
        // is logged; the params are returned regardless.
        if (bf.a(params.serverEi)
                && bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @f.a.a_2
    protected Ue3LoggingParams getGotItVeParams() {
        // Same construction with TUTORIAL_GOT_IT_BUTTON. attachGotItButton tags the button with
        // these params, and GotItClickListener logs them on each click.
        EventCode defaultVe = EventCode.TUTORIAL_GOT_IT_BUTTON;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = defaultVe;

        Ue3LoggingParams params = builder.build();

        if (bf.a(params.serverEi)
                && bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
