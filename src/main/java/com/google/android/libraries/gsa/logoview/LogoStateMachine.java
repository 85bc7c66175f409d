/*
 * Drives the logo's dots from TimeAnimator ticks. On each onTimeUpdate it first applies any
 * transition flagged on the previous tick, then writes the state animator's values into dot
 * levels, and then lets the current LogoState update the DotGroup. When update returns false, a
 * transition is flagged, and the next tick pops the next state from pendingStates: the old state's
 * exit runs, then the new state's enter. A queued numeric id takes effect only when the machine
 * reaches that id's group entry state or the id's own state. A null next state ends the timer.
 */
package com.google.android.libraries.gsa.logoview;

import android.animation.TimeAnimator;
import android.util.SparseArray;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

import java.util.ArrayDeque;
import java.util.Deque;

public final class LogoStateMachine implements TimeAnimator.TimeListener {

    public final DotGroup dots;
    public final TimeAnimator timer;
    /**
     * Numeric state id waiting to take effect; 0 means nothing is queued, and transitionTo resets
     * it to 0 once it commits.
     */
    public int queuedState;
    /**
     * Id of the committed state and the key into stateAnimations; it starts at 0, whose state is
     * EMPTY.
     */
    public int stateId;
    /**
     * Value of currentTime when the current LogoState was entered; states measure their elapsed
     * time from it.
     */
    public long stateStartTime;
    public StateListener stateListener;
    /**
     * One state is taken from the front per transition; an empty deque yields null, which ends the
     * timer.
     */
    public final ArrayDeque<LogoState> pendingStates = new ArrayDeque<>();
    /**
     * Set when the current state's update reports it is finished, so the transition runs at the
     * start of the next tick rather than in the same one.
     */
    public boolean transitionPending;
    /**
     * Animators keyed by state id; the one for stateId is started when that id commits and fills
     * dot levels on every tick.
     */
    public final SparseArray<LogoAnimator> stateAnimations = new SparseArray<>();
    public LogoState currentState = LogoState.EMPTY;
    public long currentTime;
    // Per-dot values filled in by the active state animation.
    private final float[] dotAngles = new float[4];
    public StateCallback stateCallback;

    public LogoStateMachine(DotGroup dots, TimeAnimator timer, StateListener listener, LogoStates states) {
        this.dots = dots;
        this.timer = timer;
        stateListener = listener;
        stateId = 0;
        currentState = LogoStates.getState(stateId);
        this.timer.setTimeListener(this);
    }

    /**
     * Exits the current state and either enters next or, for null, ends the timer and reports
     * onStateExited. Because onTimeUpdate calls this before it refreshes currentTime, the new
     * stateStartTime is the previous tick's time.
     */
    void transitionTo(LogoState next) {
        currentState.exit(dots);
        if (next != null) {
            currentState = next;
            // The queued id commits only when next is its group's entry state or the id's own
            // state; otherwise it stays queued for a later transition. Example: queuedState 11 is
            // in group 5, whose entry state is ENSURE_DOTS_ON_LINE, so it commits on reaching that
            // state or MOLECULE_WAVY.
            if (queuedState != 0 && queuedState != stateId) {
                final int currentGroup = LogoStates.getGroupIndex(queuedState);
                final LogoState currentGroupEnd = LogoStates.getGroupEntryState(currentGroup);
                final LogoState queuedLogoState = LogoStates.getState(queuedState);
                if (currentState == currentGroupEnd || currentState == queuedLogoState) {
                    if (timer.isStarted() && stateListener != null) {
                        stateListener.onStateExited();
                    }
                    stateId = queuedState;
                    queuedState = 0;
                    if (stateListener != null) {
                        stateListener.onStateEntered();
                    }
                    final LogoAnimator runner = stateAnimations.get(stateId);
                    if (runner != null) {
                        runner.start();
                    }
                }
            }
            currentState.enter(dots);
            stateStartTime = currentTime;
        } else {
            timer.end();
            if (stateListener != null) {
                stateListener.onStateExited();
            }
        }
        if (stateListener != null) {
            stateListener.onStateUpdated();
        }
    }

    /**
     * Returns the ids from the group root down to state; 8 ends the walk and is never included.
     * Example: 6 pushes 6, steps to 5, pushes 5 in front and stops, giving [5, 6]; 3 gives [3]; 8
     * gives an empty deque; any id outside 0–8 throws.
     */
    static Deque<Integer> expandStatePath(int state) {
        final ArrayDeque<Integer> stack = new ArrayDeque<>();
        while (state != 8) {
            stack.addFirst(state);
            switch (state) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                    state = 8;
                    break;
                case 6:
                    state = 5;
                    break;
                default:
                    throw new IllegalArgumentException("bad state group" + state);
            }
        }
        return stack;
    }

    @Override
    public void onTimeUpdate(TimeAnimator animation, long time, long deltaTime) {
        // A transition flagged on the previous tick is applied first, so the new state is entered
        // and then updated within this same tick.
        if (transitionPending) {
            transitionPending = false;
            // Consume pending state.
            transitionTo(pendingStates.pollFirst());
        }
        // Checked after the transition because transitionTo(null) ends the timer, and then no
        // updates run for this tick.
        if (timer.isStarted()) {
            currentTime = time;
            // Apply state-specific animations here.
            final LogoAnimator runner = stateAnimations.get(stateId);
            if (runner != null) {
                // The runner fills dotAngles, and applyDotRotations copies those values into dot
                // levels before the state's update runs, so PulseState reads this tick's levels.
                runner.fillPulse(currentTime, dotAngles);
                // Apply the runner to the dots.
                applyDotRotations(dotAngles);
            }
            final boolean stateCompleted = currentState.update(stateStartTime, currentTime, dots);
            if (stateListener != null) {
                stateListener.onStateUpdated();
            }
            // A false result means the state is done, and the next tick performs the transition.
            // If the timer is no longer running, it is restarted with currentTime reset to 0.
            if (!stateCompleted) {
                transitionPending = true;
                if (!timer.isStarted()) {
                    currentTime = 0;
                    timer.start();
                }
            }
        }
    }

    /**
     * Copies angles[i] into the level of the i-th dot in display order; index 3 is insertedDot
     * when hasExtraDots is set and fourthDot otherwise. The loop stops at the shorter of the array
     * and allDots, so with the four-slot dotAngles only indices 0–3 are visited.
     */
    private void applyDotRotations(float[] angles) {
        final DotGroup dots = LogoStateMachine.this.dots;
        for (int i = 0; i < angles.length && i < dots.allDots.size(); i++) {
            Dot dot;
            switch (i) {
                case 0:
                    dot = dots.firstDot;
                    break;
                case 1:
                    dot = dots.secondDot;
                    break;
                case 2:
                    dot = dots.thirdDot;
                    break;
                case 3:
                    dot = dots.hasExtraDots ? dots.insertedDot : dots.fourthDot;
                    break;
                case 4:
                    if (dots.hasExtraDots) {
                        dot = dots.fourthDot;
                        break;
                    } else {
                        throw new IllegalArgumentException("Unknown or unexpected dot");
                    }
                case 5:
                    if (dots.hasExtraDots) {
                        dot = dots.trailingDot;
                        break;
                    } else {
                        throw new IllegalArgumentException("Unknown or unexpected dot");
                    }
                default:
                    throw new IllegalArgumentException("Unknown or unexpected dot");
            }
            dot.level = angles[i];
        }
    }

}
