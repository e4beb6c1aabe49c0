package app.util;

import java.util.Map;

// One instance per target host
public class Host
{
    /**
     * Scalar fields are copied once. The nested host map is shared with the source builder.
     */
    private final String name ;
    private final String subdomain ;
    private final int box ;
    private final int port ;
    private final int securePort ;
    private final boolean useSecure ;
    private final Map<String, Host> hosts ;
    final EnvironmentBuilder builder ;

    public Host(EnvironmentBuilder builder, EnvironmentBuilder src)
    {
        // The stored builder and the source of the values are separate arguments. All field values
        // come from src.
        this.builder = builder ;
        name = src.getName() ;
        subdomain = src.getSubdomain() ;
        box = src.getBox() ;
        port = src.getPort() ;
        securePort = src.getSecurePort() ;
        useSecure = src.isUseSecure() ;
        hosts = src.getHosts() ;
    }

    /**
     * Returns the nested hosts by name.
     * @return map of hosts
     */
    public Map<String, Host> getHosts()
    {
        return hosts ;
    }

    public String getName()
    {
        return name ;
    }

    /**
     * Returns the subdomain part of the URL.
     * @return subdomain part
     */
    public String getSubdomainPart()
    {
        return suffixWithDot(subdomain) ;
    }

    private String suffixWithDot(String subpart)
    {
        // Null and "" both give no subdomain part. "api" gives "api.".
        return subpart != null && !subpart.equals("")
                ? subpart + "."
                : "" ;
    }

    /**
     * Returns the box part of the URL.
     * @return box part
     */
    public String getBoxPart()
    {
        return getWebPrefix(box) ;
    }

    /**
     * Returns the port part of the URL.
     * @return port part
     */
    public String getPortPart()
    {
        String portStr = "" ;
        int actualPort = port ;

        // When secure, port is ignored. If securePort is 0, no port is emitted even when port is
        // 8080.
        if (useSecure)
        {
            actualPort = securePort ;
        }

        if (actualPort != 0)
        {
            portStr = ":" + Integer.toString(actualPort) ;
        }

        return portStr ;
    }

    /**
     * Returns the protocol part of the URL.
     * @return protocol part
     */
    public String getProtocol()
    {
        return useSecure ? "https://" : "http://" ;
    }

    public String getWebPrefix(int boxNumber)
    {
        // Zero or negative gives nothing, and 3 gives "web3.".
        return boxNumber > 0
                ? "web" + Integer.toString(boxNumber) + "."
                : "" ;
    }

    @Override
    public String toString()
    {
        StringBuilder str = new StringBuilder() ;
        str.append(String.format("\nEnvironment: %s \n", getName())) ;
        str.append(String.format("Subdomain: %s \n", subdomain)) ;
        str.append(String.format("UseSecure: %s \n", useSecure)) ;
        str.append(String.format("Port: %s \n", getPortPart())) ;
        str.append(String.format("Protocol: %s \n", getProtocol())) ;
        str.append(String.format("Box: %s \n", getBoxPart())) ;
        str.append(String.format("Hosts: %s \n", hosts.size())) ;

        // Nested hosts render recursively through their own toString.
        for (Map.Entry<String, Host> env : hosts.entrySet())
        {
            str.append(String.format("%s ", env.getValue().toString())) ;
        }
        return str.toString() ;
    }
}
