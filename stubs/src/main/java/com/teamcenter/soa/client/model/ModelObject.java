// Stand-in for the client framework's model object: a reference to a server object by its uid
// and the type name that the server gives it.
package com.teamcenter.soa.client.model;

public class ModelObject
{
    private final String uid;
    private final String typeName;

    public ModelObject(String uid, String typeName)
    {
        this.uid = uid;
        this.typeName = typeName;
    }

    public String getUid()
    {
        return uid;
    }

    public String getTypeName()
    {
        return typeName;
    }
}
