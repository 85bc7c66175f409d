package com.google.android.apps.gmm.shared.account;

/**
 * Represents how the account was selected.
 */
public enum AccountSelectionMethod {
    /**
     * We do not know how the account was selected.
     */
    UNKNOWN, /**
     * The account was restored from storage.
     */
    RESTORED_FROM_STORAGE, /**
     * The account was picked automatically.
     */
    AUTO_PICKED,

    /**
     * The account was picked by the user or a task.
     */
    PICKED_BY_USER_OR_TASK
}
