/*
 * Kills mobs through host actions and checks the mod's drops. A dragon drops a heart only when a
 * player kills it, and a dragon killed by a zombie drops nothing. An endermite killed by lava
 * drops pearl dust. A silverfish drops either nothing or one stack of one to three clay balls.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MobDropsTest {
    @Test
    void aDragonKilledByAPlayerDropsADragonHeart() {
        Host.fresh();
        assertTrue(Host.run("kill dragon").contains("item 1 orecraft:dragon_heart"));
    }

    @Test
    void onlyThePlayerBranchNeedsAPlayerKill() {
        Host.fresh();
        assertEquals("spawned 0", Host.run("kill dragon zombie").trim());
        assertTrue(Host.run("kill endermite lava").contains("[item 1 orecraft:pearl_dust"));
        for (int i = 0; i < 20; i++) {
            String drops = Host.run("kill silverfish");
            assertTrue(drops.equals("spawned 0\n") || drops.matches("spawned 1: \\[item [123] minecraft:clay_ball at .*\\]\n"), drops);
        }
    }
}
