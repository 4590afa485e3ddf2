package it.mirazo.orecraft;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

/**
 * Loads the mod once through the stand-in start, as the host does, for every test.
 */
public final class Host {
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    public static final Main GAME = start();

    private Host() {
    }

    private static Main start() {
        Main game = new Main(new PrintStream(OUTPUT));
        try {
            game.start(OreCraft.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return game;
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
}
