package com.dorsavel.services.strong.materialmanagement._2012_09;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.ItemRevision;
import com.teamcenter.soa.client.model.strong.POM_object;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * Material Management service interface (2012-09).
 *
 */
@XMLNamespace("http://dorsavel.com/Schemas/MaterialManagement/2012-09/MaterialManagement")
public interface MaterialManagement {
		/**
		 * This operation provides means to retrieve Material and Substance Information
		 * from the provided objects.
		 *
		 * @param objs
		 *
		 * @return MaterialSubstanceInfoResponse
		 */
		@InputParam(names = "objs")
		MaterialSubstanceInfoResponse getMaterialSubstanceInfo(ModelObject[] objs);

		/**
		 * Response of the getMaterialSubstanceInfo operation.
		 */
		class MaterialSubstanceInfoResponse {
				/**
				 * This is the standard ServiceData structure that
				 * holds return information.
				 */
				public ServiceData serviceData;
				public MaterialSubstanceInfo[] materialSubstanceInfos;
				public MaterialSubstance[] materialSubstance;

				/**
				 * The constructor starts both arrays empty rather than null. A filled response may
				 * replace them.
				 */
				public MaterialSubstanceInfoResponse() {
						materialSubstanceInfos = new MaterialSubstanceInfo[0];
						materialSubstance = new MaterialSubstance[0];
				}

		}

		/**
		 * This struct specifies material information.
		 *
		 * This struct specifies substance information.
		 */
		class MaterialSubstanceInfo {
				/**
				 * These arrays hold untyped POM_object references, while MaterialSubstance below
				 * carries typed Material and Substance records.
				 */
				public POM_object[] materialInfos;
				public POM_object[] substanceInfos;

				public MaterialSubstanceInfo() {
						materialInfos = new POM_object[0];
						substanceInfos = new POM_object[0];
				}

		}

		/**
		 * This struct groups materials and substances.
		 *
		 */
		class MaterialSubstance {
				public Material[] materials;
				public Substance[] substances;

				public MaterialSubstance() {
						materials = new Material[0];
						substances = new Substance[0];
				}

		}

		/**
		 * This struct captures material information.
		 *
		 */
		class Material {
				/**
				 * Item revision reference.
				 */
				public ItemRevision materialRef;
				/**
				 * Strings default to empty and materialMass to 0.0, so an unset mass cannot be
				 * told apart from a zero mass.
				 */
				public String materialUOMTag;
				public double materialMass;
				public String materialName;

				public Material() {
						materialRef = null; // may be null
						materialUOMTag = "";
						materialName = "";
				}

		}

		/**
		 * This struct captures substance information.
		 *
		 */
		class Substance {
				/**
				 * Substance object reference.
				 */
				public WorkspaceObject substanceRef;
				public String substanceUOMTag;
				/**
				 * Min and max default to 0.0 and the flag to false. This class neither checks that
				 * min does not exceed max nor computes substanceMassInRange.
				 */
				public double substanceMinMass;
				public double substanceMaxMass;
				public boolean substanceMassInRange;
				public String substanceName;
				/**
				 * The CAS number is kept as a String and defaults to empty.
				 */
				public String substanceCASNumber;

				public Substance() {
						substanceRef = null; // may be null
						substanceUOMTag = "";
						substanceName = "";
						substanceCASNumber = "";
				}

		}

}
