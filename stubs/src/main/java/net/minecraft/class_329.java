// Stand-in for the game's InGameHud: the crosshair, the action-bar message, the hotbar, then the HudRenderCallback
// listeners.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    public void render(class_332 context, class_9779 tickCounter) {
        method_1736(context, tickCounter);
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && client.field_1724.getActionBar() != null) {
            String text = client.field_1724.getActionBar().getString();
            context.method_25303(client.field_1772, text, (context.method_51421() - client.field_1772.method_1727(text)) / 2,
                    context.method_51443() - 40, 0xFFFFFFFF);
        }
        if (client.field_1724 != null) {
            renderHotbar(context, client);
        }
        HudRenderCallback.EVENT.listeners().forEach(l -> l.onHudRender(context, tickCounter));
    }

    /** The nine hotbar slots at the bottom centre, each stack with its count and item bar. */
    private void renderHotbar(class_332 context, class_310 client) {
        int left = context.method_51421() / 2 - 91, top = context.method_51443() - 22;
        context.method_25294(left, top, left + 182, top + 22, 0x80000000);
        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (!stack.method_7960()) {
                context.method_51427(stack, left + 3 + i * 20, top + 3);
                context.method_51431(client.field_1772, stack, left + 3 + i * 20, top + 3);
            }
        }
    }

    /** The vanilla crosshair: a plain 9-pixel cross at the centre. */
    public void method_1736(class_332 context, class_9779 tickCounter) {
        int cx = context.method_51421() / 2, cy = context.method_51443() / 2;
        context.method_25294(cx - 4, cy, cx + 5, cy + 1, 0xFFEEEEEE);
        context.method_25294(cx, cy - 4, cx + 1, cy + 5, 0xFFEEEEEE);
    }
}
