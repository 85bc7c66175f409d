/*
 * Lists three board entry points; the board view model requires one non-null.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

enum BoardEntryPoint {
    START_COMMUTE_BOARD_PARAMS,
    LOCAL_COMMUTE_SETTINGS,
    CHOOSE_BEST_ROUTE
}
