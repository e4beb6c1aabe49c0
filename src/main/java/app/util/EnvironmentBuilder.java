/*
 * Mutable, chainable builder for one host's settings: name, subdomain, box number, plain and
 * secure ports, the secure flag and a name-keyed map of child hosts. build hands this builder to
 * the Host constructor as both owner and source, so the Host copies the scalar fields at that
 * moment but keeps the same child map object.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnvironmentBuilder
{
    public enum Environment { PROD, STAGE, WORK, DEV } ;

    private String name ;
    private String subdomain ;
    /**
     * 0 means unset; Host then leaves the box or port part out of the URL.
     */
    private int box = 0 ;
    private int port = 0 ;
    private int securePort = 0 ;
    private boolean useSecure ;
    private Map<String, Host> hosts ;

    public EnvironmentBuilder()
    {
        hosts = new LinkedHashMap<String, Host>() ;
        // New builders default to the secure protocol and port.
        useSecure = true ;
    }

    @Override
    public Object clone()
    {
        return copy() ;
    }

    /**
     * Carries name, subdomain, box, ports and useSecure. The host map starts empty.
     */
    public EnvironmentBuilder copy()
    {
        EnvironmentBuilder env = new EnvironmentBuilder() ;
        env.setName(name) ;
        env.setSubdomain(subdomain) ;
        env.setBox(box) ;
        env.setPort(port) ;
        env.setSecurePort(securePort) ;
        env.setUseSecure(useSecure) ;
        return env ;
    }

    public EnvironmentBuilder addHost(Host host)
    {
        // Keyed by host name, so a second host with the same name replaces the first and keeps its
        // position.
        hosts.put(host.getName(), host) ;

        return this ;
    }

    public Map<String, Host> getHosts()
    {
        return hosts ;
    }

    public String getName()
    {
        return name ;
    }

    public EnvironmentBuilder setEnvironment(Environment environment)
    {
        // PROD becomes the name "prod".
        return setName(environment.name().toLowerCase()) ;
    }

    public EnvironmentBuilder setName(String name)
    {
        this.name = name ;

        return this ;
    }

    public String getSubdomain()
    {
        return subdomain ;
    }

    public EnvironmentBuilder setSubdomain(String subdomain)
    {
        this.subdomain = subdomain;
        return this ;
    }

    public int getBox()
    {
        return box ;
    }

    public EnvironmentBuilder setBox(int box)
    {
        this.box = box ;
        return this ;
    }

    public int getPort()
    {
        return port ;
    }

    public EnvironmentBuilder setPort(int port)
    {
        this.port = port ;
        return this;
    }

    public int getSecurePort()
    {
        return securePort ;
    }

    public EnvironmentBuilder setSecurePort(int securePort)
    {
        this.securePort = securePort ;
        return this ;
    }

    public EnvironmentBuilder setUseSecure(boolean useSecure)
    {
        this.useSecure = useSecure ;
        return this ;
    }

    public boolean isUseSecure()
    {
        return useSecure ;
    }

    public Host build()
    {
        // Hosts added to this builder after build still show up in the built Host's getHosts.
        final Host env = new Host(this, this) ;
        return env ;
    }
}
