// Stand-in for Glide's AssetUriLoader as Dispatcher's asset role builds it (library internal).
package loader;

import android.content.res.AssetManager;

public final class AssetLoader implements Loader {
    public AssetLoader(AssetManager assetManager, int kind, Fetcher fetcher) {
    }
}
