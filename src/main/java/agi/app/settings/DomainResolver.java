/*
 * Builds full URLs for named paths from two raw JSON resources: a hosts file parsed into a
 * HostConfig, and a urls file whose "domains" object maps each path to either one domain or an
 * object of domains keyed by environment name. getUrl takes the environment name from the host
 * entry for the path, looks up the matching domain and passes it to HostConfig.buildUrl. The
 * developer settings apply their environment to the shared config on every build.
 */
package agi.app.settings;

import agi.app.R;
import agi.app.helpers.ResourceReader;

import android.content.Context;

import app.util.HostConfig;
import app.util.Host;
import app.util.Logger2;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class DomainResolver {

	public static final int devEnvKey = R.string.agi_app_settings_dev_env_key;
	private final Context context;
	private final HostConfig hostConfig = new HostConfig();

	@Inject
	public DomainResolver(Context aContext){
		this.context = aContext;
		this.store = new DeveloperSettings(context);
	}
	
	private Map<String, Host> hostMap = null;
	private String urlsJson;
	DeveloperSettings store;
	
	public String[] getHostNames() {
		HostConfig hc = this.buildHostMap();
		return hc.getHostNames();
	}

	public String resolve(String host, String path) {
		HostConfig hc = this.buildHostMap();
		return hc.buildUrl(host, path);
	}

	public String getUrl(String path) {
		String result = null;
		String env = buildHostMap().getHost(path).getName();
		String host = lookupDomain(path, env);
		HostConfig hc = this.buildHostMap();
		result = hc.buildUrl(host, path);
		return result;
	}

	/**
	 * Re-reads and re-parses the hosts resource on every call, while the urls resource is cached
	 * after the first read; an empty or null parse leaves the previous hosts in the shared config.
	 */
	private HostConfig buildHostMap() {
		String hostsFile = readHostsFile();
		if (hostsFile != null) {
			hostMap = HostConfig.parseHosts(hostsFile);
			if(hostMap != null && hostMap.size() > 0){
				hostConfig.setHosts(hostMap);
			}
		}
		store.applyEnvironment(hostConfig);
		return hostConfig;
	}

	private String readHostsFile() {
		String result = null;
		result = ResourceReader.readRawResource(context, R.raw.hosts);
		return result;
	}

	private String readUrlsFile() {
		if (urlsJson == null) {
			urlsJson = ResourceReader.readRawResource(context, R.raw.urls);
		}
		return urlsJson;
	}

	/**
	 * Returns null when the path is absent or on any JSON error, which is logged; a path mapped to
	 * an object without envKey also raises JSONException and yields null.
	 */
	protected String lookupDomain(String path, String envKey) {
		String result = null;
		JSONObject rawUrls;
		try {
			rawUrls = new JSONObject(readUrlsFile());
			JSONObject domains = rawUrls.getJSONObject("domains");
			if (domains.has(path)) {
				if (isJsonObject(domains.get(path))) {
					result = domains.getJSONObject(path).getString(envKey);
				} else {
					result = domains.getString(path);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Logger2.error(String.format("Could not find domain: %s",
					e.getMessage()));
		}
		return result;
	}

	private boolean isJsonObject(Object j) {
		return(j instanceof JSONObject);
	}
}
