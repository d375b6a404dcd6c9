// Stand-in for an unidentified worker factory interface.
package app.work;

public interface WorkerSource {
    Worker createWorker(WorkerRequest request);
}
