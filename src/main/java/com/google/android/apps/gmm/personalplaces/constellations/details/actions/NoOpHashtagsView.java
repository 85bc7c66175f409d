/*
 * A hashtag click handler that declares no members of its own.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.ugc.hashtags.views.HashtagClickHandler;

final class NoOpHashtagsView implements HashtagClickHandler {
}
