// Stand-in for Minecraft (the game): writes generated data files.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

public interface IDataProvider {
    void act(Path outputFolder) throws IOException;
}
