// Stand-in for the rich client's component: a model object, so the one sender serves it too.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.model.ModelObject;

public class TCComponent extends ModelObject
{
    public TCComponent(String uid, String typeName)
    {
        super(uid, typeName);
    }
}
