/*
 * Builds web-page URLs, and the intents that open them, from a JSON config read once from the raw
 * urls resource. A page key selects an entry under "pages"; its "default" block is merged onto the
 * PageConfig defaults, then a block keyed by the app id string overrides it. resolveUrl either
 * uses a domain starting with "http" as the whole URL, or looks the domain up under "domains",
 * resolves it through DomainResolver, sets the path and appends the query parameters the flags ask
 * for. buildPageIntentWithTitle packs the URL, reporting value and optional title into a
 * VIEW_WEB_PAGE intent.
 */
package agi.app.helpers;

import agi.apiclient.content.Account;
import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;
import agi.app.R;
import agi.app.settings.DomainResolver;
import app.util.Logger2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlBuilderImpl implements UrlBuilder {
    private final Context context;

    @Inject
    DomainResolver mEnvironment;

    /**
     * Raw JSON text from R.raw.urls, read on first use and reused, though it is parsed again on
     * every lookup; if reading returns null it stays null and is read again next time.
     */
    private String cachedUrls;

    @Inject
    public UrlBuilderImpl(Context context) {
        this.context = context;
    }

    public String loadUrlConfig() {
        if(cachedUrls == null) {
            cachedUrls = ResourceReader.readRawResource(context, R.raw.urls);
        }
        return cachedUrls;
    }

    @Override
    public String buildUrl(String key) {
        // Stays "" when the config cannot be parsed or a lookup in it fails; an unknown page key
        // still escapes as RuntimeException.
        String result = "";
        try {
            JSONObject json = new JSONObject(loadUrlConfig());
            result = resolveUrl(key, json);

        } catch(JSONException e) {
            Logger2.error(String.format("Could not build URL intent: %s", e.getMessage()));
        }
        return result;
    }

    public String getUrl(WebViewPage key) {
        return buildUrl(key.getKey());
    }


    private String getReportingUrl(String key) {
        String result = "";
        try {
            JSONObject json = new JSONObject(loadUrlConfig());
            PageConfig config = getPageConfig(key, json);
            // Yields "" unless the page's default or skin block sets "reporting".
            if (config.reporting != null) {
                result = config.reporting;
            }

        } catch(JSONException e) {
            Logger2.error(String.format("Could not build URL intent: %s", e.getMessage()));
            e.printStackTrace();
        }
        return result;
    }

    public String resolveUrl(String key, JSONObject json) throws JSONException {
        String resolvedUrl = null;
        PageConfig config = getPageConfig(key, json);
        // A domain starting with "http" is the whole URL, and path, token and the other flags are
        // not applied.
        if(config.domain != null && config.domain.startsWith("http")) {
            resolvedUrl = config.domain;
        } else {
            // getJSONObject and getString throw JSONException when "domains" or the named domain
            // is missing; buildUrl logs it and returns "".
            JSONObject domains = json.getJSONObject("domains");
            // Covers the case where no DomainResolver was injected.
            if(mEnvironment == null) {
                mEnvironment = new DomainResolver(context);
            }

            // A per-environment entry ({env: host}) is looked up for the current environment.
            String urlWithScheme = domains.optJSONObject(config.domain) != null
                    ? mEnvironment.getUrl(config.domain)
                    : mEnvironment.resolve(domains.getString(config.domain), config.domain);
            Uri.Builder uri = Uri.parse(urlWithScheme).buildUpon();
            // A non-empty path replaces the resolved URL's path; "" keeps it.
            if(!"".equals(config.path)) {
                uri.path(config.path);
            }

            // Example: domain "web", path "/account" and appendToken true give the resolved host
            // with path /account and the session token under the parameter name from
            // config_web_oauth_token_param.
            if(config.appendToken) {
                String token = Account.getSessionToken(context);
                if(config.domain.equals("web")) {
                    uri.appendQueryParameter(
                            context.getString(R.string.config_web_oauth_token_param),
                            token);
                } else {
                    uri.appendQueryParameter("oauthToken", token);
                }

            }

            if(config.appendPartner) {
                uri.appendQueryParameter("source", context.getString(R.string.config_partner_source));
            }

            if(config.appendClientId) {
                uri.appendQueryParameter("cardstoreAPIClientId",
                        context.getString(R.string.config_cardstoreAPIClientId));
            }

            if(config.appendJanusClientId) {
                uri.appendQueryParameter("janusClientId",
                        context.getString(R.string.config_client_id));
            }

            resolvedUrl = uri.build().toString();
        }
        return resolvedUrl;
    }

    @Override
    public Intent buildIntent(String url, Action actionName) {
        // The URL travels in the "agi.app.extras.url" extra, the same key buildPageIntentWithTitle
        // uses.
        Intent intent = new Intent(AgiAppIntent.buildActionName(actionName));
        intent.putExtra("agi.app.extras.url", url);

        return intent;
    }

    @Override
    public Intent buildPageIntent(WebViewPage key) {
        // Only these three pages get a title; the others pass null, so no title extra is added.
        String title = null;
        switch(key) {
            case FEEDBACK:
                title = context.getString(R.string.feedback);
                break;
            case FORGOT_YOUR_PASSWORD:
                title = context.getString(R.string.header_forgot_password);
                break;
            case PRIVACY_POLICY:
                title = context.getString(R.string.privacy_policy_title);
                break;
        }
        return buildPageIntentWithTitle(key, title);
    }

    @Override
    public Intent buildPageIntentWithTitle(WebViewPage key, String windowTitle) {
        Intent intent = new Intent(AgiAppIntent.buildActionName(Action.VIEW_WEB_PAGE));
        // getUrl and getReportingUrl each parse the config again; an unknown page key throws
        // RuntimeException here.
        intent.putExtra("agi.app.extras.url", getUrl(key));
        intent.putExtra("agi.app.extras.reporting", getReportingUrl(key.getKey()));
        if(windowTitle != null) {
            intent.putExtra("agi.app.extras.extras.web_view_title", windowTitle);
        }
        // Privacy policy intents get FLAG_ACTIVITY_NEW_TASK, replacing any flags set before.
        if(WebViewPage.PRIVACY_POLICY.equals(key)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    PageConfig getPageConfig(String key, JSONObject jsonConfig) throws JSONException {
        // The skin id is the config_app_id string, so one page key can resolve differently for
        // each value of that string.
        return resolvePageConfig(key, jsonConfig, context.getResources().getString(R.string.config_app_id));
    }

    PageConfig resolvePageConfig(String key, JSONObject jsonConfig, String skinId) throws JSONException {
        PageConfig pageConfig = null;
        JSONObject pagesConfig = jsonConfig.getJSONObject("pages");
        // A missing page key leaves pageConfig null and ends in the RuntimeException below; a page
        // without a "default" block throws JSONException.
        if(pagesConfig.has(key)) {
            JSONObject pageJsonConfig = pagesConfig.getJSONObject(key);
            pageConfig = mergeConfig(pageJsonConfig.getJSONObject("default"), new PageConfig());
            if(pageJsonConfig.has(skinId)) {
                // The skin block is merged onto the already merged defaults, so it overrides only
                // the keys it names: default {domain web, path /help} plus skin {path /faq} gives
                // domain web, path /faq.
                pageConfig = mergeConfig(pageJsonConfig.getJSONObject(skinId), pageConfig);
            }
        }

        if(pageConfig == null) {
            throw new RuntimeException(String.format("Page does not exist: %s", key));
        }

        return pageConfig;
    }

    /**
     * Mutates and returns mergeOnto; keys absent from jsonConfig keep their earlier value, and a
     * flag value getBoolean cannot read throws JSONException.
     */
    PageConfig mergeConfig(JSONObject jsonConfig, PageConfig mergeOnto) throws JSONException {

        if(jsonConfig.has("domain")) {
            mergeOnto.domain = jsonConfig.getString("domain");
        }
        if(jsonConfig.has("appendToken")) {
            mergeOnto.appendToken = jsonConfig.getBoolean("appendToken");
        }
        if(jsonConfig.has("path")) {
            mergeOnto.path = jsonConfig.getString("path");
        }
        if(jsonConfig.has("appendPartner")) {
            mergeOnto.appendPartner = jsonConfig.getBoolean("appendPartner");
        }
        if(jsonConfig.has("reporting")) {
            mergeOnto.reporting = jsonConfig.getString("reporting");
        }
        if(jsonConfig.has("appendClientId")) {
            mergeOnto.appendClientId = jsonConfig.getBoolean("appendClientId");
        }
        if(jsonConfig.has("appendJanusClientId")) {
            mergeOnto.appendJanusClientId = jsonConfig.getBoolean("appendJanusClientId");
        }


        return mergeOnto;
    }
}
