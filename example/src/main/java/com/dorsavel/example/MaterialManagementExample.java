/*
 * Runs a command-line client of the REST material-management service in three calls on one service
 * object. It imports a file into a fixed catalog and prints any partial errors, then prints the
 * material and substance records of the uids given after the file, then exports that same catalog
 * and prints each returned ticket.
 */
package com.dorsavel.example;

import com.dorsavel.services.loose.materialmanagement.MaterialManagementService;
import com.dorsavel.services.loose.materialmanagement._2012_09.MaterialManagement.Material;
import com.dorsavel.services.loose.materialmanagement._2012_09.MaterialManagement.MaterialSubstance;
import com.dorsavel.services.loose.materialmanagement._2012_09.MaterialManagement.Substance;
import com.dorsavel.services.loose.materialmanagement._2021_06.MaterialManagement.ExportMaterialsDataIn;
import com.dorsavel.services.loose.materialmanagement._2021_06.MaterialManagement.ImportExportMaterialsDataResponse;
import com.dorsavel.services.loose.materialmanagement._2021_06.MaterialManagement.ImportMaterialsDataIn;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;

import java.nio.file.Path;
import java.util.Arrays;

/**
 * Imports a materials file into a catalog, prints the material and substance records of the
 * given uids, and exports the catalog.
 * Arguments: the server's URL, the materials file, then the uids of materials and substances.
 */
public final class MaterialManagementExample
{
    /**
     * args[0] and args[1] are required, and a missing one throws ArrayIndexOutOfBoundsException
     * before the call that needs it; with exactly two arguments the lookup is sent an empty array.
     */
    public static void main(String[] args)
    {
        MaterialManagementService service = MaterialManagementService.getService(new Connection(args[0], "REST"));
        // Built once so that the import and the export address the same catalog uid.
        ModelObject catalog = new ModelObject("ExampleCatalog", "WorkspaceObject");

        ImportMaterialsDataIn importInput = new ImportMaterialsDataIn();
        // The path travels as a plain string, so it is made absolute here rather than left
        // relative to this process's working directory.
        importInput.files = new String[] { Path.of(args[1]).toAbsolutePath().toString() };
        importInput.materialCatalog = catalog;
        ImportExportMaterialsDataResponse imported = service.importMaterialsData(new ImportMaterialsDataIn[] { importInput });
        // serviceData may be left null, so it is checked before its partial errors are read.
        if (imported.serviceData != null)
        {
            imported.serviceData.getPartialErrors().forEach(error -> System.out.println("partial error: " + error));
        }

        // Each uid becomes a WorkspaceObject whatever it names, so materials and substances are
        // sent alike; for args {url, f.csv, Steel, Chromium} two objects are built.
        ModelObject[] objs = Arrays.stream(args, 2, args.length).map(uid -> new ModelObject(uid, "WorkspaceObject"))
                .toArray(ModelObject[]::new);
        // The reply can hold fewer entries than objects sent, so the printed records do not line
        // up one to one with the uids.
        for (MaterialSubstance mix : service.getMaterialSubstanceInfo(objs).materialSubstance)
        {
            for (Material material : mix.materials)
            {
                System.out.printf("material %s: %s %s%n", material.materialName, material.materialMass, material.materialUOMTag);
            }
            for (Substance substance : mix.substances)
            {
                System.out.printf("substance %s (CAS %s): %s to %s %s, mass in range: %s%n", substance.substanceName,
                        substance.substanceCASNumber, substance.substanceMinMass, substance.substanceMaxMass,
                        substance.substanceUOMTag, substance.substanceMassInRange);
            }
        }

        ExportMaterialsDataIn exportInput = new ExportMaterialsDataIn();
        exportInput.materialData = new ModelObject[] { catalog };
        for (String ticket : service.exportMaterialsData(new ExportMaterialsDataIn[] { exportInput }).transientFileReadTickets)
        {
            System.out.println("exported: " + ticket);
        }
    }
}
