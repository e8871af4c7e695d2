// Stand-in for the client framework's monitor: times named sections and logs them at FINE.
package com.teamcenter.soa.internal.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class Monitor
{
    private static final Logger LOG = Logger.getLogger(Monitor.class.getName());
    private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();

    private Monitor()
    {
    }

    public static void markStart(String section)
    {
        STARTS.put(section, System.nanoTime());
    }

    public static void markEnd(String section)
    {
        Long start = STARTS.remove(section);
        if (start != null)
        {
            LOG.fine(() -> section + " took " + (System.nanoTime() - start) / 1_000_000 + " ms");
        }
    }
}
