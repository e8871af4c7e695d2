/*
 * Sends material management requests through the connection's sender and returns the typed
 * responses. The constructor stores the connection and its sender, then initializes the strong
 * object factory. Each operation follows the same sequence: it pushes a request id, marks the
 * monitor start, and wraps its single argument in an array. It then calls invoke3 with a port name
 * and interface class, clears the client data model unless caching is on, marks the end, and pops
 * the request id. getMaterialSubstanceInfo uses the 2012-09 port, and export and import use the
 * 2021-06 port.
 */
package com.dorsavel.services.strong.materialmanagement;

import com.dorsavel.services.strong.materialmanagement._2012_09.MaterialManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * REST binding implementation of the Material Management service interface.
 *
 */
public class MaterialManagementRestBindingStub extends MaterialManagementService
{
    /**
     * Taken from the connection once, then shared by every operation for both the request id stack
     * and the invocation.
     */
    private Sender restSender;

    /**
     * Each port name is passed to invoke3 together with the interface class of the same date, so
     * an operation must pick the pair its interface belongs to.
     */
    static final String MATERIALMANAGEMENT_201209_PORT_NAME = "MaterialManagement-2012-09-MaterialManagement";
    static final String MATERIALMANAGEMENT_202106_PORT_NAME = "MaterialManagement-2021-06-MaterialManagement";

    private Connection localConnection;

    /**
     * MaterialManagementRestBindingStub constructor with parameter connection
     *
     * @param connection
     */
    public MaterialManagementRestBindingStub(Connection connection)
    {
        localConnection = connection;
        restSender = connection.getSender();

        // make sure the strong object factory is initialized
        StrongObjectFactory.init();
    }

    /// getMaterialSubstanceInfo operation: Retrieve Material and Substance associated with
    /// the given objects
    public MaterialSubstanceInfoResponse getMaterialSubstanceInfo(ModelObject[] objs)
    {
    	try
    	{
    		// Pushed first so that the matching pop in finally always has an id to remove, even
    		// when invoke3 throws.
    		restSender.pushRequestId();
            Monitor.markStart( "com.dorsavel.services.strong.materialmanagement.MaterialManagementRestBindingStub.getMaterialSubstanceInfo" );

            // Holds one element per name in the interface's @InputParam, in that order; here only
            // objs.
            final Object[] arguments =
            { objs };

            MaterialSubstanceInfoResponse serviceResponse = (MaterialSubstanceInfoResponse) restSender.invoke3(
            		MATERIALMANAGEMENT_201209_PORT_NAME,
                    "getMaterialSubstanceInfo", arguments, MaterialManagement.class );

           // Any option value other than the exact string "true" empties the client data model
           // after every call, not just objects from this response.
           if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
           {
               localConnection.getClientDataModel().removeAllObjects();
           }

           Monitor.markEnd( "com.dorsavel.services.strong.materialmanagement.MaterialManagementRestBindingStub.getMaterialSubstanceInfo" );
           return serviceResponse;
    	}
    	finally
        {
           // Runs whether the call returns or throws, keeping pushes and pops paired across calls.
           restSender.popRequestId();
        }
    }
    
    /**
	 * Performs the export of materials data.
	 */
	@Override
	public ImportExportMaterialsDataResponse exportMaterialsData(ExportMaterialsDataIn[] in) 
	{	
		try
		{
			restSender.pushRequestId();
	        Monitor.markStart( "com.dorsavel.services.strong.materialmanagement.MaterialManagementRestBindingStub.exportMaterialsData" );

	        final Object[] arguments =
	        { in };

	        // Export goes to the 2021-06 port, with that dated interface as the class argument
	        // rather than the imported 2012-09 one.
	        ImportExportMaterialsDataResponse serviceResponse = (ImportExportMaterialsDataResponse) restSender.invoke3(
	        		MATERIALMANAGEMENT_202106_PORT_NAME,
	                "exportMaterialsData", arguments, com.dorsavel.services.strong.materialmanagement._2021_06.MaterialManagement.class );

	       if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
	       {
	           localConnection.getClientDataModel().removeAllObjects();
	       }

	       Monitor.markEnd( "com.dorsavel.services.strong.materialmanagement.MaterialManagementRestBindingStub.exportMaterialsData" );
	       return serviceResponse;
		}
		finally
	    {
	        restSender.popRequestId();
	    }
	}
	
	/**
	 * Performs the import of materials data.
	 */
	@Override
	public ImportExportMaterialsDataResponse importMaterialsData(ImportMaterialsDataIn[] in) 
	{
		try
		{
			restSender.pushRequestId();
	        Monitor.markStart( "com.dorsavel.services.strong.materialmanagement.MaterialManagementRestBindingStub.importMaterialsData" );

	        final Object[] arguments =
	        { in };

	        // Shares the 2021-06 port and interface with export; only the operation name and input
	        // type differ.
	        ImportExportMaterialsDataResponse serviceResponse = (ImportExportMaterialsDataResponse) restSender.invoke3(
	        		MATERIALMANAGEMENT_202106_PORT_NAME,
	                "importMaterialsData", arguments, com.dorsavel.services.strong.materialmanagement._2021_06.MaterialManagement.class );

	       if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
	       {
	           localConnection.getClientDataModel().removeAllObjects();
	       }

	       Monitor.markEnd( "com.dorsavel.services.strong.materialmanagement.MaterialManagementRestBindingStub.importMaterialsData" );
	       return serviceResponse;
		}
		finally
	    {
	        restSender.popRequestId();
	    }
	}

}
