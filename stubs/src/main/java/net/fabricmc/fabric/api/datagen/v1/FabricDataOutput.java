// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.FabricDataOutput.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import net.minecraft.class_2960;

public class FabricDataOutput {
	private final Path path;
	private final String modId;

	public FabricDataOutput(Path path, String modId) {
		this.path = path;
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}

	/**
	 * This method is not part of Fabric API's FabricDataOutput.
	 */
	public Path resolveJson(boolean assets, String directory, class_2960 id) {
		return path.resolve(assets ? "assets" : "data").resolve(id.method_12836()).resolve(directory).resolve(id.method_12832() + ".json");
	}
}
