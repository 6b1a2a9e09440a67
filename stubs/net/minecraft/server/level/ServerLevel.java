// Stand-in: a server-side level with its own server.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server = new MinecraftServer();

    public ServerLevel() { super(false); }
    @Override public MinecraftServer m_7654_() { return server; }
}
