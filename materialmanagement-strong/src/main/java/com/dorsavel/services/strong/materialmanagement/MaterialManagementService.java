package com.dorsavel.services.strong.materialmanagement;

import com.dorsavel.services.strong.materialmanagement._2012_09.MaterialManagement;
import com.teamcenter.soa.client.Connection;

public abstract class MaterialManagementService implements MaterialManagement,
		com.dorsavel.services.strong.materialmanagement._2021_06.MaterialManagement {
	/**
	 * Returns the instance of the service for the connection.
	 *
	 * @param connection
	 *            The connection to the server.
	 */
	public static MaterialManagementService getService(Connection connection) {
		MaterialManagementService service;

		String bindingType = connection.getBinding();
		// The binding name is matched case-insensitively. Only REST is accepted; any other binding
		// throws IllegalArgumentException.
		if (bindingType.equalsIgnoreCase("REST")) {
			service = new MaterialManagementRestBindingStub(connection);
		} else
			throw new IllegalArgumentException("The " + bindingType + " binding is not supported.");

		return service;
	}
}
