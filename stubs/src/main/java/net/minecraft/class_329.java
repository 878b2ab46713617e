// Stand-in for the game's InGameHud: the crosshair, the action-bar message, then the HudRenderCallback listeners.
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
        HudRenderCallback.EVENT.listeners().forEach(l -> l.onHudRender(context, tickCounter));
    }

    /** The vanilla crosshair: a plain 9-pixel cross at the centre. */
    public void method_1736(class_332 context, class_9779 tickCounter) {
        int cx = context.method_51421() / 2, cy = context.method_51443() / 2;
        context.method_25294(cx - 4, cy, cx + 5, cy + 1, 0xFFEEEEEE);
        context.method_25294(cx, cy - 4, cx + 1, cy + 5, 0xFFEEEEEE);
    }
}
