package com.dorsavel.services.loose.materialmanagement._2021_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

/**
 * This service provides functionality to manage material and substance data.
 * 
 */
@XMLNamespace("http://dorsavel.com/Schemas/MaterialManagement/2021-06/MaterialManagement")
public interface MaterialManagement
{
    // Structures

    /**
     * The response that contains the info as to which materials and substances could not be imported. In addition, fmsfilereadtickets are returned in case
     */
    public static class ImportExportMaterialsDataResponse
    {
        /**
         * The service data will be null if no errors were encountered. The service data containing partial errors will be returned if the operation was able to succeed
         * for some arguments but not others for reasons such as insufficient privileges or invalid input objects.
         */
        public ServiceData serviceData;
        /** Fmsfilereadtickets for files generated for failed objects during import or generated during export */
        public String[] transientFileReadTickets = new String[0];
    }

    /**
     * Input to the import operation. This object contains the import files, options and the material catalog object to which the data needs to be imported.
     */
    public static class ImportMaterialsDataIn
    {
        /** The list of file tickets of the files containing the maerials and substances data. */
        public String[] files = new String[0];
        /** The material catalog object to which the data needs to be imported. */
        public ModelObject materialCatalog = null;
        /** The list of options that can be specified for the import of materials. */
        public Map<String, String> options = new HashMap<String, String>();
    }

    /**
     * The input to the export operation. This object contains the list of material objects and options in export.
     */
    public static class ExportMaterialsDataIn
    {
        /** List of the material objects whose data needs to be exported. */
        public ModelObject[] materialData = new ModelObject[0];
        /** The list of options that can be specified for the export of materials. */
        public Map<String, String> options = new HashMap<String, String>();
    }

    // Operations

    /**
     * This operation imports the material/substance data into the Teamcenter database. The passed in set of import files contain structured data (e.g. MD1 file) and
     * unstructured data (e.g. material type excel file with properties and values). While creating or updating materials and substances with their properties, user
     * can choose whether to create the missing materials and substances, create material types if not available, keep the latest value for the properties etc., by
     * specifying these options in the input. This operation also returns PartialErrors object for each object which could not be imported.
     * 
     * @param:
     *            input Input containing list of file tickets and material catalog objects for which the data needs to be imported. The list of options can also be specified which would impact
     *            the import of the data.
     * 
     * 
     * 
     * @return
     *        The response object containing fmsFile tickets for the file written to transient file, containing the list of PartialErrors objects for the imported objects.
     */
    @InputParam(names =
    { "input" })
    ImportExportMaterialsDataResponse importMaterialsData(ImportMaterialsDataIn input[]);

    /**
     * This operation exports the material and substance data (structured + unstructured) corresponding to the input material catalog objects, to a file. For example,
     * file can be an excel file. These files are written in a transient file and sent to client as fmsFile tickets along with response.
     * 
     * @param:
     *            input Input containing list of material catalog objects for which the data needs to be exported. The options can be specified for the export file.
     * 
     * 
     * 
     * @return
     *        The response object containing fmsFile tickets for the file written to transient file, with exported data of material catalogs passed in the input.
     */
    @InputParam(names =
    { "input" })
    ImportExportMaterialsDataResponse exportMaterialsData(ExportMaterialsDataIn input[]);

}
