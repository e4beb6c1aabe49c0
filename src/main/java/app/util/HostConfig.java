/*
 * Builds Host objects from a JSON configuration and picks one as the current host for URL
 * building. parseHosts reads an optional "default" object and a "hosts" array; parseHost layers
 * the defaults, the host's own fields, its own "default" object and then each named child
 * environment, all through applyJson. An instance starts with a single prod host as current;
 * setCurrentHost switches by name, getHost resolves a child of the current host, and buildUrl
 * joins the parts of the chosen host into a string.
 */
package app.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostConfig
{
    private Map<String, Host> hosts ;
    private Host current ;

    public static Map<String, Host> parseHosts(String jsonString)
    {
        Map<String, Host> hosts= new LinkedHashMap<String, Host>() ;
        try
        {
            JSONObject json = new JSONObject(jsonString) ;

            JSONObject defaults = null ;
            if (json.has("default"))
            {
                defaults = json.getJSONObject("default") ;
            }
            if (json.has("hosts"))
            {
                JSONArray hostArray = json.getJSONArray("hosts") ;

                for (int i = 0; i < hostArray.length(); i++)
                {
                    // Hosts are stored under their name, so two entries with the same environment
                    // replace each other; a JSONException ends the loop but keeps the hosts
                    // already parsed.
                    Host host = parseHost(hostArray.getJSONObject(i), defaults) ;
                    hosts.put(host.getName(), host) ;
                }
            }
        }
        catch (JSONException e)
        {
            Logger2.error("Could not build hosts from JSON: " + e.getMessage()) ;
        }
        return hosts ;
    }

    public static Host parseHost(JSONObject hostJson, JSONObject defaultsJson)
    {
        // Defaults go on first and the host's fields on top, so for defaults
        // {"use_secure":false,"port":8080} and host {"environment":"stage","port":9000} the result
        // is named stage, port 9000, not secure.
        EnvironmentBuilder hostBuilder = applyJson(hostJson, applyJson(defaultsJson, new EnvironmentBuilder()).copy()) ;

        try
        {
            if (hostJson.has("default"))
            {
                hostBuilder = applyJson(hostJson.getJSONObject("default"), hostBuilder) ;
                Iterator<String> keys = hostJson.keys() ;

                while (keys.hasNext())
                {
                    String key = keys.next() ;
                    if (!key.equals("default"))
                    {
                        // Each child starts from a copy taken after the host's own default object
                        // was applied, so it inherits those values, then gets its own fields and
                        // the JSON key as its name.
                        EnvironmentBuilder eb = applyJson(hostJson.getJSONObject(key), hostBuilder.copy()) ;
                        eb.setName(key) ;
                        hostBuilder.addHost(eb.build()) ;
                    }
                }
            }
        }
        catch (JSONException e)
        {
            Logger2.error("Could not build host: " + e.getMessage()) ;
        }

        return hostBuilder.build() ;
    }

    public static EnvironmentBuilder applyJson(JSONObject json, EnvironmentBuilder builder)
    {
        if (json != null)
        {
            try
            {
                // Fields are set one by one; a value of the wrong type throws and skips the
                // remaining fields, while those already set stay.
                if (json.has("use_secure"))
                {
                    builder.setUseSecure(json.getBoolean("use_secure"));
                }
                if (json.has("subdomain"))
                {
                    builder.setSubdomain(json.getString("subdomain"));
                }
                if (json.has("box"))
                {
                    builder.setBox(json.getInt("box"));
                }
                if (json.has("port"))
                {
                    builder.setPort(json.getInt("port"));
                }
                if (json.has("secure_port"))
                {
                    builder.setSecurePort(json.getInt("secure_port"));
                }
                if (json.has("environment"))
                {
                    builder.setName(json.getString("environment"));
                }
            }
            catch (JSONException e)
            {
                Logger2.error("Could not create EnvironmentBuilder from JSON: " + e.getMessage());
            }
        }
        return builder ;
    }

    public HostConfig()
    {
        hosts = new LinkedHashMap<String, Host>() ;

        EnvironmentBuilder builder = new EnvironmentBuilder() ;
        // Registered under the name "prod" with no subdomain, secure and with no port or box.
        current = builder.setEnvironment(EnvironmentBuilder.Environment.PROD)
                .setSubdomain("") // No subdomain
                .build() ;

        addHost(current) ;
    }

    public void addHost(Host host)
    {
        hosts.put(host.getName(), host) ;
    }

    public void setHosts(Map<String, Host> hosts)
    {
         // current is left as it was, even if the new map holds no host by that name.
         this.hosts = hosts ;
    }

    public void setCurrentHost(String hostName)
    {
        if (!hosts.containsKey(hostName))
        {
            throw new IllegalArgumentException(
                    String.format("Host %s does not exist.", hostName)) ;
        }

        current = hosts.get(hostName) ;
    }

    public Host getHost(String hostName)
    {
        // Unknown names fall back to the current host itself rather than failing.
        return current.getHosts().containsKey(hostName)
                ? current.getHosts().get(hostName)
                : current ;
    }

    final public String[] getHostNames()
    {
        String[] hostNames = new String[hosts.size()] ;

        int i = 0 ;
        for (Map.Entry<String, Host> entry: hosts.entrySet())
        {
            hostNames[i] = entry.getValue().getName() ;
            i++ ;
        }
        return hostNames ;
    }

    public String buildUrl(String path, String hostName)
    {
        Host host = getHost(hostName) ;


        return new StringBuilder(host.getProtocol())
                .append(host.getSubdomainPart())
                .append(host.getBoxPart())
                .append(path)
                .append(host.getPortPart())
                .toString() ;
    }
}
