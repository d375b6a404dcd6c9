// Stand-in for the ads service registry; members o_2 reads.
package registry;

import service.ServiceLocator;

public class ServiceRegistry {
    public static ServiceRegistry instance;
    public ServiceLocator serviceLocator;
}
