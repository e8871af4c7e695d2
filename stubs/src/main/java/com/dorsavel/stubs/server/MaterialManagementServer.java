// Stand-in for the material-management server, which can't be had here: a small HTTP server that
// answers importMaterialsData, getMaterialSubstanceInfo and exportMaterialsData on the service's
// versioned ports from an in-memory store. A file ticket is the path of a file on this machine.
package com.dorsavel.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MaterialManagementServer
{
    static final String PORT_2012_09 = "/MaterialManagement-2012-09-MaterialManagement/";
    static final String PORT_2021_06 = "/MaterialManagement-2021-06-MaterialManagement/";

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, Material> materials = new LinkedHashMap<>();
    private final Map<String, Substance> substances = new LinkedHashMap<>();
    private final Map<String, Set<String>> catalogs = new HashMap<>();

    record Material(String name, String uom, double mass)
    {
        Map<String, Object> ref()
        {
            return Map.of("uid", name, "typeName", "ItemRevision");
        }

        Map<String, Object> record()
        {
            return Map.of("materialRef", ref(), "materialUOMTag", uom, "materialMass", mass, "materialName", name);
        }

        String line()
        {
            return String.join(",", "material", name, uom, Double.toString(mass));
        }
    }

    record Substance(String material, String name, String casNumber, String uom, double minMass, double maxMass, double mass)
    {
        Map<String, Object> ref()
        {
            return Map.of("uid", name, "typeName", "WorkspaceObject");
        }

        Map<String, Object> record()
        {
            return Map.of("substanceRef", ref(), "substanceUOMTag", uom, "substanceMinMass", minMass, "substanceMaxMass", maxMass,
                    "substanceMassInRange", minMass <= mass && mass <= maxMass, "substanceName", name, "substanceCASNumber", casNumber);
        }

        String line()
        {
            return String.join(",", "substance", material, name, casNumber, uom, Double.toString(minMass), Double.toString(maxMass),
                    Double.toString(mass));
        }
    }

    /** Starts a server on this machine's loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException
    {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new MaterialManagementServer()::handle);
        http.start();
        return http;
    }

    public static void main(String[] args) throws IOException
    {
        HttpServer http = start(Integer.parseInt(args[0]));
        System.out.println("Material-management server stand-in on http://localhost:" + http.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        int status = 200;
        Object answer;
        try
        {
            JsonNode body = mapper.readTree(exchange.getRequestBody());
            answer = switch (exchange.getRequestURI().getPath())
            {
                case PORT_2012_09 + "getMaterialSubstanceInfo" -> materialSubstanceInfo(body.path("objs"));
                case PORT_2021_06 + "importMaterialsData" -> importMaterials(body.path("input"));
                case PORT_2021_06 + "exportMaterialsData" -> exportMaterials(body.path("input"));
                default ->
                {
                    status = 404;
                    yield "no operation " + exchange.getRequestURI().getPath();
                }
            };
        }
        catch (IOException | RuntimeException e)
        {
            status = 500;
            answer = e.toString();
        }
        byte[] bytes = mapper.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }

    private Map<String, Object> importMaterials(JsonNode inputs)
    {
        List<String> errors = new ArrayList<>();
        for (JsonNode input : inputs)
        {
            String catalog = input.path("materialCatalog").path("uid").asText(null);
            if (catalog != null)
            {
                catalogs.computeIfAbsent(catalog, uid -> new LinkedHashSet<>());
            }
            for (JsonNode ticket : input.path("files"))
            {
                String file = ticket.asText();
                List<String> lines;
                try
                {
                    lines = Files.readAllLines(Path.of(file));
                }
                catch (IOException e)
                {
                    errors.add(file + " cannot be read: " + e);
                    continue;
                }
                for (int i = 0; i < lines.size(); i++)
                {
                    String error = lines.get(i).isBlank() ? null : importLine(lines.get(i), catalog);
                    if (error != null)
                    {
                        errors.add(file + " line " + (i + 1) + ": " + error);
                    }
                }
            }
        }
        return response(errors, List.of());
    }

    /** @return why the line can't be read, or null once it is imported */
    private String importLine(String line, String catalog)
    {
        String[] field = line.split(",", -1);
        try
        {
            if (field[0].equals("material") && field.length == 4)
            {
                materials.put(field[1], new Material(field[1], field[2], Double.parseDouble(field[3])));
                if (catalog != null)
                {
                    catalogs.get(catalog).add(field[1]);
                }
            }
            else if (field[0].equals("substance") && field.length == 8)
            {
                if (!materials.containsKey(field[1]))
                {
                    return "unknown material " + field[1];
                }
                substances.put(field[2], new Substance(field[1], field[2], field[3], field[4], Double.parseDouble(field[5]),
                        Double.parseDouble(field[6]), Double.parseDouble(field[7])));
            }
            else
            {
                return "cannot read " + line;
            }
            return null;
        }
        catch (NumberFormatException e)
        {
            return "not a number in " + line;
        }
    }

    private Map<String, Object> materialSubstanceInfo(JsonNode objs)
    {
        List<Object> infos = new ArrayList<>();
        List<Object> mixes = new ArrayList<>();
        for (JsonNode obj : objs)
        {
            String uid = obj.path("uid").asText();
            Material material = materials.get(uid);
            Substance substance = substances.get(uid);
            if (material == null && substance == null)
            {
                continue;
            }
            List<Material> mixMaterials = material == null ? List.of() : List.of(material);
            List<Substance> mixSubstances = material == null ? List.of(substance) : substancesOf(uid);
            infos.add(Map.of("materialInfos", mixMaterials.stream().map(Material::ref).toList(),
                    "substanceInfos", mixSubstances.stream().map(Substance::ref).toList()));
            mixes.add(Map.of("materials", mixMaterials.stream().map(Material::record).toList(),
                    "substances", mixSubstances.stream().map(Substance::record).toList()));
        }
        return Map.of("materialSubstanceInfos", infos, "materialSubstance", mixes);
    }

    private Map<String, Object> exportMaterials(JsonNode inputs) throws IOException
    {
        List<String> errors = new ArrayList<>();
        List<String> tickets = new ArrayList<>();
        for (JsonNode input : inputs)
        {
            List<String> lines = new ArrayList<>();
            for (JsonNode obj : input.path("materialData"))
            {
                String uid = obj.path("uid").asText();
                Collection<String> names = materials.containsKey(uid) ? List.of(uid) : catalogs.get(uid);
                if (names == null)
                {
                    errors.add(uid + " is neither a material nor a catalog");
                    continue;
                }
                for (String name : names)
                {
                    lines.add(materials.get(name).line());
                    substancesOf(name).forEach(substance -> lines.add(substance.line()));
                }
            }
            Path file = Files.createTempFile("materials", ".csv");
            Files.write(file, lines);
            tickets.add(file.toString());
        }
        return response(errors, tickets);
    }

    private List<Substance> substancesOf(String material)
    {
        return substances.values().stream().filter(substance -> substance.material().equals(material)).toList();
    }

    private static Map<String, Object> response(List<String> errors, List<String> tickets)
    {
        Map<String, Object> response = new HashMap<>();
        response.put("serviceData", errors.isEmpty() ? null : Map.of("partialErrors", errors));
        response.put("transientFileReadTickets", tickets);
        return response;
    }
}
