/*
 * Builds an AppAuth authorization request from the OAuthParams held in a FlowConfig and starts it
 * in a custom tab. The settings are gathered into a k_2 builder, and the additionalParams string
 * is parsed as a URI. Its query is split between extra request parameters and a few named builder
 * fields. Two PendingIntents are registered with the AuthorizationService, one that opens
 * AppAuthReceiverActivity on completion and one that opens AppAuthCancellationReceiverActivity on
 * cancel. The tab is styled from the provider's ChartRenderer when there is one, and the service
 * is disposed before launch returns.
 */
package com.google.android.libraries.deepauth.appauth;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.c.i_2;
import android.support.c.m;
import android.text.TextUtils;

import com.google.android.libraries.deepauth.ChartRenderer;
import com.google.android.libraries.deepauth.PendingIntentProvider;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.util.ActivityErrors;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.k_2;

/**
 * Launches the authentication flow for a
 * {@link com.google.android.libraries.deepauth.accountcreation.FlowConfig} using the AppAuth
 * OpenID Connect client library.
 */
public final class AppAuthLauncher
{
    public static void launch(Activity activity, FlowConfig flowConfig)
    {
        // Stays null, so the plain custom tab branch passes a null session when no client is
        // connected.
        m session = null;
        OAuthParams oauthParams = flowConfig.appAuthConfig;
        Uri authEndpoint = Uri.parse(oauthParams.authEndpoint);
        Uri tokenEndpoint = Uri.parse(oauthParams.tokenEndpoint);
        AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(authEndpoint, tokenEndpoint, null);
        // Only the query part of this URI is used, e.g. "?audience=api&prompt=login" gives the
        // names audience and prompt.
        Uri additionalParams = Uri.parse(oauthParams.additionalParams);
        Map<String, String> extraParams = new HashMap<>();
        // With the example above, audience=api becomes an extra parameter, while prompt is skipped
        // here and applied to the builder further down. getQueryParameter returns only the first
        // value of a repeated name.
        for (String name : additionalParams.getQueryParameterNames()) {
            // Parameters that AppAuth sets itself are not passed on as additional parameters.
            if (!reservedParams.contains(name) && !optionalParams.contains(name)) {
                extraParams.put(name, additionalParams.getQueryParameter(name));
            }
        }
        String clientId = oauthParams.clientId;
        Uri redirectUri = Uri.parse(oauthParams.redirectUri);
        k_2 builder = new k_2(serviceConfiguration, clientId, "code", redirectUri);
        String state = oauthParams.state;
        // A null state is accepted, but an empty string throws IllegalArgumentException.
        if (state != null) {
            if (state == null) {
                throw new NullPointerException("state cannot be empty if defined");
            }
            if (TextUtils.isEmpty(state)) {
                throw new IllegalArgumentException("state cannot be empty if defined");
            }
        }
        builder.k = state;
        String scope = oauthParams.scope;
        if (!TextUtils.isEmpty(scope)) {
            // Splits on runs of spaces, so "openid  email" gives ["openid", "email"], while a
            // leading space such as " openid" gives ["", "openid"].
            String[] scopes = scope.split(" +");
            builder.j = net.openid.appauth.d_2.a(Arrays.asList(scopes == null ? new String[0] : scopes));
        } else {
            builder.j = null;
        }
        builder.a = net.openid.appauth.a_2.a(extraParams, AuthorizationRequest.a);
        k_2 requestBuilder = builder.a(null);
        // Query values override builder fields only when present. An empty value such as
        // "response_type=" yields "" and not null, so it reaches the emptiness check and throws
        // IllegalArgumentException.
        if (additionalParams.getQueryParameter("response_type") != null) {
            String responseType = additionalParams.getQueryParameter("response_type");
            if (responseType == null) {
                throw new NullPointerException("expected response type cannot be null or empty");
            }
            if (TextUtils.isEmpty(responseType)) {
                throw new IllegalArgumentException("expected response type cannot be null or empty");
            }
            requestBuilder.i = responseType;
        }
        // The same presence-then-emptiness pattern follows for login_hint, display, prompt and
        // response_mode, so "prompt=" in the query throws and a missing prompt leaves the builder
        // field untouched.
        if (additionalParams.getQueryParameter("login_hint") != null) {
            String loginHint = additionalParams.getQueryParameter("login_hint");
            if (loginHint != null) {
                if (loginHint == null) {
                    throw new NullPointerException("login hint must be null or not empty");
                }
                if (TextUtils.isEmpty(loginHint)) {
                    throw new IllegalArgumentException("login hint must be null or not empty");
                }
            }
            requestBuilder.f = loginHint;
        }
        if (additionalParams.getQueryParameter("display") != null) {
            String display = additionalParams.getQueryParameter("display");
            if (display != null) {
                if (display == null) {
                    throw new NullPointerException("display must be null or not empty");
                }
                if (TextUtils.isEmpty(display)) {
                    throw new IllegalArgumentException("display must be null or not empty");
                }
            }
            requestBuilder.e = display;
        }
        if (additionalParams.getQueryParameter("prompt") != null) {
            String prompt = additionalParams.getQueryParameter("prompt");
            if (prompt != null) {
                if (prompt == null) {
                    throw new NullPointerException("prompt must be null or non-empty");
                }
                if (TextUtils.isEmpty(prompt)) {
                    throw new IllegalArgumentException("prompt must be null or non-empty");
                }
            }
            requestBuilder.g = prompt;
        }
        if (additionalParams.getQueryParameter("response_mode") != null) {
            String responseMode = additionalParams.getQueryParameter("response_mode");
            if (responseMode != null) {
                if (responseMode == null) {
                    throw new NullPointerException("responseMode must not be empty");
                }
                if (TextUtils.isEmpty(responseMode)) {
                    throw new IllegalArgumentException("responseMode must not be empty");
                }
            }
            requestBuilder.h = responseMode;
        }
        // The request is built only after every override is applied, so field changes after this
        // line would not reach it.
        AuthorizationRequest request = requestBuilder.a();
        AuthorizationService service = new AuthorizationService(activity);
        // Exactly one of these two intents fires. Completion goes to AppAuthReceiverActivity and
        // cancel goes to AppAuthCancellationReceiverActivity, each carrying the flow config in an
        // "EXTRA_BUNDLE" bundle.
        PendingIntent completedIntent = AppAuthReceiverActivity.createPendingIntent(activity, flowConfig);
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_FLOW_CONFIG", flowConfig);
        PendingIntent canceledIntent = PendingIntent.getActivity(activity, 0, (new Intent(activity, AppAuthCancellationReceiverActivity.class)).putExtra("EXTRA_BUNDLE", bundle), 0x10000000);
        try
        {
            PendingIntentProvider flowState = flowConfig.pendingIntentProvider;
            // Without a provider, or with a provider that returns no renderer, the tab is unstyled
            // and uses the service's connected client session if there is one. Otherwise the tab
            // takes its colors, icons and title setting from the renderer.
            if ((flowState != null ? flowState.getRenderer() : null) == null)
            {
                // A disposed service cannot launch, so this guard throws before any tab is opened.
                if (service.b)
                {
                    throw new IllegalStateException("Service has been disposed and rendered inoperable");
                }
                android.support.c.b_2 client = service.a.b();
                // When no client is available, the builder receives the null session from the
                // start of the method.
                m tabSession = client != null ? client.a(null) : session;
                android.support.c.j_2 intentBuilder = new android.support.c.j_2(tabSession);
                intentBuilder.b.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", intentBuilder.a);
                Intent intent = intentBuilder.b;
                service.a(request, completedIntent, canceledIntent, new i_2(intent, null));
            } else
            {
                PendingIntentProvider provider = flowConfig.pendingIntentProvider;
                ChartRenderer chartRenderer;
                if (provider != null)
                {
                    chartRenderer = provider.getRenderer();
                } else
                {
                    chartRenderer = null;
                }
                android.support.c.j_2 intentBuilder = new android.support.c.j_2();
                // The renderer is non-null on this branch because the test above already required
                // getRenderer to return a value.
                int toolbarColor = chartRenderer.toolbarColor;
                intentBuilder.b.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                int secondaryToolbarColor = chartRenderer.secondaryToolbarColor;
                intentBuilder.b.putExtra("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor);
                Bitmap closeButtonIcon = chartRenderer.closeButtonIcon;
                intentBuilder.b.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", closeButtonIcon);
                intentBuilder.a = chartRenderer.enableInstantApps;
                // showTitle maps to 1 and anything else to 0 for the title visibility extra.
                int titleVisibility = chartRenderer.showTitle ? 1 : 0;
                intentBuilder.b.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", titleVisibility);
                Bitmap actionButtonIcon = chartRenderer.actionButtonIcon;
                // The action button bundle, always with ID 0, and its tint flag are added only
                // when an icon is set, so a description or PendingIntent without an icon is
                // ignored.
                if (actionButtonIcon != null)
                {
                    String description = chartRenderer.actionButtonDescription;
                    PendingIntent actionIntent = chartRenderer.actionButtonPendingIntent;
                    boolean tint = chartRenderer.tintActionButton;
                    Bundle actionBundle = new Bundle();
                    actionBundle.putInt("android.support.customtabs.customaction.ID", 0);
                    actionBundle.putParcelable("android.support.customtabs.customaction.ICON", actionButtonIcon);
                    actionBundle.putString("android.support.customtabs.customaction.DESCRIPTION", description);
                    actionBundle.putParcelable("android.support.customtabs.customaction.PENDING_INTENT", actionIntent);
                    intentBuilder.b.putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE", actionBundle);
                    intentBuilder.b.putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", tint);
                }
                // This extra is written after intentBuilder.a was set from the renderer, so it
                // carries enableInstantApps.
                intentBuilder.b.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", intentBuilder.a);
                Intent intent = intentBuilder.b;
                service.a(request, completedIntent, canceledIntent, new i_2(intent, null));
            }
        }
        catch (ActivityNotFoundException activityNotFoundException)
        {
            // Launching can fail when no activity handles the tab intent, and the error is then
            // set as the activity's result instead of propagating.
            ActivityErrors.setErrorResult(activity, new IllegalStateException("No browser installed on device"));
            return;
        }
        finally
        {
            // Runs on every path, including the early return above, so the service is released
            // whether or not the tab opened.
            service.dispose();
        }
    }

    /**
     * These values come from OAuthParams fields through the builder, so the same names in the
     * additional query are not copied again.
     */
    public static final List<String> reservedParams = Arrays.asList(new String[] {
        "state", "client_id", "redirect_uri"
    });
    /**
     * Names here are not copied as extra parameters. Five of them are applied through builder
     * fields above, scope comes from OAuthParams.scope instead, and code_challenge and
     * code_challenge_method from the query are not passed on.
     */
    private static final List<String> optionalParams = Arrays.asList(new String[] {
        "scope", "response_type", "code_challenge", "code_challenge_method", "display", "login_hint", "prompt", "response_mode"
    });

}
