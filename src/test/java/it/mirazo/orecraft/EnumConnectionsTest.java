/*
 * Checks that six connection flags survive packing into one int and unpacking again.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import it.mirazo.orecraft.util.EnumConnections;

import org.junit.jupiter.api.Test;

class EnumConnectionsTest {
    @Test
    void sixFlagsPackAndUnpackToTheSameFlags() {
        int meta = EnumConnections.getMetaFromState(true, false, true, true, false, true);
        // The last six digits follow the flags in order, 1 for true and 0 for false.
        assertEquals(6101101, meta);
        EnumConnections.Connections flags = EnumConnections.getStateFromMeta(meta);
        assertEquals("true false true true false true", flags.north + " " + flags.east + " " + flags.south + " "
                + flags.west + " " + flags.up + " " + flags.down);
    }
}
