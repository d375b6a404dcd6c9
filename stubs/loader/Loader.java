// Stand-in for Glide's ModelLoader as Dispatcher's asset role returns it (library internal).
package loader;

public interface Loader {
}
