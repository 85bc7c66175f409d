/*
 * Extracts the name of a ContributorInfo, so contributor lists can be transformed into names for
 * joining.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.ah.messages.ContributorInfo;
import com.google.common.base.Function;

final class ContributorNameFunction implements Function<ContributorInfo, String> {
  @Override
  public final String apply(ContributorInfo contributorInfo) {
    return contributorInfo.name;
  }
}
