// Stand-in for an unidentified worker factory's request type.
package app.work;

public class WorkerRequest {
}
