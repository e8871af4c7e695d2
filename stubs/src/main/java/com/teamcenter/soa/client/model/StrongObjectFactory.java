// Stand-in for the client framework's strong object factory: maps server type names to the
// strong model classes, so that the sender creates returned objects as those classes.
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.ItemRevision;
import com.teamcenter.soa.client.model.strong.POM_object;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StrongObjectFactory
{
    private static final Map<String, Class<? extends ModelObject>> CLASSES = new ConcurrentHashMap<>();

    private StrongObjectFactory()
    {
    }

    public static void init()
    {
        CLASSES.put("POM_object", POM_object.class);
        CLASSES.put("WorkspaceObject", WorkspaceObject.class);
        CLASSES.put("ItemRevision", ItemRevision.class);
    }

    /** @return the strong class registered for this type name, or null */
    public static Class<? extends ModelObject> classFor(String typeName)
    {
        return typeName == null ? null : CLASSES.get(typeName);
    }
}
