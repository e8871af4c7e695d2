/*
 * Declares the newer import and export operations. Both share one response type carrying service
 * data and a string array. Each takes an array of input records, and each record carries a
 * string-keyed option map.
 */
package com.dorsavel.services.rac.materialmanagement._2021_06;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://dorsavel.com/Schemas/MaterialManagement/2021-06/MaterialManagement")
public interface MaterialManagement
{
	@InputParam(names={"input"})
	ImportExportMaterialsDataResponse exportMaterialsData(ExportMaterialsDataIn[] input);

	@InputParam(names={"input"})
	ImportExportMaterialsDataResponse importMaterialsData(ImportMaterialsDataIn[] input);

	public static class ExportMaterialsDataIn {
		public TCComponent[] materialData = new TCComponent[0];
		/**
		 * Starts as an empty HashMap, so callers can add options without creating a map first.
		 */
		public Map<String, String> options = new HashMap<>();
	}

	public static class ImportExportMaterialsDataResponse {
		public ServiceData serviceData;
		public String[] transientFileReadTickets = new String[0];
	}

	public static class ImportMaterialsDataIn {
		public String[] files = new String[0];
		/**
		 * Defaults to null, unlike the array and map fields beside it, which start empty.
		 */
		public TCComponent materialCatalog = null;
		public Map<String, String> options = new HashMap<>();
	}
}
