package com.dorsavel.services.loose.materialmanagement;

import com.dorsavel.services.loose.materialmanagement._2012_09.MaterialManagement;
import com.teamcenter.soa.client.Connection;

/**
* This service provides functionality to manage material and substance data.
*
*/
public abstract class MaterialManagementService  implements MaterialManagement, com.dorsavel.services.loose.materialmanagement._2021_06.MaterialManagement
{

	public MaterialManagementService()
  	{
    	super();
  	}


	/**
     * Get service
     * @param connection The connection used to issue requests
     * @return the remote business object interface
     */
	public static MaterialManagementService getService(Connection connection)
    {
		MaterialManagementService service = null;
        // Binding names are matched ignoring case, so "rest" and "REST" both select the REST stub.
        if (connection.getBinding().equalsIgnoreCase("REST"))
        {
            service = new MaterialManagementRestBindingStub(connection);
        }
        else
        {
            // Any other binding throws here, so getService never returns null.
            throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
        }
        return service;
    }



}
