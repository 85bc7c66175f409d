/*
 * Five relative date ranges, from newest to oldest, used as keys when grouping timeline cards.
 */
package com.google.android.apps.gmm.startpage.cards3;

enum DateBucket {
    TODAY,
    YESTERDAY,
    THIS_WEEK,
    LAST_WEEK,
    PREVIOUS;
}
