// Stand-in for a Play services measurement component (not served here).
package app.service;

public class ServiceOptions {
}
