/*
 * Presents one connected account as a settings row. The display texts come from fields of its
 * AuthorizationConfig, and the icon comes from a taxi search group matched through the
 * controller's network parameters. An overflow menu offers disconnect, privacy policy and terms
 * actions. The three click listeners are built once in the constructor; each keeps a reference
 * back to this row and reaches the ConnectedAccountsController through it. Every text getter turns
 * a null field into an empty string, so the view never receives null text.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.deepauth.AuthorizationConfig;
import com.google.au.proto.SearchGroup;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class ConnectedAccountItemImpl implements AccountRowModel {
    /**
     * The account whose fields feed the texts, the icon lookup, the clientId used to disconnect
     * and the URLs opened by the privacy and terms listeners; public so those listener classes can
     * read it.
     */
    public final AuthorizationConfig account;
    private final View.OnClickListener disconnectListener;
    private final View.OnClickListener privacyPolicyListener;
    private final View.OnClickListener termsListener;
    /**
     * Public so the listeners and DisconnectCallback can reach the fragment, services, rows and
     * pending disconnect future through this row.
     */
    public final ConnectedAccountsController controller;

    public ConnectedAccountItemImpl(ConnectedAccountsController connectedAccountsController, AuthorizationConfig authorizationConfig) {
        this.controller = connectedAccountsController;
        // The listeners are created before account is assigned, but they only store this row and
        // read account later, when clicked.
        this.disconnectListener = new DisconnectClickListener(this);
        this.privacyPolicyListener = new PrivacyPolicyClickListener(this);
        this.termsListener = new TermsClickListener(this);
        this.account = authorizationConfig;
    }

    @Override
    public CharSequence getAccountName() {
        // The tokenEndpoint field holds the name shown for the account.
        String str = this.account.tokenEndpoint;
        return str == null ? "" : str;
    }

    @Override
    public CharSequence getUsername() {
        // The redirectUri field supplies the username line.
        String str = this.account.redirectUri;
        return str == null ? "" : str;
    }

    @Override
    public CharSequence getContentDescription() {
        String string2;
        String str = this.account.redirectUri;
        // The username decides the format. Name N with username null or "" gives the one-argument
        // NO_USERNAME string of N, while username U gives the two-argument string of N then U.
        if (TextUtils.isEmpty(str == null ? "" : str)) {
            Resources resources = this.controller.parentFragment.getResources();
            Object[] objArr = new Object[1];
            string2 = this.account.tokenEndpoint;
            objArr[0] = string2 == null ? "" : string2;
            string2 = resources.getString(R.string.CONTENT_DESCRIPTION_CONNECTED_ACCOUNT_NO_USERNAME, objArr);
        } else {
            Resources resources = this.controller.parentFragment.getResources();
            Object[] objArr = new Object[2];
            AuthorizationConfig authorizationConfig = this.account;
            String str2 = authorizationConfig.tokenEndpoint;
            if (str2 == null) {
                str2 = "";
            }
            objArr[0] = str2;
            str2 = authorizationConfig.redirectUri;
            if (str2 == null) {
                str2 = "";
            }
            objArr[1] = str2;
            string2 = resources.getString(R.string.CONTENT_DESCRIPTION_CONNECTED_ACCOUNT, objArr);
        }
        return string2;
    }

    @Override
    public ActionResult onOverflowMenuClick() {
        // If the row has no bound view, nothing is logged and no menu opens, but the result is
        // still DONE.
        View view = CurvularViews.findView(this);
        if (view == null) {
            return ActionResult.DONE;
        }
        // The menu is looked up as a child of the row's view by its id, so performClick opens the
        // same menu as tapping the button.
        OverflowMenu menu = (OverflowMenu) CurvularViews.findChildView(view, AccountRowsLayout.OVERFLOW_MENU_ID);
        if (menu != null) {
            EventLogger eventLogger = this.controller.visualElementManager;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = aq.kU;
            Ue3LoggingParams params = paramsBuilder.build();
            // Reporting an error here does not stop the params from being logged or the menu from
            // opening.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
            eventLogger.logParams(params);
            menu.performClick();
        }
        return ActionResult.DONE;
    }

    @f.a.a_2
    @Override
    public DrawableValue getIcon() {
        ConnectedAccountsController accountsController = this.controller;
        // The authorizationEndpoint field is matched against taxi search-group names; without it
        // the row has no icon.
        String str = this.account.authorizationEndpoint;
        String str2 = null;
        if (str != null) {
            // Takes the first taxi provider whose name matches and that has both fields set.
            for (SearchGroup searchGroup : accountsController.networkService.getTaxiParameters().searchGroups) {
                // The name comparison ignores case, and the loop stops at the first hit, so a
                // later group with the same name is never used.
                if ((searchGroup.bits & 16) == 16 && searchGroup.name.equalsIgnoreCase(str) && (searchGroup.bits & 64) == 64) {
                    str2 = searchGroup.description;
                    break;
                }
            }
        }
        // Returns null when nothing matched; otherwise the image request gets a TaxiImageCallback
        // for this row, which unbinds the controller once an image loads.
        return str2 != null ? this.controller.directionsService.getViewWithCallback(str2, DefaultOptions.DEFAULT, new TaxiImageCallback(this)) : null;
    }

    @Override
    public OverflowMenu2 getOverflowMenuProperties() {
        // Items are added in menu order: disconnect, privacy policy, terms. Each gets a fresh
        // builder, its own title, its own logging element and one of the listeners made in the
        // constructor.
        OverflowMenuBuilder menuBuilder = new OverflowMenuBuilder();
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.title = this.controller.parentFragment.getResources().getString(R.string.DISCONNECT_CONNECTED_ACCOUNT);
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = aq.kT;
        Ue3LoggingParams params = paramsBuilder.build();
        // A reported error does not stop the item from being built with these params; the same
        // holds for the two checks below.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        actionButtonBuilder.loggingParams = params;
        actionButtonBuilder.onClick = this.disconnectListener;
        ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder);
        menuBuilder.items.add(actionButtonModel);
        actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.title = this.controller.parentFragment.getResources().getString(R.string.CONNECTED_ACCOUNT_PRIVACY_POLICY);
        paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = aq.kV;
        params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        actionButtonBuilder.loggingParams = params;
        actionButtonBuilder.onClick = this.privacyPolicyListener;
        actionButtonModel = new ActionButtonModel(actionButtonBuilder);
        menuBuilder.items.add(actionButtonModel);
        actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.title = this.controller.parentFragment.getResources().getString(R.string.CONNECTED_ACCOUNT_TOS);
        paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = aq.kW;
        params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        actionButtonBuilder.loggingParams = params;
        actionButtonBuilder.onClick = this.termsListener;
        actionButtonModel = new ActionButtonModel(actionButtonBuilder);
        menuBuilder.items.add(actionButtonModel);
        // The overflow icon is set after all items, on the same builder that OverflowMenu2 is
        // built from.
        menuBuilder.iconResId = R.drawable.ic_qu_appbar_overflow;
        return new OverflowMenu2(menuBuilder);
    }
}
