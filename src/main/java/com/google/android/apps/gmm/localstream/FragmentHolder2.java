package com.google.android.apps.gmm.localstream;

/**
 * Holds the fragment for the event bus subscriptions.
 */
final class FragmentHolder2 {
    /**
     * Each EventSubscriber case casts its payload to this type to reach the fragment.
     */
    public final LocalStreamFragment fragment;

    FragmentHolder2(final LocalStreamFragment fragment) {
        this.fragment = fragment;
    }
}
