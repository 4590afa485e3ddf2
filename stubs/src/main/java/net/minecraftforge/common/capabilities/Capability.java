// Stand-in for Forge's Capability: a token, compared by identity, that names a kind of service a
// tile offers.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
