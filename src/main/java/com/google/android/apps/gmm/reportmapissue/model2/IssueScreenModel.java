/*
 * Declares the full screen contract through getters only, with no mutating methods. It offers nine
 * shared binding constants, a header binding, and sub-models for sections, fields, lists and
 * attachments. Seven boxed Boolean status flags run from isComplete to isUploading, and a null
 * result from any of them throws NullPointerException when unboxed.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportaproblem.common.form.AddressFormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.DialogModel;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ReportModel;
import com.google.android.apps.gmm.reportaproblem.common.form.TypedActionModel;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursCard;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IssueScreenModel extends di {
    /**
     * Each constant is created with new when the interface initializes, so the nine are distinct
     * objects shared by every implementation. The public static final modifiers are implicit for
     * interface fields.
     */
    public static final ck ACTION_BINDING = new ck();
    public static final ck CANCEL_BINDING = new ck();
    public static final ck ERROR_BINDING = new ck();
    public static final ck FOOTER_BINDING = new ck();
    public static final ck HINT_BINDING = new ck();
    public static final ck LOADING_BINDING = new ck();
    public static final ck SUBMIT_BINDING = new ck();
    public static final ck TITLE_BINDING = new ck();
    public static final ck VISIBILITY_BINDING = new ck();

    @f.a.a_2
    IssueToggleModel getAlertSection();

    @f.a.a_2
    IssueFieldModel getNameField();

    @f.a.a_2
    AddressFormModel getCategoryTask();

    @f.a.a_2
    NumericFieldModel getLocationSection();

    @f.a.a_2
    NumericFieldModel getWebsiteSection();

    /**
     * Marked deprecated, so callers compiling against it get a warning; it returns a ReportModel,
     * not an IssueDismissListener.
     */
    @f.a.a_2
    @Deprecated
    ReportModel getDismissListener();

    dk getHeaderBinding();

    /**
     * The flag, phone, email and hours fields all share the IssueStateModel type.
     */
    IssueStateModel getFlagField();

    IssueSectionsModel getPlaceSection();

    IssueStateModel getPhoneField();

    IssueStateModel getEmailField();

    IssueStateModel getHoursField();

    @f.a.a_2
    TypedActionModel getAttachment();

    IssueToggleGroupModel getAddressForm();

    IssueListModel getListSection();

    Ue3LoggingParams getVisualElement();

    CharSequence getDescription();

    @f.a.a_2
    String getDraftId();

    @f.a.a_2
    DialogModel getReviewData();

    @f.a.a_2
    FormModel getErrorTitle();

    ResettableItem getFooter();

    @f.a.a_2
    HoursCard getReviewTask();

    @f.a.a_2
    IssueActionModel getHoursSection();

    @f.a.a_2
    NumericFieldModel getPhotoSection();

    @f.a.a_2
    NumericFieldModel getAddressSection();

    @f.a.a_2
    NumericFieldModel getContactSection();

    Boolean isComplete();

    Boolean isFormValid();

    Boolean isLoading();

    Boolean isPending();

    Boolean isReadOnly();

    Boolean isSubmitEnabled();

    Boolean isUploading();
}
