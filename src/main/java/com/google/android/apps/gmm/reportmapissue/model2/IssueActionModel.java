/*
 * Names NumericFieldModel as its own type and adds no methods.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;

public interface IssueActionModel extends NumericFieldModel {
}
