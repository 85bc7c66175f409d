/*
 * Controller that, after the base class has handled a report response, marks fields of the page as
 * in error when the server rejects the report for invalid fields. It reads the response status,
 * walks the per-field validation entries, and for each INVALID entry picks the name, phone or
 * website field by the field type's ordinal. For that field it sets the state's error flag and its
 * message from string resources, then passes the field to CurvularViews.unbind. Fields the page
 * does not hold, and types other than those three, are skipped.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.Activity;

import com.google.android.apps.gmm.base.context.api.SharedContext;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.reportaproblem.common.address.FormField;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model.ReportSubmission;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.report.ReportResponse;
import com.google.au.proto.report.ResponseStatus;
import com.google.maps.proto.FieldValidation;
import com.google.maps.proto.ReferenceList;
import com.google.maps.proto.ValidationStatus;
import com.google.maps.proto.entity.FieldType;

import java.util.Iterator;

final class InvalidFieldErrorHandler extends ReportMapIssueController {
  /**
   * Page whose nameField, phoneField, websiteField and context are read on each response.
   */
  private final ReportMapIssuePage page;

  InvalidFieldErrorHandler(ReportMapIssuePage r, 
      ReportIssueModel _model, 
      ResultCallback _resultCallback, 
      Activity l, 
      SharedContext _accountManager2, 
      ReportMapIssueNavigator _reportMapIssueNavigator, 
      ViewController v2, 
      AccountManager2 account, 
      PhotoFactory _photoFactory, 
      PhotoManager ps) {
    // Every argument except the page goes unchanged to the base controller.
    super(_model, _resultCallback, l, _accountManager2, _reportMapIssueNavigator, v2, account, _photoFactory, ps);
    this.page = r;
  }

  @Override
  public void onResponse(ReportResponse problemResponse, ReportSubmission action) {
    // Base handling runs first, for a null response too, before any field is flagged.
    super.onResponse(problemResponse, action);
    if(problemResponse != null) {
      int invalidFieldsRes = ResponseStatus.forNumber(problemResponse.status);
      // A status of 0 is mapped to UNSPECIFIED before comparing, so only an explicit
      // INVALID_FIELDS status starts field flagging; any other status leaves every field
      // untouched.
      if((invalidFieldsRes != 0 ? invalidFieldsRes : ResponseStatus.UNSPECIFIED) == ResponseStatus.INVALID_FIELDS) {
        ReportMapIssuePage r = page;
        // When fieldResults is null, the entries of ReferenceList.defaultInstance are iterated
        // instead of dereferencing null.
        Iterator locked = (problemResponse.fieldResults == null ? ReferenceList.defaultInstance : problemResponse.fieldResults).entries.iterator();
        int status;
        FieldType type;
        FormField errorEditText;
        while (locked.hasNext()) { 
          FieldValidation entry = (FieldValidation)locked.next();
          type = FieldType.forNumber(entry.fieldType);
          status = ValidationStatus.forNumber(entry.status);
          // Same zero-to-UNSPECIFIED mapping as the response status; entries whose status is not
          // INVALID are skipped.
          if(status == 0) {
           status = ValidationStatus.UNSPECIFIED;
          }
          if(status == ValidationStatus.INVALID) {
            // Example: an INVALID entry whose type ordinal is 16 sets phoneField's hasError to
            // true and its message to RAP_INVALID_PHONE; ordinal 1 flags the name field and 6 the
            // website field.
            switch(type.ordinal()) {
              case 1:
                errorEditText = r.nameField;
                // A null field is skipped, so a page without this field ignores the entry.
                if(errorEditText != null) {
                  errorEditText.state.hasError = Boolean.valueOf(true);
                  errorEditText = r.nameField;
                  errorEditText.state.errorMessage = r.context.getString(R.string.RAP_INVALID_NAME);
                  CurvularViews.unbind(r.nameField);
                }
                break;
              case 16:
                errorEditText = r.phoneField;
                if(errorEditText != null) {
                  errorEditText.state.hasError = Boolean.valueOf(true);
                  errorEditText = r.phoneField;
                  errorEditText.state.errorMessage = r.context.getString(R.string.RAP_INVALID_PHONE);
                  CurvularViews.unbind(r.phoneField);
                }
                break;
              case 6:
                errorEditText = r.websiteField;
                if(errorEditText != null) {
                  errorEditText.state.hasError = Boolean.valueOf(true);
                  errorEditText = r.websiteField;
                  errorEditText.state.errorMessage = r.context.getString(R.string.RAP_INVALID_WEBSITE);
                  CurvularViews.unbind(r.websiteField);
                }
                break;
            }
          }
        }
      }
    }
  }
}
