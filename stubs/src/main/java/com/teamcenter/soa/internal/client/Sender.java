// Stand-in for the client framework's sender, which can't be had here: it posts an operation's
// arguments as JSON to <host>/<port>/<operation> and maps the JSON answer onto the operation's
// return type, filing every returned model object in the connection's client data model.
package com.teamcenter.soa.internal.client;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.parse.InputParam;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Sender
{
    private static final AtomicLong NEXT_REQUEST_ID = new AtomicLong();

    private final String hostPath;
    private final ClientDataModel clientDataModel;
    private final Deque<String> requestIds = new ArrayDeque<>();
    private final HttpClient http = HttpClient.newHttpClient();
    private final ObjectMapper mapper = new ObjectMapper();

    public Sender(String hostPath, ClientDataModel clientDataModel)
    {
        this.hostPath = hostPath.endsWith("/") ? hostPath : hostPath + "/";
        this.clientDataModel = clientDataModel;
        SimpleModule module = new SimpleModule();
        module.setDeserializers(new SimpleDeserializers()
        {
            @Override
            public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription bean)
            {
                return ModelObject.class.isAssignableFrom(type.getRawClass()) ? new ModelObjectDeserializer(type.getRawClass()) : null;
            }
        });
        mapper.registerModule(module);
    }

    public synchronized void pushRequestId()
    {
        requestIds.push(Long.toString(NEXT_REQUEST_ID.incrementAndGet()));
    }

    public synchronized void popRequestId()
    {
        requestIds.pop();
    }

    /**
     * Sends the arguments under the names of the operation's {@link InputParam} and returns the
     * answer as an instance of the operation's return type.
     */
    public Object invoke3(String port, String operation, Object[] arguments, Class<?> serviceInterface)
    {
        Method method = Arrays.stream(serviceInterface.getMethods()).filter(m -> m.getName().equals(operation)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(serviceInterface.getName() + " has no operation " + operation));
        String[] names = method.getAnnotation(InputParam.class).names();
        Map<String, Object> body = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++)
        {
            body.put(names[i], arguments[i]);
        }
        try
        {
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(hostPath + port + "/" + operation))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(mapper.writeValueAsString(body)));
            synchronized (this)
            {
                if (!requestIds.isEmpty())
                {
                    request.header("X-Request-Id", requestIds.peek());
                }
            }
            HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() != 200)
            {
                throw new IllegalStateException(operation + " failed with HTTP " + response.statusCode() + ": " + response.body());
            }
            return mapper.readValue(response.body(), method.getReturnType());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(operation + " was interrupted", e);
        }
    }

    /** Creates a returned model object as the strong class of its type where its slot allows. */
    private class ModelObjectDeserializer extends JsonDeserializer<ModelObject>
    {
        private final Class<?> slot;

        ModelObjectDeserializer(Class<?> slot)
        {
            this.slot = slot;
        }

        @Override
        public ModelObject deserialize(JsonParser parser, DeserializationContext context) throws IOException
        {
            JsonNode node = parser.readValueAsTree();
            String typeName = node.path("typeName").asText(null);
            Class<?> strong = StrongObjectFactory.classFor(typeName);
            Class<?> type = strong != null && slot.isAssignableFrom(strong) ? strong : slot;
            try
            {
                ModelObject object = (ModelObject) type.getConstructor(String.class, String.class)
                        .newInstance(node.path("uid").asText(), typeName);
                clientDataModel.addObject(object);
                return object;
            }
            catch (ReflectiveOperationException e)
            {
                throw new IOException("cannot create " + type.getName(), e);
            }
        }
    }
}
