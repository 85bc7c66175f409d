/*
 * Declares CardModel as an interface with no members, so implementing it adds no methods.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.api;

public interface CardModel {
}
