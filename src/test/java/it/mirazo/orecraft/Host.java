package it.mirazo.orecraft;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Loads the mod once through the stand-in start, as the host does, for every test.
 */
public final class Host {
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    public static final Main GAME = new Main(new PrintStream(OUTPUT));
    public static final String STARTED = start();

    private Host() {
    }

    private static String start() {
        try {
            GAME.start(OreCraft.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return OUTPUT.toString();
    }

    /**
     * An empty world and an empty-handed player with no screen open.
     */
    public static World fresh() {
        GAME.player.closeScreen();
        GAME.world = new World();
        GAME.player.world = GAME.world;
        GAME.player.field_71071_by = new InventoryPlayer();
        return GAME.world;
    }

    /**
     * Runs typed actions and gives what they printed.
     */
    public static String run(String... lines) {
        OUTPUT.reset();
        for (String line : lines) {
            GAME.run(line);
        }
        return OUTPUT.toString();
    }

    @SuppressWarnings("unchecked")
    public static <T> T tile(int x, int y, int z) {
        return (T) GAME.world.func_175625_s(new BlockPos(x, y, z));
    }
}
