/*
 * Mutable DNS test settings; the host file and server IP start empty, DurationDNS starts at -1,
 * Try starts at 0, and clone returns a shallow field copy.
 */
package com.welrenex.sautils.networkTest.data;

public final class DnsTestConfig implements Cloneable {
    public String HostFile;
    public String ServerIp;
    public long DurationDNS;
    public int Try;

    public DnsTestConfig() {
        HostFile = "";
        ServerIp = "";
        DurationDNS = -1;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
