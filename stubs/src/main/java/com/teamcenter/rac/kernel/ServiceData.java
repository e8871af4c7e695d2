// Stand-in for the rich client's service data: the same partial errors as the client framework's.
package com.teamcenter.rac.kernel;

public class ServiceData extends com.teamcenter.soa.client.model.ServiceData
{
}
