package com.example;

import net.minecraft.class_1297;
import net.minecraft.client.main.Game;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Tests played in the one game the start runs: the player back at the spawn, and nothing left behind. */
abstract class InGameTest {
    protected final Game game = Game.start();

    @BeforeEach
    void resetPlayer() {
        game.world().shared().explosions.clear();
        game.player.method_5814(0.5, 64, 0.5);
        game.player.method_18800(0, 0, 0);
        game.look(0, 0);
        game.tick(2);
    }

    @AfterEach
    void removeWhatWasLeft() {
        game.release(game.client.field_1690.field_1886);
        game.releaseUse();
        game.client.method_1507(null);
        game.client.method_22683().setLeftButton(false);
        game.world().getEntities().stream().filter(e -> e != game.player).forEach(class_1297::method_31472);
        game.tick(2);
    }
}
