// Stand-in for the game's client main: starts the game with the mod and runs the number of ticks given (default 100).
package net.minecraft.client.main;

public final class Main {
    public static void main(String[] args) {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
        Game game = Game.start();
        game.tick(ticks);
        System.out.println("[game] ran " + ticks + " ticks; world time " + game.world().method_75260() + ", "
                + game.world().getEntities().size() + " entities");
        System.exit(0);
    }
}
