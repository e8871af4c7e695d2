package com.dorsavel.services.strong.materialmanagement._2021_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * Material Management service interface (2021-06).
 *
 */
@XMLNamespace("http://dorsavel.com/Schemas/MaterialManagement/2021-06/MaterialManagement")
public interface MaterialManagement 
{
    /**
     * Export materials data.
     *
     * @param input       Export input for one or more sets of material data.
     *
     * @return Export response.
     */
    @InputParam(names = "input")
    ImportExportMaterialsDataResponse exportMaterialsData(ExportMaterialsDataIn[] input);

    /**
     * Import materials data from files.
     *
     * @param input       Import input for one or more sets of files.
     *
     * @return Import response.
     */
    @InputParam(names = "input")
    ImportExportMaterialsDataResponse importMaterialsData(ImportMaterialsDataIn[] input);

    /**
     * Input for the exportMaterialsData operation.
     */
    class ExportMaterialsDataIn
    {
       /**
        * A new instance has an empty array and an empty mutable HashMap, so options can be put
        * straight into a fresh object.
        */
       public WorkspaceObject[] materialData;
       public java.util.Map<String, String> options;

        public ExportMaterialsDataIn()
        {
        	materialData = new WorkspaceObject[0];
        	options = new java.util.HashMap<String, String>();
        }

    }

    /**
     * Input for the importMaterialsData operation.
     */
    class ImportMaterialsDataIn
    {
       public String[] files;
       /**
        * The catalog starts null and files starts empty.
        */
       public WorkspaceObject materialCatalog;
       public java.util.Map<String, String> options;
       
        public ImportMaterialsDataIn()
        {
        	files = new String[0];
            materialCatalog = null;
            options = new java.util.HashMap<String, String>();
        }

    }

    /**
     * This structure returns the response data for the import and export operations.
     */
    class ImportExportMaterialsDataResponse
    {
        /**
         * The constructor leaves serviceData null. Only the ticket array gets an empty default.
         */
        public ServiceData          serviceData;
        /**
         * Export and import share this response type, so both return their results as these ticket
         * strings.
         */
        public String[]             transientFileReadTickets;

        public ImportExportMaterialsDataResponse()
        {
            transientFileReadTickets = new String[0];
        }
    }


}
