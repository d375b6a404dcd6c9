// Stand-in for emoji2's MetadataRepoLoaderCallback as PreferenceUtils implements it.
package app.loader;

public interface LoaderCallback {
}
