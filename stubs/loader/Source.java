// Stand-in for Glide's MultiModelLoaderFactory as Dispatcher's asset role takes it (library internal).
package loader;

public class Source {
}
