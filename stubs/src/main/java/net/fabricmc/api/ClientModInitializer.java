// Stand-in for Fabric Loader net.fabricmc.api.ClientModInitializer.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
	void onInitializeClient();
}
