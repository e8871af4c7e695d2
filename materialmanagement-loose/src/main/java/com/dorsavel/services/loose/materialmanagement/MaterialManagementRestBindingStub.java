package com.dorsavel.services.loose.materialmanagement;

import com.dorsavel.services.loose.materialmanagement._2012_09.MaterialManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * This service provides functionality to manage material and substance data.
 */
public class MaterialManagementRestBindingStub extends MaterialManagementService
{
    /**
     * Taken from the connection once at construction; every operation sends through this same
     * sender.
     */
    private Sender restSender;
    private Connection localConnection;

    /**
     * Port names select the versioned service. getMaterialSubstanceInfo goes to the 2012-09 port,
     * and import and export go to the 2021-06 port. The interface class passed with each port must
     * be the matching version.
     */
    static final String MATERIALMANAGEMENT_201209_PORT_NAME = "MaterialManagement-2012-09-MaterialManagement";
    static final String MATERIALMANAGEMENT_202106_PORT_NAME = "MaterialManagement-2021-06-MaterialManagement";




    /**
     * The connection is kept for its options and client data model, which each operation reads
     * after the call returns.
     */
    public MaterialManagementRestBindingStub(final Connection connection)
    {
        this.localConnection = connection;
        this.restSender = connection.getSender();
    }



    /**
     * This operation retrieves the material and substance data for the given set of material/substance objects (WorkspaceObject type instance. If an object passed in
     * is neither material nor substance, operation does not include data of that object in the response. Return structure contains the material and substance data for
     * the set of material and substance objects.
     * 
     * @param objs
     *            the material/substance objects for which the data needs to be retrieved
     *
     * @return MaterialSubstanceInfoResponse The response object containing the material and substance data for the given set of material/substance objects
     */
    @Override
    public MaterialSubstanceInfoResponse getMaterialSubstanceInfo(ModelObject objs[])
    {
        try
        {
            // The request id is pushed before any work and popped in the finally block, so the id
            // stack stays balanced even when invoke3 throws.
            this.restSender.pushRequestId();
            // Only the success path reaches markEnd; a call that throws leaves this monitor
            // section without an end mark.
            Monitor.markStart("com.dorsavel.services.loose.materialmanagement.MaterialManagementRestBindingStub.getMaterialSubstanceInfo");

            // Arguments go in the order of the names in the interface's @InputParam annotation;
            // here that is just objs.
            Object[] _jaxbInput = new Object[] { objs };
            // The cast assumes the sender returns the response type declared for this operation on
            // the given interface.
            MaterialSubstanceInfoResponse output = (MaterialSubstanceInfoResponse) this.restSender.invoke3(MATERIALMANAGEMENT_201209_PORT_NAME,
                    "getMaterialSubstanceInfo",_jaxbInput, MaterialManagement.class);

            // Unless OPT_CACHE_MODEL_OBJECTS is exactly "true", the whole client data model is
            // emptied after every call, including objects cached by other operations.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.dorsavel.services.loose.materialmanagement.MaterialManagementRestBindingStub.getMaterialSubstanceInfo");
            return output;
        }
        finally
        {
            this.restSender.popRequestId();
        }
    }



    /**
     * This operation exports the material and substance data (structured + unstructured) corresponding to the input material catalog objects, to a file. For example,
     * file can be an excel file. These files are written in a transient file and sent to client as fmsFile tickets along with response.
     * 
     * @param:
     *            input Input containing list of material catalog objects for which the data needs to be exported. The options can be specified for the export file.
     *
     * @return ImportExportMaterialsDataResponse The response object containing fmsFile tickets for the file written to transient file, with exported data of material catalogs passed in the input.
     */
    @Override
    public ImportExportMaterialsDataResponse exportMaterialsData(ExportMaterialsDataIn input[])
    {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.dorsavel.services.loose.materialmanagement.MaterialManagementRestBindingStub.exportMaterialsData");

            // Same request sequence as getMaterialSubstanceInfo, but sent to the 2021-06 port with
            // the 2021-06 interface.
            Object[] _jaxbInput = new Object[] { input };
            ImportExportMaterialsDataResponse output = (ImportExportMaterialsDataResponse) this.restSender.invoke3(MATERIALMANAGEMENT_202106_PORT_NAME,
                    "exportMaterialsData",_jaxbInput, com.dorsavel.services.loose.materialmanagement._2021_06.MaterialManagement.class);

            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.dorsavel.services.loose.materialmanagement.MaterialManagementRestBindingStub.exportMaterialsData");
            return output;
        }
        finally
        {
            this.restSender.popRequestId();
        }
    }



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
     * @return ImportExportMaterialsDataResponse The response object containing fmsFile tickets for the file written to transient file, containing the list of PartialErrors objects for the imported objects.
     */
    @Override
    public ImportExportMaterialsDataResponse importMaterialsData(ImportMaterialsDataIn input[])
    {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.dorsavel.services.loose.materialmanagement.MaterialManagementRestBindingStub.importMaterialsData");

            Object[] _jaxbInput = new Object[] { input };
            // Uses the 2021-06 port and interface, matching where importMaterialsData is declared.
            ImportExportMaterialsDataResponse output = (ImportExportMaterialsDataResponse) this.restSender.invoke3(MATERIALMANAGEMENT_202106_PORT_NAME,
                    "importMaterialsData",_jaxbInput, com.dorsavel.services.loose.materialmanagement._2021_06.MaterialManagement.class);

            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.dorsavel.services.loose.materialmanagement.MaterialManagementRestBindingStub.importMaterialsData");
            return output;
        }
        finally
        {
            this.restSender.popRequestId();
        }
    }


}
