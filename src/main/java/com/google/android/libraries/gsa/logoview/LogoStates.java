/*
 * Static lookup tables for the logo's numeric state ids. getState maps an id to its LogoState,
 * getGroupIndex sorts ids into groups 0–7, and getGroupEntryState and getGroupExitState give the
 * state played on entering or leaving a group. LogoStateMachine compares against the group entry
 * state to decide when a queued id takes effect. Unknown ids or groups throw
 * IllegalArgumentException.
 */
package com.google.android.libraries.gsa.logoview;

public final class LogoStates {

    /**
     * Every id from 0 to 14 has a state, and 7 and 13 both map to MIC.
     */
    public static LogoState getState(int state) {
        switch (state) {
            case 0:
                return LogoState.EMPTY;
            case 1:
                return LogoState.USER_SPEAKS;
            case 2:
                return LogoState.THINKING;
            case 3:
                return LogoState.REPLY;
            case 5:
                return LogoState.GOOGLE_LOGO;
            case 6:
                return LogoState.GOT_IT;
            case 9:
                return LogoState.DIDNT_GET_IT;
            case 4:
                return LogoState.LISTENING;
            case 10:
                return LogoState.MOLECULE;
            case 11:
                return LogoState.MOLECULE_WAVY;
            case 12:
                return LogoState.MOLECULE_HIDDEN;
            case 8:
                return LogoState.HIDDEN;
            case 13:
            case 7:
                return LogoState.MIC;
            case 14:
                return LogoState.MOLECULE_DRIFTING;
        }
        throw new IllegalArgumentException("bad state " + state);
    }

    /**
     * Groups ids that share entry and exit states; group 0 holds 0–3 and 9. Example: 11 is in
     * group 5, which is entered through ENSURE_DOTS_ON_LINE and left through MOLECULE_EXIT.
     */
    public static int getGroupIndex(int state) {
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 9:
                return 0;

            case 4:
            case 5:
                return 1;

            case 6:
                return 2;

            case 7:
                return 3;

            case 8:
                return 4;

            case 10:
            case 11:
            case 14:
                return 5;

            case 12:
                return 6;

            case 13:
                return 7;

            default:
                throw new IllegalArgumentException("bad state " + state);
        }
    }

    /**
     * State played on the way into a group. Groups 0 and 5 share ENSURE_DOTS_ON_LINE, and groups 1
     * and 8 share EMPTY; groups outside 0–8 throw.
     */
    public static LogoState getGroupEntryState(int group) {
        switch (group) {
            case 0:
            case 5:
                return LogoState.ENSURE_DOTS_ON_LINE;

            case 1:
            case 8:
                return LogoState.EMPTY;

            case 2:
                return LogoState.DISAPPEAR;

            case 3:
                return LogoState.MIC_ENTER;

            case 4:
                return LogoState.HIDDEN_ENTER;

            case 6:
                return LogoState.MOLECULE_DISAPPEAR;

            case 7:
                return LogoState.MIC_ENTER_FAST;
        }
        throw new IllegalArgumentException("bad state group: " + group);
    }

    /**
     * State played on the way out of a group; groups 0 and 8 exit through EMPTY, and groups 3 and
     * 7 share MIC_EXIT.
     */
    public static LogoState getGroupExitState(int group) {
        switch (group) {
            case 0:
            case 8:
                return LogoState.EMPTY;

            case 1:
                return LogoState.ROTATION_EXIT;

            case 2:
                return LogoState.APPEAR;

            case 3:
            case 7:
                return LogoState.MIC_EXIT;

            case 4:
                return LogoState.HIDDEN_EXIT;

            case 5:
                return LogoState.MOLECULE_EXIT;

            case 6:
                return LogoState.MOLECULE_APPEAR;
        }
        throw new IllegalArgumentException("bad state group: " + group);
    }
}
