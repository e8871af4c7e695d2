/*
 * Picks a stub for the session's SOA connection; only a binding named REST, compared ignoring
 * case, is supported.
 */
package com.dorsavel.services.rac.materialmanagement;

import com.dorsavel.services.rac.materialmanagement._2012_09.MaterialManagement;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class MaterialManagementService implements MaterialManagement, com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement
{
	public static MaterialManagementService getService(TCSession session)
	{
		Connection localConnection = session.getSoaConnection();
		if (localConnection.getBinding().equalsIgnoreCase("REST")) {
			return new MaterialManagementRestBindingStub(localConnection);
		}

		// Any other binding fails here, with its name in the message, instead of returning null.
		throw new IllegalArgumentException("The " + localConnection.getBinding() + " binding is not supported.");
	}
}
