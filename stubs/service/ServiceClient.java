// Stand-in for a Play services client that hands out its service interface (not served here).
package service;

public class ServiceClient {
    public Object getService() {
        return null;
    }
}
