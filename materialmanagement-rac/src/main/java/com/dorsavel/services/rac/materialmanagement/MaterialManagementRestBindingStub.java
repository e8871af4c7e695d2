/*
 * Implements both material-management interfaces by sending each call through the connection's
 * REST sender. All three operations follow the same sequence. They push a request id and mark the
 * monitor start, then wrap the argument in a one-element parameter array and invoke the named
 * operation on its port. Unless model caching is enabled, they then clear the client data model,
 * mark the end, and pop the request id in a finally block.
 */
package com.dorsavel.services.rac.materialmanagement;

import com.dorsavel.services.rac.materialmanagement._2012_09.MaterialManagement;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class MaterialManagementRestBindingStub extends MaterialManagementService
{
	/**
	 * Taken from the connection once at construction; every call uses it both for request-id
	 * bookkeeping and for the invoke itself.
	 */
	private Sender restSender;
	/**
	 * Kept so each call can read the cache option and reach the client data model after the
	 * response arrives.
	 */
	private Connection localConnection;
	/**
	 * Port used only by getMaterialSubstanceInfo, paired with the _2012_09 interface class.
	 */
	final static String MATERIALMANAGEMENT_201209_PORT_NAME = "MaterialManagement-2012-09-MaterialManagement";
	/**
	 * Port shared by exportMaterialsData and importMaterialsData, paired in each call with the
	 * _2021_06 interface class.
	 */
	final static String MATERIALMANAGEMENT_202106_PORT_NAME = "MaterialManagement-2021-06-MaterialManagement";

	public MaterialManagementRestBindingStub(Connection connection) {
		this.localConnection = connection;
		this.restSender = connection.getSender();
	}
	@Override
	public MaterialManagement.MaterialSubstanceInfoResponse getMaterialSubstanceInfo(TCComponent[] objs)
	{
		try
		{
			// Pushed before anything else and popped in the finally block, so the request-id push
			// and pop stay balanced even if invoke3 throws.
			this.restSender.pushRequestId();
			Monitor.markStart("com.dorsavel.services.rac.materialmanagement.MaterialManagementRestBindingStub.getMaterialSubstanceInfo");
			// The whole objs array is the single element, matching the one name declared by
			// @InputParam on the interface method.
			Object[] params = { objs };
			// The port constant, operation name and interface class go together to invoke3, and
			// the returned Object is cast to the response type.
			MaterialManagement.MaterialSubstanceInfoResponse materialSubstanceInfoResponse = (MaterialManagement.MaterialSubstanceInfoResponse)this.restSender.invoke3(MATERIALMANAGEMENT_201209_PORT_NAME, "getMaterialSubstanceInfo", params, MaterialManagement.class);
			// Unless the option reads exactly "true", every object in the client data model is
			// removed once the response is in hand.
			if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				this.localConnection.getClientDataModel().removeAllObjects();
			}
			// Only reached when invoke3 returns normally; an exception skips markEnd but the
			// finally block still pops the request id.
			Monitor.markEnd("com.dorsavel.services.rac.materialmanagement.MaterialManagementRestBindingStub.getMaterialSubstanceInfo");

			return materialSubstanceInfoResponse;
		}	finally	{
			this.restSender.popRequestId();
		}
	}
	@Override
	public com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement.ImportExportMaterialsDataResponse exportMaterialsData(com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement.ExportMaterialsDataIn[] input)
	{
		try
		{
			this.restSender.pushRequestId();
			Monitor.markStart("com.dorsavel.services.rac.materialmanagement.MaterialManagementRestBindingStub.exportMaterialsData");
			Object[] params = { input };
			// Same sequence as getMaterialSubstanceInfo, but on the
			// MATERIALMANAGEMENT_202106_PORT_NAME port with the _2021_06 interface class.
			com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement.ImportExportMaterialsDataResponse exportMaterialsDataResponse = (com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement.ImportExportMaterialsDataResponse)this.restSender.invoke3(MATERIALMANAGEMENT_202106_PORT_NAME, "exportMaterialsData", params, com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement.class);
			if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				this.localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.dorsavel.services.rac.materialmanagement.MaterialManagementRestBindingStub.exportMaterialsData");

			return exportMaterialsDataResponse;
		}	finally	{
			this.restSender.popRequestId();
		}
	}
	@Override
	public com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement.ImportExportMaterialsDataResponse importMaterialsData(com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement.ImportMaterialsDataIn[] input)
	{
		try
		{
			this.restSender.pushRequestId();
			Monitor.markStart("com.dorsavel.services.rac.materialmanagement.MaterialManagementRestBindingStub.importMaterialsData");
			Object[] params = { input };
			// Shares its port and response type with exportMaterialsData; only the operation name
			// and input type differ.
			com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement.ImportExportMaterialsDataResponse importMaterialsDataResponse = (com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement.ImportExportMaterialsDataResponse)this.restSender.invoke3(MATERIALMANAGEMENT_202106_PORT_NAME, "importMaterialsData", params, com.dorsavel.services.rac.materialmanagement._2021_06.MaterialManagement.class);
			if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				this.localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.dorsavel.services.rac.materialmanagement.MaterialManagementRestBindingStub.importMaterialsData");

			return importMaterialsDataResponse;
		}	finally	{
			this.restSender.popRequestId();
		}
	}
}
