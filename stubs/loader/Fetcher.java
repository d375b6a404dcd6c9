// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory in the form Dispatcher implements.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface Fetcher {
    DataFetcher buildFetcher(AssetManager assetManager, String path);
}
