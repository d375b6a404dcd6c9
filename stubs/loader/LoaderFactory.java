// Stand-in for Glide's ModelLoaderFactory in the form Dispatcher implements.
package loader;

public interface LoaderFactory {
    Loader createLoader(Source source);
}
