// Stand-in for the client framework's connection, which can't be had here: it keeps the binding,
// one sender, one client data model and the connection's options.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;

import java.util.HashMap;
import java.util.Map;

public class Connection
{
    private final String binding;
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final Sender sender;
    private final Map<String, String> options = new HashMap<>(Map.of("OPT_CACHE_MODEL_OBJECTS", "false"));

    /**
     * @param hostPath the server's URL, to which the sender appends port and operation
     * @param binding  the binding name, such as "REST"
     */
    public Connection(String hostPath, String binding)
    {
        this.binding = binding;
        this.sender = new Sender(hostPath, clientDataModel);
    }

    public String getBinding()
    {
        return binding;
    }

    public Sender getSender()
    {
        return sender;
    }

    public ClientDataModel getClientDataModel()
    {
        return clientDataModel;
    }

    public String getOption(String name)
    {
        return options.get(name);
    }

    public void setOption(String name, String value)
    {
        options.put(name, value);
    }
}
