// Stand-in for Minecraft 1.7.10's INetHandlerPlayClient.
package net.minecraft.network.play;

public interface INetHandlerPlayClient {
}
