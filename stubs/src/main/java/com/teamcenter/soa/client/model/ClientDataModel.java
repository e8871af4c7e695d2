// Stand-in for the client framework's client data model: the model objects that responses
// brought, by uid.
package com.teamcenter.soa.client.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientDataModel
{
    private final Map<String, ModelObject> objects = new ConcurrentHashMap<>();

    public void addObject(ModelObject object)
    {
        objects.put(object.getUid(), object);
    }

    /** @return the object with this uid, or null when the model doesn't hold it */
    public ModelObject getObject(String uid)
    {
        return objects.get(uid);
    }

    public void removeAllObjects()
    {
        objects.clear();
    }
}
