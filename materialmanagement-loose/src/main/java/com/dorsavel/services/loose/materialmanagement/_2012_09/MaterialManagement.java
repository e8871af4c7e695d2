package com.dorsavel.services.loose.materialmanagement._2012_09;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * This service provides functionality to manage material and substance data.
 * 
 */
@XMLNamespace("http://dorsavel.com/Schemas/MaterialManagement/2012-09/MaterialManagement")
public interface MaterialManagement
{
    // Structures

    /**
     * A substance related info
     */
    public static class Substance
    {
        /** The actual substance object */
        public ModelObject substanceRef = null;
        /** Unit of measure tag for the substance mass. */
        public String substanceUOMTag = "";
        /** The minimum mass of the substance for this mix */
        public double substanceMinMass;
        /** The maximum amount of the substance for this material */
        public double substanceMaxMass;
        /** True - mass in range between min and max, False - mass out of range */
        public boolean substanceMassInRange;
        /** Unique name of the substance */
        public String substanceName = "";
        /** The CAS Number of the substance */
        public String substanceCASNumber = "";

    }

    /**
     * The material substance info
     */
    public static class MaterialSubstanceInfo
    {
        /** The list of material objects */
        public ModelObject[] materialInfos = new ModelObject[0];
        /** The list of substance objects */
        public ModelObject[] substanceInfos = new ModelObject[0];

    }

    /**
     * The material substance associated with a material
     */
    public static class MaterialSubstance
    {
        /** List of materials in this mix */
        public Material[] materials = new Material[0];
        /** List of substances in this mix */
        public Substance[] substances = new Substance[0];
    }

    /**
     * A material related info
     */
    public static class Material
    {
        /** The actual material object */
        public ModelObject materialRef = null;
        /** Unit of measure tag for the material mass. */
        public String materialUOMTag = "";
        /** The amount of material in this mix */
        public double materialMass;
        /** Unique name of the material */
        public String materialName = "";
    }

    /**
     * The material substance data
     */
    public static class MaterialSubstanceInfoResponse
    {
        /**
         * The service data will be null if no errors were encountered. The service data containing partial errors will be returned if the operation was able to succeed
         * for some arguments but not others for reasons such as insufficient privileges or invalid input objects.
         */
        public ServiceData serviceData;
        /** The material substance mix data */
        public MaterialSubstanceInfo[] materialSubstanceInfos = new MaterialSubstanceInfo[0];
        /** The material substance mix data */
        public MaterialSubstance[] materialSubstance = new MaterialSubstance[0];
    }

    // Operations

    /**
     * This operation retrieves the material and substance data for the given set of material/substance objects (WorkspaceObject type instance. If an object passed in
     * is neither material nor substance, operation does not include data of that object in the response. Return structure contains the material and substance data for
     * the set of material and substance objects.
     * 
     * @param objs
     *            the material/substance objects for which the data needs to be retrieved
     * 
     * 
     * 
     * @return
     *        The response object containing the material and substance data for the given set of material/substance objects
     */
    @InputParam(names =
    { "objs" })
    MaterialSubstanceInfoResponse getMaterialSubstanceInfo(ModelObject objs[]);

}
