// Stand-in for Fabric Loader net.fabricmc.loader.api.metadata.ModMetadata.
package net.fabricmc.loader.api.metadata;

public interface ModMetadata {
	String getName();
}
