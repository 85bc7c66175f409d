/*
 * Reopens a post when its playback state changes by pushing a new LocalPostFragment. The
 * fragment's arguments carry the post bytes along with the current playing, muted and progress
 * values.
 */
package com.google.android.apps.gmm.localposts.ui;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.gsashared.module.localposts.api.LocalPostsActionListener;
import com.google.maps.fuel.LocalPost;

final class PlaybackCallbacks implements LocalPostsActionListener {
    private final LocalPostsFragment owner;

    @Override
    public final void onPostActionChanged(LocalPost localPost, boolean isPlaying, boolean isMuted, int progress) {
        BaseFragment fragment = owner;
        BaseFragmentActivity activity = ((BaseFragment) fragment).activity;
        // When the owning fragment has no activity, the change is dropped and no fragment is
        // shown.
        if (activity != null) {
            LocalPostFragment localPostFragment = new LocalPostFragment();
            Bundle arguments = new Bundle();
            arguments.putByteArray("LocalPostKey", localPost.toByteArray());
            arguments.putBoolean("PlayingKey", isPlaying);
            arguments.putBoolean("MutedKey", isMuted);
            arguments.putInt("ProgressKey", progress);
            // Unlike a post opened from the carousel, these arguments carry no placemark or active
            // index, only the post and its playback state.
            localPostFragment.setArguments(arguments);
            activity.showFragment(localPostFragment, localPostFragment.getFragmentType());
        }
    }

    PlaybackCallbacks(LocalPostsFragment localPostsFragment) {
        this.owner = localPostsFragment;
    }
}
