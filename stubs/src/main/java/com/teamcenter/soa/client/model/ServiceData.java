// Stand-in for the client framework's service data: the partial error messages a server returns.
package com.teamcenter.soa.client.model;

import java.util.ArrayList;
import java.util.List;

public class ServiceData
{
    private List<String> partialErrors = new ArrayList<>();

    public List<String> getPartialErrors()
    {
        return partialErrors;
    }
}
