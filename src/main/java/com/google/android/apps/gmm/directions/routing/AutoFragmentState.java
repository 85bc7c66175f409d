/*
 * Immutable value holding the routing fragment's screen state: transit network, partitioner, UI
 * transit mode, two loading flags, configure-icon flag, selected tab and account. Each value is
 * fixed in the constructor and read back only through the FragmentState getters. equals, hashCode
 * and toString each use all eight fields, so two states built from the same values compare equal
 * and hash alike.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.android.apps.gmm.directions.transitsystem.api.TransitResponseParser;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.fuel.MapTileRequest3;
import javax.annotation.Nullable;

public final class AutoFragmentState extends FragmentState {

    /**
     * Only uiState is required; the network, partitioner and account may be null, and
     * selectedTabIndex is stored with no range check.
     */
    public AutoFragmentState(@Nullable MapTileRequest3 transitNetwork, @Nullable TransitResponseParser partitioner, TransitMode uiState, boolean anythingLoading, boolean loadingTransitNetwork, boolean showConfigureIcon, int selectedTabIndex, @Nullable AccountId gmmAccount) {
        this.transitNetwork = transitNetwork;
        this.partitioner = partitioner;
        // Rejecting null here lets equals and hashCode call uiState methods without a null branch.
        if (uiState == null) {
            throw new NullPointerException("Null getUiState");
        }
        this.uiState = uiState;
        this.anythingLoading = anythingLoading;
        this.loadingTransitNetwork = loadingTransitNetwork;
        this.showConfigureIcon = showConfigureIcon;
        this.selectedTabIndex = selectedTabIndex;
        this.gmmAccount = gmmAccount;
    }

    /**
     * All fields are final and are set only in the constructor, so an instance never changes after
     * construction.
     */
    private final com.google.maps.fuel.MapTileRequest3 transitNetwork;
    private final com.google.android.apps.gmm.directions.transitsystem.api.TransitResponseParser partitioner;
    private final com.google.android.apps.gmm.directions.routing.TransitMode uiState;
    private final boolean anythingLoading;
    private final boolean loadingTransitNetwork;
    private final boolean showConfigureIcon;
    private final int selectedTabIndex;
    private final com.google.android.apps.gmm.shared.account.AccountId gmmAccount;

    @Override
    @Nullable
    public final com.google.maps.fuel.MapTileRequest3 getTransitNetwork() {
        return transitNetwork;
    }

    @Override
    @Nullable
    public final com.google.android.apps.gmm.directions.transitsystem.api.TransitResponseParser getPartitioner() {
        return partitioner;
    }

    @Override
    public final com.google.android.apps.gmm.directions.routing.TransitMode getUiState() {
        return uiState;
    }

    @Override
    public final boolean isAnythingLoading() {
        return anythingLoading;
    }

    /**
     * Package-private, unlike the other getters, yet equals still reads it on the other object,
     * which works because both are in the same package.
     */
    @Override
    final boolean isLoadingTransitNetwork() {
        return loadingTransitNetwork;
    }

    @Override
    public final boolean shouldShowConfigureIcon() {
        return showConfigureIcon;
    }

    @Override
    public final int getSelectedTabIndex() {
        return selectedTabIndex;
    }

    @Override
    @Nullable
    public final com.google.android.apps.gmm.shared.account.AccountId getGmmAccount() {
        return gmmAccount;
    }

    @Override
    public final java.lang.String toString() {
        // The label is the abstract type name and each field is shown under its getter name, for
        // example "isAnythingLoading=true".
        return "FragmentState{" +
                "getTransitNetwork=" + transitNetwork +
                ", getPartitioner=" + partitioner +
                ", getUiState=" + uiState +
                ", isAnythingLoading=" + anythingLoading +
                ", isLoadingTransitNetwork=" + loadingTransitNetwork +
                ", shouldShowConfigureIcon=" + showConfigureIcon +
                ", getSelectedTabIndex=" + selectedTabIndex +
                ", getGmmAccount=" + gmmAccount +
                "}";
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FragmentState, not only this class, and reads the other side through its
        // getters, so a different implementation holding the same eight values compares equal.
        if (o instanceof FragmentState) {
            FragmentState that = (FragmentState) o;
            // The three nullable fields use a null-safe check: both null counts as equal, and only
            // one null counts as unequal.
            return ((this.transitNetwork == null) ? (that.getTransitNetwork() == null) : this.transitNetwork.equals(that.getTransitNetwork()))
                    && ((this.partitioner == null) ? (that.getPartitioner() == null) : this.partitioner.equals(that.getPartitioner()))
                    && (this.uiState.equals(that.getUiState()))
                    && (this.anythingLoading == that.isAnythingLoading())
                    && (this.loadingTransitNetwork == that.isLoadingTransitNetwork())
                    && (this.showConfigureIcon == that.shouldShowConfigureIcon())
                    && (this.selectedTabIndex == that.getSelectedTabIndex())
                    && ((this.gmmAccount == null) ? (that.getGmmAccount() == null) : this.gmmAccount.equals(that.getGmmAccount()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash; a null field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= (this.transitNetwork == null) ? 0 : this.transitNetwork.hashCode();
        h *= 1000003;
        h ^= (this.partitioner == null) ? 0 : this.partitioner.hashCode();
        h *= 1000003;
        h ^= this.uiState.hashCode();
        h *= 1000003;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
        h ^= this.anythingLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= this.loadingTransitNetwork ? 1231 : 1237;
        h *= 1000003;
        h ^= this.showConfigureIcon ? 1231 : 1237;
        h *= 1000003;
        // The int tab index is XORed in directly, so tabs 0 and 1 give different hashes when all
        // other fields match.
        h ^= this.selectedTabIndex;
        h *= 1000003;
        h ^= (this.gmmAccount == null) ? 0 : this.gmmAccount.hashCode();
        return h;
    }

}
