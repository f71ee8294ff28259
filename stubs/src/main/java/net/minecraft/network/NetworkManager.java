// Stand-in for Minecraft (the game): the connection a packet came by (none here).
package net.minecraft.network;

public class NetworkManager {
}
