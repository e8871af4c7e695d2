/*
 * Runs each JUnit test against a fresh stub server on a free loopback port. Setup starts the
 * server, gets the service for a REST connection, writes a four-line materials file and imports it
 * into the Catalog object, and teardown stops the server. Because every test gets a new server and
 * so an empty store, each one sees only this import. The tests check the import's error for the
 * bad line, the records the lookup returns, the lines the export writes, and whether the
 * connection's client data model keeps objects under the caching option.
 */
package com.dorsavel.services.loose.materialmanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorsavel.services.loose.materialmanagement._2012_09.MaterialManagement.MaterialSubstance;
import com.dorsavel.services.loose.materialmanagement._2012_09.MaterialManagement.MaterialSubstanceInfoResponse;
import com.dorsavel.services.loose.materialmanagement._2021_06.MaterialManagement.ExportMaterialsDataIn;
import com.dorsavel.services.loose.materialmanagement._2021_06.MaterialManagement.ImportExportMaterialsDataResponse;
import com.dorsavel.services.loose.materialmanagement._2021_06.MaterialManagement.ImportMaterialsDataIn;
import com.dorsavel.stubs.server.MaterialManagementServer;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MaterialManagementServiceTest
{
    /**
     * The uids match names in the imported file; CATALOG's uid is the catalog key that the import
     * fills and the export expands.
     */
    private static final ModelObject CATALOG = new ModelObject("Catalog", "WorkspaceObject");
    private static final ModelObject STEEL = new ModelObject("Steel", "ItemRevision");
    private static final ModelObject CHROMIUM = new ModelObject("Chromium", "WorkspaceObject");

    /**
     * JUnit gives each test a new temporary directory for the materials file.
     */
    @TempDir
    Path folder;
    private HttpServer server;
    private Connection connection;
    private MaterialManagementService service;
    private Path file;
    private ImportExportMaterialsDataResponse imported;

    @BeforeEach
    void importFile() throws IOException
    {
        // Port 0 takes a free port, read back on the next line to build the URL.
        server = MaterialManagementServer.start(0);
        connection = new Connection("http://localhost:" + server.getAddress().getPort(), "REST");
        service = MaterialManagementService.getService(connection);
        file = Files.write(folder.resolve("materials.csv"), List.of("material,Steel,g,100", "material,Brass,g,50",
                "substance,Steel,Chromium,7440-47-3,g,10,20,15", "substance,Copper,Tin,7440-31-5,g,1,2,1.5"));
        ImportMaterialsDataIn input = new ImportMaterialsDataIn();
        input.files = new String[] { file.toString() };
        input.materialCatalog = CATALOG;
        imported = service.importMaterialsData(new ImportMaterialsDataIn[] { input });
    }

    @AfterEach
    void stopServer()
    {
        server.stop(0);
    }

    @Test
    void getServiceServesTheRestBindingInAnyCaseAndRefusesOthers()
    {
        assertInstanceOf(MaterialManagementRestBindingStub.class, MaterialManagementService.getService(new Connection("http://localhost", "rest")));
        // Any binding other than REST is refused at getService, before a service object exists.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> MaterialManagementService.getService(new Connection("http://localhost", "SOAP")));
        // The message names the refused binding.
        assertTrue(refused.getMessage().contains("SOAP"));
    }

    @Test
    void importReportsTheBadLineAndImportsTheRest()
    {
        // The error is the file path, the 1-based line number and the reason.
        assertEquals(List.of(file + " line 4: unknown material Copper"), imported.serviceData.getPartialErrors());
        MaterialSubstanceInfoResponse info = service.getMaterialSubstanceInfo(
                new ModelObject[] { new ModelObject("Brass", "ItemRevision"), new ModelObject("Tin", "WorkspaceObject") });
        assertEquals(1, info.materialSubstance.length);
        assertEquals("Brass", info.materialSubstance[0].materials[0].materialName);
    }

    @Test
    void materialSubstanceInfoHoldsTheFilesValuesAndLeavesTheCatalogOut()
    {
        // Steel is a material, so its entry holds Steel and its substance Chromium; Chromium is a
        // substance, so its entry holds it alone; Catalog is neither and is skipped, leaving two
        // entries in request order.
        MaterialSubstanceInfoResponse info = service.getMaterialSubstanceInfo(new ModelObject[] { STEEL, CHROMIUM, CATALOG });
        assertEquals(2, info.materialSubstanceInfos.length);
        assertEquals("Steel", info.materialSubstanceInfos[0].materialInfos[0].getUid());
        assertEquals("Chromium", info.materialSubstanceInfos[0].substanceInfos[0].getUid());
        MaterialSubstance steel = info.materialSubstance[0];
        assertEquals("g", steel.materials[0].materialUOMTag);
        assertEquals(100, steel.materials[0].materialMass);
        assertEquals("7440-47-3", steel.substances[0].substanceCASNumber);
        assertEquals(10, steel.substances[0].substanceMinMass);
        assertEquals(20, steel.substances[0].substanceMaxMass);
        // The stored mass 15 lies between 10 and 20, so the server reports it in range.
        assertTrue(steel.substances[0].substanceMassInRange);
        // The second entry, for Chromium, carries no material refs.
        assertEquals(0, info.materialSubstanceInfos[1].materialInfos.length);
        assertEquals("Chromium", info.materialSubstance[1].substances[0].substanceName);
    }

    @Test
    void exportWritesTheCatalogsMaterialsAndRefusesOtherObjects() throws IOException
    {
        ExportMaterialsDataIn input = new ExportMaterialsDataIn();
        // The catalog expands to the materials imported into it, Steel then Brass, each followed
        // by its substances; Chromium is neither a material uid nor a catalog and only adds the
        // error.
        input.materialData = new ModelObject[] { CATALOG, CHROMIUM };
        ImportExportMaterialsDataResponse exported = service.exportMaterialsData(new ExportMaterialsDataIn[] { input });
        assertEquals(List.of("Chromium is neither a material nor a catalog"), exported.serviceData.getPartialErrors());
        // Numbers come back in Double.toString form, so 100 reads 100.0, and the ticket is read
        // directly as a local file path.
        assertEquals(List.of("material,Steel,g,100.0", "substance,Steel,Chromium,7440-47-3,g,10.0,20.0,15.0", "material,Brass,g,50.0"),
                Files.readAllLines(Path.of(exported.transientFileReadTickets[0])));
    }

    @Test
    void clientDataModelIsEmptiedAfterACallUnlessCachingIsExactlyTrue()
    {
        // The test expects that only the exact value "true" keeps objects: after the call with
        // "TRUE" Steel is gone from the client data model, and after the one with "true" it stays.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "TRUE");
        service.getMaterialSubstanceInfo(new ModelObject[] { STEEL });
        assertNull(connection.getClientDataModel().getObject("Steel"));
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        service.getMaterialSubstanceInfo(new ModelObject[] { STEEL });
        assertNotNull(connection.getClientDataModel().getObject("Steel"));
    }
}
