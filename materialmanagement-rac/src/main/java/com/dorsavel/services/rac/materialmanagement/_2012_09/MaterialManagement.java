/*
 * Declares the older material-management operation and the shapes it returns. The call takes an
 * array of components and returns service data plus arrays of material and substance details.
 * Array fields start empty and string fields start as empty strings, so a fresh instance holds no
 * nulls except the reference and serviceData fields.
 */
package com.dorsavel.services.rac.materialmanagement._2012_09;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCComponentItemRevision;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://dorsavel.com/Schemas/MaterialManagement/2012-09/MaterialManagement")
public interface MaterialManagement
{
	/**
	 * The stub passes the array as the single entry of its parameter array, under this declared
	 * name.
	 */
	@InputParam(names={"objs"})
	MaterialSubstanceInfoResponse getMaterialSubstanceInfo(TCComponent[] objs);

	public static class Material {
		public TCComponentItemRevision materialRef = null;
		public String materialUOMTag = "";
		public double materialMass;
		public String materialName = "";
	}

	public static class Substance {
		public TCComponent substanceRef = null;
		public String substanceUOMTag = "";
		public double substanceMinMass;
		/**
		 * Together with substanceMinMass this gives a mass range. substanceMassInRange is a
		 * separate stored flag, not computed here from the bounds.
		 */
		public double substanceMaxMass;
		public boolean substanceMassInRange;
		public String substanceName = "";
		public String substanceCASNumber = "";
	}

	public static class MaterialSubstance {
		public Material[] materials = new Material[0];
		public Substance[] substances = new Substance[0];
	}

	public static class MaterialSubstanceInfo {
		/**
		 * Unlike MaterialSubstance, this holds plain components rather than typed material and
		 * substance entries.
		 */
		public TCComponent[] materialInfos = new TCComponent[0];
		public TCComponent[] substanceInfos = new TCComponent[0];
	}

	public static class MaterialSubstanceInfoResponse {
		public ServiceData serviceData;
		public MaterialSubstanceInfo[] materialSubstanceInfos = new MaterialSubstanceInfo[0];
		public MaterialSubstance[] materialSubstance = new MaterialSubstance[0];
	}
}
