// Stand-in for Minecraft 1.7.10's INetHandlerPlayServer.
package net.minecraft.network.play;

public interface INetHandlerPlayServer {
}
